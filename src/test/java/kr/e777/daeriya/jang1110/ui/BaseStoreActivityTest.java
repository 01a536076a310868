/*
 * Exercises the store list screen: its first load, keyword and area searches, the group spinner,
 * the empty view and the navigation drawer. Each test builds the screen with start and waits for
 * the progress bar to go, and each search is awaited the same way, so the assertions read only a
 * finished list. rows reads the list back as the user sees it, after idle has advanced and drawn
 * frames, and openDrawer opens the drawer through the toolbar's own button. Distances appear only
 * when a location is stored in E777SharedPreferences before the screen starts.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp") // room for every store row
public class BaseStoreActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /**
     * Set by start; every helper reads its views from it, so start must run first.
     */
    private BaseStoreActivity activity;

    /** Opens the screen as MainActivity does and waits for its first list. */
    private void start()
    {
        activity = Robolectric.buildActivity(BaseStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseStoreActivity.class)).setup().get();
        // The progress bar going GONE marks the end of the first load.
        StandIn.waitUntil(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
    }

    private <V extends View> V view(int id)
    {
        return activity.findViewById(id);
    }

    /** A second of frames, drawn so that the drawer's slide runs. */
    private void idle()
    {
        // The decor must already be laid out: createBitmap needs a nonzero width and height, so
        // idle works only after setup.
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms, 960 ms in all; each frame is drawn so the drawer's animation
        // advances.
        for(int i = 0; i < 60; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** Opens the search area (drawer's search row), types, searches and waits while the progress bar runs. */
    private void search(int field, String text, int button)
    {
        // The search fields sit in the area that the nav row opens, so the row is clicked before
        // typing.
        view(R.id.store_nav_search).performClick();
        this.<EditText>view(field).setText(text);
        view(button).performClick();
        // The bar is checked right after the click, before the wait, so the test proves a new load
        // began rather than reading the old list.
        assertEquals(View.VISIBLE, view(R.id.progress_bar).getVisibility());
        StandIn.waitUntil(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
    }

    /** The rows the user sees: name / address / phone / deposit / distance. */
    private List<String> rows()
    {
        RecyclerView list = view(R.id.store_list);
        idle();
        List<String> rows = new ArrayList<>();
        // The visibility check makes a hidden list read as no rows, as when the empty view is
        // shown.
        for(int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++)
        {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for(int id : new int[]{R.id.store_list_item_name, R.id.store_list_item_address, R.id.store_list_item_tel, R.id.store_list_item_deposit, R.id.store_list_item_distance})
            {
                // Fields are joined with " / "; an empty text still gets its separator, so a
                // missing distance leaves a trailing " / ".
                text.append(text.length() > 0 ? " / " : "").append(((TextView)row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private List<String> names()
    {
        List<String> names = new ArrayList<>();
        // Splits on " / " and keeps the first field, so names are right only while no store name
        // contains " / ".
        rows().forEach(r -> names.add(r.split(" / ")[0]));
        return names;
    }

    /** Taps the toolbar's drawer button. */
    private DrawerLayout openDrawer()
    {
        Toolbar toolbar = view(R.id.store_toolbar);
        // Every ImageButton child of the toolbar is clicked; the navigation button is one, and the
        // drawer must be open after idle.
        for(int i = 0; i < toolbar.getChildCount(); i++)
        {
            if(toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
        DrawerLayout drawer = view(R.id.store_drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    @Test
    public void keywordSearchListsMatchingStoresWithTheirDistance()
    {
        // The location is stored before start so the rows carry distances, such as 250m and 11.6km
        // below.
        E777SharedPreferences pref = E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        pref.setLocationLat(37.4979);
        pref.setLocationLon(127.0276);
        start();
        // Five rows is the full first list; the empty-keyword test expects the same count.
        assertEquals(5, rows().size());

        search(R.id.store_keyword_search, "커피", R.id.store_keyword_search_btn);
        assertEquals(Arrays.asList(
                "강남 커피하우스 / 서울 강남구 강남대로 390 / 02-555-2345 / 적립금 500원 / 250m",
                "마포 커피공방 / 서울 마포구 양화로 45 / 02-555-3456 / 적립금 500원 / 11.6km"), rows());
    }

    @Test
    public void locationSearchListsStoresOfThatAreaInTheChosenGroup()
    {
        start();
        search(R.id.store_location_search, "마포구", R.id.store_location_search_btn);
        // no stored location: no distance
        assertEquals(Arrays.asList(
                "마포 커피공방 / 서울 마포구 양화로 45 / 02-555-3456 / 적립금 500원 / ",
                "홍대 호프 / 서울 마포구 와우산로 21 / 02-555-4567 / 적립금 2,000원 / "), rows());

        // The spinner index is looked up from GROUPS, so the test follows any reordering of the
        // groups; the same area search is then limited to that group.
        this.<Spinner>view(R.id.store_group).setSelection(Arrays.asList(StoreListFragment.GROUPS).indexOf("주점"));
        search(R.id.store_location_search, "마포구", R.id.store_location_search_btn);
        assertEquals(Arrays.asList("홍대 호프"), names());
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView()
    {
        start();
        // No store matches this keyword.
        search(R.id.store_keyword_search, "없는매장", R.id.store_keyword_search_btn);
        assertEquals(View.VISIBLE, view(R.id.store_empty_view).getVisibility());
        assertEquals(View.GONE, view(R.id.store_list).getVisibility());
    }

    @Test
    public void emptyKeywordListsTheWholeGroupAndDropsTheArea()
    {
        start();
        search(R.id.store_location_search, "부산", R.id.store_location_search_btn);
        assertEquals(Arrays.asList("해운대 호텔"), names());

        // An empty keyword after the area search brings back all five stores, so the area is not
        // kept.
        search(R.id.store_keyword_search, "", R.id.store_keyword_search_btn);
        assertEquals(5, names().size());
    }

    @Test
    public void drawerMenuItemListsThatGroup()
    {
        start();
        DrawerLayout drawer = openDrawer();
        RecyclerView menu = view(R.id.store_menu_list);
        // One menu row for each entry in GROUPS.
        assertEquals(StoreListFragment.GROUPS.length, menu.getChildCount());
        View cafe = null;
        for(int i = 0; i < menu.getChildCount(); i++)
        {
            // Picks the row whose text is exactly "카페".
            if("카페".contentEquals(((TextView)menu.getChildAt(i).findViewById(R.id.data_txt)).getText())) cafe = menu.getChildAt(i);
        }
        cafe.performClick();
        StandIn.waitUntil(() -> view(R.id.progress_bar).getVisibility() == View.GONE);
        // The load is awaited first, then idle lets the drawer finish closing.
        idle();

        assertEquals("카페", this.<TextView>view(R.id.store_title).getText().toString());
        // Both the title and the spinner follow the menu choice.
        assertEquals("카페", this.<Spinner>view(R.id.store_group).getSelectedItem());
        assertEquals(Arrays.asList("강남 커피하우스", "마포 커피공방"), names());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void navSearchRowOpensTheSearchAreaAndClosesTheDrawer()
    {
        start();
        // The search area starts hidden.
        assertEquals(View.GONE, view(R.id.store_search_layout).getVisibility());
        DrawerLayout drawer = openDrawer();
        // Clicked while the drawer is open, so the row must both show the search area and close
        // the drawer.
        view(R.id.store_nav_search).performClick();
        idle();
        assertEquals(View.VISIBLE, view(R.id.store_search_layout).getVisibility());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
