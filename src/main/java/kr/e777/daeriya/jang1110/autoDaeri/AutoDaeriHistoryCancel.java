/*
 * Confirmation dialog that cancels an order. It is built from a history row plus a key, phone
 * number and user agent; the six-argument constructor also takes an AutoDaeriOrderVO and marks the
 * request as a card order. On OK it copies the row into a JSON body and posts it with orderDelete.
 * On code 200 it sets the cancel flag and dismisses, so the caller can read getCancel once the
 * dialog closes.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

public class AutoDaeriHistoryCancel extends Dialog implements View.OnClickListener {
    private Context mCtx;
    private AutoDaeriUsedVO data;
    /**
     * Starts false and becomes true only on a code 200 reply.
     */
    private Boolean cancel = false;
    private String key, phone, userAgent;
    private AutoDaeriOrderVO orderVO = null;
    private boolean isCard = false;

    /**
     * Cash form: orderVO stays null and no card fields are sent.
     */
    public AutoDaeriHistoryCancel ( Context mCtx, AutoDaeriUsedVO mVO, String key, String phone, String userAgent ) {
        super ( mCtx, android.R.style.Theme_Translucent_NoTitleBar );
        this.mCtx = mCtx;
        data = mVO;
        this.key = key;
        this.phone = phone;
        this.userAgent = userAgent;
        isCard = false;
    }

    public AutoDaeriHistoryCancel ( Context mCtx, AutoDaeriUsedVO mVO, String key, String phone, String userAgent, AutoDaeriOrderVO orderVO ) {
        super ( mCtx, android.R.style.Theme_Translucent_NoTitleBar );
        this.mCtx = mCtx;
        data = mVO;
        this.key = key;
        this.phone = phone;
        this.userAgent = userAgent;
        this.orderVO = orderVO;
        isCard = true;
    }

    public Boolean getCancel () {
        return cancel;
    }

    public void setCancel ( Boolean cancel ) {
        this.cancel = cancel;
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // A new LayoutParams replaces all window attributes, dimming what is behind the
        // translucent dialog to 0.8.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);
        setContentView ( R.layout.auto_receipt_history_cancel );
        findViewById( R.id.history_no ).setOnClickListener( this );
        findViewById( R.id.history_ok ).setOnClickListener( this );

    }

    @Override
    public void onClick ( View v ) {
        switch ( v.getId() ) {
            // The no button closes the dialog without any request, leaving the cancel flag false.
            case R.id.history_no :
                dismiss();
                break;
            case R.id.history_ok :
                // If put throws partway, the catch only logs, and the partly filled body is still
                // sent below.
                JSONObject mInfo = new JSONObject();
                try {
                    mInfo.put( "oper_day", data.getDay() );
                    mInfo.put( "ord_no", data.getId() );
                    mInfo.put( "addr_start", data.getStartPoint() );
                    mInfo.put( "sCode", data.getsCode() );
                    mInfo.put( "start_tm_x_pos", data.getsXpos() );
                    mInfo.put( "start_tm_y_pos", data.getsYpos() );
                    mInfo.put( "addr_stop", data.getArrivePoint() );
                    mInfo.put( "eCode", data.geteCode() );
                    mInfo.put( "local_tm_x_pos", data.geteXpos() );
                    mInfo.put( "local_tm_y_pos", data.geteYpos() );
                    mInfo.put( "exp_charge", data.getPayment() );
                    mInfo.put( "exp_distance", data.getKm() );
                    mInfo.put( "charge_type", data.getType() );
                    mInfo.put( "etc_tip", data.getTip_pay() );
                    mInfo.put( "etc_memo", data.getCust_memo() );
                    // Card fields are added only in the card form with a non-null orderVO. A card
                    // form built with a null orderVO sends no card data.
                    if ( isCard ) {
                        if (orderVO != null) {
                            // Without a card number the dialog shows a toast and closes without
                            // sending a request.
                            if ( orderVO.getCardNumber() == null ) {
                                Toast.makeText( mCtx, "카드 정보 부족으로 취소가 불가능합니다", Toast.LENGTH_SHORT ).show();
                                dismiss();
                                return;
                            }
                            // Dashes are stripped, so "1234-5678" is sent as "12345678".
                            mInfo.put("card_number", orderVO.getCardNumber().replace("-", ""));
                            mInfo.put("card_year", orderVO.getCardYear());
                            mInfo.put("card_month", orderVO.getCardMonth());
                            mInfo.put("card_email", orderVO.getCardEmail());
                        }
                    }
                    mInfo.put( "security_key", key );
                    mInfo.put( "cust_hp", phone );
                } catch ( JSONException e ) {
                    e.printStackTrace();
                }

                GetOrderDelete( mInfo );
                break;
        }
    }

    private void GetOrderDelete ( JSONObject data ) {
        DefaultRestClient restClient = new DefaultRestClient();
        RetrofitService service = (RetrofitService) restClient.getClient( RetrofitService.class, userAgent, "AUTO_ICON_DELETE" );
        Call<ResponseVO> call = service.orderDelete( data.toString() );
        call.enqueue( new Callback<ResponseVO>() {
            @Override
            public void onResponse( Call<ResponseVO> call, Response<ResponseVO> response ) {
                ResponseVO mVO = response.body();

                // Code 200 shows a thank-you toast, sets the flag and closes the dialog. Any other
                // code shows the server message if there is one; otherwise it asks the user to
                // retry and closes.
                if ( mVO != null ) {
                    if ( mVO.getCode() == 200 ) {

                        Utils.toastShowing( mCtx, "취소되었습니다.\n감사합니다." );
                        setCancel( true );
                        dismiss();

                    }else {

                        // On this path the dialog stays open, so the user can press OK again.
                        if ( mVO.getMsg() != null ) {
                            Utils.toastShowing( mCtx, mVO.getMsg() );
                        }else {
                            Utils.toastShowing( mCtx, "다시 시도해주세요" );
                            dismiss();
                        }

                    }
                }else {
                    // A null body, such as a non-2xx HTTP reply, closes the dialog with the flag
                    // still false.
                    Utils.toastShowing( mCtx, "다시 시도해주세요" );
                    dismiss();
                }
            }

            @Override
            public void onFailure( Call<ResponseVO> call, Throwable t ) {
                Utils.toastShowing( mCtx, "다시 시도해주세요" );
                t.printStackTrace();
                dismiss();
            }
        } );

    }
}
