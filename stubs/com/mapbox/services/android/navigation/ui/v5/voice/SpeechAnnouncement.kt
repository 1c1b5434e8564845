// Stand-in for the Mapbox Navigation UI SDK (com.mapbox.services.android.navigation.ui.v5.voice), which
// is not served: the text of one voice announcement.
package com.mapbox.services.android.navigation.ui.v5.voice

import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone

class SpeechAnnouncement private constructor(
    private val announcement: String,
    private val ssmlAnnouncement: String?
) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    fun announcement(): String = announcement

    fun ssmlAnnouncement(): String? = ssmlAnnouncement

    class Builder internal constructor() {
        private var announcement: String? = null
        private var ssmlAnnouncement: String? = null

        fun announcement(announcement: String): Builder = apply { this.announcement = announcement }

        fun ssmlAnnouncement(ssmlAnnouncement: String?): Builder = apply { this.ssmlAnnouncement = ssmlAnnouncement }

        /** Takes the announcement text from the milestone. */
        fun voiceInstructionMilestone(milestone: VoiceInstructionMilestone): Builder = apply {
            announcement = milestone.announcement()
            ssmlAnnouncement = milestone.ssmlAnnouncement()
        }

        fun build(): SpeechAnnouncement =
            SpeechAnnouncement(announcement ?: throw IllegalStateException("No announcement set."), ssmlAnnouncement)
    }
}
