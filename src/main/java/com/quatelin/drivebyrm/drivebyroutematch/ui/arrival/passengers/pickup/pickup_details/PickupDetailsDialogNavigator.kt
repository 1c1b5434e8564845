/*
 * Callbacks that PickupDetailsDialogViewModel uses to drive its dialog;
 * PickupDetailsDialogFragment implements them.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

interface PickupDetailsDialogNavigator {

    fun showNoShowConfirmationAlert()

    fun showMustIndicateAllPassengerStatusesSnackbar()

    fun switchTab(index: Int, animated: Boolean)

    fun dismissDialog()

    fun handleError(throwable: Throwable)
}
