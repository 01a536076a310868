/*
 * Lets the user raise or lower the fare of an existing order and sends the change to the server.
 * The constructor copies the order's payment into charge, and onCreate shows it in a text field.
 * The step buttons edit only that text; the confirm button passes through dataPut into
 * GetOrderUpdate, which posts the order with the shown fare. Only a reply with code 200 writes the
 * new fare back into charge and sets cancel, before the dialog is dismissed, so whoever listens
 * for dismissal can read the outcome through getCharge and getCancel.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.network.DefaultRestClient;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoDaeriHistoryCustomDialog extends Dialog implements View.OnClickListener {

    private Context mCtx;
    private TextView expectationPayment;
    /**
     * Starts as the order's payment and is overwritten only after a code 200 reply, so a reader
     * after dismissal gets the new fare on success and the original one otherwise.
     */
    private String charge;
    private String key;
    private String phone;
    private String userAgent;
    /**
     * Set to true only in the success branch of the update call; nothing in this class sets it
     * back to false.
     */
    private Boolean cancel = false;
    private AutoDaeriUsedVO data;

    public AutoDaeriHistoryCustomDialog(Context context, AutoDaeriUsedVO data, String mKey, String mPhone, String userAgent) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mCtx = context;
        this.data = data;
        charge = data.getPayment();
        key = mKey;
        phone = mPhone;
        this.userAgent = userAgent;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams replaces the window's attributes, so only the dim flag and its 0.8
        // amount are applied here.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.8f;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.auto_receipt_history_custom_dialog);

        findViewById(R.id.history_plus_max_money).setOnClickListener(this);
        findViewById(R.id.history_plus_min_money).setOnClickListener(this);
        findViewById(R.id.history_minus_max_money).setOnClickListener(this);
        findViewById(R.id.history_minus_min_money).setOnClickListener(this);
        findViewById(R.id.history_money_change_ok).setOnClickListener(this);
        findViewById(R.id.history_money_change_no).setOnClickListener(this);

        expectationPayment = (TextView) findViewById(R.id.history_expectation_payment_edit);
        // Every step button parses this text back with parseInt, so it must always hold a plain
        // integer.
        expectationPayment.setText(charge);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.history_plus_max_money:{
                // Increments have no upper bound check.
                int total = Integer.parseInt(expectationPayment.getText().toString()) + 5000;
                expectationPayment.setText(Integer.toString(total));
            }break;

            case R.id.history_plus_min_money:{
                int total = Integer.parseInt(expectationPayment.getText().toString()) + 1000;
                expectationPayment.setText(Integer.toString(total));
            }break;

            case R.id.history_minus_max_money:{
                // Decrements are refused below 10000. From 12000, minus 5000 gives 7000, so the
                // toast shows and 12000 stays; minus 1000 gives 11000, which is shown. A result of
                // exactly 10000 is accepted.
                int total = Integer.parseInt(expectationPayment.getText().toString()) - 5000;
                if(total >= 10000) {
                    expectationPayment.setText(Integer.toString(total));
                }else {
                    Toast.makeText(mCtx,"10000원이하를 선택하실 수 없습니다",Toast.LENGTH_SHORT).show();
                }
            }break;

            case R.id.history_minus_min_money:{
                int total = Integer.parseInt(expectationPayment.getText().toString()) - 1000;
                if(total >= 10000) {
                    expectationPayment.setText(Integer.toString(total));
                }else {
                    Toast.makeText(mCtx,"10000원이하를 선택하실 수 없습니다",Toast.LENGTH_SHORT).show();
                }
            }break;

            case R.id.history_money_change_no:
                this.dismiss();
                break;

            case R.id.history_money_change_ok:
                dataPut();
                break;
        }

    }

    /**
     * Copies the order's fields and the fare now on screen into the request body. A JSONException
     * is only printed, and whatever was put so far is still sent.
     */
    public void dataPut(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("oper_day", data.getDay());
            jsonObject.put("ord_no", data.getId());
            jsonObject.put("addr_start", data.getStartPoint());
            jsonObject.put("sCode", data.getsCode());
            jsonObject.put("start_tm_x_pos", data.getsXpos());
            jsonObject.put("start_tm_y_pos", data.getsYpos());
            jsonObject.put("addr_stop", data.getArrivePoint());
            jsonObject.put("eCode", data.geteCode());
            jsonObject.put("local_tm_x_pos", data.geteXpos());
            jsonObject.put("local_tm_y_pos", data.geteYpos());
            jsonObject.put("exp_charge", expectationPayment.getText().toString());
            jsonObject.put("exp_distance", data.getKm());
            jsonObject.put("charge_type", data.getType());
            jsonObject.put("etc_tip", data.getTip_pay());
            jsonObject.put("etc_memo", data.getCust_memo());
            jsonObject.put("security_key", key);
            jsonObject.put("cust_hp", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GetOrderUpdate(jsonObject);
    }

    private void GetOrderUpdate(JSONObject jobj){
        DefaultRestClient<RetrofitService> restClient = new DefaultRestClient<>();
        RetrofitService service = restClient.getClient(RetrofitService.class, userAgent, "AUTO_ICON_UPDATE");
        Call<ResponseVO> call = service.orderUpdate(jobj.toString());
        // The call is asynchronous, so the dialog stays open until a reply arrives. A null body or
        // a network failure leaves it open for another try.
        call.enqueue(new Callback<ResponseVO>() {
            @Override
            public void onResponse(Call<ResponseVO> call, Response<ResponseVO> response) {
                ResponseVO resBody = response.body();
                if(resBody != null){
                    if(resBody.getCode() == 200){
                        Utils.toastShowing(mCtx,"수정되었습니다.\n감사합니다.");
                        // Both setters run before dismiss because a dismiss listener, such as the
                        // one on the detail screen, reads getCharge at once.
                        setCancel(true);
                        setCharge(expectationPayment.getText().toString());
                        dismiss();
                    }else {
                        if(resBody.getMsg() != null){
                            Utils.toastShowing(mCtx,resBody.getMsg());
                        }else{
                            Utils.toastShowing(mCtx,"다시 시도해주세요");
                        }
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseVO> call, Throwable t) {
                Utils.toastShowing(mCtx,"다시 시도해주세요");
                t.printStackTrace();
            }
        });

    }
}
