// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
package com.mapbox.services.android.navigation.v5.navigation;

public interface NavigationEventListener {
    void onRunning(boolean running);
}
