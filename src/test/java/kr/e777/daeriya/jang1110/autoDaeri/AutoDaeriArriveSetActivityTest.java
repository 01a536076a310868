/*
 * Robolectric tests of AutoDaeriArriveSetActivity in its recent, home and bookmark modes, chosen
 * by the "type" extra. Results are checked in the list rows, in the local DaeriyaDbAdapter tables
 * and in the server's state. insert() covers the round trip through AutoDaeriArriveInsertActivity.
 * The set screen is paused and stopped, and the insert screen is built from the intent the set
 * screen recorded. A place is chosen by search or by moving the map, then saved. Finally the set
 * screen is restarted, so the rows read afterwards come from its return path.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriBaseActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoDaeriArriveSetActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    private static ActivityController<AutoDaeriArriveSetActivity> screen(int type)
    {
        ActivityController<AutoDaeriArriveSetActivity> c = Robolectric.buildActivity(AutoDaeriArriveSetActivity.class, new Intent().putExtra("type", type)).setup();
        // For HOME_SET and BOOKMARK_SET this condition is true at once, so the only wait is for
        // the recent list, whose adapter is set asynchronously.
        StandIn.waitUntil(() -> type != LATELY_SET || list(c.get()).getAdapter() != null);
        return c;
    }

    private static ListView list(AutoDaeriArriveSetActivity screen)
    {
        return screen.findViewById(R.id.arrive_set_listview);
    }

    /** The addresses the list shows. */
    private static List<String> rows(AutoDaeriArriveSetActivity screen)
    {
        List<String> rows = new ArrayList<>();
        for(int i = 0; i < list(screen).getAdapter().getCount(); i++)
        {
            // Each row is built through the adapter with no convert view. The text therefore comes
            // from the adapter's binding, whichever children the ListView has laid out.
            rows.add(((TextView)list(screen).getAdapter().getView(i, null, null).findViewById(R.id.arrive_set_address)).getText().toString());
        }
        return rows;
    }

    /** Checks these rows, presses the button and, for a delete, OK. */
    private static void press(AutoDaeriArriveSetActivity screen, int button, int... rows)
    {
        for(int row : rows) list(screen).getAdapter().getView(row, null, null).performClick();
        screen.findViewById(button).performClick();
        // Only the delete buttons ask for confirmation. lately_set_insert bookmarks the checked
        // rows without a dialog and reports the result in a toast.
        if(button != R.id.lately_set_insert) ShadowDialog.getLatestDialog().findViewById(R.id.popup_ok).performClick();
    }

    /** Opens the insert screen the button starts (its map comes up late), finds the place by the search text or by dragging the map there, saves it and comes back. */
    private static void insert(ActivityController<AutoDaeriArriveSetActivity> screen, int button, String search, double lat, double lng)
    {
        screen.get().findViewById(button).performClick();
        // Backgrounding the set screen first means restart().start().resume() at the end runs the
        // same lifecycle as a real return from the insert screen.
        screen.pause().stop();
        AutoDaeriArriveInsertActivity insert = Robolectric.buildActivity(AutoDaeriArriveInsertActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        AutoDaeriMapActivityTest.mapComesUpLate(insert);
        Address address = new Address(Locale.KOREA);
        address.setAddressLine(0, "대한민국 서울특별시");
        // Every reverse lookup on the insert screen's own Geocoder now returns this one address,
        // so the address field gets text and the wait below can end.
        shadowOf((Geocoder)ReflectionHelpers.getField(insert, "geoCoder")).setFromLocation(List.of(address));
        StandIn.waitUntil(() -> ((TextView)insert.findViewById(R.id.arrive_insert_addr)).length() > 0);
        if(search != null)
        {
            ((EditText)insert.findViewById(R.id.arrive_insert_text)).setText(search);
            insert.findViewById(R.id.arrive_search).performClick();
            StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AutoDaeriCustomDialog);
            ((ListView)ShadowDialog.getLatestDialog().findViewById(R.id.popup_listview)).performItemClick(null, 0, 0);
        }
        else
        {
            ((SupportMapFragment)insert.getSupportFragmentManager().findFragmentById(R.id.auto_receipt_arrive_map))
                    .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17)));
        }
        // The latitude must match exactly as a double. For example, the "코엑스" search result has to
        // set selectLat to 37.5116 before saving.
        StandIn.waitUntil(() -> (double)ReflectionHelpers.getField(insert, "selectLat") == lat);
        insert.findViewById(R.id.arrive_insert).performClick();
        screen.restart().start().resume();
    }

    @Test
    public void recentDestinationsAreDeletedAndBookmarked()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        AutoDaeriArriveSetActivity recent = screen(LATELY_SET).get();
        // The member's recent destinations come from the server in this order.
        assertEquals(List.of("김포공항", "서울역", "잠실역"), rows(recent));
        // Deleting rows 0 and 1 (김포공항, 서울역) leaves only 잠실역.
        press(recent, R.id.lately_set_delete, 0, 1);
        assertEquals(List.of("잠실역"), rows(recent));
        // the server no longer lists them
        StandIn.waitUntil(() -> standIn.server.state.toString().contains("loc_hidden"));
        recent = screen(LATELY_SET).get();
        assertEquals(List.of("잠실역"), rows(recent));

        // Bookmarks the one remaining recent place, 잠실역. Its coordinates are stored as strings and
        // read back as "37.5133 127.1001".
        press(recent, R.id.lately_set_insert, 0);
        assertEquals("즐겨찾기에 등록되었습니다.", ShadowToast.getTextOfLatestToast());
        DaeriyaDbAdapter db = new DaeriyaDbAdapter(recent).open();
        assertEquals("37.5133 127.1001", db.SelectBookmark().get(0).getLat() + " " + db.SelectBookmark().get(0).getLng());
        db.close();
    }

    @Test
    public void homeAndBookmarksAreSavedFromTheMapAndDeleted()
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // where the main screen last found the device
        E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setLocationLat(37.5547);
        E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setLocationLon(126.9707);
        DaeriyaDbAdapter db = new DaeriyaDbAdapter(RuntimeEnvironment.getApplication()).open();

        // Home mode: the first insert drags the map to the stored device location, and the row
        // shows the region found for that point.
        ActivityController<AutoDaeriArriveSetActivity> home = screen(HOME_SET);
        TextView homeButton = home.get().findViewById(R.id.home_set_update);
        insert(home, R.id.home_set_update, null, 37.5547, 126.9707);
        assertEquals(List.of("서울특별시 중구 봉래동2가"), rows(home.get()));
        // Once a home exists, the button that opened the insert screen reads 수정.
        assertEquals("수정", homeButton.getText().toString());
        // A second home insert replaces the first, so the table still holds one row. Its address
        // is stored as two parts joined by '&'.
        insert(home, R.id.home_set_update, "코엑스", 37.5116, 127.0595);
        assertEquals(1, db.SelectHome().size());
        assertEquals("서울특별시 강남구 삼성동&서울특별시 강남구 삼성동 37.5116", db.SelectHome().get(0).getAddress() + " " + db.SelectHome().get(0).getLat());
        press(home.get(), R.id.home_set_delete);
        // With no home saved, SelectHome gives null rather than an empty list; the button label
        // goes back to 등록.
        assertNull(db.SelectHome());
        assertEquals("등록", homeButton.getText().toString());

        ActivityController<AutoDaeriArriveSetActivity> bookmarks = screen(BOOKMARK_SET);
        // a place the address service has no region for is not saved
        insert(bookmarks, R.id.bookmark_set_insert, null, 33.4996, 126.5312);
        assertEquals("검색을 다시해주세요", ShadowToast.getTextOfLatestToast());
        assertNull(db.SelectBookmark());
        // A point in 강남구 is saved, and its longitude is stored as the string "127.0276".
        insert(bookmarks, R.id.bookmark_set_insert, null, 37.4979, 127.0276);
        assertEquals(List.of("서울특별시 강남구 역삼동"), rows(bookmarks.get()));
        assertEquals("127.0276", db.SelectBookmark().get(0).getLng());
        press(bookmarks.get(), R.id.bookmark_set_delete, 0);
        assertNull(db.SelectBookmark());
        db.close();
    }

    @Test
    public void placeWithAnEmptyShownNameIsListed()
    {
        // The part of the stored address after '&' is empty. The row must still be listed and
        // shown as empty text.
        AutoDaeriMapActivityTest.bookmark("서울특별시 마포구 동교동&");
        assertEquals(List.of(""), rows(screen(BOOKMARK_SET).get()));
        AutoDaeriArriveActivity pick = Robolectric.buildActivity(AutoDaeriArriveActivity.class, new Intent().putExtra("type", AutoDaeriMapActivity.BOOKMARK)).setup().get();
        ListView list = pick.findViewById(R.id.arrive_listview);
        // The picker screen fills its list asynchronously, so this waits for the one bookmark row
        // before reading it.
        StandIn.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("", ((TextView)list.getChildAt(0).findViewById(R.id.arrive_set_address)).getText().toString());
    }
}
