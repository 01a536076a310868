/*
 * Tests the withdrawal screen's two tabs: the request form and the list of past withdrawals over a
 * date range. The screen reads the member set by standIn.phone, and both tabs load asynchronously,
 * so each step waits on a shown value. The form's checks are driven one field at a time through
 * request, which returns the dialog's message, and a valid request swaps the form for the list
 * fragment in withdraw_layout. The date, row and text helpers are shared with DepositActivityTest,
 * and the last test checks that the list keeps its range when its view is rebuilt and that the
 * intent's tab comes back after recreation.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;

import static kr.e777.daeriya.jang1110.ui.DepositActivityTest.pick;
import static kr.e777.daeriya.jang1110.ui.DepositActivityTest.rows;
import static kr.e777.daeriya.jang1110.ui.DepositActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseWithdrawActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    private BaseWithdrawActivity start(Intent intent)
    {
        // The member phone is set before the screen is built, so its first load is for that
        // member.
        standIn.phone(StandIn.MEMBER_PHONE);
        BaseWithdrawActivity activity = Robolectric.buildActivity(BaseWithdrawActivity.class, intent).setup().get();
        // Idling runs the work that setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the request button and returns the message of the dialog it shows. */
    private static String request(BaseWithdrawActivity activity)
    {
        // The count of shown dialogs, not the latest dialog, tells a new dialog apart from an
        // earlier one with the same message.
        int before = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.withdraw_btn).performClick();
        StandIn.waitUntil(() -> ShadowDialog.getShownDialogs().size() > before);
        return ((TextView)ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void withdrawalRequest()
    {
        BaseWithdrawActivity activity = start(new Intent());
        View root = activity.getWindow().getDecorView();
        // The form's balances: 30,000 available out of 40,000 held.
        StandIn.waitUntil(() -> text(root, R.id.withdraw_possible_money).equals("30,000원"));
        assertEquals("40,000원", text(root, R.id.withdraw_my_money));

        EditText holder = activity.findViewById(R.id.withdraw_user_name), account = activity.findViewById(R.id.withdraw_account_number),
                money = activity.findViewById(R.id.withdraw_money);
        // With nothing filled in, the bank check fails first.
        assertEquals(activity.getString(R.string.withdraw_error_msg01), request(activity));
        ((Spinner)activity.findViewById(R.id.withdraw_bank_name)).setSelection(1);
        // Spinner position 1 is a real bank, shown as 국민은행 in the list below; position 0 gave
        // msg01.
        holder.setText("김");
        // A one-character holder name gives msg02.
        assertEquals(activity.getString(R.string.withdraw_error_msg02), request(activity));
        holder.setText("김회원");
        account.setText("1234567");
        // A 7-digit account gives msg03; the 8 digits below pass.
        assertEquals(activity.getString(R.string.withdraw_error_msg03), request(activity));
        account.setText("12345678");
        money.setText("9999");
        // 9999 gives msg04; 30001, one won more than the 30,000 available, gives msg05.
        assertEquals(activity.getString(R.string.withdraw_error_msg04), request(activity));
        money.setText("30001");
        assertEquals(activity.getString(R.string.withdraw_error_msg05), request(activity));

        money.setText("20000");
        // No dialog is awaited for a valid request; the list fragment replacing the form marks
        // success.
        activity.findViewById(R.id.withdraw_btn).performClick();
        StandIn.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.withdraw_layout) instanceof WithdrawListFragment);
        // Concatenating the three fields gives "" only when all of them were cleared.
        assertEquals("", holder.getText().toString() + account.getText() + money.getText());
        RecyclerView list = activity.findViewById(R.id.withdraw_list);
        StandIn.waitUntil(() -> list.getAdapter() != null);
        // The new row: today's date, the amount, the bank and the first state string.
        assertEquals(List.of(LocalDate.now() + "|20,000원|국민은행|" + activity.getString(R.string.withdraw_state01)), rows(list));

        // the request form again: the balance less the new request
        activity.findViewById(R.id.withdraw_menu01).performClick();
        // 30,000 less the 20,000 just requested leaves 10,000; the null check is needed because
        // the form's views are rebuilt after the tab switch.
        StandIn.waitUntil(() -> activity.findViewById(R.id.withdraw_possible_money) != null
                && text(root, R.id.withdraw_possible_money).equals("10,000원"));

        activity.findViewById(R.id.btn_shop).performClick();
        // btn_shop starts ShopActivity.
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalListForRange()
    {
        // Position 1 opens the list tab.
        BaseWithdrawActivity activity = start(new Intent().putExtra("position", 1));
        View root = activity.getWindow().getDecorView();
        // the default month up to today holds none of the seeded withdrawals
        StandIn.waitUntil(() -> text(root, R.id.withdraw_total_money).equals("0원"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.withdraw_empty_view).getVisibility());
        assertEquals("0건", text(root, R.id.withdraw_total_cnt));

        // An end before the default start is refused with the date error toast.
        pick(root, R.id.withdraw_end_date_btn, 2024, 2, 1);
        assertEquals(activity.getString(R.string.deposit_date_error), ShadowToast.getTextOfLatestToast());

        // The end is picked before the start, so the last pick, the start, leaves the range
        // 2024-03-01 to 2024-04-30; pick turns month 4 into DatePicker month 3.
        pick(root, R.id.withdraw_end_date_btn, 2024, 4, 30);
        pick(root, R.id.withdraw_start_date_btn, 2024, 3, 1);
        RecyclerView list = activity.findViewById(R.id.withdraw_list);
        // The reload is asynchronous, so the count is awaited before the rows are read.
        StandIn.waitUntil(() -> text(root, R.id.withdraw_total_cnt).equals("2건"));
        assertTrue(list.getVisibility() == View.VISIBLE && activity.findViewById(R.id.withdraw_empty_view).getVisibility() == View.GONE);
        assertEquals(List.of("2024-03-20|10,000원|국민은행|" + activity.getString(R.string.withdraw_state02),
                "2024-04-02|5,000원|신한은행|" + activity.getString(R.string.withdraw_state03)), rows(list));
        // The total is 10,000 + 5,000 from the two rows.
        assertEquals("15,000원", text(root, R.id.withdraw_total_money));
    }

    @Test
    public void listKeepsItsRangeWhenItsViewIsRebuiltAndBothTabsSurviveRecreation()
    {
        standIn.phone(StandIn.MEMBER_PHONE);
        // Built through a controller so the fragment manager and recreate can be used.
        ActivityController<BaseWithdrawActivity> screen = Robolectric.buildActivity(BaseWithdrawActivity.class, new Intent().putExtra("position", 1)).setup();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        Fragment list = fragments.findFragmentById(R.id.withdraw_layout);
        String start = text(screen.get().getWindow().getDecorView(), R.id.withdraw_start_date);
        // Detach and attach with commitNow rebuild the fragment's view while keeping the fragment
        // itself, and the start date shown must survive that.
        fragments.beginTransaction().detach(list).commitNow();
        fragments.beginTransaction().attach(list).commitNow();
        assertEquals(start, text(screen.get().getWindow().getDecorView(), R.id.withdraw_start_date));

        // the system rebuilds the screen, as after a rotation, with either tab showing; the intent's tab comes back
        for(int tab : new int[]{R.id.withdraw_menu02, R.id.withdraw_menu01})
        {
            screen.get().findViewById(tab).performClick();
            screen.recreate();
            // After each recreation the test waits for the list tab's total of "0원", the empty
            // default range, whichever tab was shown before.
            StandIn.waitUntil(() -> text(screen.get().getWindow().getDecorView(), R.id.withdraw_total_money).equals("0원"));
        }
    }
}
