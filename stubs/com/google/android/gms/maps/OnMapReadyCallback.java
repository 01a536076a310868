// Stand-in for play-services-maps' OnMapReadyCallback (the real map needs Google Play services, which a
// Robolectric device lacks). Written from the callers.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
