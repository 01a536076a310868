/*
 * Shows one past order from the "data" intent extra: its state, date, time, route and fare,
 * formatted with thousands separators. setInitialize fills the screen and runs again whenever the
 * fare dialog closes, so a fare that was accepted replaces the one from the intent. The fare
 * button opens AutoDaeriHistoryCustomDialog only for non-card orders. The cancel button opens
 * AutoDaeriHistoryCancel, which receives the locally stored order only for card orders.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.util.Utils;

public class AutoDaeriHistoryDetail extends AutoDaeriBaseActivity{

    private TextView stateText, dateText, timeText, startText, arriveText, paymentText;
    private LinearLayout historySet;
    /**
     * Kept after it is dismissed so that setInitialize can pull the fare it confirmed; stays null
     * until the fare button is first used.
     */
    public AutoDaeriHistoryCustomDialog dialog = null;
    public AutoDaeriHistoryCancel cDialog = null;
    private AutoDaeriUsedVO data;
    private String id;
    private String charge = null;
    private AutoDaeriOrderVO orderVO;
    private Boolean isCard = false;
    public AutoDaeriCard cardDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.auto_receipt_history_detail);
        setTitle(getString(R.string.auto_receipt_history));

        stateText = (TextView) findViewById(R.id.history_detail_state);
        dateText = (TextView) findViewById(R.id.history_detail_date);
        timeText = (TextView) findViewById(R.id.history_detail_time);
        startText = (TextView) findViewById(R.id.history_detail_start);
        arriveText = (TextView) findViewById(R.id.history_detail_arrive);
        paymentText = (TextView) findViewById(R.id.history_detail_price);
        historySet = (LinearLayout) findViewById(R.id.history_set);
        findViewById(R.id.history_money_change).setOnClickListener(this);
        findViewById(R.id.history_cancel).setOnClickListener(this);
        // Without extras nothing is filled in and data stays null.
        if(getIntent().getExtras() != null) setInitialize();

    }

    private void setInitialize(){
        data = (AutoDaeriUsedVO)getIntent().getSerializableExtra("data");
        id = data.getId();
        String state = "";
        // Only the 접수 and 대기 states keep historySet visible. 완료, 취소 and 배차 hide it, and any other
        // value leaves the state text empty and the visibility as it was.
        if(data.getState().equals("완료")){
            state = getString(R.string.auto_receipt_complete);
            historySet.setVisibility(View.GONE);
        }else if(data.getState().equals("취소")){
            state = getString(R.string.str_cancel);
            historySet.setVisibility(View.GONE);
        }else if(data.getState().equals("접수")){
            state = getString(R.string.auto_receipt_receipt);
            historySet.setVisibility(View.VISIBLE);
        }else if(data.getState().equals("대기")){
            state = getString(R.string.auto_receipt_ready);
            historySet.setVisibility(View.VISIBLE);
        }else if(data.getState().equals("배차")){
            state = getString(R.string.auto_receipt_stay);
            historySet.setVisibility(View.GONE);
        }
        stateText.setText(state);
        dateText.setText(data.getDate());
        timeText.setText(data.getTime());
        startText.setText(data.getStartPoint());
        arriveText.setText(data.getArrivePoint());
        // On a rerun after the dialog closes, the dialog's charge replaces the intent's payment;
        // it is still the old fare unless the update succeeded.
        if(dialog != null) data.setPayment(dialog.getCharge());

        // A null type keeps the previous isCard value; "cash" clears it and any other type sets
        // it.
        if(data.getType() != null){
            if(data.getType().equals("cash")) isCard = false;
            else isCard = true;
        }

        charge = data.getPayment();
        // insert a thousands separator every three digits, from the right
        int digitCount = 1;
        String text = "";
        // Walks right to left, counting digits from 1. For "12000" the third digit from the right
        // gets a comma prefixed, giving ",000", then "2,000" and "12,000". The i>0 check stops a
        // leading comma, so "123456" becomes "123,456".
        for(int i = data.getPayment().length()-1; i > -1 ; i--){
            if(digitCount%3 == 0 && i < data.getPayment().length()-1 && i>0){
                text = ","+data.getPayment().charAt(i) + text;
            }else{
                text = data.getPayment().charAt(i) + text;
            }
            digitCount++;
        }
        paymentText.setText(text+"원");
        // The locally stored order for this id; only the card branch of the cancel dialog receives
        // it.
        orderVO = mDb.SelectionOrder(id);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.history_money_change :
                // Card orders get a toast instead of the fare dialog.
                if(isCard){
                    Utils.toastShowing(mCtx,"카드는 요금변경이 불가능합니다.\n취소 후 다시 접수해주세요");
                }else{
                    dialog = new AutoDaeriHistoryCustomDialog(mCtx, data, pref.getUserToken(), Utils.getPhoneNumber(mCtx), getUserAgent());
                    // setInitialize shows the fare the dialog confirmed
                    dialog.setOnDismissListener(d -> setInitialize());
                    dialog.show();
                }

                break;

            case R.id.history_cancel :
                cDialog = isCard ? new AutoDaeriHistoryCancel(mCtx, data, pref.getUserToken(), Utils.getPhoneNumber(mCtx), getUserAgent(), orderVO)
                        : new AutoDaeriHistoryCancel(mCtx, data, pref.getUserToken(), Utils.getPhoneNumber(mCtx), getUserAgent());
                // back to the list, which reloads on resume
                cDialog.setOnDismissListener(d -> { if(cDialog.getCancel()) finish(); });
                cDialog.show();
                break;
        }
    }

}
