/*
 * Callback the auth view model uses to send errors to its screen.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.auth

interface AuthNavigator {
    /**
     * Handle error
     */
    fun handleError(throwable: Throwable)
}
