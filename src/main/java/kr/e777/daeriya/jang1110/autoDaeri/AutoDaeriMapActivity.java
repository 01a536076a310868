/*
 * Lets the user pick a start, via or end point on a map, and returns it to the caller as a result
 * intent with "location", "lat" and "lng" extras, using searchType as the result code. The
 * launching intent supplies the point type and the first coordinates. Once the map is ready,
 * camera changes are reverse-geocoded into map_my_addr and into selectLat/selectLng. A typed query
 * goes through getCoordinate to an HTTP address lookup, with keyword search as the fallback, and
 * its hits fill a picker dialog that moves the camera. Submitting fetches the region of the
 * selected point over HTTP before the screen finishes; the recent, bookmark and home picks are
 * other ways to produce a result.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.util.Utils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoDaeriMapActivity extends AutoDaeriBaseActivity implements OnMapReadyCallback {
    /**
     * Request codes for the arrive screen. LATELY and BOOKMARK are also sent to it as the "type"
     * extra, and onActivityResult compares them against that screen's result code.
     */
    public static final int LATELY = 1000;
    public static final int HOME = 1001;
    public static final int BOOKMARK = 1002;
    private static final String TAG = "dev_today";

    private GoogleMap gmap;
    private LinearLayout destinationSelectLayer;
    private TextView mapSubmit;
    private TextView mapCall;
    private EditText pointEdit;
    private ImageView flag;
    private String callNumber;
    private TextView map_my_addr;
    private Geocoder geoCoder;
    /**
     * Starting camera position, read from the launching intent in setInitialize; getDouble gives
     * 0.0 for a missing extra.
     */
    private Double lat;
    private Double lng;
    private SupportMapFragment supportmap;
    /**
     * Point type taken from the intent's "type" extra, and the result code of every setResult call
     * here; it stays 0 when the intent has no extras.
     */
    private int searchType;
    private Dialog progressDialog = null;
    private JSONObject channelObj;
    /**
     * Both URL templates take the base from the system property "jang1110.daum.base" when set, and
     * take the URL-encoded query in place of %s.
     */
    public String DAUM_COORDINATE = System.getProperty("jang1110.daum.base", "https://apis.daum.net/") + "local/geo/addr2coord?apikey=YOUR_DAUM_API_KEY&q=%s&output=json";
    public String QUERY_KEYWORD = System.getProperty("jang1110.daum.base", "https://apis.daum.net/") + "local/v1/search/keyword.json?apikey=YOUR_DAUM_API_KEY&query=%s&output=json";
    private AutoDaeriLocationVO item;
    private AutoDaeriCustomDialog cDialog;
    /**
     * Center of the last camera position whose geocoder call returned without IOException. It is
     * written on a background thread by CameraChangedAsynkTask and read by the submit handler.
     */
    private double selectLat;
    private double selectLng;
    private LocationManager locationManager;
    /**
     * One listener instance per registration, best provider and GPS; removeLocationUpdate
     * unregisters both.
     */
    private final MapLocationListener mBestLocationListener = new MapLocationListener();
    private final MapLocationListener mGpsLocationListener = new MapLocationListener();
    /**
     * Set to true when a search hit is picked from the dialog, so that submit sends the edit text
     * as the display name instead of map_my_addr. No code here sets it back to false after
     * onCreate.
     */
    private boolean flagCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchType = 0;
        flagCheck = false;
        setContent(R.layout.auto_receipt_activity_map);
        map_my_addr = (TextView) findViewById(R.id.map_my_addr);
        geoCoder = new Geocoder(this);
        findViewById(R.id.map_select).setOnClickListener(this);
        destinationSelectLayer = (LinearLayout) findViewById(R.id.destination_select_layer);
        flag = (ImageView) findViewById(R.id.start_flag);
        pointEdit = (EditText) findViewById(R.id.point_edit);
        mapSubmit = (TextView) findViewById(R.id.map_submit);
        mapCall = (TextView) findViewById(R.id.map_call);

        findViewById(R.id.search_point_btn).setOnClickListener(this);
        findViewById(R.id.latest_btn).setOnClickListener(this);
        findViewById(R.id.home_btn).setOnClickListener(this);
        findViewById(R.id.book_mark_btn).setOnClickListener(this);
        findViewById(R.id.current_btn).setOnClickListener(this);
        findViewById(R.id.map_call).setOnClickListener(this);
        mapSubmit.setOnClickListener(this);

        callNumber = getIntent().getStringExtra("call_number");

        // TextUtils.isEmpty also covers null, so the call button shows only for a non-empty
        // number.
        if (callNumber != null && !TextUtils.isEmpty(callNumber)) {
            mapCall.setVisibility(View.VISIBLE);
        } else {
            mapCall.setVisibility(View.GONE);
        }

        // Non-cancelable dialog holding only a spinner, shown while getCoordivateAsyncTask runs.
        progressDialog = new Dialog(this, R.style.Dialog);
        progressDialog.setCancelable(false);
        progressDialog.addContentView(new ProgressBar(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Without extras setInitialize never runs, so the map is never requested and lat/lng stay
        // null.
        if (getIntent().getExtras() != null) {
            setInitialize();
        }
    }

    private void setInitialize() {
        // Expected to be one of the main activity's START_POINT, MIDDLE_POINT or END_POINT. Any
        // other value leaves the title empty and changes neither the flag image nor the layer.
        searchType = getIntent().getExtras().getInt("type");
        String str = "";

        // The destination layer is shown only for via and end.
        if (searchType == AutoDaeriMainActivity.START_POINT) { /* 출발지 */
            str = getString(R.string.auto_receipt_start);
            flag.setImageResource(R.drawable.sub_icon_flag_start);
            destinationSelectLayer.setVisibility(View.GONE);
        } else if (searchType == AutoDaeriMainActivity.MIDDLE_POINT) { /* 경유지 */
            str = getString(R.string.auto_receipt_middle);
            flag.setImageResource(R.drawable.sub_icon_flag_spot);
            destinationSelectLayer.setVisibility(View.GONE);
            destinationSelectLayer.setVisibility(View.VISIBLE);
        } else if (searchType == AutoDaeriMainActivity.END_POINT) { /* 도착지 */
            str = getString(R.string.auto_receipt_end);
            flag.setImageResource(R.drawable.sub_icon_flag_end);
            destinationSelectLayer.setVisibility(View.VISIBLE);
        }

        lat = getIntent().getExtras().getDouble("lat");
        lng = getIntent().getExtras().getDouble("lng");

        Log.d(TAG, "map+ lat : " + lat.toString() + " , lng : " + lng.toString());

        setTitle(str);
        // The submit button's label is the format string filled with the point name chosen above.
        mapSubmit.setText(String.format(getString(R.string.auto_receipt_point_setting), str));

        supportmap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.auto_receipt_map);
        supportmap.getMapAsync(this);

        // The camera listener is attached after a 300 ms delay in the hope that onMapReady has set
        // gmap by then. If it has not, the NullPointerException is caught and the same is tried
        // again 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LatLng latLng = new LatLng(lat.doubleValue(), lng.doubleValue());
                    // Check Permissions Now
                    if (ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else {
                        gmap.setMyLocationEnabled(true);
                        gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));

                        // Each camera change starts a new CameraChangedAsynkTask, and
                        // AsyncTask.execute runs these one after another on its serial executor.
                        gmap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                            @Override
                            public void onCameraChange(CameraPosition cameraPosition) {
                                new CameraChangedAsynkTask().execute(cameraPosition);
                            }
                        });
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (!isFinishing()) new Handler().postDelayed(this, 300);
                }
            }
        }, 300);

    }

    /**
     * Reverse-geocodes the camera target off the UI thread, records it as the selected point, and
     * posts the joined address text to map_my_addr.
     */
    private class CameraChangedAsynkTask extends AsyncTask<CameraPosition, Void, Void> {

        @Override
        protected Void doInBackground(CameraPosition... params) {
            LatLng center = params[0].target;
            try {
                // Asks for at most one address. An empty list leaves the text unchanged, but
                // selectLat/selectLng are still updated to the new center.
                final List<Address> addresses = geoCoder.getFromLocation(center.latitude, center.longitude, 1);
                selectLat = center.latitude;
                selectLng = center.longitude;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuffer bf = new StringBuffer();
                        for (Address a : addresses) {
                            // getMaxAddressLineIndex is inclusive, hence <=. It returns -1 when an
                            // address has no lines, which skips the loop.
                            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                                bf.append(a.getAddressLine(i));
                                // The text is set on every line with all lines so far joined with
                                // no separator. For lines "A" and "B" the label ends as "AB\n".
                                String str = bf + "\n";
                                // Removes each of two fixed prefixes, each followed by a space,
                                // wherever it appears in the text.
                                str = str.replace("대한민국 ", "").replace("남한 ", "");
                                map_my_addr.setText(str);
                            }
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // gmap is set here; the delayed runnable in setInitialize keeps retrying until this has
        // happened.
        this.gmap = googleMap;
        // Check Permissions Now
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
        // Fires once the camera settles. The target is read on the UI thread and handed to
        // addressChange on a new thread.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng target = googleMap.getCameraPosition().target;
                new Thread(() -> addressChange(target)).start();
            }
        });
    }

    /**
     * Uses the same geocode and line joining as CameraChangedAsynkTask, but only logs the result;
     * it touches neither map_my_addr nor selectLat/selectLng.
     */
    private void addressChange(LatLng position) {
        try {
            // Runs on its own thread, started by the idle callback, as the geocoder may go to the
            // network.
            final List<Address> addresses = geoCoder.getFromLocation(position.latitude, position.longitude, 1);
            runOnUiThread(new Runnable() {


                @Override
                public void run() {
                    StringBuffer bf = new StringBuffer();
                    for (Address a : addresses) {
                        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                            bf.append(a.getAddressLine(i));
                            String str = bf + "\n";
                            str = str.replace("대한민국 ", "").replace("남한 ", "");
                            Log.d("dev", "AutoMap address : " + str);

                        }
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the spinner from showing over a screen that has left the
        // foreground. onPostExecute dismisses only if the dialog is still showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Built on every click but used only by the latest and bookmark branches.
        Intent i = new Intent(mCtx, AutoDaeriArriveActivity.class);
        switch (v.getId()) {

            case R.id.search_point_btn:
                Utils.toastShowing(mCtx, "위치 검색 버튼");
                // An empty query shows a hint toast instead of starting a search.
                if (pointEdit.getText().toString().length() > 0) {
                    getCoordinate();
                } else {
                    Utils.toastShowing(mCtx, getString(R.string.auto_receipt_inform_point));
                }

                break;
            case R.id.latest_btn:
                Utils.toastShowing(mCtx, "최근 도착지");
                i.putExtra("type", LATELY);
                // The picked entry comes back through onActivityResult, which matches on the
                // child's result code rather than on this request code.
                startActivityForResult(i, LATELY);
                break;

            case R.id.home_btn:

                Utils.toastShowing(mCtx, "집으로 버튼");
                // mDb comes from the base class. The first home row is used, and its lat/lng are
                // stored as strings, so they are parsed before being sent on.
                ArrayList<AutoDaeriArriveVO> list = mDb.SelectHome();
                if (list == null || list.size() <= 0) {
                    Toast.makeText(mCtx, getString(R.string.auto_receipt_toast_error_not_home), Toast.LENGTH_SHORT).show();
                    return;
                }
                AutoDaeriArriveVO homeData = list.get(0);
                Intent homeIntent = new Intent();
                homeIntent.putExtra("location", homeData.getAddress());
                homeIntent.putExtra("lat", Double.parseDouble(homeData.getLat()));
                homeIntent.putExtra("lng", Double.parseDouble(homeData.getLng()));
                // The caller tells start, via and end apart by this result code, not by a request
                // code.
                setResult(searchType, homeIntent);
                finish();

                break;
            case R.id.book_mark_btn:
                Utils.toastShowing(mCtx, "즐겨찾기 버튼");
                i.putExtra("type", BOOKMARK);
                startActivityForResult(i, BOOKMARK);
                break;
            case R.id.current_btn:
                Utils.toastShowing(mCtx, "현재위치");
                currentPosition();

                break;
            case R.id.map_call:
                Utils.toastShowing(mCtx, "상담원연결");
                Utils.callTel(mCtx, callNumber);
                break;
            case R.id.map_submit:
            case R.id.map_select:

                Utils.toastShowing(mCtx, v.getId() == R.id.map_select ? "위치 선택" : "출발,도착지 설정");
                // Some address text must be present before the region lookup runs.
                if (map_my_addr.getText().toString().length() != 0 && !map_my_addr.getText().toString().isEmpty()) {

                    Intent intent = new Intent();
                    // getGeoCodeToAddress waits on its task with get(), so this click handler does
                    // not continue until the HTTP region lookup returns.
                    String region = getGeoCodeToAddress(Double.toString(selectLat), Double.toString(selectLng));
                    if (region == null) {
                        // getGeoCodeToAddress has asked the user to search again.
                        break;
                    }

                    // "location" is sent as "<region>&<display name>"
                    if (flagCheck && searchType != AutoDaeriMainActivity.END_POINT) {

                        // With region "X" and edit text "Y" this sends "X&Y".
                        intent.putExtra("location", region + "&" + pointEdit.getText().toString());
                    } else if (!flagCheck && searchType != AutoDaeriMainActivity.END_POINT) {

                        intent.putExtra("location", region + "&" + map_my_addr.getText().toString());
                    } else {

                        // For the end point the region is used on both sides of the '&'.
                        intent.putExtra("location", region + "&" + region);
                    }
                    // These are the last reverse-geocoded camera center. A picked search hit moves
                    // the camera, so the camera-change task then updates them to that spot.
                    intent.putExtra("lat", selectLat);
                    intent.putExtra("lng", selectLng);
                    setResult(searchType, intent);
                    finish();

                } else {

                    Toast.makeText(mCtx, "위치를 확인해주세요", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    /**
     * Forward-geocodes an address with the Google geocoding web service on the calling thread, so
     * it must not be called from the main thread. It returns {lat, lng} from the first result, or
     * null on a non-200 status, an IOException or a JSONException.
     */
    public static double[] getAdressToPosition(String address) {
        double[] location = null;
        HttpURLConnection con = null;
        String geoCodeUrl = "https://maps.googleapis.com/maps/api/geocode/json?sensor=false" + "&address=";
        try {
            geoCodeUrl += URLEncoder.encode(address, "utf-8");
            URL url = new URL(geoCodeUrl);
            con = (HttpURLConnection) url.openConnection();

            // Only the read timeout is set, to 1 second; the connect timeout keeps the default.
            con.setReadTimeout(1000);

            // HTTP_OK is the inherited constant 200, so this comparison works on a plain
            // HttpURLConnection too.
            if (con.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) { // 문자열이 있으면
                    builder.append(line).append("\n"); // builder에 넣기
                }

                JSONObject jsonObj = new JSONObject(builder.toString()); // 문자열을 JSON객체로 전환
                JSONArray resultsArray = (JSONArray) jsonObj.get("results"); // results를 JSON 배열로
                // An empty "results" array makes get(0) throw JSONException; it is caught below
                // and null is returned.
                JSONObject mainObj = (JSONObject) resultsArray.get(0); // mainObj에 배열의 0번째 항목을 넣음
                JSONObject geometryObj = (JSONObject) mainObj.get("geometry");
                JSONObject locationObj = (JSONObject) geometryObj.get("location");
                location = new double[2]; // 배열의 길이가 2
                // obj.get의 결과가 Object형태이기때문에 String.valueOf로 변환
                location[0] = Double.parseDouble(String.valueOf(locationObj.get("lat")));
                location[1] = Double.parseDouble(String.valueOf(locationObj.get("lng")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (con != null)
                con.disconnect();
        }
        return location;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code from the child activity, not the request code, selects the branch. Both
        // branches forward the picked address with searchType (the point type this screen was
        // opened for) as this activity's result code, as the other picks do. lat
        // and lng arrive as strings and are parsed here, so a non-numeric value throws
        // NumberFormatException.
        if (resultCode == LATELY) {
            if (data.getExtras() == null || data.getExtras().getString("address").length() <= 0) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("location", data.getExtras().getString("address"));
            intent.putExtra("lat", Double.parseDouble(data.getExtras().getString("lat")));
            intent.putExtra("lng", Double.parseDouble(data.getExtras().getString("lng")));
            setResult(searchType, intent);
            finish();
        } else if (resultCode == BOOKMARK) {
            if (data.getExtras() == null || data.getExtras().getString("address").length() <= 0) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("location", data.getExtras().getString("address"));
            intent.putExtra("lat", Double.parseDouble(data.getExtras().getString("lat")));
            intent.putExtra("lng", Double.parseDouble(data.getExtras().getString("lng")));
            setResult(searchType, intent);
            finish();
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * The dialog is kept in cDialog so that locationOnItemClick can dismiss it after a pick.
     */
    private void showSelectPopup(final ArrayList<AutoDaeriLocationVO> list) {
        /** 팝업 호출 */
        cDialog = new AutoDaeriCustomDialog(mCtx, list, locationOnItemClick);
        cDialog.show();
    }

    /**
     * A pick fills the edit text with the title and moves the camera at zoom 17, which fires the
     * camera-change task and updates the address and selected point. It also sets flagCheck so
     * submit uses the title.
     */
    AdapterView.OnItemClickListener locationOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            item = (AutoDaeriLocationVO) parent.getAdapter().getItem(position);
            pointEdit.setText(item.getTitle());
            LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
            gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            flagCheck = true;
            cDialog.dismiss();
        }
    };

    /**
     * Registers both listeners with a 0 ms and 0 m minimum, so every fix is delivered to
     * getLastLocation. It then jumps the camera to the best provider's last known fix, if there is
     * one.
     */
    private void currentPosition() {
        String bestProvider;
        locationManager = (LocationManager) mCtx
                .getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 지도상에 위치를 결정하는 기준
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 지도상에 위치 찾고자 하는경우 배터리소모 정도
        criteria.setAltitudeRequired(false); // 고도-현재 기기가 위치한 고도의 영향유무
        criteria.setBearingRequired(false); // 베어링(위도와 경도를 사용하여 한지점에서부터 다른지점으로 이동하는 경로나 코스의 방향을 표시
        criteria.setSpeedRequired(false); // 속도-현재 속도의 이동 유무
        criteria.setCostAllowed(true); // 구매/과금-비용발생

        // With enabledOnly true this returns null when no enabled provider fits the criteria, and
        // the best-provider registration is then skipped.
        bestProvider = locationManager.getBestProvider(criteria, true);
        if (bestProvider != null) {
            // Check Permissions Now
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                locationManager.requestLocationUpdates(bestProvider, 0, 0, mBestLocationListener);
            }
        }

        // GPS is registered as well whenever it is enabled, with its own listener, so a fix from
        // either source moves the camera.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mGpsLocationListener);
        }

        // Check Permissions Now
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            // With no enabled provider there is no last known location to show.
            Location location = bestProvider == null ? null : locationManager.getLastKnownLocation(bestProvider);
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // newLatLng keeps the current zoom, unlike the zoom-17 moves elsewhere.
                gmap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }
    }

    /**
     * Setting locationManager to null makes later calls no-ops until currentPosition assigns it
     * again.
     */
    private void removeLocationUpdate() {
        if (locationManager != null) {
            locationManager.removeUpdates(mGpsLocationListener);
            locationManager.removeUpdates(mBestLocationListener);
            locationManager = null;
        }
    }

    /**
     * Updates still running when the screen closes are stopped with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeLocationUpdate();
    }

    /**
     * Only onLocationChanged acts; provider and status callbacks are ignored.
     */
    private class MapLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            getLastLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

    }

    /**
     * Stores each fix in pref and centers the camera on it at zoom 17. Updates stop once a fix
     * reports accuracy under 2000 m: a 2500 m fix keeps listening, a 30 m fix unregisters both
     * listeners. Any exception, for example from a null gmap, is only printed.
     */
    private void getLastLocation(Location location) {
        try {
            if (location != null) {
                pref.setLocationLat(location.getLatitude());
                pref.setLocationLon(location.getLongitude());
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                if (location.getAccuracy() < 2000) {
                    removeLocationUpdate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the query and returns early when it is empty; otherwise the search runs in
     * getCoordivateAsyncTask.
     */
    public void getCoordinate() {
        Log.d(TAG, "getCoordinate() 실행");

        String address = pointEdit.getText().toString();
        if (address == null || address.isEmpty()) {
            return;
        }
        new getCoordivateAsyncTask().execute(address);
    }

    /**
     * Keyword search, the fallback when the address lookup finds nothing. It blocks on HTTP, so it
     * is called from getCoordivateAsyncTask's background thread, and it posts the toast or the
     * picker to the UI thread. It always returns 0.
     */
    public int keyword(final String address) {
        String uri = "";
        try {
            uri = String.format(QUERY_KEYWORD, URLEncoder.encode(address, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpClient client = new DefaultHttpClient();

        HttpGet get = new HttpGet(uri);

        HttpResponse response = null;
        try {
            response = client.execute(get);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mCtx, R.string.auto_receipt_toast_error_search_location, Toast.LENGTH_SHORT).show();
                }
            });
            return 0;
        }
        HttpEntity entity = response.getEntity();

        try {

            if (entity != null) {
                // The whole body is URL-decoded before it is parsed as JSON.
                JSONObject jObject = new JSONObject(URLDecoder.decode(EntityUtils.toString(entity)));
                final JSONObject channelObject = jObject.getJSONObject("channel");
                // channelObj is overwritten with the "info" object here, whereas the address
                // lookup stores the "channel" object in it.
                channelObj = channelObject.getJSONObject("info");
                // totalCount is compared as the string "0", so a count of zero ends the search
                // with an error toast.
                if (channelObj.getString("totalCount").equals("0")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mCtx, R.string.auto_receipt_toast_error_search_location, Toast.LENGTH_SHORT).show();
                        }
                    });

                    return 0;
                }
                final JSONArray itemArr = channelObject.getJSONArray("item");

                this.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            ArrayList<AutoDaeriLocationVO> list = new ArrayList<AutoDaeriLocationVO>();
                            for (int i = 0; i < itemArr.length(); i++) {

                                JSONObject item = itemArr.getJSONObject(i);
                                // Keyword hits use the keys "latitude" and "longitude", while
                                // address hits use "lat" and "lng".
                                list.add(new AutoDaeriLocationVO(item.getString("title"), item.getString("latitude"), item.getString("longitude")));

                            }
                            if (list.size() > 0) {
                                showSelectPopup(list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Shows the spinner, runs the address lookup and, when needed, the keyword fallback inside
     * doInBackground, so the spinner covers both. The Integer result is always 0 and is ignored.
     */
    private class getCoordivateAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A dialog that is still showing from an earlier search is dismissed before being
            // shown again.
            if (progressDialog.isShowing()) progressDialog.dismiss();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if (progressDialog.isShowing()) progressDialog.dismiss();
        }

        @Override
        protected Integer doInBackground(String... params) {
            String uri = "";
            try {
                uri = String.format(DAUM_COORDINATE, URLEncoder.encode(params[0], "UTF-8"));
                Log.d(TAG, "DAUM_COORDINATE uri : " + uri);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            HttpClient client = new DefaultHttpClient();

            HttpGet get = new HttpGet(uri);

            HttpResponse response = null;
            try {
                response = client.execute(get);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (response == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mCtx, R.string.auto_receipt_toast_error_search_location, Toast.LENGTH_SHORT).show();
                    }
                });
                return 0;
            }

            HttpEntity entity = response.getEntity();

            try {

                if (entity != null) {
                    JSONObject jObject = new JSONObject(URLDecoder.decode(EntityUtils.toString(entity)));
                    channelObj = jObject.getJSONObject("channel");
                    // A "result" of "0" means no address match; the same raw query is then sent to
                    // keyword search, and this task ends.
                    if (channelObj.getString("result").equals("0")) {
                        keyword(params[0]);
                        return 0;
                    }
                    final JSONArray itemArr = channelObj.getJSONArray("item");

                    // The list is built and the dialog shown on the UI thread, because the
                    // dialog's views must be created there.
                    AutoDaeriMapActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                ArrayList<AutoDaeriLocationVO> list = new ArrayList<AutoDaeriLocationVO>();
                                for (int i = 0; i < itemArr.length(); i++) {
                                    JSONObject item = itemArr.getJSONObject(i);
                                    list.add(new AutoDaeriLocationVO(item.getString("title"), item.getString("lat"), item.getString("lng")));
                                }
                                if (list.size() > 0) {
                                    showSelectPopup(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            } catch (ParseException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Fetches detailed-address JSON for a coordinate, with param[0] as latitude and param[1] as
     * longitude. It returns the parsed object, or null on a non-200 status or any exception,
     * including a non-numeric parameter.
     */
    public JSONObject getMapData(String[] param) {
        JSONObject obj = null;

        HttpURLConnection con = null;
        String appKey = "YOUR_DAUM_DETAIL_API_KEY";

        try {
            // x takes the longitude and y the latitude. Both go through Float, so only about seven
            // significant digits of each coordinate are sent.
            String uri = System.getProperty("jang1110.daum.base", "https://apis.daum.net/") + "local/geo/coord2detailaddr?apikey=" + appKey
                    + "&x=" + Float.parseFloat(param[1])
                    + "&y=" + Float.parseFloat(param[0])
                    + "&inputCoordSystem=WGS84"
                    + "&output=json";
            URL url = new URL(uri);
            con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.setDoOutput(false);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("Accept", "application/json");
            con.setRequestMethod("GET");
            con.connect();

            if (con.getResponseCode() == HttpsURLConnection.HTTP_OK) { //정상응답
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {    // 문자열이 있으면
                    builder.append(line + "\n");    // builder에 넣기
                }

                reader.close();

                obj = new JSONObject(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null)
                con.disconnect();
        }
        return obj;
    }

    /**
     * Runs getMapData off the UI thread and returns its "region" string, or null when there is no
     * object or no such key.
     */
    private class GetGeoCodeToAddressAsynkTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            JSONObject obj = getMapData(params);
            String state = null;
            try {
                // getMapData returns null on any failure, and the state then stays null.
                state = obj.getString("region");
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
            return state;
        }

        @Override
        protected void onPostExecute(String s) {
            // Adds nothing; the caller takes the result through get() instead.
            super.onPostExecute(s);
        }
    }


    /**
     * Starts the region lookup and blocks for its result. After an InterruptedException or
     * ExecutionException the result stays null and is returned without the retry toast.
     */
    private String getGeoCodeToAddress(String lat, String lng) {
        String result = null;

        try {
            result = new GetGeoCodeToAddressAsynkTask().execute(lat, lng).get();
            // A null or empty region shows a retry toast and returns null, and the submit handler
            // then keeps the screen open.
            if (result == null || result.equals("")) {

                Utils.toastShowing(mCtx, "검색을 다시해주세요");
                return null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return result;
    }
}
