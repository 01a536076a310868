// Stand-in for play-services-maps' LatLng (the real map needs Google Play services, which a Robolectric
// device lacks).
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * The real LatLng clamps latitude and wraps longitude; this stub keeps both as given.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
