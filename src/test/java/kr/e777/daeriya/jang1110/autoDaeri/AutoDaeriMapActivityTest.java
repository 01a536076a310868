/*
 * Drives the point-picking map screen under Robolectric for the start, via and end point types,
 * and checks what it returns to its caller through setResult. Each test opens the screen with an
 * intent from point, which grants location access first, then keeps the map hidden for the first
 * 300 ms with mapComesUpLate. Addresses come from the shadowed Geocoder that geocoderSays sets,
 * and the test waits for each address to reach the screen's label before the next step. Saved
 * points are seeded into the StandIn server's order list and the local database, then chosen on
 * the list screen, whose result is handed back to the map by hand.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoDaeriMapActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    private static Intent point(int type, String callNumber)
    {
        // Permissions are granted before the intent is built, so the screen's setup already finds
        // location access allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every test starts from the same lat/lng pair; a null callNumber is still put as an
        // extra, and the first test shows it leaves the call button hidden.
        return new Intent(RuntimeEnvironment.getApplication(), AutoDaeriMapActivity.class)
                .putExtra("type", type).putExtra("lat", 37.5547).putExtra("lng", 126.9707).putExtra("call_number", callNumber);
    }

    /** Lets the screen's first 300 ms pass as if its map were not ready yet. */
    static void mapComesUpLate(Activity screen)
    {
        // The map is read, cleared, idled past and then restored in that order, so only work
        // posted to the main looper within those 300 ms sees a null gmap.
        Object ready = ReflectionHelpers.getField(screen, "gmap");
        ReflectionHelpers.setField(screen, "gmap", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ReflectionHelpers.setField(screen, "gmap", ready);
    }

    /** Stores a bookmark at 홍대입구역 under this address, as the bookmark screen saves one. */
    static void bookmark(String address)
    {
        AutoDaeriArriveVO bookmark = new AutoDaeriArriveVO();
        bookmark.setAddress(address);
        bookmark.setLat("37.5572");
        bookmark.setLng("126.9245");
        bookmark.setArrive_type("2");
        new DaeriyaDbAdapter(RuntimeEnvironment.getApplication()).open().InsertArrive(bookmark);
    }

    /** The picker for this point type; its map comes up late, after the first 300 ms. */
    private static AutoDaeriMapActivity open(int type, String callNumber)
    {
        // setup() runs create, start and resume, so the map is cleared only once the screen is
        // fully up.
        AutoDaeriMapActivity map = Robolectric.buildActivity(AutoDaeriMapActivity.class, point(type, callNumber)).setup().get();
        mapComesUpLate(map);
        return map;
    }

    /** The address the device's geocoder gives from now on, and waits until the map shows it. */
    private static void geocoderSays(AutoDaeriMapActivity map, String line, Runnable move)
    {
        Address a = new Address(Locale.KOREA);
        // The geocoder line carries a "대한민국 " prefix, but the wait below compares the label with
        // the bare line, so the screen is expected to show the address without that prefix.
        a.setAddressLine(0, "대한민국 " + line);
        shadowOf((Geocoder)ReflectionHelpers.getField(map, "geoCoder")).setFromLocation(Collections.singletonList(a));
        // The geocoder result is set before the move runs, so the lookup the move starts gets the
        // new address; an empty Runnable only waits for a lookup already under way.
        move.run();
        StandIn.waitUntil(() -> line.equals(((TextView)map.findViewById(R.id.map_my_addr)).getText().toString().trim()));
    }

    private static AutoDaeriCustomDialog search(AutoDaeriMapActivity map, String text, String expectedTitle)
    {
        ((EditText)map.findViewById(R.id.point_edit)).setText(text);
        map.findViewById(R.id.search_point_btn).performClick();
        // The popup is read back through ShadowDialog.getLatestDialog, so each search must open a
        // new popup for the list checks below to look at it.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AutoDaeriCustomDialog && ShadowDialog.getLatestDialog().isShowing());
        AutoDaeriCustomDialog popup = (AutoDaeriCustomDialog)ShadowDialog.getLatestDialog();
        ListView list = popup.findViewById(R.id.popup_listview);
        // Each search term is chosen to match exactly one place, so the popup list must hold one
        // row whose title is expectedTitle.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(expectedTitle, ((AutoDaeriLocationVO)list.getAdapter().getItem(0)).getTitle());
        return popup;
    }

    @Test
    public void cameraCurrentPositionAndSearchGiveThePoint()
    {
        AutoDaeriMapActivity map = open(AutoDaeriMainActivity.START_POINT, null);
        // No call number was passed, so the call button stays GONE.
        assertEquals(View.GONE, map.findViewById(R.id.map_call).getVisibility());
        // The first address comes from the lookup at the intent's own lat/lng, with no camera
        // move.
        geocoderSays(map, "서울특별시 중구 한강대로 405", () -> {});
        // where the address service knows no region, no point is given
        GoogleMap gmap = ReflectionHelpers.getField(map, "gmap");
        // The camera move alone starts the next lookup; after it, submit must answer with the
        // toast and leave the screen running.
        geocoderSays(map, "제주특별자치도 제주시 관덕로 1", () -> gmap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(33.4996, 126.5312))));
        map.findViewById(R.id.map_submit).performClick();
        assertEquals("검색을 다시해주세요", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());

        // A GPS fix with 10 m accuracy, stored as the last known location and also simulated
        // below.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.4979);
        here.setLongitude(127.0276);
        here.setAccuracy(10);
        LocationManager lm = (LocationManager)map.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known fix before current_btn is clicked, so the
        // button's lookup has a location to work from.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        geocoderSays(map, "서울특별시 강남구 강남대로 396", () -> map.findViewById(R.id.current_btn).performClick());
        // The simulated fix goes to the listeners the button registered; idling runs them, and
        // afterwards its latitude 37.4979 must be in the shared preferences.
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(37.4979, E777SharedPreferences.getInstance(map).getLocationLat(), 1e-9);

        // The first popup is cancelled, so its search leaves the point as it was.
        search(map, "강남대로", "서울특별시 강남구 강남대로 396").findViewById(R.id.popup_cancel).performClick();
        ListView list = search(map, "시청", "서울특별시청").findViewById(R.id.popup_listview);
        // Tapping row 0 picks the place and starts a lookup; point_edit then shows the place's
        // title, not the geocoder line.
        geocoderSays(map, "서울특별시 중구 세종대로 110", () -> list.performItemClick(null, 0, 0));
        assertEquals("서울특별시청", ((EditText)map.findViewById(R.id.point_edit)).getText().toString());

        map.findViewById(R.id.map_submit).performClick();
        assertEquals(AutoDaeriMainActivity.START_POINT, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        // The location extra joins a region part and the place title with "&"; lat and lng must
        // match 37.5663 and 126.9779 to within 1e-6.
        assertEquals("서울특별시 중구 태평로1가&서울특별시청", result.getStringExtra("location"));
        assertEquals(37.5663, result.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(126.9779, result.getDoubleExtra("lng", 0), 1e-6);
    }

    @Test
    public void savedPointsHomeAndConsultant()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        // The orders array is created only when the server state has none, so an array already
        // seeded is kept and this order is appended to it.
        if(!standIn.server.state.has("orders")) standIn.server.state.add("orders", new JsonArray());
        standIn.server.state.getAsJsonArray("orders").add(JsonParser.parseString("{cust_hp: '" + StandIn.MEMBER_PHONE
                + "', ord_date: '209912312359', local_area_nm: '코엑스', dest_area_cod: '1168', addr_stop_lat: '37.5116', addr_stop_lng: '127.0595'}"));
        bookmark("서울특별시 마포구 동교동&홍대입구역");

        // a recent destination for the start point, a bookmark for the via point: each answers its own point type
        int[][] picks = {{AutoDaeriMainActivity.START_POINT, AutoDaeriMapActivity.LATELY, R.id.latest_btn}, {AutoDaeriMainActivity.MIDDLE_POINT, AutoDaeriMapActivity.BOOKMARK, R.id.book_mark_btn}};
        // Each expected value is a region and a name joined by "&"; the list row shows only the
        // part after "&", e.g. "코엑스" for the first.
        String[] expected = {"서울특별시 강남구&코엑스", "서울특별시 마포구 동교동&홍대입구역"};
        for(int i = 0; i < 2; i++)
        {
            AutoDaeriMapActivity map = open(picks[i][0], null);
            map.findViewById(picks[i][2]).performClick();
            // The click opens the list screen instead of returning at once; its intent carries the
            // list type, LATELY or BOOKMARK.
            Intent listIntent = shadowOf(map).getNextStartedActivity();
            assertEquals(picks[i][1], listIntent.getIntExtra("type", 0));
            // The list screen is built from that same intent, so it loads the kind of list the
            // type asks for.
            AutoDaeriArriveActivity arrive = Robolectric.buildActivity(AutoDaeriArriveActivity.class, listIntent).setup().get();
            ListView rows = arrive.findViewById(R.id.arrive_listview);
            // Rows appear only after loading, hence the wait before reading the first one.
            StandIn.waitUntil(() -> rows.getChildCount() > 0);
            assertEquals(expected[i].split("&")[1], ((TextView)rows.getChildAt(0).findViewById(R.id.arrive_set_address)).getText().toString());
            arrive.findViewById(R.id.lately_arrive).performClick();
            // The two screens were built separately, so the list's result code and intent are
            // handed to the map by receiveResult; the map must then set its own result for its
            // point type.
            shadowOf(map).receiveResult(listIntent, shadowOf(arrive).getResultCode(), shadowOf(arrive).getResultIntent());
            assertEquals(picks[i][0], shadowOf(map).getResultCode());
            assertEquals(expected[i], shadowOf(map).getResultIntent().getStringExtra("location"));
        }

        AutoDaeriMapActivity map = open(AutoDaeriMainActivity.END_POINT, "1588-0000");
        map.findViewById(R.id.home_btn).performClick();
        // No home address is stored, so home_btn only shows the error toast.
        assertEquals(map.getString(R.string.auto_receipt_toast_error_not_home), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, map.findViewById(R.id.map_call).getVisibility());
        map.findViewById(R.id.map_call).performClick();
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data keeps only the digits: "1588-0000" becomes "tel:15880000".
        assertEquals("tel:15880000", dial.getDataString());
    }

    @Test
    public void leavingBeforeAnAccurateFixStopsTheUpdates()
    {
        // The controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<AutoDaeriMapActivity> screen = Robolectric.buildActivity(AutoDaeriMapActivity.class, point(AutoDaeriMainActivity.START_POINT, null)).setup();
        LocationManager lm = (LocationManager)screen.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No fix is ever simulated, so the listeners the click registers are still waiting when
        // the screen goes away.
        screen.get().findViewById(R.id.current_btn).performClick();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        screen.pause().stop().destroy();
        // After destroy, the LocationManager must hold no listeners at all.
        assertEquals(List.of(), shadowOf(lm).getLocationUpdateListeners());
    }
}
