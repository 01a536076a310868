/*
 * Robolectric tests that drive IntroActivity down each of its routes. The first run goes to
 * ServiceAgreeActivity, a member is sent to MainActivity with the INIT data stored, and a new user
 * gets the join agreement dialog. A missing phone permission, a stopped server and an emulator
 * brand each end in a dialog. Every test except the first-run one enters through start, which
 * marks the service agreement as given. The intro's work does not finish inside setup, so next
 * polls until either an activity start is queued or a dialog shows. The tests then read the stored
 * results back from E777SharedPreferences and DaeriyaDbAdapter.
 */
package kr.e777.daeriya.jang1110.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;
import kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest
{
    /**
     * Tests reach the rule's server through standIn.server and pick the member's phone with
     * standIn.phone before starting the intro.
     */
    @Rule public StandIn standIn = new StandIn();

    private static void grant(String... permissions)
    {
        // Only the listed permissions are granted on the application shadow, and every other
        // permission stays denied, so a test takes a refusal path by leaving a permission out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** A start after the service agreement was given (ServiceAgreeActivityTest takes the first run). */
    private static IntroActivity start(Intent intent)
    {
        // ServiceAgreeActivityTest shows that the agree button leaves isAuthority false, so this
        // call puts the intro past the agreement screen; the first-run test skips it and lands on
        // ServiceAgreeActivity.
        E777SharedPreferences.getInstance(RuntimeEnvironment.getApplication()).setAuthority(false);
        // setup() takes the activity through create, start and resume, which is where the intro
        // begins its checks.
        return Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
    }

    /** Waits for the intro's next screen or dialog; returns the started activity's intent. */
    private static Intent next(IntroActivity activity)
    {
        // peekNextStartedActivity leaves the start queued, so the get below can still take it; if
        // only a dialog appeared, the get returns null, which the dialog tests assert.
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String message(Dialog dialog)
    {
        // AlertDialog-style dialogs put their body text in the platform view android.R.id.message.
        return ((TextView)dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstRunAsksServiceAgreementBeforePermissionsAndInit()
    {
        // No setAuthority call is made and no permissions are granted, which is the state of a
        // very first run.
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(ServiceAgreeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The absence of any dialog and the empty token show that neither the permission step nor
        // INIT ran ahead of the agreement screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(E777SharedPreferences.getInstance(activity).getUserToken().isEmpty());
    }

    @Test
    public void memberGetsInitDataAndMainScreen()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        IntroActivity activity = start(new Intent().putExtra("url", "https://web.service.example/event"));

        Intent next = next(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://web.service.example/event", next.getStringExtra("url"));
        E777SharedPreferences pref = E777SharedPreferences.getInstance(activity);
        assertTrue(pref.isJoined());
        // The token is the one the server issues for MEMBER_PHONE, so this proves the intro stored
        // the server's INIT reply.
        assertEquals(standIn.server.tokenFor(StandIn.MEMBER_PHONE), pref.getUserToken());
        assertEquals("12월 이벤트: 추천 적립금 2배", pref.getNoticeContent());
        assertTrue(pref.getNoticeState());
        assertEquals(3, pref.getDirectVer());
        // INIT writes four direct rows to the database, and MainCallListActivityTest lists the row
        // with service_type "5" under the 탁송 title.
        ArrayList<HashMap<String, String>> rows = new DaeriyaDbAdapter(activity).open().GetDirectData();
        assertEquals(4, rows.size());
        assertEquals("안심 탁송", rows.get(3).get("name"));
        assertEquals("5", rows.get(3).get("service_type"));
    }

    @Test
    public void newUserAgreesInDialogAndJoinsWithDeepLinkRecommender()
    {
        grant(Manifest.permission.CALL_PHONE);
        // location refused: the intro goes on
        IntroActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.service.example/vload?phone=01055556666")));

        // Without standIn.phone(MEMBER_PHONE) the user is not joined, so no screen starts and the
        // join agreement dialog shows instead.
        assertNull(next(activity));
        assertFalse(E777SharedPreferences.getInstance(activity).isJoined());
        DialogJoinAgreement dialog = (DialogJoinAgreement)ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Two taps on the all box tick both boxes and then clear them, so check01 ends up as the
        // only tick, and OK only toasts while the dialog stays open.
        dialog.findViewById(R.id.join_agree_all).performClick();
        dialog.findViewById(R.id.join_agree_all).performClick();
        dialog.findViewById(R.id.join_agree_check01).performClick();
        dialog.findViewById(R.id.join_agree_ok).performClick();
        assertEquals(activity.getString(R.string.alert_msg_service_agreement_text), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Ticking check02 completes both boxes, so the next OK closes the dialog and starts the
        // join screen.
        dialog.findViewById(R.id.join_agree_check02).performClick();
        dialog.findViewById(R.id.join_agree_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("join", join.getStringExtra("type"));
        // The recommender comes from the phone query parameter of the deep link, here 01055556666.
        assertEquals("01055556666", join.getStringExtra("recommPhone"));
        assertFalse(join.getBooleanExtra("isCheck", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPhonePermissionShowsDeniedDialog()
    {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // CALL_PHONE is left out, so the intro stops at the denied dialog and the empty token
        // shows that INIT never ran.
        IntroActivity activity = start(new Intent());

        assertNull(next(activity));
        assertEquals(activity.getString(R.string.alert_msg_permission_denied_text), message(ShadowDialog.getLatestDialog()));
        assertTrue(E777SharedPreferences.getInstance(activity).getUserToken().isEmpty());
    }

    @Test
    public void serverDownGoesOnWithStoredRowsOnly()
    {
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the server stopped before start, INIT fails and the intro shows network_error
        // rather than moving on.
        standIn.server.stop();
        IntroActivity activity = start(new Intent());
        assertNull(next(activity));
        assertEquals(activity.getString(R.string.network_error), message(ShadowDialog.getLatestDialog()));

        // A single stored direct row is enough for a second start to reach MainActivity while the
        // server is still stopped.
        HashMap<String, String> row = new HashMap<>();
        row.put("id", "1");
        row.put("name", "강남 대리");
        new DaeriyaDbAdapter(activity).open().InsertDirect(new ArrayList<>(Collections.singletonList(row)));
        // The reset is needed because next returns as soon as any latest dialog exists, and the
        // old network_error dialog would stop it at once.
        ShadowDialog.reset();
        assertEquals(MainActivity.class.getName(), next(start(new Intent())).getComponent().getClassName());
    }

    @Test
    public void emulatorIsRefused()
    {
        // The brand "generic" makes the intro refuse to run, which the emulator_finish message
        // confirms.
        ShadowBuild.setBrand("generic");
        IntroActivity activity = start(new Intent());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.emulator_finish), message(dialog));
        ((androidx.appcompat.app.AlertDialog)dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button click posted, which finishes the activity without
        // starting another screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
