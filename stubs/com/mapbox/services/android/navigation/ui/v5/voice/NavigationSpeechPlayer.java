// Stand-in for the Mapbox Navigation UI SDK (com.mapbox.services.android.navigation.ui.v5.voice), which
// is not served: speaks announcements through Android's own TextToSpeech.
package com.mapbox.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class NavigationSpeechPlayer {

    private static final String UTTERANCE_ID = "navigation_announcement";

    private final TextToSpeech textToSpeech;
    private boolean muted;

    public NavigationSpeechPlayer(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        textToSpeech = new TextToSpeech(applicationContext, status -> { });
    }

    /** Speaks the announcement at once, cutting off one still playing; nothing while muted. */
    public void play(SpeechAnnouncement announcement) {
        if (muted || announcement == null) {
            return;
        }
        textToSpeech.speak(announcement.announcement(), TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean isMuted) {
        muted = isMuted;
        if (isMuted) {
            textToSpeech.stop();
        }
    }

    public void onDestroy() {
        textToSpeech.stop();
        textToSpeech.shutdown();
    }
}
