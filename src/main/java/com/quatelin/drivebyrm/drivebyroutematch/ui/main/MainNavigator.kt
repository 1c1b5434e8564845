package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Callbacks that MainViewModel uses to reach its activity, for logout, errors and snackbars, which
 * are returned to the caller.
 */
interface MainNavigator {
    fun loggedOut()
    fun showSnackbar(text: String, length: Int): Snackbar
    fun showSnackbar(text: String, length: Int, action: View.OnClickListener, actionText: String): Snackbar
    fun handleError(throwable: Throwable)

}
