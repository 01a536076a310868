/*
 * Tests that MainCallListActivity lists only the direct rows whose type matches its type extra and
 * that each row's button dials that row's number. startAsMember runs first so that INIT has filled
 * the database. The rows helper then flattens each visible row to "name / phone;" so that one
 * string comparison covers both the order and the number format.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;

import static kr.e777.daeriya.jang1110.ui.MainActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainCallListActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /**
     * Only rows that RecyclerView has laid out as children are read, which covers every row in
     * these short lists.
     */
    private static String rows(RecyclerView list)
    {
        StringBuilder rows = new StringBuilder();
        for(int i = 0;i < list.getChildCount();i++)
        {
            View row = list.getChildAt(i);
            rows.append(((TextView)row.findViewById(R.id.data_txt01)).getText()).append(" / ").append(((TextView)row.findViewById(R.id.data_txt02)).getText()).append(";");
        }
        return rows.toString();
    }

    @Test
    public void rowsOfTheChosenTypeDialTheirNumber()
    {
        MainActivityTest.startAsMember(standIn, new Intent());
        MainCallListActivity quick = Robolectric.buildActivity(MainCallListActivity.class, new Intent().putExtra("title", "퀵서비스").putExtra("type", "2")).setup().get();
        idle();
        assertEquals("퀵서비스", MainActivityTest.text(quick, R.id.main_call_list_title));
        RecyclerView list = quick.findViewById(R.id.main_call_list);
        // Eleven-digit numbers are shown split 3-4-4, e.g. 01055500102 becomes 010-5550-0102.
        assertEquals("번개 퀵 / Tel. 010-5550-0102;서울 퀵 / Tel. 010-5550-0103;", rows(list));

        // The second row's button dials the bare digits without dashes, e.g. tel:01055500103.
        list.getChildAt(1).findViewById(R.id.data_btn).performClick();
        Intent dial = shadowOf(quick).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:01055500103", dial.getAction() + " " + dial.getData());

        // An eight-digit number is split in the middle
        MainCallListActivity tacsong = Robolectric.buildActivity(MainCallListActivity.class, new Intent().putExtra("title", "탁송").putExtra("type", "5")).setup().get();
        idle();
        assertEquals("안심 탁송 / Tel. 1555-0104;", rows(tacsong.findViewById(R.id.main_call_list)));
    }
}
