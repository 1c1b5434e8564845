// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): the crash-reporting library is not
// served. Reported exceptions go to the Android log instead of a crash-reporting backend.
package com.crashlytics.android

import android.util.Log

class Crashlytics {

    companion object {
        private const val TAG = "Crashlytics"

        @JvmStatic
        fun logException(throwable: Throwable?) {
            Log.e(TAG, "Logged exception: ${throwable?.message}", throwable)
        }
    }
}
