// Stand-in for play-services-maps' GoogleMap (the real map needs Google Play services, which a
// Robolectric device lacks). Keeps its camera; moveCamera sets it at once and, as a real map does
// once the move is drawn, then tells the camera-change and camera-idle listeners (posted on the
// main looper). Markers are recorded for tests (getMarkers).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraIdleListener idleListener;
    private OnCameraChangeListener changeListener;
    private boolean myLocationEnabled;
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        final CameraPosition moved = new CameraPosition(update.target, update.zoom == null ? camera.zoom : update.zoom);
        camera = moved;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (changeListener != null) changeListener.onCameraChange(moved);
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        changeListener = listener;
    }

    /**
     * The real map throws SecurityException here without a location permission; this stub never
     * checks.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
