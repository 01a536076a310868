// Stand-in for play-services-maps' MarkerOptions (the real map needs Google Play services, which a
// Robolectric device lacks). Position only.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
