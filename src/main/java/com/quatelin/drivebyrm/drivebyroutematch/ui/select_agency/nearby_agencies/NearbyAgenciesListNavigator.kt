/*
 * Callbacks the nearby-agencies view model uses to navigate, report errors, prompt for location
 * settings and close the keyboard.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies

interface NearbyAgenciesListNavigator {
    fun handleError(throwable: Throwable)

    fun showLoginFragment()

    fun showAllAgenciesListFragment()

    fun showLocationSettingsSnackbar()

    fun closeKeyboard()

    fun showAllAgenciesListFragmentPopStack()
}
