/*
 * Tests the sensitive information agreement screen using only its own views and preferences. Both
 * single boxes must be ticked before the agree button moves on to IntroActivity and saves
 * getIsAgree, and once saved, later starts forward at once. The all box ticks both boxes unless
 * both are already ticked, in which case it clears both. Cancel shows a dialog and finishes the
 * screen only after that dialog is dismissed, and the terms button opens WebViewActivity.
 */
package kr.e777.daeriya.jang1110.ui;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SensitiveInformationPolicyAgreeActivityTest
{
    private SensitiveInformationPolicyAgreeActivity start()
    {
        // The screen is built without an intent because it reads nothing from one.
        return Robolectric.buildActivity(SensitiveInformationPolicyAgreeActivity.class).setup().get();
    }

    @Test
    public void agreeingToBothGoesToIntroAndIsRemembered()
    {
        SensitiveInformationPolicyAgreeActivity activity = start();
        activity.findViewById(R.id.agreement_check).performClick();
        activity.findViewById(R.id.privacy_check).performClick();
        activity.findViewById(R.id.btn_agree).performClick();

        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(E777SharedPreferences.getInstance(activity).getIsAgree());

        // next launch skips the screen
        SensitiveInformationPolicyAgreeActivity again = start();
        // No box is touched here, so the forward comes from the saved agreement alone.
        assertEquals(IntroActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allBoxFollowsTheSingleBoxesAndOneBoxIsNotEnough()
    {
        SensitiveInformationPolicyAgreeActivity activity = start();
        // The two taps tick both boxes and then clear them, so only the agreement box is ticked
        // when agree is pressed.
        activity.findViewById(R.id.all_check).performClick();
        activity.findViewById(R.id.all_check).performClick();
        activity.findViewById(R.id.agreement_check).performClick();
        activity.findViewById(R.id.btn_agree).performClick();

        assertEquals(activity.getString(R.string.alert_msg_service_agreement_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused agree does not save anything.
        assertFalse(E777SharedPreferences.getInstance(activity).getIsAgree());

        // both single boxes ticked: the all box is ticked, so tapping it clears both
        activity.findViewById(R.id.privacy_check).performClick();
        activity.findViewById(R.id.all_check).performClick();
        activity.findViewById(R.id.btn_agree).performClick();
        // Both boxes were cleared by the all box, so agree starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // all ticked, then one single box unticked: the all box is not, so tapping it ticks both
        activity.findViewById(R.id.all_check).performClick();
        activity.findViewById(R.id.agreement_check).performClick();
        activity.findViewById(R.id.all_check).performClick();
        activity.findViewById(R.id.btn_agree).performClick();
        // The all box re-ticked both boxes, so agree now moves on.
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningShowsDialogThenCloses()
    {
        SensitiveInformationPolicyAgreeActivity activity = start();
        activity.findViewById(R.id.btn_cancel).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The activity is still open while the decline dialog shows.
        assertFalse(activity.isFinishing());
        dialog.dismiss();
        // The finish runs from the dialog's dismissal, so the main looper must be idled before it
        // shows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewTermsOpensWebView()
    {
        SensitiveInformationPolicyAgreeActivity activity = start();
        activity.findViewById(R.id.join_agreement_privacy_btn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.webview_title02), intent.getStringExtra("title"));
        // The terms page URL carries the app_com query parameter.
        assertEquals("https://api.service.example/app/agreement_02.php?app_com=jang1110", intent.getStringExtra("webUrl"));
    }
}
