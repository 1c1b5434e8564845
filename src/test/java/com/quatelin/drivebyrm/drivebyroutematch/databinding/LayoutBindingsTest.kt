/*
 * Inflates every layout file under src/main/res/layout through DataBindingUtil inside a themed
 * AppCompatActivity and checks the binding class generated for each. The file list is read from
 * disk relative to the working directory. Each file name is turned into its R.layout id by
 * reflection.
 */
package com.quatelin.drivebyrm.drivebyroutematch.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quatelin.drivebyrm.drivebyroutematch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /** Every layout of the app inflates through DataBindingUtil into its own binding and binds without a view model. */
    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create so AppCompat widgets in the layouts can inflate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val bound = names.map { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            val binding: ViewDataBinding = DataBindingUtil.inflate(activity.layoutInflater, id, FrameLayout(activity), false)
                ?: throw AssertionError("$name has no binding")
            binding.executePendingBindings()
            binding.javaClass.simpleName
        }
        // For example, fragment_arrival must give FragmentArrivalBindingImpl. Both lists follow
        // the sorted file names.
        assertEquals(names.map { n -> n.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl" }, bound)
    }
}
