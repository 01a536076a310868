/*
 * Starts a StandInServer before each test and stops it afterwards, and gives the Robolectric
 * device its own phone number together with the two permissions needed to read it. before() always
 * sets NEW_PHONE, so a test that needs MEMBER_PHONE calls phone() again itself. after() also
 * clears the jang1110.api.base and jang1110.daum.base system properties. waitUntil keeps the main
 * looper moving while it polls, so replies posted to the main thread get delivered.
 */
package kr.e777.daeriya.jang1110;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kr.e777.daeriya.jang1110.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: starts the stand-in server (stubs/) for one test and gives the device the phone
 * number that names the member; waitUntil runs the main looper while replies arrive.
 */
public class StandIn extends ExternalResource
{
    public static final String NEW_PHONE = "01012345678";
    public static final String MEMBER_PHONE = "01099990000";

    /**
     * Public so that tests can read and check server.state.
     */
    public StandInServer server;

    @Override
    protected void before() throws Throwable
    {
        server = StandInServer.start();
        phone(NEW_PHONE);
    }

    @Override
    protected void after()
    {
        server.stop();
        System.clearProperty("jang1110.api.base");
        System.clearProperty("jang1110.daum.base");
    }

    /** The device's own number, with the permission to read it. */
    public void phone(String number)
    {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager)app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    public static void waitUntil(BooleanSupplier condition)
    {
        // The ten-second limit is measured in wall-clock time, not in looper time.
        long end = System.currentTimeMillis() + 10000;
        while(!condition.getAsBoolean())
        {
            if(System.currentTimeMillis() > end)
            {
                throw new AssertionError("timed out waiting for the app");
            }
            // Advancing the looper by 50 ms runs tasks that are due or delayed; the real sleep
            // lets background threads deliver their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try
            {
                Thread.sleep(20);
            }
            catch(InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
    }
}
