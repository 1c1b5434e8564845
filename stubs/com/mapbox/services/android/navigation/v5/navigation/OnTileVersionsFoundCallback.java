// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
package com.mapbox.services.android.navigation.v5.navigation;

import java.util.List;

public interface OnTileVersionsFoundCallback {
    void onVersionsFound(List<String> availableVersions);

    void onError(OfflineError error);
}
