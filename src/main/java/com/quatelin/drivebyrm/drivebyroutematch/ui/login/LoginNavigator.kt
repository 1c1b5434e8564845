/*
 * Callbacks through which the login view model reports results and navigation to its screen.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

interface LoginNavigator {

    fun loginSuccess()

    fun handleError(throwable: Throwable)

    fun showClosestAgencyFragment()
}
