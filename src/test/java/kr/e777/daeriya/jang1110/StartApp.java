package kr.e777.daeriya.jang1110;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement;
import kr.e777.daeriya.jang1110.ui.SensitiveInformationPolicyAgreeActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from its launcher screen on a Robolectric device
 * against the stand-in server, as a user who agrees and allows everything, and prints what each
 * screen shows: consent -> intro -> service agreement -> intro -> join screen (new phone) or main
 * screen (-Dstart.phone of a member). Its name matches none of surefire's default includes, so
 * only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception
    {
        // With -Dstart.phone set to a member's number the walk ends on the main screen. The
        // NEW_PHONE default ends on the join screen.
        standIn.phone(System.getProperty("start.phone", StandIn.NEW_PHONE));
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the walk runs as a user who allows everything.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        Activity consent = show(new Intent(app, SensitiveInformationPolicyAgreeActivity.class));
        consent.findViewById(R.id.all_check).performClick();
        consent.findViewById(R.id.btn_agree).performClick();

        // Consent starts the intro, and the intro starts the service agreement. Each started
        // intent is built into a new activity by show.
        Activity serviceAgree = show(shadowOf(show(shadowOf(consent).getNextStartedActivity())).getNextStartedActivity());
        serviceAgree.findViewById(R.id.service_agree_btn01).performClick();

        // After agreeing, the intro runs a second time. This run asks the server about the phone
        // number.
        Activity intro = show(shadowOf(serviceAgree).getNextStartedActivity());
        // A member gets a started screen, a new phone gets a dialog; whichever comes first ends
        // the wait.
        StandIn.waitUntil(() -> shadowOf(intro).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        Dialog dialog = printDialog();
        if(dialog instanceof DialogJoinAgreement)
        {
            dialog.findViewById(R.id.join_agree_all).performClick();
            dialog.findViewById(R.id.join_agree_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(intro).getNextStartedActivity();
        // Null when the intro started nothing, for example while only a dialog is up.
        if(next != null)
        {
            show(next);
            printDialog();
        }
    }

    /**
     * The intent needs an explicit component naming an Activity class. setup runs create, start
     * and resume, and the idle lets posted work finish before the screen is printed.
     */
    private static Activity show(Intent intent) throws Exception
    {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static Dialog printDialog()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed. It is printed only while showing but is
        // returned either way.
        if(dialog != null && dialog.isShowing())
        {
            System.out.println("-- dialog " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView());
        }
        return dialog;
    }

    /** The visible texts of a view tree; an input field shows its hint in brackets. */
    private static void print(View view)
    {
        // A view that is not visible hides its whole subtree.
        if(view.getVisibility() != View.VISIBLE) return;
        if(view instanceof TextView)
        {
            TextView text = (TextView)view;
            // Shows the text if there is any, else the hint in brackets, else "[ ]" for an
            // EditText. An empty plain TextView prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() != null ? "[" + text.getHint() + "]" : view instanceof EditText ? "[ ]" : "";
            if(!shown.isEmpty()) System.out.println("   " + shown);
        }
        for(int i = 0;view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount();i++)
        {
            print(((ViewGroup)view).getChildAt(i));
        }
    }
}
