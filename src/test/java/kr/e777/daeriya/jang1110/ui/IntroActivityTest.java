package kr.e777.daeriya.jang1110.ui;

import android.Manifest;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void memberGetsInitDataAndMainScreen()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("url", "https://web.service.example/event")).setup().get();

        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://web.service.example/event", next.getStringExtra("url"));
        E777SharedPreferences pref = E777SharedPreferences.getInstance(activity);
        assertTrue(pref.isJoined());
        assertEquals(standIn.server.tokenFor(StandIn.MEMBER_PHONE), pref.getUserToken());
        assertEquals("12월 이벤트: 추천 적립금 2배", pref.getNoticeContent());
    }
}
