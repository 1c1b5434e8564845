/*
 * Stand-in for com.mapbox.mapboxsdk.camera.CameraUpdateFactory of the Mapbox Maps SDK for Android
 * (native renderer, not loadable on the JVM). Own code: the camera moves the app asks for.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
                return new CameraPosition.Builder(mapboxMap.getCameraPosition()).target(latLng).zoom(zoom).build();
            }
        };
    }

    /**
     * Centres on the bounds with the largest zoom (256-pixel tiles) at which they fit inside the
     * map view, less the padding on each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
                double width = Math.max(1, mapboxMap.getWidth() - 2 * padding);
                double height = Math.max(1, mapboxMap.getHeight() - 2 * padding);
                double lonSpan = Math.max(bounds.getLongitudeSpan(), 1e-9);
                double latSpan = Math.max(bounds.getLatitudeSpan(), 1e-9);
                double zoomX = Math.log(width * 360.0 / (256.0 * lonSpan)) / Math.log(2);
                double zoomY = Math.log(height * 180.0 / (256.0 * latSpan)) / Math.log(2);
                double zoom = Math.max(0, Math.min(MapboxMap.MAX_ZOOM, Math.min(zoomX, zoomY)));
                return new CameraPosition.Builder(mapboxMap.getCameraPosition())
                        .target(bounds.getCenter()).zoom(zoom).bearing(0).tilt(0).build();
            }
        };
    }
}
