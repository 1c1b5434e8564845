// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// Progress along the current leg of a route.
package com.mapbox.services.android.navigation.v5.routeprogress

import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg

class RouteLegProgress(
    private val routeLeg: RouteLeg,
    private val stepIndex: Int,
    private val currentStepProgress: RouteStepProgress
) {

    fun stepIndex(): Int = stepIndex

    fun currentStep(): LegStep = routeLeg.steps()!![stepIndex]

    /** The step after the current one, null on the leg's last step. */
    fun upComingStep(): LegStep? = routeLeg.steps()?.getOrNull(stepIndex + 1)

    fun currentStepProgress(): RouteStepProgress = currentStepProgress
}
