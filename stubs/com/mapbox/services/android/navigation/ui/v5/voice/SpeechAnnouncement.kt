// Stand-in for the Mapbox Navigation UI SDK (com.mapbox.services.android.navigation.ui.v5.voice), which
// is not served: the text of one voice announcement.
package com.mapbox.services.android.navigation.ui.v5.voice

import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone

class SpeechAnnouncement private constructor(private val announcement: String) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    fun announcement(): String = announcement

    class Builder internal constructor() {
        private var announcement: String? = null

        /** Takes the announcement text from the milestone. */
        fun voiceInstructionMilestone(milestone: VoiceInstructionMilestone): Builder = apply {
            announcement = milestone.announcement()
        }

        fun build(): SpeechAnnouncement =
            SpeechAnnouncement(announcement ?: throw IllegalStateException("No announcement set."))
    }
}
