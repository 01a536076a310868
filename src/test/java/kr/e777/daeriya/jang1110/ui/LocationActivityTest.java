/*
 * Tests that LocationActivity opens its map at the latitude and longitude stored in preferences.
 * It also checks that after the map moves, the address label shows what the device geocoder
 * returns. The activity's geocoder is read by reflection from its geoCoder field, and its shadow
 * is loaded with one address. The test then polls until the label text matches.
 */
package kr.e777.daeriya.jang1110.ui;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static kr.e777.daeriya.jang1110.ui.MainActivityTest.idle;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest
{
    @Test
    public void mapOpensAtStoredPlaceAndShowsAddress()
    {
        E777SharedPreferences pref = E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        pref.setLocationLat(37.5665);
        pref.setLocationLon(126.978);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // A one-element array holds the map because the lambda can only capture effectively final
        // locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment)activity.getSupportFragmentManager().findFragmentById(R.id.location_map)).getMapAsync(m -> map[0] = m);
        // Idling lets the getMapAsync callback run, so map[0] is set before it is read.
        idle();
        LatLng target = map[0].getCameraPosition().target;
        // Joining the two doubles into a string compares them exactly, with no delta, e.g.
        // "37.5665,126.978".
        assertEquals("37.5665,126.978", target.latitude + "," + target.longitude);

        // The user drags the map; where it stops, the device's geocoder names the place
        Address address = new Address(Locale.KOREA);
        address.setAddressLine(0, "대한민국 서울특별시 중구 세종대로 110");
        ((ShadowGeocoder)Shadow.extract((Geocoder)ReflectionHelpers.getField(activity, "geoCoder"))).setFromLocation(Collections.singletonList(address));
        map[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(37.5663, 126.9779)));
        // The expected label is the address line without its leading "대한민국 " part, trimmed.
        StandIn.waitUntil(() -> MainActivityTest.text(activity, R.id.location_txt).trim().equals("서울특별시 중구 세종대로 110"));
    }
}
