/*
 * Stand-in for com.mapbox.mapboxsdk.maps.MapboxMap of the Mapbox Maps SDK for Android (the served
 * 9.2.0 renders through native code the JVM can't load). Own code, plain: it draws nothing and
 * keeps the camera the app sets.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;

public final class MapboxMap {
    public static final double MAX_ZOOM = 25.5;

    private final MapView mapView;
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    /** Nothing is drawn, so the animation ends where it is going at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Pixel size of the map view, for fitting bounds. */
    public int getWidth() {
        return mapView.getWidth();
    }

    public int getHeight() {
        return mapView.getHeight();
    }
}
