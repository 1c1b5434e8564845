// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
package com.mapbox.services.android.navigation.v5.navigation;

public interface OnOfflineTilesConfiguredCallback {
    void onConfigured(int numberOfTiles);

    void onConfigurationError(OfflineError error);
}
