// Stand-in for Fabric (io.fabric.sdk.android.Fabric): the crash-reporting platform is not served.
// with() only records the kits it is started with.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log

class Fabric private constructor(val kits: List<Any>) {

    companion object {
        private const val TAG = "Fabric"

        @Volatile
        private var singleton: Fabric? = null

        @JvmStatic
        @Synchronized
        fun with(context: Context, vararg kits: Any): Fabric {
            val fabric = Fabric(kits.toList())
            singleton = fabric
            Log.i(TAG, "Initialized for ${context.packageName} with ${kits.map { it.javaClass.simpleName }}")
            return fabric
        }
    }
}
