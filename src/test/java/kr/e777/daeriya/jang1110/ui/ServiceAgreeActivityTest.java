package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceAgreeActivityTest
{
    private static ServiceAgreeActivity start(Intent intent)
    {
        ServiceAgreeActivity activity = Robolectric.buildActivity(ServiceAgreeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void buttonsStoreTheChoice()
    {
        E777SharedPreferences pref = E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        pref.setAuthority(true);
        // the intro sends a stored authority to this screen
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ServiceAgreeActivity.class.getName(), intent.getComponent().getClassName());

        ServiceAgreeActivity activity = start(intent);
        activity.findViewById(R.id.service_agree_btn01).performClick();
        assertFalse(pref.isAuthority());
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        pref.setAuthority(true);
        activity = start(intent);
        activity.findViewById(R.id.service_agree_btn02).performClick();
        assertTrue(pref.isAuthority());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
