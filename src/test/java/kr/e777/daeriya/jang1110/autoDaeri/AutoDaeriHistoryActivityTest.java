/*
 * Robolectric tests of the order history list and AutoDaeriHistoryDetail against the server's
 * orders for MEMBER_PHONE or NEW_PHONE. list() builds the screen, waits for its adapter, then lets
 * further replies land for 500 ms. row() binds a fresh row view through the adapter. detail()
 * clicks a row, checks that the detail screen was started and builds it from that intent. order()
 * reads a field of an order by its index in the server's "orders" array, which lets the tests see
 * fare changes and cancellations on the server side.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.db.DaeriyaDbAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoDaeriHistoryActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    private static AutoDaeriHistoryActivity list()
    {
        AutoDaeriHistoryActivity activity = Robolectric.buildActivity(AutoDaeriHistoryActivity.class, new Intent().putExtra("type", AutoDaeriBaseActivity.HISTORY)).setup().get();
        StandIn.waitUntil(() -> list(activity).getAdapter() != null);
        // onCreate and onResume each ask for today's orders: let the second reply land too
        long settled = System.currentTimeMillis() + 500;
        // waitUntil is used here instead of sleeping, so the looper keeps running and the second
        // reply is delivered.
        StandIn.waitUntil(() -> System.currentTimeMillis() > settled);
        return activity;
    }

    private static ListView list(AutoDaeriHistoryActivity activity)
    {
        return activity.findViewById(R.id.arrive_listview);
    }

    private static View row(AutoDaeriHistoryActivity activity, int i)
    {
        return list(activity).getAdapter().getView(i, null, null);
    }

    private static String texts(View v, int... ids)
    {
        String s = "";
        // Each text is prefixed with a space and only the ends are trimmed. A single empty field
        // gives "", while an empty field in the middle leaves a double space.
        for(int id : ids) s += " " + ((TextView)v.findViewById(id)).getText();
        return s.trim();
    }

    private static AutoDaeriHistoryDetail detail(AutoDaeriHistoryActivity activity, int i)
    {
        row(activity, i).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoDaeriHistoryDetail.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AutoDaeriHistoryDetail.class, next).setup().get();
    }

    private String order(int i, String key)
    {
        return standIn.server.state.getAsJsonArray("orders").get(i).getAsJsonObject().get(key).getAsString();
    }

    /**
     * The order of ids fixes the order of words in the expected strings.
     */
    private static final int[] ROW = {R.id.state_txt, R.id.date_txt, R.id.start_txt, R.id.arrive_txt};
    private static final int[] DETAIL = {R.id.history_detail_state, R.id.history_detail_date, R.id.history_detail_time, R.id.history_detail_start, R.id.history_detail_arrive, R.id.history_detail_price};

    @Test
    public void todayAndPastOrdersOpenTheirDetail()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        AutoDaeriHistoryActivity activity = list();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        // The member has two orders today.
        assertEquals(2, list(activity).getAdapter().getCount());
        assertEquals("접수 " + today + " 강남역 김포공항", texts(row(activity, 0), ROW));
        AutoDaeriHistoryDetail open = detail(activity, 1);
        assertEquals("접수 " + today + " 09:30 강남역 서울역 25,000원", texts(open.getWindow().getDecorView(), DETAIL));
        // For today's order the history_set section is visible; the past order checked below has
        // it GONE.
        assertEquals(View.VISIBLE, open.findViewById(R.id.history_set).getVisibility());
        // a row with no start place, bound to the first row's view while scrolling, shows none
        ((AutoDaeriUsedVO)list(activity).getAdapter().getItem(1)).setStartPoint("");
        // Row 0's view is passed as the convert view. The adapter must clear the start text rather
        // than keep row 0's 강남역.
        assertEquals("", texts(list(activity).getAdapter().getView(1, row(activity, 0), null), R.id.start_txt));

        activity.findViewById(R.id.year_search).performClick();
        // year_search reloads the list asynchronously, so the test waits until the first row shows
        // the past date.
        StandIn.waitUntil(() -> texts(row(activity, 0), R.id.date_txt).equals("2024.01.15"));
        assertEquals(1, list(activity).getAdapter().getCount());
        assertEquals("완료 2024.01.15 서울 마포구 양화로 160 서울 송파구 올림픽로 265", texts(row(activity, 0), ROW));
        AutoDaeriHistoryDetail past = detail(activity, 0);
        assertEquals("22:10 32,000원", texts(past.getWindow().getDecorView(), R.id.history_detail_time, R.id.history_detail_price));
        assertEquals(View.GONE, past.findViewById(R.id.history_set).getVisibility());

        standIn.phone(StandIn.NEW_PHONE);
        // A phone with no orders gets the empty view.
        assertEquals(View.VISIBLE, list().findViewById(R.id.listview_empty).getVisibility());
    }

    @Test
    public void cashFareChangesAndCardOrderCancels()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        // Row 1 is the cash order at 25,000원; one plus press makes it 26000. The new value is seen
        // at server index 2 and, reformatted with a comma, on the detail screen.
        AutoDaeriHistoryDetail cash = detail(list(), 1);
        cash.findViewById(R.id.history_money_change).performClick();
        AutoDaeriHistoryCustomDialog fare = (AutoDaeriHistoryCustomDialog)ShadowDialog.getLatestDialog();
        fare.findViewById(R.id.history_plus_min_money).performClick();
        fare.findViewById(R.id.history_money_change_ok).performClick();
        StandIn.waitUntil(() -> !fare.isShowing());
        assertEquals("26000", order(2, "ord_pay"));
        assertEquals("26,000원", texts(cash.getWindow().getDecorView(), R.id.history_detail_price));

        AutoDaeriHistoryActivity activity = list();
        // Row 0 is paid by card, so a fare change is refused with a toast.
        detail(activity, 0).findViewById(R.id.history_money_change).performClick();
        assertEquals("카드는 요금변경이 불가능합니다.\n취소 후 다시 접수해주세요", ShadowToast.getTextOfLatestToast());

        // the card the order was paid with, as AutoDaeriMainActivity saved it
        DaeriyaDbAdapter db = new DaeriyaDbAdapter(activity).open();
        // This local order row is keyed by order number 1002.
        AutoDaeriOrderVO saved = new AutoDaeriOrderVO();
        saved.setOrd_no("1002");
        saved.setCardNumber("1234567812345678");
        db.insertOrder(saved);
        db.close();
        AutoDaeriHistoryDetail card = detail(activity, 0);
        card.findViewById(R.id.history_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.history_ok).performClick();
        // The detail screen finishes once the cancel completes. After that, server order index 3
        // and the reloaded list's first row both read 취소.
        StandIn.waitUntil(card::isFinishing);
        assertEquals("취소", order(3, "ord_sendstnm"));
        assertEquals("취소", texts(row(list(), 0), R.id.state_txt));
    }
}
