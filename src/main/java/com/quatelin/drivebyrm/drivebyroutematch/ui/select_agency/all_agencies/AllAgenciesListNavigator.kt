/*
 * Screen actions that the all-agencies view model calls through its navigator.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies

interface AllAgenciesListNavigator {
    fun handleError(throwable: Throwable)

    fun showLoginFragment()

    fun closeKeyboard()
}
