/*
 * Keeps the app's settings in one private SharedPreferences file behind a single shared instance.
 * Each getter reads its own key with a fixed default, and each setter goes through put, which
 * picks the editor method by the value's type and applies the change. Doubles have no editor
 * method, so they are stored as their long bit patterns and read back through getDouble.
 */
package kr.e777.daeriya.jang1110.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. getInstance(null) returns the instance already made.
 */
public class E777SharedPreferences
{
    /**
     * The shared instance; it is replaced only when getInstance sees a different application
     * context.
     */
    private static E777SharedPreferences instance;

    private final Context app;
    private final SharedPreferences prefs;

    private E777SharedPreferences(Context context)
    {
        // The application context is held rather than the caller's, and getInstance compares it to
        // decide whether to rebuild.
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("jang1110", Context.MODE_PRIVATE);
    }

    public static synchronized E777SharedPreferences getInstance(Context context)
    {
        // With a null context the current instance is returned as is, which is null if none was
        // ever made.
        if(context != null && (instance == null || instance.app != context.getApplicationContext()))
        {
            instance = new E777SharedPreferences(context);
        }
        return instance;
    }

    /**
     * Boolean, Integer and Double each get their own editor method; every other value is cast to
     * String.
     */
    private void put(String key, Object value)
    {
        SharedPreferences.Editor editor = prefs.edit();
        if(value instanceof Boolean) editor.putBoolean(key, (Boolean)value);
        else if(value instanceof Integer) editor.putInt(key, (Integer)value);
        else if(value instanceof Double) editor.putLong(key, Double.doubleToRawLongBits((Double)value));
        else editor.putString(key, (String)value);
        // apply writes to disk in the background, but getters see the new value at once.
        editor.apply();
    }

    private double getDouble(String key)
    {
        // The default is the bit pattern of 0, so an unset key reads as 0.0.
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits(0)));
    }

    /** True while the service agreement (ServiceAgreeActivity) is still to be asked. */
    public boolean isAuthority() { return prefs.getBoolean("authority", true); }
    public void setAuthority(boolean value) { put("authority", value); }

    public String getUserToken() { return prefs.getString("user_token", ""); }
    public void setUserToken(String value) { put("user_token", value); }

    public boolean hasDaeriCallId() { return prefs.getBoolean("has_daeri_call_id", false); }
    public void setHasDaeriCallId(boolean value) { put("has_daeri_call_id", value); }

    public int getDirectVer() { return prefs.getInt("direct_ver", 0); }
    public void setDirectVer(int value) { put("direct_ver", value); }

    public int getNoticeVer() { return prefs.getInt("notice_ver", 0); }
    public void setNoticeVer(int value) { put("notice_ver", value); }

    public String getNoticeContent() { return prefs.getString("notice_content", ""); }
    public void setNoticeContent(String value) { put("notice_content", value); }

    public boolean getNoticeState() { return prefs.getBoolean("notice_state", false); }
    public void setNoticeState(boolean value) { put("notice_state", value); }

    public String getKakaotalkMessage() { return prefs.getString("kakaotalk_message", ""); }
    public void setKakaotalkMessage(String value) { put("kakaotalk_message", value); }

    public String getBanner() { return prefs.getString("banner", ""); }
    public void setBanner(String value) { put("banner", value); }

    public void setBannerUrl(String value) { put("banner_url", value); }

    public void setStoreVersion(String value) { put("store_version", value); }

    public void setNotiUrl(String value) { put("noti_url", value); }

    public boolean isJoined() { return prefs.getBoolean("joined", false); }
    public void setJoined(boolean value) { put("joined", value); }

    /**
     * Reads 0.0 until a location has been stored.
     */
    public double getLocationLat() { return getDouble("location_lat"); }
    public void setLocationLat(double value) { put("location_lat", value); }

    public double getLocationLon() { return getDouble("location_lon"); }
    public void setLocationLon(double value) { put("location_lon", value); }

    public boolean getIsAgree() { return prefs.getBoolean("is_agree", false); }
    public void setIsAgree(boolean value) { put("is_agree", value); }
}
