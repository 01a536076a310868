/*
 * Tests the deposit history screen, whose list, counts and sum follow a date range and a state
 * filter. pick sets dates through the screen's DatePickerDialog, and pick, rows and text are
 * static so BaseWithdrawActivityTest reuses them. A range whose end comes before its start is
 * refused with a toast and the shown list stays as it was, while each valid change reloads
 * asynchronously, so the test waits on a shown value before reading.
 */
package kr.e777.daeriya.jang1110.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /** Picks a date in the DatePickerDialog the button opens. */
    static void pick(View activity, int button, int year, int month, int day)
    {
        activity.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog)ShadowDialog.getLatestDialog();
        // month is 1-based here and 0-based in DatePicker: 3 becomes 2.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the date listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the list shows, each as its cell texts joined by "|". */
    static List<String> rows(RecyclerView list)
    {
        // RecyclerView creates children only for rows that fit, so an exact 1080×4000 measure and
        // layout lets every row be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for(int i = 0; i < list.getChildCount(); i++)
        {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.data_txt01) + "|" + text(row, R.id.data_txt02) + "|" + text(row, R.id.data_txt03) + "|" + text(row, R.id.data_txt04));
        }
        return rows;
    }

    static String text(View root, int id)
    {
        // The id must name a TextView under root; a missing id fails with a NullPointerException.
        return ((TextView)root.findViewById(id)).getText().toString();
    }

    @Test
    public void depositHistoryForRange()
    {
        // The member phone is set before the screen is built, so it loads that member's deposits.
        standIn.phone(StandIn.MEMBER_PHONE);
        DepositActivity activity = Robolectric.buildActivity(DepositActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.deposit_list);
        View empty = activity.findViewById(R.id.deposit_empty_view);

        // the default month up to today holds none of the seeded deposits
        StandIn.waitUntil(() -> text(root, R.id.deposit_money).equals("0원"));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("0건", text(root, R.id.deposit_total_cnt));

        // an end before the default start: error, nothing reloaded
        pick(root, R.id.deposit_end_date_btn, 2024, 3, 31);
        assertEquals(activity.getString(R.string.deposit_date_error), ShadowToast.getTextOfLatestToast());
        // The refused end date is still shown.
        assertEquals("2024-03-31", text(root, R.id.deposit_end_date));

        // With the start moved back, the range is valid and reloads.
        pick(root, R.id.deposit_start_date_btn, 2024, 3, 1);
        StandIn.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(List.of("2024-03-02 10:15:00|01055501001|20,000원|완료", "2024-03-10 21:40:00|01055501002|15,000원|완료",
                "2024-03-18 09:05:00|01055501003|3,000원|신청", "2024-03-25 18:30:00|01055501004|2,000원|취소"), rows(list));
        assertEquals("4건", text(root, R.id.deposit_total_cnt));
        // Two of the four rows are 완료.
        assertEquals("2건", text(root, R.id.deposit_complete_cnt));
        // 20,000 + 15,000 + 3,000 + 2,000 = 40,000: the sum of every listed row, whatever its
        // state.
        assertEquals("40,000원", text(root, R.id.deposit_money));

        // a start after the end keeps the list
        ShadowToast.reset();
        pick(root, R.id.deposit_start_date_btn, 2024, 4, 15);
        assertEquals(activity.getString(R.string.deposit_date_error), ShadowToast.getTextOfLatestToast());
        // Half a second of real time lets any reload that was started arrive before the rows are
        // counted.
        long later = System.currentTimeMillis() + 500;
        StandIn.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(4, rows(list).size());
        assertEquals("40,000원", text(root, R.id.deposit_money));

        // only the cancelled ones of the range
        pick(root, R.id.deposit_start_date_btn, 2024, 3, 1);
        android.widget.Spinner type = activity.findViewById(R.id.deposit_search_type);
        // Spinner position 3 keeps only the cancelled rows.
        type.setSelection(3);
        StandIn.waitUntil(() -> text(root, R.id.deposit_total_cnt).equals("1건"));
        assertEquals(List.of("2024-03-25 18:30:00|01055501004|2,000원|취소"), rows(list));
        // The sum follows the filter: only the 2,000 row is left.
        assertEquals("2,000원", text(root, R.id.deposit_money));
        assertEquals("0건", text(root, R.id.deposit_complete_cnt));

        activity.findViewById(R.id.deposit_withdraw).performClick();
        // deposit_withdraw starts BaseWithdrawActivity.
        assertEquals(BaseWithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
