/*
 * Static helpers for the screens: a network check, phone number formatting and cleaning, intents
 * for SMS, dialing and sharing, toasts, the app's version name, won formatting and the device's
 * own phone number. None of them keep state; each works from the context and values passed in.
 */
package kr.e777.daeriya.jang1110.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class Utils
{
    public static boolean isNetworkConnected(Context context)
    {
        // getActiveNetworkInfo gives null when there is no network, which counts as not connected.
        NetworkInfo info = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 01012345678 -> 010-1234-5678, 0212345678 -> 02-1234-5678, 15550100 -> 1555-0100.
     */
    public static String phoneNumberHyphenAdd(String number)
    {
        if(number.length() == 8)
        {
            // Any 8-character string is split 4-4 here before the area-code checks below.
            return number.replaceFirst("(\\d{4})(\\d{4})", "$1-$2");
        }
        if(number.startsWith("02"))
        {
            // A number too short for this pattern, such as 0212, matches nothing and comes back
            // unchanged.
            return number.replaceFirst("(02)(\\d{3,4})(\\d{4})", "$1-$2-$3");
        }
        // The middle group takes four digits when it can: 0311234567 backtracks to 031-123-4567,
        // while 01012345678 gives 010-1234-5678.
        return number.replaceFirst("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3");
    }

    public static void smsTel(Context context, String number)
    {
        // The smsto scheme opens a messaging app addressed to the number.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    /**
     * Opens the dialer; any label or hyphen around the number is dropped.
     */
    public static void callTel(Context context, String number)
    {
        // For "대리 010-1234-5678" the dialer gets 01012345678; a leading + is kept.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.replaceAll("[^0-9+]", ""))));
    }

    public static void shareRecommend(Context context, String message)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser has no title, so the system shows its default prompt.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void toastShowing(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getVersion(Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }

    public static String moneyFormatToWon(Context context, int money)
    {
        // Commas group by thousands in the default locale: 15000 gives "15,000원".
        return String.format("%,d원", money);
    }

    /**
     * The device's own number in domestic form (+8210... -> 010...), "" when it can't be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context)
    {
        try
        {
            String number = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            // Every "+82" is replaced with "0", so +821012345678 becomes 01012345678.
            return number == null ? "" : number.replace("+82", "0");
        }
        catch(SecurityException e)
        {
            return "";
        }
    }
}
