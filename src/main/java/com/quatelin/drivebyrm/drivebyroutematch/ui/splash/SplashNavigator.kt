/*
 * Callbacks the splash view model uses to navigate and report errors.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.splash

interface SplashNavigator {
    fun openMainActivity()
    fun openAuthActivity()
    fun handleError(throwable: Throwable)
}
