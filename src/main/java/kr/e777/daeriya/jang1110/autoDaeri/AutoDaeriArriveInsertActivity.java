/*
 * Shows a map centred on the stored location, lets the user search by text, and saves the map
 * centre as a home or bookmark entry in the local database. A text search first goes to the
 * address-to-coordinate endpoint and, if that reports no result, falls back to the keyword
 * endpoint; either way the matches are listed in a dialog, and picking one moves the camera. Every
 * camera move starts a reverse geocode that updates selectLat, selectLng and the address label, so
 * the insert button saves the last camera change that resolved. On insert, the region text is
 * fetched from a third endpoint by blocking on an AsyncTask, then written to the database before
 * the screen closes. selectLat and selectLng are written on background threads and read on the UI
 * thread.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.google.android.gms.maps.model.MarkerOptions;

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

/**
 * Lets the user pick a destination on a map and save it as the home address (type HOMEUPDATE) or as a
 * bookmark (type BOOKMARKINSERT). The saved point is always the map's camera centre, not the searched text.
 */
public class AutoDaeriArriveInsertActivity extends AutoDaeriBaseActivity implements OnMapReadyCallback {

    private EditText arriveEdit;
    private TextView arriveInsert, arriveInsertAddr;
    private Geocoder geoCoder;
    /**
     * Coordinates of the last camera target that CameraChangedAsynkTask resolved; they stay 0.0
     * until the first successful reverse geocode and are the values the insert button saves.
     */
    private double selectLat;
    private double selectLng;
    private SupportMapFragment supportmap;
    /**
     * Starting camera position, read from preferences in setInitialize and unboxed when the
     * delayed runnable builds its LatLng.
     */
    private Double lat, lng;
    private GoogleMap gmap;
    private AutoDaeriCustomDialog cDialog;
    /**
     * Stays 0 when the screen has no extras, which matches neither branch of the insert button.
     */
    private int searchType = 0;
    private Dialog progressDialog = null;
    /**
     * Format template for the address-to-coordinate request: %s receives the URL-encoded search
     * text. The base can be replaced through the jang1110.daum.base system property; otherwise the
     * default base shown is used.
     */
    public String DAUM_COORDINATE = System.getProperty("jang1110.daum.base", "https://apis.daum.net/") + "local/geo/addr2coord?apikey=YOUR_DAUM_API_KEY&q=%s&output=json";
    /**
     * Keyword-search template, built the same way as DAUM_COORDINATE; it is used only as the
     * fallback in keyword().
     */
    public String QUERY_KEYWORD = System.getProperty("jang1110.daum.base", "https://apis.daum.net/") + "local/v1/search/keyword.json?apikey=YOUR_DAUM_API_KEY&query=%s&output=json";
    /**
     * Overwritten by each search response: the coordinate path stores "channel" here, and the
     * keyword path stores "channel.info".
     */
    private JSONObject channelObj;
    /**
     * Set to true when the user picks a search result in locationOnItemClick.
     */
    private boolean isSearched = false;
    /**
     * Search result most recently picked from the dialog.
     */
    private AutoDaeriLocationVO item;
    /**
     * Result of the last InsertArrive call, which decides the success or failure toast.
     */
    protected boolean check = false;
    /**
     * Set to true together with isSearched when a search result is picked.
     */
    private boolean flagCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.auto_receipt_arrive_insert);

        arriveEdit = (EditText) findViewById(R.id.arrive_insert_text);
        arriveEdit.requestFocus();
        arriveInsert = (TextView) findViewById(R.id.arrive_insert);
        arriveInsertAddr = (TextView) findViewById(R.id.arrive_insert_addr);

        geoCoder = new Geocoder(this);

        // Both buttons route to onClick below, which switches on the view id.
        findViewById(R.id.arrive_search).setOnClickListener(this);
        arriveInsert.setOnClickListener(this);

        // Non-cancelable spinner shown by getCoordivateAsyncTask. The keyword fallback runs inside
        // that task's doInBackground, so the spinner stays up until the fallback returns too.
        progressDialog = new Dialog(this, R.style.Dialog);
        progressDialog.setCancelable(false);
        progressDialog.addContentView(new ProgressBar(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Without extras, setInitialize is skipped: the map is never requested, no camera listener
        // is set, and searchType stays 0.
        if (getIntent().getExtras() != null) {
            setInitialize();
        }
    }

    /**
     * The type extra decides both the title and which branch of the insert button runs. Any value
     * other than HOMEUPDATE or BOOKMARKINSERT leaves the title empty and saves nothing.
     */
    private void setInitialize() {
        // getInt returns 0 when the "type" key is missing, which selects neither title.
        searchType = getIntent().getExtras().getInt("type");
        String activityTitle = "";
        if (searchType == AutoDaeriArriveSetActivity.HOMEUPDATE) {
            activityTitle = getString(R.string.auto_receipt_at_home);
        } else if (searchType == AutoDaeriArriveSetActivity.BOOKMARKINSERT) {
            activityTitle = getString(R.string.auto_receipt_book_mark);
        }
        lat = pref.getLocationLat();
        lng = pref.getLocationLon();
        Log.d("loc_today", "insert+ lat : " + lat.toString() + " , lng : " + lng.toString());
        this.setTitle(activityTitle);
        supportmap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.auto_receipt_arrive_map);
        supportmap.getMapAsync(this);
        // gmap is only assigned in onMapReady, so this runs after a 300 ms delay in the hope that
        // the map is ready. If it is still null, the NullPointerException is caught and the same is
        // tried again 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LatLng latLng = new LatLng(lat, lng);
                    // If neither location permission is granted, the runnable returns without
                    // retrying. The camera listener is then never registered, so selectLat,
                    // selectLng and the address label are never set, and the insert button only
                    // shows its toast.
                    if (ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // no location permission granted
                        return;
                    }
                    gmap.setMyLocationEnabled(true);
                    // Zoom 17 is also used when a search result is picked, so both views have the
                    // same scale.
                    gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    gmap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                        @Override
                        public void onCameraChange(CameraPosition cameraPosition) {
                            // Each camera change, including moveCamera calls made after a search
                            // pick, starts a new lookup. execute() uses AsyncTask's default serial
                            // executor, so the lookups run one after another in camera-move order.
                            new CameraChangedAsynkTask().execute(cameraPosition);
                        }
                    });

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // The isFinishing check stops the retry loop once the activity is closing.
                    if (!isFinishing()) new Handler().postDelayed(this, 300);
                }
            }
        }, 300);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The only place gmap is assigned; the delayed runnable in setInitialize and
        // locationOnItemClick depend on it.
        gmap = googleMap;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Built on every click but filled and stored only by the insert branch.
        AutoDaeriArriveVO arriveVO = new AutoDaeriArriveVO();
        switch (v.getId()) {
            case R.id.arrive_search:
                // Empty text shows a toast and sends no request.
                if (arriveEdit.getText().toString().length() > 0) {
                    getCoordinate();
                } else {
                    Toast.makeText(mCtx, getString(R.string.auto_receipt_inform_point), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.arrive_insert:
                // The label is empty until a camera change has been reverse-geocoded, so this
                // blocks saving before any point has resolved.
                if (arriveInsertAddr.getText().toString().length() == 0 || arriveInsertAddr.getText().toString().isEmpty()) {
                    Toast.makeText(mCtx, "위치를 확인해주세요", Toast.LENGTH_SHORT).show();
                } else {
                    // get() in getGeoCodeToAddress blocks the UI thread until the network lookup
                    // finishes. The region goes on both sides of the "&"; without one nothing is
                    // saved and the screen stays open, as getGeoCodeToAddress asked for a new search.
                    String region = getGeoCodeToAddress(Double.toString(selectLat), Double.toString(selectLng));
                    if (region == null) {
                        break;
                    }
                    if (searchType == AutoDaeriArriveSetActivity.HOMEUPDATE) {
                        // For example, a region "R" is stored as the address "R&R".
                        arriveVO.setAddress(region + "&" + region);
                        arriveVO.setLat(Double.toString(selectLat));
                        arriveVO.setLng(Double.toString(selectLng));
                        // Home entries use arrive_type "1".
                        arriveVO.setArrive_type("1");
                        // Deletes the first row SelectHome returns before inserting, so a new home
                        // replaces the old one rather than adding to it.
                        if (mDb.SelectHome() != null && mDb.SelectHome().size() > 0) {
                            mDb.deleteArrive("" + mDb.SelectHome().get(0).get_id());
                        }
                        check = mDb.InsertArrive(arriveVO);
                        if (check) {
                            Toast.makeText(mCtx, R.string.auto_receipt_home_success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mCtx, R.string.auto_receipt_home_fail, Toast.LENGTH_SHORT).show();
                        }
                    } else if (searchType == AutoDaeriArriveSetActivity.BOOKMARKINSERT) {
                        // Bookmarks are appended without deleting anything, with arrive_type "2".
                        arriveVO.setAddress(region + "&" + region);
                        arriveVO.setLat(Double.toString(selectLat));
                        arriveVO.setLng(Double.toString(selectLng));
                        arriveVO.setArrive_type("2");
                        check = mDb.InsertArrive(arriveVO);
                        if (check) {
                            Toast.makeText(mCtx, R.string.auto_receipt_bookmark_success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mCtx, R.string.auto_receipt_bookmark_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs whether the insert succeeded or failed, and also when searchType
                    // matched neither branch.
                    finish();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Starts the coordinate search with the raw text. The request, the fallback and the result
     * popup all follow from getCoordivateAsyncTask.
     */
    public void getCoordinate() {
        String address = arriveEdit.getText().toString();
        if (address != null && !address.isEmpty()) {
            new getCoordivateAsyncTask().execute(address);
        }

    }

    /**
     * Runs on the calling thread; it is called from getCoordivateAsyncTask.doInBackground, so the
     * request runs off the UI thread. It returns 0 on every path, and results reach the user only
     * through showSelectPopup or a toast. Items are read with the keys "latitude" and "longitude",
     * unlike the "lat" and "lng" used by the coordinate path.
     */
    public int keyword(String queryString) {
        // 주소 검색
        HttpClient client = new DefaultHttpClient();
        String resultURL = "";
        try {

            // UTF-8 is always supported by Java, so this catch is not reached in practice.
            resultURL = String.format(QUERY_KEYWORD, URLEncoder.encode(queryString, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpGet getRequest = new HttpGet(resultURL);
        HttpResponse resp = null;
        try {
            // 키워드 검색 GET 요청
            resp = client.execute(getRequest);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // resp is null when execute threw, for example on a network failure; the user gets a toast
        // on the UI thread.
        if (resp == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mCtx, R.string.auto_receipt_toast_error_search_location, Toast.LENGTH_SHORT).show();
                }
            });
            return 0;
        }
        HttpEntity entity = resp.getEntity();
        if (entity != null) {
            try {

                String result = EntityUtils.toString(entity);
                // The whole body is URL-decoded before JSON parsing, so a "+" or a percent escape
                // inside the JSON text is turned into a space or the decoded character.
                result = URLDecoder.decode(result);

                JSONObject jres = new JSONObject(result);

                JSONObject channelObject = jres.getJSONObject("channel");
                channelObj = channelObject.getJSONObject("info");

                // totalCount is compared as a string; only an exact "0" counts as no result.
                if (channelObj.getString("totalCount").equals("0")) {
                    // 검색 결과 없음

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(mCtx, R.string.auto_receipt_toast_error_search_location, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                    return 0;
                }

                final JSONArray itemArr = channelObject.getJSONArray("item");

                // The list is built on the UI thread. A malformed item throws JSONException, which
                // aborts the loop before the popup, so no list is shown at all.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            ArrayList<AutoDaeriLocationVO> addrList = new ArrayList<AutoDaeriLocationVO>();

                            for (int i = 0; i < itemArr.length(); i++) {
                                JSONObject object = itemArr.getJSONObject(i);
                                addrList.add(new AutoDaeriLocationVO(object.getString("title"), object
                                        .getString("latitude"), object.getString("longitude")));
                            }
                            // An empty item array shows neither a popup nor a toast.
                            if (addrList.size() > 0) {
                                showSelectPopup(addrList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

            } catch (ParseException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    // 유저가 자기가 원하는 주소를 선택할 수 있도록 팝업창 띄우기.
    private void showSelectPopup(final ArrayList<AutoDaeriLocationVO> addrList) {
        // A new dialog is made for every search; it is kept in cDialog so locationOnItemClick can
        // dismiss it.
        cDialog = new AutoDaeriCustomDialog(mCtx, addrList, locationOnItemClick);
        cDialog.show();
    }

    /**
     * Picking a result moves the camera, which fires the camera-change listener; that lookup then
     * sets selectLat, selectLng and the address label. The picked title only fills the search box.
     */
    AdapterView.OnItemClickListener locationOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            item = (AutoDaeriLocationVO) parent.getAdapter().getItem(position);
            isSearched = true;

            arriveEdit.setText(item.getTitle());

            // The lat and lng strings come straight from the JSON items; a non-numeric value makes
            // parseDouble throw here.
            LatLng target = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));

            // Markers are only added, so each pick leaves the markers of earlier picks on the map.
            gmap.addMarker(new MarkerOptions().position(target));
            gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17));
            flagCheck = true;
            cDialog.dismiss();
        }
    };

    /**
     * Empty; the result dialog is given locationOnItemClick instead.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    /**
     * Reverse-geocodes a camera target with the platform Geocoder, asking for at most one address,
     * then writes the text to arriveInsertAddr on the UI thread.
     */
    private class CameraChangedAsynkTask extends AsyncTask<CameraPosition, Void, Void> {

        @Override
        protected Void doInBackground(CameraPosition... params) {

            LatLng target = params[0].target;

            try {


                final List<Address> addresses = geoCoder.getFromLocation(
                        target.latitude,  // 위도
                        target.longitude, // 경도
                        1); // 얻어올 값의 개수

                // Assigned only after getFromLocation returns, so an IOException keeps the
                // previous point and label.
                selectLat = target.latitude;
                selectLng = target.longitude;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuffer stringBuffer = new StringBuffer();
                        if (addresses != null) {
                            for (Address address : addresses) {
                                // Address lines are appended with no separator, and the label is
                                // reset after each line. For lines "A" and "B" the label ends as
                                // "AB" followed by a newline, after the two fixed prefixes are
                                // removed.
                                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                                    stringBuffer.append(address.getAddressLine(i));

                                    String addr = stringBuffer.toString() + "\n";
                                    // replace removes every occurrence of each prefix, not just a
                                    // leading one.
                                    addr = addr.replace("대한민국 ", "");
                                    addr = addr.replace("남한 ", "");
                                    arriveInsertAddr.setText(addr);
                                }
                            }
                        }
                    }
                });


            } catch (IOException e) {
                // 위도 경도로 주소 얻어오기에 실패
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Returns the "region" field for the coordinates, or null if the lookup fails or the field is
     * empty. On either, a toast asks the user to search again. This must be called on the UI thread
     * because it shows a Toast.
     */
    private String getGeoCodeToAddress(String lat, String lng) {
        String region = null;
        try {
            // get() waits on the calling thread for doInBackground; a null from getMapData or a
            // missing field arrives here as null.
            region = new GetGeoCodeToAddressAsynkTask().execute(lat, lng).get();
            // Null and the empty string are handled the same way: a toast, then null returned.
            if (region == null || region.equals("")) {
                Toast.makeText(mCtx, "검색을 다시해주세요", Toast.LENGTH_SHORT).show();
                region = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return region;
    }

    /**
     * Calls the coordinate-to-address endpoint with coordinates[0] as latitude and coordinates[1]
     * as longitude, sent as y and x. Each value passes through Float.parseFloat, so only float
     * precision (about seven significant digits) reaches the query. Returns null on a non-200
     * response or on any exception.
     */
    public JSONObject getMapData(String[] coordinates) {
        HttpURLConnection con = null;
        StringBuilder sb = null;
        JSONObject jsonObj = null;
        try {
            URL url = new URL(System.getProperty("jang1110.daum.base", "https://apis.daum.net/") + "local/geo/coord2detailaddr?apikey=YOUR_DAUM_ADDR_API_KEY&x="
                    + Float.parseFloat(coordinates[1]) + "&y=" + Float.parseFloat(coordinates[0]) + "&inputCoordSystem=WGS84&output=json"
            );
            con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.setDoOutput(false);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("Accept", "application/json");
            con.setRequestMethod("GET");
            con.connect();

            // Only status 200 is parsed; any other status leaves jsonObj null.
            if (con.getResponseCode() == HttpsURLConnection.HTTP_OK) { // 정상 호출 200
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"));
                String line;

                sb = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    // Each line is re-terminated with "\n" before the whole text is parsed as one
                    // JSON object.
                    sb.append(line + "\n");
                }
                br.close();
                jsonObj = new JSONObject(sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            con.disconnect();
        }
        return jsonObj;
    }

    private class GetGeoCodeToAddressAsynkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // params are the latitude and longitude strings passed by getGeoCodeToAddress, in that
            // order.
            JSONObject jsonObject = getMapData(params);
            String region = null;
            try {

                // A null jsonObject from getMapData, a failed lookup, leaves region null.
                region = jsonObject.getString("region");

            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
            return region;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }

    /**
     * Coordinate search task. The Integer result is always 0; results are delivered by
     * showSelectPopup or a toast, and the keyword fallback runs inside doInBackground.
     */
    private class getCoordivateAsyncTask extends AsyncTask<String, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared dialog is dismissed and shown again, so it is open while the request
            // runs.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

            // Reached after the coordinate request and any keyword fallback have both finished.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Integer doInBackground(String... params) {
            // 주소 검색
            HttpClient client = new DefaultHttpClient();
            String resultURL = "";
            try {

                // The search text is URL-encoded before it fills %s in the template.
                resultURL = String.format(DAUM_COORDINATE, URLEncoder.encode(params[0], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            HttpGet getRequest = new HttpGet(resultURL);
            HttpResponse resp = null;

            try {
                // 주소를 좌표로 변환하기 위한 GET 요청
                resp = client.execute(getRequest);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (resp == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mCtx, R.string.auto_receipt_toast_error_search_location, Toast.LENGTH_SHORT).show();
                    }
                });
                return 0;
            }
            HttpEntity entity = resp.getEntity();
            if (entity != null) {
                try {
                    String result = EntityUtils.toString(entity);
                    result = URLDecoder.decode(result);
                    JSONObject jres = new JSONObject(result);

                    channelObj = jres.getJSONObject("channel");
                    // A "result" of "0" falls back to the keyword search on this same background
                    // thread, with the same raw text.
                    if (channelObj.getString("result").equals("0")) {
                        // 검색 결과없음.
                        keyword(params[0]);
                        return 0;
                    }
                    // Items here carry "lat" and "lng" keys, read by the popup loop below.
                    final JSONArray itemArr = channelObj.getJSONArray("item");

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                ArrayList<AutoDaeriLocationVO> addrList = new ArrayList<AutoDaeriLocationVO>();

                                for (int i = 0; i < itemArr.length(); i++) {
                                    JSONObject object = itemArr.getJSONObject(i);
                                    addrList.add(new AutoDaeriLocationVO(object.getString("title"), object
                                            .getString("lat"), object.getString("lng")));
                                }

                                if (addrList.size() > 0) {
                                    showSelectPopup(addrList);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Every path returns 0; onPostExecute ignores the value and only hides the spinner.
            return 0;
        }
    }
}
