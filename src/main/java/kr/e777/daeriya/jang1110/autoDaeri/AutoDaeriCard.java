/*
 * Shows a full-screen dialog for typing a payment card or picking one stored through
 * DaeriyaDbAdapter, then checks and saves it. onCreate opens the database and fills the spinner
 * with a placeholder of id 0, followed by the stored cards. The spinner listener either loads a
 * stored card read-only or clears the fields for typing. onClick handles the buttons: for input it
 * checks the typed fields, fills cardVO and runs the database checks and the insert in turn. The
 * caller reads the result afterwards through getCancel and getAutoDaeriCardVO, which only the
 * input button's path fills.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;

public class AutoDaeriCard extends Dialog implements View.OnClickListener {

    private CheckBox cb;
    private EditText cardName, cardNumber, cardMonth, cardYear, cardEmail;
    private TextWatcher textNumber;
    private Calendar cal;

    private ArrayList<AutoDaeriCardVO> cardList;
    private AutoDaeriCardVO cardVO, voTemp;
    private AutoDaeriCardListAdapter adapter;
    private Spinner spinner;

    /**
     * Id of the stored card chosen in the spinner, or 0 while the placeholder is selected; both
     * the delete button and the insert check use it.
     */
    private int idTemp = 0;
    private Context mCtx;
    /**
     * Result flag the caller reads after dismissal; it stays false unless the input path sets it,
     * and that path sets it true only when the dialog closes after the insert check or a
     * successful insert.
     */
    private Boolean cancel = false;

    private TextView cardDelete;

    /**
     * Opened in onCreate and used by the spinner listener and by onClick, so neither may run
     * before onCreate.
     */
    protected DaeriyaDbAdapter mDb;

    public AutoDaeriCard(Context con) {
        super(con);
        mCtx = con;
    }

    public AutoDaeriCardVO getAutoDaeriCardVO() {
        return cardVO;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag and the no-title feature are set before setContentView, because
        // requestWindowFeature has to be called before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A new LayoutParams replaces the window's attributes and dims whatever lies behind the
        // dialog to 80 percent.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.auto_receipt_card);

        cal = Calendar.getInstance();

        findViewById(R.id.card_input).setOnClickListener(this);
        findViewById(R.id.card_cancel).setOnClickListener(this);
        findViewById(R.id.card_delete).setOnClickListener(this);

        findViewById(R.id.card_check_text).setOnClickListener(this);
        findViewById(R.id.card_check).setOnClickListener(this);

        cb = (CheckBox) findViewById(R.id.card_check);
        cardName = (EditText) findViewById(R.id.card_name);
        cardNumber = (EditText) findViewById(R.id.card_number);
        cardMonth = (EditText) findViewById(R.id.card_month);
        cardYear = (EditText) findViewById(R.id.card_year);
        cardEmail = (EditText) findViewById(R.id.card_email);
        cardDelete = (TextView) findViewById(R.id.card_delete);

        // Filled only on a passing input; callers fetch it through getAutoDaeriCardVO.
        cardVO = new AutoDaeriCardVO();

        mDb = new DaeriyaDbAdapter(mCtx);
        mDb.open();

        cardList = new ArrayList<AutoDaeriCardVO>();

        // Index 0 of the spinner is always this placeholder with id 0, so stored cards start at
        // index 1 and id 0 means no stored card. voTemp is later reused to hold the card loaded
        // from the database.
        voTemp = new AutoDaeriCardVO();
        voTemp.set_id(0);
        voTemp.setCardName("최근사용카드");
        cardList.add(voTemp);

        // Stored cards are appended in the order SelectCard returns them; a null or empty result
        // leaves only the placeholder.
        if (mDb.SelectCard() != null && mDb.SelectCard().size() > 0) {
            for (AutoDaeriCardVO vo : mDb.SelectCard()) {
                cardList.add(vo);
            }
        }

        if (cardList != null) {
            spinner = (Spinner) findViewById(R.id.card_spinner);
            // The same row layout serves both the closed spinner and its drop-down list.
            adapter = new AutoDaeriCardListAdapter(mCtx, R.layout.auto_receipt_item_card, cardList);
            adapter.setDropDownViewResource(R.layout.auto_receipt_item_card);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                    // A saved card is loaded read-only and its id is remembered for delete and
                    // reuse. Picking the placeholder reopens the fields, clears them and forgets
                    // that id.
                    if (cardList.get(position).get_id() != 0) {
                        cardDelete.setVisibility(View.VISIBLE);
                        voTemp = mDb.SelectionCard(cardList.get(position).get_id());
                        cardName.setText(voTemp.getCardName());
                        cardNumber.setText(voTemp.getCardNumber());
                        cardMonth.setText(voTemp.getCardMonth());
                        cardYear.setText(voTemp.getCardYear());
                        cardEmail.setText(voTemp.getCardEmail());
                        cardName.setEnabled(false);
                        cardName.setClickable(false);
                        cardNumber.setEnabled(false);
                        cardNumber.setClickable(false);
                        cardMonth.setEnabled(false);
                        cardMonth.setClickable(false);
                        cardYear.setEnabled(false);
                        cardYear.setClickable(false);
                        cardEmail.setEnabled(false);
                        cardEmail.setClickable(false);

                        idTemp = cardList.get(position).get_id();
                    } else {
                        cardDelete.setVisibility(View.GONE);
                        cardName.setEnabled(true);
                        cardName.setClickable(true);
                        cardNumber.setEnabled(true);
                        cardNumber.setClickable(true);
                        cardMonth.setEnabled(true);
                        cardMonth.setClickable(true);
                        cardYear.setEnabled(true);
                        cardYear.setClickable(true);
                        cardEmail.setEnabled(true);
                        cardEmail.setClickable(true);
                        cardInit();
                        idTemp = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

    }

    @Override
    public void onClick(View v) {

        // two-digit current year
        int checkYear = Integer.parseInt(Integer.toString(cal.get(Calendar.YEAR)).substring(2));

        // checkYear comes from the calendar taken in onCreate: 2024 gives the text "24" and so 24.
        // It is worked out on every click, though only card_input uses it.
        switch (v.getId()) {
            // The label toggles the checkbox so it can be tapped as well; the checkbox toggles
            // itself, so its own case does nothing.
            case R.id.card_check_text:
                if (cb.isChecked()) cb.setChecked(false);
                else cb.setChecked(true);
                break;
            case R.id.card_check:
                break;
            case R.id.card_cancel:
                // Closes the database and dismisses without touching cancel or cardVO.
                mDb.close();
                dismiss();
                break;
            case R.id.card_delete:
                // The delete button is shown only while a stored card is selected, so idTemp holds
                // that card's id here.
                mDb.deleteCard(idTemp);
                Toast.makeText(mCtx, "카드내역을 삭제하였습니다", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            case R.id.card_input:
                // Email is optional, so only the other four fields are required; a missing one
                // shows a toast and leaves the dialog open.
                if (cardName.getText().toString().isEmpty() ||
                        cardNumber.getText().toString().isEmpty() ||
                        cardMonth.getText().toString().isEmpty() ||
                        cardYear.getText().toString().isEmpty()) {
                    Toast.makeText(mCtx, "누락된 항목이 있습니다. 기입해주세요.", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The fields are parsed only after the emptiness check, so an empty field never
                // reaches parseInt.
                int month = Integer.parseInt(cardMonth.getText().toString());
                int year = Integer.parseInt(cardYear.getText().toString());

                // Checks run in order and stop at the first failure, each with its own toast: a
                // card number of exactly 16 characters, a month from 1 to 12, a two-digit year in
                // range, the email format when one is given, then the agreement box.
                if (cardNumber.getText().toString().length() != 16) {
                    Toast.makeText(mCtx, "카드번호가 정상입력되지 않았습니다", Toast.LENGTH_SHORT).show();
                    break;
                } else if (month < 1 || month > 12) {
                    Toast.makeText(mCtx, "유효하지 않은 월입니다.", Toast.LENGTH_SHORT).show();
                    break;
                } else if (year < checkYear || year >= checkYear + 20) {
                    Toast.makeText(mCtx, "유효하지 않은 년도입니다.", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!TextUtils.isEmpty(cardEmail.getText().toString()) && !isEmail(cardEmail.getText().toString())) {
                    Toast.makeText(mCtx, "유효하지 않은 이메일 형식입니다.", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!cb.isChecked()) {
                    Toast.makeText(mCtx, "동의조건에 체크해주세요", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The checks above have shown a message for anything this rejects. The year must
                // lie between this year and 19 years on, e.g. 24 to 43 in 2024.
                if (cardNumber.getText().toString().length() == 16 && month > 0 && month < 13 && year >= checkYear && year < checkYear + 20 && cb.isChecked()) {

                    if (cardEmail.getText().toString().isEmpty()) {
                        cardEmail.setText("");
                    }

                    cardVO.setCardName(cardName.getText().toString());
                    cardVO.setCardNumber(cardNumber.getText().toString());
                    cardVO.setCardMonth(cardMonth.getText().toString());
                    cardVO.setCardYear(cardYear.getText().toString());
                    cardVO.setCardEmail(cardEmail.getText().toString());

                    // InsertCardCheck is asked first with idTemp, which is 0 for typed input; when
                    // it returns true the dialog closes with cancel true and InsertCard is not
                    // called. Otherwise a number that is already stored gets a toast and closes
                    // the dialog with cancel false. A new number is inserted, and a failed insert
                    // clears the fields and keeps the dialog open.
                    if (mDb.InsertCardCheck(idTemp)) {
                        setCancel(true);
                        dismiss();
                    } else if (mDb.CardNumberCheck(cardVO.getCardNumber())) {
                        setCancel(false);
                        Toast.makeText(mCtx, "중복된 카드번호입니다. \n다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else if (mDb.InsertCard(cardVO)) {
                        setCancel(true);
                        dismiss();
                    } else {
                        Toast.makeText(mCtx, "다시 시도해주세요", Toast.LENGTH_SHORT).show();
                        cardInit();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empties every text field; used when the placeholder is chosen and after a failed insert.
     */
    private void cardInit() {
        cardName.setText("");
        cardNumber.setText("");
        cardMonth.setText("");
        cardYear.setText("");
        cardEmail.setText("");
    }

    public static boolean isEmail(String email) {
        if (email == null) return false;
        return Pattern.matches("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+", email.trim());
    }
}
