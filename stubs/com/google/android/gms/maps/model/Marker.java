// Stand-in for play-services-maps' Marker (the real map needs Google Play services, which a Robolectric
// device lacks). A marker GoogleMap.addMarker placed.
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
