// Stand-in for play-services-maps' CameraUpdate (the real map needs Google Play services, which a
// Robolectric device lacks). A target, and a zoom or null to keep the current one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
