// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
package com.mapbox.services.android.navigation.v5.routeprogress;

import android.location.Location;

public interface ProgressChangeListener {
    void onProgressChange(Location location, RouteProgress routeProgress);
}
