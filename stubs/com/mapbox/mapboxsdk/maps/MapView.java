/*
 * Stand-in for com.mapbox.mapboxsdk.maps.MapView of the Mapbox Maps SDK for Android (the served
 * 9.2.0 renders through native code the JVM can't load). Own code, plain: a view that draws
 * nothing, takes the lifecycle calls its host forwards (only create, save and destroy have work to
 * do) and hands out its MapboxMap once created.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_stand_in_camera";

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back at once when the map exists, else once onCreate has run; never after onDestroy. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        if (created) {
            callback.onMapReady(mapboxMap);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CAMERA)) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            mapboxMap.setCameraPosition(new com.mapbox.mapboxsdk.camera.CameraPosition(
                    new com.mapbox.mapboxsdk.geometry.LatLng(camera[0], camera[1]), camera[2], camera[3], camera[4]));
        }
        created = true;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(mapboxMap);
        }
    }

    public void onStart() {
        // nothing is drawn, nothing to start
    }

    public void onResume() {
        // nothing is drawn, nothing to resume
    }

    public void onPause() {
        // nothing is drawn, nothing to pause
    }

    public void onStop() {
        // nothing is drawn, nothing to stop
    }

    public void onLowMemory() {
        // no tiles are cached, nothing to free
    }

    public void onDestroy() {
        destroyed = true;
        created = false;
        pendingCallbacks.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        com.mapbox.mapboxsdk.camera.CameraPosition camera = mapboxMap.getCameraPosition();
        if (camera.target == null) {
            return;
        }
        outState.putDoubleArray(STATE_CAMERA, new double[]{
                camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom, camera.tilt, camera.bearing});
    }
}
