package com.quatelin.drivebyrm.drivebyroutematch.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ToolbarDirectionsBinding

/**
 * The next maneuver in the toolbar (toolbar_directions): its instruction and the distance to it.
 */
class PrimaryInstructionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ToolbarDirectionsBinding =
            ToolbarDirectionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The maneuver that ends the current step, e.g. "350 m" over "Turn left onto Main St".
     */
    fun setProgress(routeProgress: RouteProgress?) {
        if (routeProgress == null) {
            binding.textStepDistance.text = null
            binding.textStepInstruction.text = null
            return
        }
        val legProgress = routeProgress.currentLegProgress()
        val step = legProgress.upComingStep() ?: legProgress.currentStep()
        binding.textStepDistance.text = formatDistance(legProgress.currentStepProgress().distanceRemaining())
        binding.textStepInstruction.text = step.maneuver().instruction()
    }
}
