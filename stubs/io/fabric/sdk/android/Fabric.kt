// Stand-in for Fabric (io.fabric.sdk.android.Fabric): the crash-reporting platform is not served.
// with() only logs the kits it is started with; it starts nothing.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log

class Fabric private constructor() {

    companion object {
        private const val TAG = "Fabric"

        @JvmStatic
        fun with(context: Context, vararg kits: Any): Fabric {
            Log.i(TAG, "Initialized for ${context.packageName} with ${kits.map { it.javaClass.simpleName }}")
            return Fabric()
        }
    }
}
