// Stand-in for play-services-maps' CameraPosition (the real map needs Google Play services, which a
// Robolectric device lacks). Target and zoom only.
package com.google.android.gms.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
