/*
 * Tests that a data push handled by MyFirebaseMessagingService opens PushPopupActivity and that
 * the popup's buttons route correctly. The message field is a type code, optionally followed by an
 * amount, and ends with "^". OK opens the screen for that code and forwards kakao_url as the url
 * extra. For code 3 it also adds position 1, which selects the WithdrawListFragment tab, and
 * cancel only closes the popup.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.e777.daeriya.jang1110.MyFirebaseMessagingService;
import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushPopupActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /** The popup as a data push without an image opens it. */
    private PushPopupActivity popup(String message)
    {
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("kakao_url", "https://web.service.example/event");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // The service starts the popup from the application context, so the intent is read from
        // the application shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PushPopupActivity activity = Robolectric.buildActivity(PushPopupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void okOpensWithdrawListTab()
    {
        // Code 3 with no amount shows push_msg03 as the content.
        PushPopupActivity activity = popup("3^");
        assertEquals(activity.getString(R.string.app_name), ((TextView)activity.findViewById(R.id.push_popup_title)).getText().toString());
        assertEquals(activity.getString(R.string.push_msg03), ((TextView)activity.findViewById(R.id.push_popup_content)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.push_popup_img).getVisibility());

        activity.findViewById(R.id.push_popup_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 means a 1 can only come from the extra itself.
        assertEquals(1, next.getIntExtra("position", 0));
        assertEquals("https://web.service.example/event", next.getStringExtra("url"));
        assertTrue(activity.isFinishing());

        BaseWithdrawActivity withdraw = Robolectric.buildActivity(BaseWithdrawActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withdraw.getSupportFragmentManager().findFragmentById(R.id.withdraw_layout) instanceof WithdrawListFragment);
    }

    @Test
    public void okOpensOtherScreensWithoutPositionAndCancelCloses()
    {
        // In "1,5000^" the amount 5000 is put in front of push_msg01, and OK opens DepositActivity
        // with no position extra.
        PushPopupActivity activity = popup("1,5000^");
        assertEquals("5000" + activity.getString(R.string.push_msg01), ((TextView)activity.findViewById(R.id.push_popup_content)).getText().toString());
        activity.findViewById(R.id.push_popup_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://web.service.example/event", next.getStringExtra("url"));
        assertFalse(next.hasExtra("position"));

        // Code 5's popup is closed with cancel, which starts nothing.
        PushPopupActivity other = popup("5^");
        other.findViewById(R.id.push_popup_cancel).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
