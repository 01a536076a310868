/*
 * Tests the navigation drawer of AutoDaeriBaseActivity, hosted by AutoDaeriArriveSetActivity.
 * click() steps the drawer scroll and the looper itself, so the slide finishes without real
 * frames. Each drawer item must start nothing while the drawer is open. Once the drawer closes,
 * the item starts its screen with the matching "type" extra and the current screen finishes. Back
 * with the drawer open only closes the drawer.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;

import static androidx.core.view.GravityCompat.START;
import static kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriBaseActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoDaeriBaseActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /** Clicks the view (if any), then runs the frames a device draws while the drawer slides (Robolectric draws none). */
    private static DrawerLayout click(AutoDaeriArriveSetActivity screen, int id)
    {
        if(id != 0) screen.findViewById(id).performClick();
        DrawerLayout drawer = screen.findViewById(R.id.base_drawer);
        // 60 steps of 16 ms give the slide 960 ms of looper time. Without computeScroll the drawer
        // would never settle under Robolectric.
        for(int i = 0; i < 60; i++)
        {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return drawer;
    }

    private static AutoDaeriArriveSetActivity withOpenDrawer()
    {
        AutoDaeriArriveSetActivity screen = Robolectric.buildActivity(AutoDaeriArriveSetActivity.class, new Intent().putExtra("type", BOOKMARK_SET)).setup().get();
        assertTrue(click(screen, R.id.base_title_bar_menu).isDrawerOpen(START));
        return screen;
    }

    @Test
    public void drawerItemsOpenTheirScreensOnceClosed()
    {
        int[][] items = {{R.id.drawer_history, HISTORY}, {R.id.drawer_sub_latest, LATELY_SET},
                {R.id.drawer_sub_home, HOME_SET}, {R.id.drawer_sub_book_mark, BOOKMARK_SET}};
        for(int[] item : items)
        {
            AutoDaeriArriveSetActivity screen = withOpenDrawer();
            // Destination items sit under drawer_destination. Clicking that entry must leave the
            // drawer open, while the history item is reached directly.
            if(item[0] != R.id.drawer_history) assertTrue(click(screen, R.id.drawer_destination).isDrawerOpen(START));
            screen.findViewById(item[0]).performClick();
            // The click alone starts nothing; the start waits for the drawer to close.
            assertNull(shadowOf(screen).peekNextStartedActivity());
            // Id 0 skips the click and only runs the closing frames.
            assertFalse(click(screen, 0).isDrawerOpen(START));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals((item[0] == R.id.drawer_history ? AutoDaeriHistoryActivity.class : AutoDaeriArriveSetActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(item[1], next.getIntExtra("type", 0));
            assertTrue(screen.isFinishing());
        }

        AutoDaeriArriveSetActivity screen = withOpenDrawer();
        screen.onBackPressed();
        assertFalse(click(screen, 0).isDrawerOpen(START));
        // Back with the drawer open must not finish the screen.
        assertFalse(screen.isFinishing());
    }
}
