/*
 * Robolectric tests of AutoDaeriMainActivity's order form against the server. They cover picking
 * start and end through AutoDaeriMapActivity and AutoDaeriArriveActivity, the fare lookup, fare
 * and tip limits, validation in the AutoDaeriCard dialog, and submission. Results are checked
 * against the newest order in server.state and the local order table. Each picker is built from
 * the intent its caller recorded. Its result code and intent are then passed back with
 * receiveResult, because Robolectric does not carry results between activities. The helpers read
 * the shared main field.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoDaeriMainActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /**
     * Set only in orderFromHomeToBookmarkByCashAndCard; text, click, fare and submit all use it.
     */
    private AutoDaeriMainActivity main;

    private String text(int id)
    {
        return ((TextView)main.findViewById(id)).getText().toString();
    }

    private void click(int id, int times)
    {
        for(int i = 0; i < times; i++) main.findViewById(id).performClick();
    }

    private void fare(String expected)
    {
        // The fare arrives asynchronously, so the test waits for the exact text.
        StandIn.waitUntil(() -> text(R.id.expectation_payment_edit).equals(expected));
    }

    private static void toast(String expected)
    {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Submits, sees the history screen, and gives the stored order's values under the keys. */
    private String submit(String... keys)
    {
        click(R.id.submit_auto_receipt_btn, 1);
        StandIn.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(AutoDaeriHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        toast("접수되었습니다.\n감사합니다.");
        JsonArray orders = standIn.server.state.getAsJsonArray("orders");
        // The order just submitted is the last one in the array.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        StringBuilder b = new StringBuilder();
        // The values are joined with '|'. For example, keys card_yn and card_number give
        // "1|1234567812345678".
        for(String k : keys) b.append(b.length() == 0 ? "" : "|").append(order.get(k).getAsString());
        return b.toString();
    }

    @Test
    public void orderFromHomeToBookmarkByCashAndCard()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        DaeriyaDbAdapter db = new DaeriyaDbAdapter(RuntimeEnvironment.getApplication()).open();
        for(String row : new String[]{"1,서울특별시 중구 태평로1가&서울특별시청,37.5663,126.9779", "2,서울특별시 강남구 역삼동&강남역,37.4979,127.0276"})
        {
            // Each row is "type,address,lat,lng". Later steps pick the first as home through
            // home_btn and the second as the single bookmark.
            String[] s = row.split(",");
            AutoDaeriArriveVO vo = new AutoDaeriArriveVO();
            vo.setArrive_type(s[0]);
            vo.setAddress(s[1]);
            vo.setLat(s[2]);
            vo.setLng(s[3]);
            db.InsertArrive(vo);
        }
        // The expiry year is two digits, three years ahead; in 2025 it is 25 + 3 = 28.
        String yy = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) % 100 + 3);
        AutoDaeriCardVO savedCard = new AutoDaeriCardVO();
        savedCard.setCardName("내 카드");
        savedCard.setCardNumber("1234567812345678");
        savedCard.setCardMonth("07");
        savedCard.setCardYear(yy);
        savedCard.setCardEmail("me@mail.example");
        db.InsertCard(savedCard);

        main = Robolectric.buildActivity(AutoDaeriMainActivity.class, new Intent().putExtra("call_number", "15880000")).setup().get();
        // Creating the form immediately starts the start-point picker with type START_POINT and
        // passes on the call number.
        Intent startPick = shadowOf(main).getNextStartedActivity();
        assertEquals(AutoDaeriMapActivity.class.getName(), startPick.getComponent().getClassName());
        assertEquals(AutoDaeriMainActivity.START_POINT, startPick.getIntExtra("type", 0));
        assertEquals("15880000", startPick.getStringExtra("call_number"));
        click(R.id.submit_auto_receipt_btn, 1);
        // Submitting with no points chosen shows a toast and sends nothing.
        toast(main.getString(R.string.auto_receipt_toast_point_null));

        // start: the stored home; end: a bookmark; both picked in the map picker
        AutoDaeriMapActivity map = Robolectric.buildActivity(AutoDaeriMapActivity.class, startPick).setup().get();
        map.findViewById(R.id.home_btn).performClick();
        // The map's result is returned to main under the request intent main recorded.
        shadowOf(main).receiveResult(startPick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("서울특별시청", text(R.id.start_point_text));
        click(R.id.search_end_point_btn, 1);
        Intent endPick = shadowOf(main).getNextStartedActivity();
        map = Robolectric.buildActivity(AutoDaeriMapActivity.class, endPick).setup().get();
        map.findViewById(R.id.book_mark_btn).performClick();
        Intent listIntent = shadowOf(map).getNextStartedActivity();
        AutoDaeriArriveActivity list = Robolectric.buildActivity(AutoDaeriArriveActivity.class, listIntent).setup().get();
        StandIn.waitUntil(() -> ((ListView)list.findViewById(R.id.arrive_listview)).getChildCount() == 1);
        list.findViewById(R.id.lately_arrive).performClick();
        // The bookmark result goes from the list back to the map, and the map's own result goes on
        // to main.
        shadowOf(map).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Intent bookmark = shadowOf(map).getResultIntent();
        shadowOf(main).receiveResult(endPick, shadowOf(map).getResultCode(), bookmark);
        assertEquals("강남역", text(R.id.end_point_text));
        fare("21000");
        // From 서울특별시청 to 강남역 the fare is 21000 and the distance text is 8.
        assertEquals("8", text(R.id.expectation_distance_text));

        // an end outside the served regions: no fare, no order
        shadowOf(main).receiveResult(endPick, AutoDaeriMainActivity.END_POINT, new Intent().putExtra("location", "부산광역시 동구&부산역").putExtra("lat", 35.1).putExtra("lng", 129.0));
        fare("0");
        toast("OnGetPayCheck() msg : 서비스 지역이 아닙니다: 부산광역시 동구");
        click(R.id.submit_auto_receipt_btn, 1);
        // While the fare is 0, submitting is refused.
        toast("출발지/도착지를 다시 선택해주세요");
        // Feeding the saved bookmark result back in asks for the fare again and restores 21000.
        shadowOf(main).receiveResult(endPick, AutoDaeriMainActivity.END_POINT, bookmark);
        fare("21000");

        // the fare as the server may write it, with a thousands separator
        ((TextView)main.findViewById(R.id.expectation_payment_edit)).setText("21,000");
        click(R.id.pay_plus, 1);
        // The comma is ignored when the fare is read, and plus adds 1,000 (21,000 to 22000). Of
        // the 23 minus presses, 22 reach 0 and the last is refused with the minimum toast.
        assertEquals("22000", text(R.id.expectation_payment_edit));
        click(R.id.pay_minus, 23);
        assertEquals("0", text(R.id.expectation_payment_edit));
        toast("최소요금은 0원입니다.");
        click(R.id.tip_minus, 1);
        toast("팁은 최소 0원입니다");
        // The first 10 plus presses take the tip from 0 to 10000; the 11th is refused with the
        // maximum toast.
        click(R.id.tip_plus, 11);
        assertEquals("10000", text(R.id.etc_tip));
        toast("팁은 최대 10,000원입니다");
        click(R.id.payment_type_cash, 1);
        // Choosing cash again asks for the fare again.
        fare("21000");
        ((EditText)main.findViewById(R.id.etc_memo)).setText("주차장 B2");
        assertEquals(StandIn.MEMBER_PHONE + "|접수|1114|1168|서울특별시청|강남역|21000|10000|주차장 B2|0",
                submit("cust_hp", "ord_sendstnm", "start_area_cod", "dest_area_cod", "start_area_nm", "local_area_nm", "ord_pay", "tip_pay", "cust_memo", "card_yn"));

        // card: the fare is asked again; closing the dialog unconfirmed goes back to cash
        click(R.id.payment_type_card, 1);
        // Choosing card asks for a card fare (23000) and opens the card dialog. Cancelling it
        // returns to the cash fare and the cash button's white text.
        fare("23000");
        ShadowDialog.getLatestDialog().findViewById(R.id.card_cancel).performClick();
        fare("21000");
        assertEquals(Color.WHITE, ((TextView)main.findViewById(R.id.payment_type_cash)).getCurrentTextColor());

        click(R.id.payment_type_card, 1);
        Dialog card = ShadowDialog.getLatestDialog();
        // Runs the dialog's posted setup before any field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        int[] fields = {R.id.card_name, R.id.card_number, R.id.card_month, R.id.card_year, R.id.card_email};
        // Each step is five field values plus the toast expected for them. The checks run in this
        // order: missing field, card number, month, year, email, agreement. Because the message
        // comes last, split keeps all six pieces even when the leading fields are empty.
        for(String step : new String[]{",,,,,누락된 항목이 있습니다. 기입해주세요.", "홍길동,1234,12,YY,,카드번호가 정상입력되지 않았습니다",
                "홍길동,1111222233334444,13,YY,,유효하지 않은 월입니다.", "홍길동,1111222233334444,12,15,,유효하지 않은 년도입니다.",
                "홍길동,1111222233334444,12,YY,mail,유효하지 않은 이메일 형식입니다.", "홍길동,1111222233334444,12,YY,,동의조건에 체크해주세요"})
        {
            String[] s = step.replace("YY", yy).split(",");
            for(int i = 0; i < fields.length; i++) ((EditText)card.findViewById(fields[i])).setText(s[i]);
            card.findViewById(R.id.card_input).performClick();
            toast(s[5]);
        }
        ((Spinner)card.findViewById(R.id.card_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Spinner position 1 fills the fields from the saved card.
        assertEquals("1234567812345678", ((EditText)card.findViewById(R.id.card_number)).getText().toString());
        card.findViewById(R.id.card_check_text).performClick();
        card.findViewById(R.id.card_input).performClick();
        // With the agreement checked, input closes the dialog and the card fare applies.
        assertFalse(card.isShowing());
        fare("23000");
        String paid = submit("card_yn", "card_number", "card_month", "card_year", "card_email", "ord_no");
        // The trailing ord_no is cut off before comparing. That ord_no then finds the local order
        // row, which must hold the card number, month and year.
        assertEquals("1|1234567812345678|07|" + yy + "|me@mail.example", paid.substring(0, paid.lastIndexOf('|')));
        AutoDaeriOrderVO local = db.SelectionOrder(paid.substring(paid.lastIndexOf('|') + 1));
        assertEquals("1234567812345678|07|" + yy, local.getCardNumber() + "|" + local.getCardMonth() + "|" + local.getCardYear());
    }

    @Test
    public void cardTypedAfterPickingASavedOneIsSaved()
    {
        String yy = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) % 100 + 3);
        DaeriyaDbAdapter db = new DaeriyaDbAdapter(RuntimeEnvironment.getApplication()).open();
        AutoDaeriCardVO saved = new AutoDaeriCardVO();
        saved.setCardName("내 카드");
        saved.setCardNumber("1234567812345678");
        saved.setCardMonth("07");
        saved.setCardYear(yy);
        db.InsertCard(saved);
        // The card dialog runs on a bare Activity, apart from the order form.
        AutoDaeriCard card = new AutoDaeriCard(Robolectric.buildActivity(Activity.class).setup().get());
        card.show();
        Spinner cards = card.findViewById(R.id.card_spinner);
        // Picking the saved card and then going back to position 0 must not stop a newly typed
        // card from being saved.
        for(int pick : new int[]{1, 0})
        {
            cards.setSelection(pick);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] fields = {R.id.card_name, R.id.card_number, R.id.card_month, R.id.card_year};
        String[] typed = {"홍길동", "1111222233334444", "12", yy};
        for(int i = 0; i < fields.length; i++) ((EditText)card.findViewById(fields[i])).setText(typed[i]);
        card.findViewById(R.id.card_check_text).performClick();
        card.findViewById(R.id.card_input).performClick();
        // The typed card is stored as a second row, after the saved one.
        assertEquals("1111222233334444", db.SelectCard().get(1).getCardNumber());
    }
}
