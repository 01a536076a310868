/*
 * Tests ProfitActivity, which loads the page given in profitPage and shows profitTxt. Its share
 * button sends a fixed text through a chooser. Its WebViewClient turns tel: and sms: links into
 * dial and send intents, and Back steps through the page history before finishing. The share
 * button's background changes while the screen is shown and stops changing once the activity is
 * destroyed.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static kr.e777.daeriya.jang1110.ui.MainActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void pageShareLinksAndBack()
    {
        MainActivityTest.startAsMember(standIn, new Intent());
        String page = E777SharedPreferences.getInstance(null).getBanner();
        ActivityController<ProfitActivity> controller = Robolectric.buildActivity(ProfitActivity.class, new Intent().putExtra("profitPage", page).putExtra("profitTxt", "추천하고 적립하기")).setup();
        ProfitActivity activity = controller.get();
        idle();
        ShadowActivity screen = shadowOf(activity);
        WebView web = activity.findViewById(R.id.web_view);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals("https://web.service.example/app/recommend.php", shadowWeb.getLastLoadedUrl());
        assertEquals("추천하고 적립하기", MainActivityTest.text(activity, R.id.profit_txt02));

        activity.findViewById(R.id.profit_btn).performClick();
        // The share is started through a chooser, so the actual send intent is carried in
        // EXTRA_INTENT.
        Intent share = screen.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("장대리 앱으로 대리운전 부르고 적립금 받으세요!", share.getStringExtra(Intent.EXTRA_TEXT));

        WebViewClient client = shadowWeb.getWebViewClient();
        // tel: and sms: links are taken over by the client (it returns true), and sms: is sent as
        // an smsto: SENDTO.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:01055500102"));
        Intent next = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:01055500102", next.getAction() + " " + next.getData());
        assertTrue(client.shouldOverrideUrlLoading(web, "sms:01055500102"));
        next = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " smsto:01055500102", next.getAction() + " " + next.getData());
        // An https link returns false, so the WebView loads it itself and no intent is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://web.service.example/app/event.php"));
        assertNull(screen.getNextStartedActivity());

        // Back walks the page history first, then leaves
        shadowWeb.pushEntryToHistory(page);
        shadowWeb.pushEntryToHistory("https://web.service.example/app/event.php");
        activity.onBackPressed();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // the share button blinks while the page shows, and stops once it is gone
        Drawable blink = activity.findViewById(R.id.profit_btn).getBackground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotSame(blink, blink = activity.findViewById(R.id.profit_btn).getBackground());
        controller.pause().stop().destroy();
        // Another 500 ms after destroy leaves the background unchanged, which shows the blinking
        // stopped with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(blink, activity.findViewById(R.id.profit_btn).getBackground());
    }
}
