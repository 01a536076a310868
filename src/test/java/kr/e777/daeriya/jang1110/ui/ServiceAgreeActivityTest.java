/*
 * Tests ServiceAgreeActivity as reached from a first IntroActivity start. The agree button leaves
 * isAuthority false and finishes the screen. The intent it starts is fed back into the intro
 * through startAsMember, which reaches MainActivity with the member's token stored. The refuse
 * button sets isAuthority true and finishes without starting anything, and a later intro start
 * again shows this screen.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceAgreeActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /** A first run reaches this screen from the intro. */
    private static ServiceAgreeActivity firstRun()
    {
        // No permissions are granted and no agreement is stored here, so the intro goes straight
        // to this screen.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ServiceAgreeActivity.class.getName(), intent.getComponent().getClassName());
        ServiceAgreeActivity activity = Robolectric.buildActivity(ServiceAgreeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void agreeingGoesOnToPermissionsAndInit()
    {
        ServiceAgreeActivity activity = firstRun();
        activity.findViewById(R.id.service_agree_btn01).performClick();
        E777SharedPreferences pref = E777SharedPreferences.getInstance(activity);
        assertFalse(pref.isAuthority());
        assertTrue(activity.isFinishing());

        // The intent the agree screen started becomes the intro intent, so the whole path
        // continues from the agreement into INIT and MainActivity.
        Intent main = MainActivityTest.startAsMember(standIn, shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(standIn.server.tokenFor(StandIn.MEMBER_PHONE), pref.getUserToken());
    }

    @Test
    public void refusingClosesAndTheNextStartAsksAgain()
    {
        ServiceAgreeActivity activity = firstRun();
        activity.findViewById(R.id.service_agree_btn02).performClick();
        assertTrue(E777SharedPreferences.getInstance(activity).isAuthority());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());

        firstRun();
    }
}
