/*
 * Lets a customer book a driver: pick a start point, an optional middle point and an end point on
 * AutoDaeriMapActivity, choose cash or card, adjust fare and tip, and send the order to the
 * server. Each picked point comes back through onActivityResult, which stores its address and
 * coordinates; once both start and end are set, calculateDistance shows the distance and asks the
 * server for a fare. Switching payment type repeats that fare request, because the charge type is
 * part of it. Submitting builds a JSON order from the screen fields, the codes returned by the
 * fare check and, for card, the card dialog's data, and a card order the server accepts is also
 * saved locally with its order number. A cancelled result additionally starts location updates
 * that keep saving the latest position to preferences until one is accurate enough.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : 대리기사 접수화면
 */
public class AutoDaeriMainActivity extends AutoDaeriBaseActivity {
    private TextView startPointText;
    private TextView middlePointText;
    private TextView endPointText;
    private TextView cardBtn;
    private TextView cashBtn;
    /**
     * Replaced with a new dialog on every card-button tap; submit reads the card data from
     * whichever instance is current.
     */
    public AutoDaeriCard cardDialog;
    /**
     * Goes into charge_type for both the fare check and the order, and decides whether card fields
     * are sent and the order is saved locally.
     */
    private boolean isCard = false;
    /**
     * One Intent reused for every launch of the point picker, so each launch overwrites its
     * extras, while any extra put only once stays on it.
     */
    private Intent intent;
    private TextView distanceText;
    private TextView expectationPayment;
    private EditText etcMemo;
    private TextView etcTip;

    /**
     * Address parts taken from before the "&" in the picker's result; address1 and address3 are
     * what the fare check sends.
     */
    private String address1;
    private String address2;
    private String address3;
    /**
     * Kept as a field because the asynchronous order response fills in its order number and saves
     * it.
     */
    private AutoDaeriOrderVO orderVO;

    /**
     * Used as request codes, as the picker's "type" extra, and as the result codes matched in
     * onActivityResult.
     */
    public final static int START_POINT = 1000;
    public final static int MIDDLE_POINT = 1001;
    public final static int END_POINT = 1002;

    /**
     * A value of 0 means "not picked yet"; calculateDistance skips its work while any start or end
     * coordinate is still 0.
     */
    private double sLat = 0;
    private double sLng = 0;
    private double mLat = 0;
    private double mLng = 0;
    private double eLat = 0;
    private double eLng = 0;

    private LocationManager locationManager;
    /**
     * Two separate listeners, one for the best provider and one for GPS, so that
     * removeLocationUpdate can stop each one.
     */
    private final MapLocationListener mBestLocationListener = new MapLocationListener();
    private final MapLocationListener mGpsLocationListener = new MapLocationListener();

    /**
     * Both must be true before calculateDistance requests a fare; they are set once a start or end
     * point is picked and never reset.
     */
    private boolean sCheck = false;
    private boolean eCheck = false;

    /**
     * Taken from a successful fare check and sent back unchanged with the order; they stay null
     * until a fare check succeeds.
     */
    private String sCode = null;
    private String eCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.auto_receipt_activity_main);
        setTitle(getString(R.string.auto_receipt));
        distanceText = (TextView) findViewById(R.id.expectation_distance_text);
        cardBtn = (TextView) findViewById(R.id.payment_type_card);
        cashBtn = (TextView) findViewById(R.id.payment_type_cash);
        startPointText = (TextView) findViewById(R.id.start_point_text);
        middlePointText = (TextView) findViewById(R.id.middle_point_text);
        endPointText = (TextView) findViewById(R.id.end_point_text);
        expectationPayment = (TextView) findViewById(R.id.expectation_payment_edit);
        etcMemo = (EditText) findViewById(R.id.etc_memo);
        etcTip = (TextView) findViewById(R.id.etc_tip);
        cardBtn.setOnClickListener(this);
        cashBtn.setOnClickListener(this);

        findViewById(R.id.search_start_point_btn).setOnClickListener(this);
        findViewById(R.id.search_middle_point_btn).setOnClickListener(this);
        findViewById(R.id.search_end_point_btn).setOnClickListener(this);
        findViewById(R.id.submit_auto_receipt_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

        findViewById(R.id.pay_plus).setOnClickListener(this);
        findViewById(R.id.pay_minus).setOnClickListener(this);
        findViewById(R.id.tip_plus).setOnClickListener(this);
        findViewById(R.id.tip_minus).setOnClickListener(this);

        startPointText.requestFocus();

        // The start-point picker opens at once, centred on the last position saved in preferences.
        intent = new Intent(mCtx, AutoDaeriMapActivity.class);

        // 시작하자마자 출발지 선택 화면 띄우기
        intent.putExtra("type", START_POINT);
        intent.putExtra("lat", pref.getLocationLat());
        intent.putExtra("lng", pref.getLocationLon());
        // Put only here, but because the Intent is reused it also rides along on every later
        // picker launch.
        intent.putExtra("call_number", getIntent().getStringExtra("call_number"));

        startActivityForResult(intent, START_POINT);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The three search buttons differ only in the type and request code, which decide which
        // point the result is stored as.
        switch (v.getId()) {
            // 출발지 도착지 선택
            case R.id.search_start_point_btn: {
                intent.putExtra("type", START_POINT);
                intent.putExtra("lat", pref.getLocationLat());
                intent.putExtra("lng", pref.getLocationLon());
                startActivityForResult(intent, START_POINT);
            }
            break;
            case R.id.search_middle_point_btn: {
                intent.putExtra("type", MIDDLE_POINT);
                intent.putExtra("lat", pref.getLocationLat());
                intent.putExtra("lng", pref.getLocationLon());
                startActivityForResult(intent, MIDDLE_POINT);
            }
            break;
            case R.id.search_end_point_btn: {
                intent.putExtra("type", END_POINT);
                intent.putExtra("lat", pref.getLocationLat());
                intent.putExtra("lng", pref.getLocationLon());
                startActivityForResult(intent, END_POINT);
            }
            break;

            case R.id.cancel_btn:
                finish();
                break;

            case R.id.pay_minus: {
                // The fare moves in steps of 1000 and is never set below 0. The server's fare may
                // hold thousands separators, which are dropped before parsing.
                int pay = Integer.parseInt(expectationPayment.getText().toString().replace(",", "")) - 1000;
                // E.g. "1,000" gives 0, which is shown; "0" gives -1000, so the toast appears and
                // the text stays unchanged.
                if (pay >= 0) {
                    expectationPayment.setText(Integer.toString(pay));
                } else {
                    Utils.toastShowing(mCtx, "최소요금은 0원입니다.");
                }
            }
            break;

            case R.id.pay_plus: {
                // There is no upper bound on the fare; the new value is written back without
                // separators.
                int pay = Integer.parseInt(expectationPayment.getText().toString().replace(",", "")) + 1000;
                expectationPayment.setText(Integer.toString(pay));
            }
            break;

            case R.id.tip_minus: {
                int tip = Integer.parseInt(etcTip.getText().toString()) - 1000;
                // The tip ranges from 0 to 10000 in steps of 1000: at 0 a minus tap gives -1000
                // and is refused with a toast.
                if (tip >= 0) {
                    etcTip.setText(Integer.toString(tip));
                } else {
                    Utils.toastShowing(mCtx, "팁은 최소 0원입니다");
                }
            }
            break;

            case R.id.tip_plus: {
                int tip = Integer.parseInt(etcTip.getText().toString()) + 1000;
                // At 10000 a plus tap gives 11000, which is refused, so the tip stays at 10000.
                if (tip <= 10000) {
                    etcTip.setText(Integer.toString(tip));
                } else {
                    Utils.toastShowing(mCtx, "팁은 최대 10,000원입니다");
                }
            }
            break;

            // 대리주문을 서버로 전송
            case R.id.submit_auto_receipt_btn: {
                // Start and end must each hold an address, meaning neither empty nor the
                // placeholder prompt strings; the middle point is optional.
                if (!startPointText.getText().toString().isEmpty()
                        && !startPointText.getText().toString().equals(getString(R.string.auto_receipt_start_setting))
                        && !endPointText.getText().toString().isEmpty()
                        && !endPointText.getText().toString().equals(getString(R.string.auto_receipt_end_setting))) {

                    // A fare of "0" is what a failed fare check leaves behind, so the user is
                    // asked to pick the points again instead of being allowed to submit.
                    if (expectationPayment.getText().toString().replace(",", "").equals("0") || expectationPayment.getText().toString().replace(",", "").isEmpty()) {
                        Utils.toastShowing(mCtx, "출발지/도착지를 다시 선택해주세요");
                        return;
                    }

                    // Covers a card state reached without the card button, so getCancel() can be
                    // read; starting it false means card submission is refused.
                    if (cardDialog == null) {
                        cardDialog = new AutoDaeriCard(mCtx);
                        cardDialog.setCancel(false);
                    }

                    // Reads as (isCard && getCancel()) || !isCard: cash always proceeds, while
                    // card proceeds only if the dialog's flag is true, the same flag whose false
                    // value on dismiss switches back to cash.
                    if (isCard && cardDialog.getCancel() || !isCard) {

                        JSONObject jsonObject = new JSONObject();
                        orderVO = new AutoDaeriOrderVO();

                        try {
                            jsonObject.put("addr_start", startPointText.getText().toString());
                            // sCode and eCode come from the last fare check, so they match the
                            // addresses that were priced.
                            jsonObject.put("sCode", sCode);
                            jsonObject.put("addr_stop", endPointText.getText().toString());
                            jsonObject.put("eCode", eCode);

                            AutoDaeriConvert convert = new AutoDaeriConvert();
                            // Both points pass through LLToTM, and each resulting x and y is cast
                            // to int, dropping any fraction (e.g. 123.9 becomes 123).
                            double[] s_pos = convert.LLToTM(sLat, sLng);
                            double[] e_pos = convert.LLToTM(eLat, eLng);

                            jsonObject.put("start_tm_x_pos", (int) s_pos[0]);
                            jsonObject.put("start_tm_y_pos", (int) s_pos[1]);
                            jsonObject.put("local_tm_x_pos", (int) e_pos[0]);
                            jsonObject.put("local_tm_y_pos", (int) e_pos[1]);
                            jsonObject.put("addr_stop_lat", eLat);
                            jsonObject.put("addr_stop_lng", eLng);

                            // The distance text is sent as shown, a whole number produced by
                            // calculateDistance.
                            jsonObject.put("exp_distance", distanceText.getText().toString());
                            jsonObject.put("exp_charge", expectationPayment.getText().toString().replace(",", ""));
                            jsonObject.put("charge_type", isCard ? "card" : "cash");

                            if (isCard) {
                                // Hyphens are stripped, so "1234-5678" is sent and stored as
                                // "12345678"; the same values also go into orderVO for local
                                // saving.
                                jsonObject.put("card_number", cardDialog.getAutoDaeriCardVO().getCardNumber().replace("-", ""));
                                jsonObject.put("card_month", cardDialog.getAutoDaeriCardVO().getCardMonth());
                                jsonObject.put("card_year", cardDialog.getAutoDaeriCardVO().getCardYear());

                                orderVO.setCardNumber(cardDialog.getAutoDaeriCardVO().getCardNumber().replace("-", ""));
                                orderVO.setCardMonth(cardDialog.getAutoDaeriCardVO().getCardMonth());
                                orderVO.setCardYear(cardDialog.getAutoDaeriCardVO().getCardYear());

                                // A null or empty email is sent and stored as "", so the key is
                                // always present for card orders.
                                if (cardDialog.getAutoDaeriCardVO().getCardEmail() != null && !cardDialog.getAutoDaeriCardVO().getCardEmail().isEmpty()) {
                                    jsonObject.put("card_email", cardDialog.getAutoDaeriCardVO().getCardEmail());
                                    orderVO.setCardEmail(cardDialog.getAutoDaeriCardVO().getCardEmail());
                                } else {
                                    jsonObject.put("card_email", "");
                                    orderVO.setCardEmail("");
                                }
                            }

                            jsonObject.put("etc_memo", etcMemo.getText().toString());
                            jsonObject.put("etc_tip", Integer.parseInt(etcTip.getText().toString()));
                            jsonObject.put("cust_hp", Utils.getPhoneNumber(mCtx));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Sends "{}" on a separate client tag; its response body is not read, and
                        // only a failure shows a toast.
                        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "PERSONAL_INFO").getHttpRequestVO("{}")
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                                    }
                                });

                        // Started right after the call above without waiting for it; the two
                        // requests complete independently.
                        OnAutoReceipt(jsonObject);
                    } else {
                        Utils.toastShowing(mCtx, "카드정보를 입력해주세요");
                    }
                } else {
                    Utils.toastShowing(mCtx, getString(R.string.auto_receipt_toast_point_null));
                }
            }
            break;

            // 현금 /카드결제 선택
            case R.id.payment_type_card:
                // The buttons are recoloured and the fare requested again before the card dialog
                // is shown.
                isCard = true;
                changePaymentType();

                cardDialog = new AutoDaeriCard(mCtx);
                cardDialog.show();
                cardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every dismissal of this dialog, so the dialog's mDb is closed
                        // each time it is dismissed.
                        cardDialog.mDb.close();
                        // If the dialog's flag is false when it is dismissed, the screen switches
                        // back to cash, recolouring the buttons and requesting the cash fare.
                        if (!cardDialog.getCancel()) {
                            isCard = false;
                            changePaymentType();
                        }
                    }
                });
                break;

            case R.id.payment_type_cash:
                isCard = false;
                changePaymentType();
                break;
        }
    }

    /**
     * Posts the order, and on a code of 200 opens the history screen; the save to mDb uses orderVO
     * from the submit that built this request.
     */
    private void OnAutoReceipt(JSONObject jsonObject) {
        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_ICON_INSERT").onAutoReceipt(jsonObject.toString())
                .enqueue(new Callback<AutoDaeriReceiptVO>() {
                    @Override
                    public void onResponse(Call<AutoDaeriReceiptVO> call, Response<AutoDaeriReceiptVO> response) {
                        AutoDaeriReceiptVO vo = response.body();

                        // A null body, a code other than 200 or a network failure only shows a
                        // toast; the screen stays so the user can retry.
                        if (vo != null && vo.getCode() == 200) {
                            // Only card orders are saved locally, stamped with the order number
                            // the server returned.
                            if(isCard){
                                orderVO.setOrd_no(vo.getReturn_ord_no());
                                mDb.insertOrder(orderVO);
                            }

                            Utils.toastShowing(mCtx, "접수되었습니다.\n감사합니다.");

                            // This screen is not finished here, so it stays behind the history
                            // screen on the back stack.
                            Intent intent = new Intent(mCtx, AutoDaeriHistoryActivity.class);
                            intent.putExtra("type", HISTORY);
                            startActivity(intent);
                        } else {
                            if (vo != null && vo.getMsg() != null) {
                                Utils.toastShowing(mCtx, "OnAutoReceipt() msg : " + vo.getMsg());
                            } else {
                                Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AutoDaeriReceiptVO> call, Throwable t) {
                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                    }
                });
    }

    /**
     * Card selected gives card the blue background and white text and cash the grey style, and the
     * other way round for cash.
     */
    private void changePaymentType() {
        cardBtn.setBackgroundResource(isCard ? R.drawable.main_bt_blue : R.drawable.main_bt_g);
        cardBtn.setTextColor(isCard ? Color.WHITE : Color.parseColor("#dcdcdc"));
        cashBtn.setBackgroundResource(isCard ? R.drawable.main_bt_g : R.drawable.main_bt_blue);
        cashBtn.setTextColor(isCard ? Color.parseColor("#dcdcdc") : Color.WHITE);
        calculateDistance(true); // 결제방식이 바뀌었으므로 다시 계산해서 요금값 받아오기
    }

    /**
     * Branches on resultCode, so the picker must return START_POINT, MIDDLE_POINT or END_POINT as
     * its result code; the request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String[] str = null;

        switch (resultCode) {
            case START_POINT: { // 시작점
                if (data != null && data.getExtras() != null) {
                    // "A&B" gives address "A" and display text "B"; split with -1 keeps a trailing
                    // empty part, so "A&" shows "". Without an "&" both parts are the whole
                    // string.
                    if (data.getExtras().getString("location") != null && data.getExtras().getString("location").contains("&")) {
                        str = data.getExtras().getString("location").split("&", -1);
                    } else {
                        str = new String[]{data.getExtras().getString("location"), data.getExtras().getString("location")};
                    }

                    address1 = str[0];
                    startPointText.setText(str[1]);

                    sLat = data.getExtras().getDouble("lat");
                    sLng = data.getExtras().getDouble("lng");

                    // Re-running the payment-type step both fixes the button colours and requests
                    // a fare once the end point is also set.
                    sCheck = true;
                    changePaymentType();
                }
                break;
            }
            case MIDDLE_POINT: {
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().getString("location") != null && data.getExtras().getString("location").contains("&")) {
                        str = data.getExtras().getString("location").split("&", -1);
                    } else {
                        str = new String[]{data.getExtras().getString("location"), data.getExtras().getString("location")};
                    }

                    address2 = str[0];
                    middlePointText.setText(str[1]);

                    mLat = data.getExtras().getDouble("lat");
                    mLng = data.getExtras().getDouble("lng");
                    // A middle point changes only the distance, not sCheck or eCheck, so the fare
                    // is requested again only if start and end are already set.
                    calculateDistance(true);
                }
                break;
            }
            case END_POINT: { // 도착점
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().getString("location") != null && data.getExtras().getString("location").contains("&")) {
                        str = data.getExtras().getString("location").split("&", -1);
                    } else {
                        str = new String[]{data.getExtras().getString("location"), data.getExtras().getString("location")};
                    }

                    address3 = str[0];
                    endPointText.setText(str[1]);

                    eLat = data.getExtras().getDouble("lat");
                    eLng = data.getExtras().getDouble("lng");

                    // Setting eCheck here is what lets the first fare request go out if a start
                    // point was already picked.
                    eCheck = true;
                    changePaymentType();
                }
                break;
            }
            case RESULT_CANCELED: { // 환경설정에서 원하는 설정유무 or back버튼 감지 처리
                // Location updates start only if both the GPS and network providers are on;
                // otherwise the settings prompt is shown instead.
                if (chkGpsService()) {
                    setLocationProvider();
                }

                // If a cancelled result still carries a location, it is applied as the start
                // point, the same way as in the START_POINT branch.
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().getString("location") != null && data.getExtras().getString("location").contains("&")) {
                        str = data.getExtras().getString("location").split("&", -1);
                    } else {
                        str = new String[]{data.getExtras().getString("location"), data.getExtras().getString("location")};
                    }

                    address1 = str[0];
                    startPointText.setText(str[1]);

                    sLat = data.getExtras().getDouble("lat");
                    sLng = data.getExtras().getDouble("lng");

                    sCheck = true;
                    changePaymentType();
                }

                break;
            }
        }
    }

    /**
     * With existDistance true it first computes and shows the distance in whole kilometres, then
     * (whatever the flag) asks the server for a fare once start and end are both set.
     */
    private void calculateDistance(boolean existDistance) {
        double resultDistance;
        int fResult = 0;

        if (existDistance) {
            // Any missing start or end coordinate returns here before the fare request, so neither
            // distance nor fare is updated.
            if (sLat == 0 || sLng == 0 || eLat == 0 || eLng == 0) {
                return;
            }

            Location locationA = new Location("point A");
            Location locationB = new Location("point B");
            Location locationC = new Location("point C");

            locationA.setLatitude(sLat);
            locationA.setLongitude(sLng);

            locationC.setLatitude(eLat);
            locationC.setLongitude(eLng);

            // The middle point counts only when both its coordinates are non-zero; the route is
            // then start to middle plus middle to end.
            if (mLat != 0 && mLng != 0) {
                locationB.setLatitude(mLat);
                locationB.setLongitude(mLng);

                resultDistance = (double) locationA.distanceTo(locationB) + (double) locationB.distanceTo(locationC);
            } else {
                resultDistance = locationA.distanceTo(locationC);
            }

            // Truncated, not rounded: 12,345 m plus 8,000 m is 20,345 m, shown as 20.
            fResult = (int) (resultDistance / 1000.0);

            distanceText.setText("" + fResult);
        }

        if (sCheck && eCheck) {
            JSONObject jsonObject = new JSONObject();

            try {
                // Only the address parts before "&" and the charge type are priced; the
                // coordinates and the middle point are not sent.
                jsonObject.put("addr_start", address1);
                jsonObject.put("addr_stop", address3);
                jsonObject.put("charge_type", isCard ? "card" : "cash");
                jsonObject.put("cust_hp", Utils.getPhoneNumber(mCtx));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            OnGetPayCheck(jsonObject);
        }
    }

    // 예상요금 받아오기
    private void OnGetPayCheck(JSONObject jsonObject) {
        // On a code of 200 it stores sCode and eCode for the order and shows the server's fare;
        // any other code sets the fare to "0", which blocks submission.
        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_ICON_CHECK").onGetPayCheck(jsonObject.toString())
                .enqueue(new Callback<AutoDaeriPayCheckVO>() {
                    @Override
                    public void onResponse(Call<AutoDaeriPayCheckVO> call, Response<AutoDaeriPayCheckVO> response) {
                        AutoDaeriPayCheckVO vo = response.body();

                        if (vo != null) {
                            try {
                                // A null body leaves the fare, sCode and eCode unchanged, with no
                                // message.
                                if (vo.getCode() == 200) {
                                    sCode = vo.getsCode();
                                    eCode = vo.geteCode();
                                    expectationPayment.setText(vo.getPay());
                                } else {
                                    expectationPayment.setText("0");
                                    if (vo.getMsg() != null) {
                                        Utils.toastShowing(mCtx, "OnGetPayCheck() msg : " + vo.getMsg());
                                    } else {
                                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AutoDaeriPayCheckVO> call, Throwable t) {
                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                    }
                });
    }

    /**
     * GPS 켜져있는지 체크
     */
    private boolean chkGpsService() {
        // Returns true only if both the GPS and network providers are enabled; if either is off it
        // shows a dialog that can open location settings, and returns false.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            // GPS OFF 일때 Dialog 표시
            AlertDialog.Builder gsDialog = new AlertDialog.Builder(mCtx);
            gsDialog.setMessage(R.string.msg_location_check01);
            gsDialog.setPositiveButton(R.string.str_identify, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // GPS설정 화면으로 이동
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }).setNegativeButton(R.string.str_cancel,
                    null).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 최적의 Provider로 위치 업데이트 요청
     */
    private void setLocationProvider() {
        // 로케이션 매니져 가져오기.
        locationManager = (LocationManager) mCtx.getSystemService(Context.LOCATION_SERVICE);

        // 가장 유리한 LocationProvider 가져오기
        Criteria criteria = new Criteria();
        // Coarse, low-power criteria with enabledOnly true, so getBestProvider returns an enabled
        // provider or null.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_LOW); //배터리
        criteria.setAltitudeRequired(false); //고도 받을건지
        criteria.setBearingRequired(false); //방향 받아올건지
        criteria.setSpeedRequired(false); //이동속도 받아올건지
        criteria.setCostAllowed(true); //기기비용유발?
        String best = locationManager.getBestProvider(criteria, true);

        //최적의 Provider가 있어서
        if (best != null) {
            // 위치 정보 변화에 따른 이벤트를 받는다.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without either location permission it returns before any request, so the GPS
                // request below is skipped as well.
                return;
            }
            // A minimum time and distance of 0 deliver every update until getLastLocation stops
            // them.
            locationManager.requestLocationUpdates(best, 0, 0, mBestLocationListener);
        } else {
            AlertDialog.Builder gsDialog = new AlertDialog.Builder(mCtx);
            gsDialog.setTitle("타이틀");
            gsDialog.setMessage("내용");
            gsDialog.setPositiveButton("str_setting세팅", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                }
            }).setNegativeButton(R.string.str_cancel,
                    null).show();
        }

        // GPS 업데이트
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS is requested in addition to the best provider whenever GPS is enabled, so one
            // fix can arrive through both listeners.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mGpsLocationListener);
        }
    }

    /**
     * 로케이션 업데이트 제거.
     */
    private void removeLocationUpdate() {
        // Setting the manager to null makes further calls no-ops, so this runs safely from both
        // getLastLocation and onDestroy.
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
     * 마지막 location 저장
     */
    private void getLastLocation(Location location) {
        // The saved position becomes the lat and lng extras of the next picker launch.
        if (location != null) {
            try {
                // 최신 위치정보 저장
                pref.setLocationLat(location.getLatitude());
                pref.setLocationLon(location.getLongitude());

                // 정확도가 충분하면 업데이트 중지
                if (location.getAccuracy() < 2000) {
                    // Accuracy is in metres: a 150 m fix stops both listeners, while a 3,000 m fix
                    // is saved and updates continue.
                    removeLocationUpdate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only onLocationChanged acts; status and provider on/off events are ignored.
     */
    private class MapLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            getLastLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
