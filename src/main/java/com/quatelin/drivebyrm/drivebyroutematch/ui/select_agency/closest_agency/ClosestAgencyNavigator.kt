/*
 * Callbacks the ViewModel invokes on its view. ClosestAgencyFragment implements them and registers
 * itself as the navigator in onCreate.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency

interface ClosestAgencyNavigator {
    fun handleError(throwable: Throwable)
    fun showLoginFragment()
    fun showNearbyAgenciesFragment()
    fun showAllAgenciesListFragment()
    fun showAllAgenciesListPopStack()
    fun showLocationSettingsSnackbar()
    fun focusOnBoardDeviceId()
    fun closeKeyboard()
}
