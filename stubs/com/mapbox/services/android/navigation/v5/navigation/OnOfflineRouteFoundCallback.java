// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
package com.mapbox.services.android.navigation.v5.navigation;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public interface OnOfflineRouteFoundCallback {
    void onRouteFound(DirectionsRoute route);

    void onError(OfflineError error);
}
