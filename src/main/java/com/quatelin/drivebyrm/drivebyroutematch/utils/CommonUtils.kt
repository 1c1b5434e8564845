package com.quatelin.drivebyrm.drivebyroutematch.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object CommonUtils {

    /**
     * Dismisses every dialog fragment shown by this manager or by its fragments' child managers.
     */
    fun dismissAllDialogs(fragmentManager: FragmentManager?) {
        fragmentManager?.fragments?.forEach { fragment ->
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            if (fragment.isAdded) {
                dismissAllDialogs(fragment.childFragmentManager)
            }
        }
    }
}
