// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// A milestone reached where the route has a voice instruction to speak.
package com.mapbox.services.android.navigation.v5.milestone

class VoiceInstructionMilestone(private val announcement: String) : Milestone() {

    fun announcement(): String = announcement
}
