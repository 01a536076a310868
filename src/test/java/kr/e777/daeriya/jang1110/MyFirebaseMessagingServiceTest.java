/*
 * Runs MyFirebaseMessagingService under Robolectric with hand-built data pushes and checks both
 * results of each: the PushPopupActivity intent it starts and the notification it posts. push
 * clears earlier notifications, delivers one message and returns the next started activity, so
 * each check sees only that push. The first test checks every popup extra and the notification's
 * tap target for a deposit push; the second walks a table of message types through text, target
 * screen and position extra, then shows that a push without a message starts nothing and posts
 * nothing.
 */
package kr.e777.daeriya.jang1110;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import kr.e777.daeriya.jang1110.ui.PushPopupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest
{
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * Robolectric's shadow of this manager records posted notifications, which the tests read
     * back.
     */
    private final NotificationManager notifications = (NotificationManager)app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers one data push the way the messaging host does; returns the popup intent. */
    private Intent push(Bundle data)
    {
        // Clearing first makes the notification count and get(0) refer to this push alone.
        notifications.cancelAll();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Gives null when the service started no activity, which the final check relies on.
        return shadowApp.getNextStartedActivity();
    }

    private static Bundle data(String message)
    {
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("kakao_url", "https://web.service.example/event");
        return data;
    }

    @Test
    public void pushShowsPopupAndNotificationThatOpenTheTarget()
    {
        // For type 1 the expected text is the amount after the comma joined to push_msg01; the
        // text after ^ does not appear.
        Bundle data = data("1,5000^적립 안내");
        data.putString("kakao_img", "https://web.service.example/a.png");
        Intent popup = push(data);

        String text = "5000" + app.getString(R.string.push_msg01);
        assertEquals(PushPopupActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(app.getString(R.string.app_name), popup.getStringExtra("title"));
        assertEquals(text, popup.getStringExtra("message"));
        assertEquals("https://web.service.example/a.png", popup.getStringExtra("img"));
        assertEquals("https://web.service.example/event", popup.getStringExtra("url"));
        // The popup gets the class name relative to the package, while the notification's tap
        // intent below carries the full name.
        assertEquals(".ui.DepositActivity", popup.getStringExtra("className"));

        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("kr.e777.daeriya.jang1110.ui.DepositActivity", tap.getComponent().getClassName());
        assertEquals("https://web.service.example/event", tap.getStringExtra("url"));
        // A deposit target gets no position extra; only the withdraw screen does.
        assertFalse(tap.hasExtra("position"));
    }

    @Test
    public void typeChoosesTextAndScreenAndNoMessageShowsNothing()
    {
        String intro = ".ui.IntroActivity", withdraw = ".ui.BaseWithdrawActivity";
        // Each row is the message, the expected text and the target screen; only type 0 shows the
        // text after ^ itself, and an unlisted type such as 9 falls back to push_msg06.
        String[][] cases = {
                {"0^오늘은 할인 이벤트가 있습니다", "오늘은 할인 이벤트가 있습니다", intro},
                {"2^", app.getString(R.string.push_msg02), withdraw},
                {"3", app.getString(R.string.push_msg03), withdraw},
                {"4,1^x", app.getString(R.string.push_msg04), withdraw},
                {"5^x", app.getString(R.string.push_msg05), intro},
                {"9^x", app.getString(R.string.push_msg06), intro}};
        for(String[] c : cases)
        {
            Intent popup = push(data(c[0]));
            // The message is passed as the assertion text, so a failure names the case that broke.
            assertEquals(c[0], c[1], popup.getStringExtra("message"));
            assertEquals(c[0], c[2], popup.getStringExtra("className"));
            Notification notification = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals(c[0], c[1], notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(c[0], "kr.e777.daeriya.jang1110" + c[2], tap.getComponent().getClassName());
            // The withdraw screen opens on position 1; other targets carry no position, so the
            // default -1 is read.
            assertEquals(c[0], withdraw.equals(c[2]) ? 1 : -1, tap.getIntExtra("position", -1));
        }

        Bundle noMessage = new Bundle();
        noMessage.putString("kakao_url", "https://web.service.example/event");
        // A push without a "message" key starts no popup, and the next line shows it posts no
        // notification.
        assertNull(push(noMessage));
        assertEquals(0, shadowOf(notifications).size());
    }
}
