/*
 * Draws the instruction of the step two places after the current one, taken from the current leg's
 * steps. Each setProgress call either shows that step's maneuver text through msg_then or clears
 * the text and hides the view.
 */
package com.quatelin.drivebyrm.drivebyroutematch.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.drivebyrm.drivebyroutematch.R

/**
 * The maneuver after the next one, under the toolbar ("Then ..."); hidden when there is none.
 */
class SubInstructionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(ContextCompat.getColor(context, R.color.color_white))
        // Hidden from creation, so nothing shows until a setProgress call finds a step.
        visibility = View.GONE
    }

    fun setProgress(routeProgress: RouteProgress?) {
        val followOnStep = routeProgress?.let {
            // A null steps list or an index past the end gives null. For example, at stepIndex 3 a
            // leg of five steps (indices 0 to 4) has no index 5, so the view hides; a leg of six
            // steps shows step 5.
            it.currentLeg().steps()?.getOrNull(it.currentLegProgress().stepIndex() + 2)
        }
        if (followOnStep == null) {
            // The text is cleared as well, so an earlier instruction does not remain behind the
            // hidden view.
            text = null
            visibility = View.GONE
        } else {
            text = resources.getString(R.string.msg_then, followOnStep.maneuver().instruction())
            visibility = View.VISIBLE
        }
    }
}
