/*
 * Copies each navigation milestone into a shared LiveData and speaks voice-instruction milestones
 * through the given speech player. The LiveData is written before any speech starts, so observers
 * receive every milestone, including ones that are never spoken.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map.navigation

import androidx.lifecycle.MutableLiveData
import com.mapbox.services.android.navigation.ui.v5.voice.NavigationSpeechPlayer
import com.mapbox.services.android.navigation.ui.v5.voice.SpeechAnnouncement
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.milestone.MilestoneEventListener
import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

class RmMilestoneEventListener(
        private val milestone : MutableLiveData<Milestone>,
        private val speechPlayer: NavigationSpeechPlayer
) : MilestoneEventListener {

    override fun onMilestoneEvent(routeProgress: RouteProgress, instruction: String, milestone: Milestone) {
        // Assigning value directly requires this callback to run on the main thread, as
        // LiveData.setValue does.
        this.milestone.value = milestone
        if (milestone is VoiceInstructionMilestone) {
            play(milestone)
        }
    }

    private fun play(milestone: VoiceInstructionMilestone) {
        val announcement = SpeechAnnouncement.builder()
                .voiceInstructionMilestone(milestone)
                .build()
        speechPlayer.play(announcement)
    }
}
