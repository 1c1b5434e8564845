package com.quatelin.drivebyrm.drivebyroutematch.ui.auth

import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

/**
 * showSelectAgency is read once at construction, so later changes to the agency or device id are
 * not seen.
 */
class AuthViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<AuthNavigator>(dataManager, schedulerProvider) {

    // Check if agency or device id is available and then determine show select agency screen
    var showSelectAgency = dataManager.getAgency() == null || dataManager.getOnBoardDeviceID() == null

}
