/*
 * Tests MainActivity after a member has passed through IntroActivity. The file also holds the
 * helpers startAsMember, idle and text, which the other screen tests in this package import. The
 * single test follows the url extra into an opened link, shows that the notice dialog appears
 * until it is closed, and dials the call number. It then checks the target screen and string
 * extras of each menu button and the two banner pages.
 */
package kr.e777.daeriya.jang1110.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriMainActivity;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /**
     * The member starts the app after the service agreement: IntroActivity stores what INIT gives
     * and hands on this intent.
     */
    static Intent startAsMember(StandIn standIn, Intent introIntent)
    {
        E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setAuthority(false);
        standIn.phone(StandIn.MEMBER_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, introIntent).setup().get();
        StandIn.waitUntil(() -> shadowOf(intro).peekNextStartedActivity() != null);
        return shadowOf(intro).getNextStartedActivity();
    }

    static void idle()
    {
        // Runs every task queued on the main looper, such as work posted by clicks and
        // asynchronous callbacks delivered there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id)
    {
        return ((TextView)activity.findViewById(id)).getText().toString();
    }

    @Test
    public void linkNoticeMenuAndBanners()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startAsMember(standIn, new Intent().putExtra("url", "https://web.service.example/e"))).setup().get();
        idle();
        ShadowActivity screen = shadowOf(main);
        // The url passed into the intro comes out as the data of the first screen MainActivity
        // starts.
        assertEquals("https://web.service.example/e", screen.getNextStartedActivity().getDataString());

        // The notice shows until closed, and not on the next start
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("12월 이벤트: 추천 적립금 2배", ((TextView)notice.findViewById(R.id.notice_content)).getText().toString());
        notice.findViewById(R.id.notice_close).performClick();
        idle();
        assertFalse(notice.isShowing());
        // A second MainActivity without an intent shows no new dialog, so the shown-dialog count
        // stays at 1 once the notice has been closed.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        main.findViewById(R.id.main_call_btn).performClick();
        Intent dial = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:15550100", dial.getAction() + " " + dial.getData());

        // Each row holds a button id, the expected screen class, then string extras as key/value
        // pairs; for example, the quick row checks title "퀵서비스" and type "2", while two-entry rows
        // check only the class.
        Object[][] menu = {
                {R.id.main_quick_btn, MainCallListActivity.class, "title", "퀵서비스", "type", "2"},
                {R.id.main_tacsong_btn, MainCallListActivity.class, "title", "탁송", "type", "5"},
                {R.id.main_profit_btn, ProfitActivity.class, "profitPage", "https://web.service.example/app/recommend.php", "profitTxt", "추천하고 적립하기"},
                {R.id.main_auto_daeri_btn, AutoDaeriMainActivity.class, "call_number", "15550100"},
                {R.id.main_location_btn, LocationActivity.class}, {R.id.main_store_btn, BaseStoreActivity.class},
                {R.id.main_deposit_btn, DepositActivity.class}, {R.id.main_withdraw_btn, BaseWithdrawActivity.class},
                {R.id.main_setting_btn, SettingActivity.class}};
        for(Object[] button : menu)
        {
            main.findViewById((Integer)button[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            Intent next = screen.getNextStartedActivity();
            assertEquals(((Class<?>)button[1]).getName(), next.getComponent().getClassName());
            // Stepping by two from index 2 reads each extra key together with its expected value.
            for(int i = 2;i < button.length;i += 2)
            {
                assertEquals(button[i + 1], next.getStringExtra((String)button[i]));
            }
        }

        ViewPager banners = main.findViewById(R.id.main_banner);
        banners.getChildAt(0).performClick();
        Intent shop = screen.getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://m.shop-partner.example/event", shop.getStringExtra("WEB_URL"));
        banners.getChildAt(1).performClick();
        assertEquals("서비스 준비 중입니다.", ShadowToast.getTextOfLatestToast());
        assertNull(screen.getNextStartedActivity());
    }
}
