/*
 * Sets up, for every screen that extends it, the shared preferences, an opened local database that
 * onDestroy closes, and the direct-call rows read from that database. It also provides a REST
 * client factory that subclasses call with getUserAgent and a request type. Subclasses must call
 * super.onCreate before using these fields. They override onClick, which their bound layouts call.
 */
package kr.e777.daeriya.jang1110.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;
import kr.e777.daeriya.jang1110.network.DefaultRestClient;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.InitVO;

/**
 * Common base of the app's screens: context, preferences, local DB, REST client and the
 * direct-call rows stored by IntroActivity.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Static, so it outlives any one activity and is shared by all of them; it stays null until
     * something assigns it, which MainActivity checks.
     */
    public static InitVO initVO;

    protected Context mCtx;
    protected E777SharedPreferences pref;
    protected DaeriyaDbAdapter mDb;
    protected AlertDialog dialog;
    protected DefaultRestClient<RetrofitService> defaultRestClient = new DefaultRestClient<>();
    /**
     * Replaced on each request's getClient call rather than built once.
     */
    protected RetrofitService retrofitService;
    protected ArrayList<HashMap<String, String>> directArrayList;

    // Android 11 reads the phone number under READ_PHONE_NUMBERS, older versions under READ_PHONE_STATE
    protected String[] permissionList = {Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    protected String[] permissionList29 = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mCtx = this;
        pref = E777SharedPreferences.getInstance(mCtx);
        mDb = new DaeriyaDbAdapter(mCtx).open();

        directArrayList = mDb.GetDirectData();
        if(directArrayList == null)
        {
            // Gives subclasses a non-null list, empty when the database returns none.
            directArrayList = new ArrayList<>();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Closed here because onCreate opened it; mDb must not be used after this.
        mDb.close();
    }

    /**
     * Sent with every API request: the server tells members apart by the phone number in it.
     */
    public String getUserAgent()
    {
        return "jang1110/" + Utils.getVersion(mCtx) + " (phone:" + Utils.getPhoneNumber(mCtx) + ")";
    }

    @Override
    public void onClick(View v)
    {
    }
}
