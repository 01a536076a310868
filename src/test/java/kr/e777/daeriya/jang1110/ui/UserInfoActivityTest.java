/*
 * Tests the join path of UserInfoActivity. join() builds the screen with the extras IntroActivity
 * passes and drains the main looper, fill() writes into a field under a given view, and
 * chooseArea() picks an area through the list dialog. One test joins with stores and checks that
 * MainActivity opens, the joined flag is saved and the new member record is correct. The other
 * checks the refusals in the order the screen applies them: missing fields, missing agreement,
 * then the server rejecting a phone that is already a member.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    /** The join screen as IntroActivity opens it after the join agreement dialog. */
    private static UserInfoActivity join(boolean leftDialogWithoutAgreeing)
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra("type", "join").putExtra("recommPhone", "01055556666").putExtra("isCheck", leftDialogWithoutAgreeing);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper, so work the screen posts during setup is done
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The parent view scopes the lookup; each store row repeats the same field ids, so passing a
     * row reaches that row's own field.
     */
    private static void fill(View parent, int id, String text)
    {
        ((EditText)parent.findViewById(id)).setText(text);
    }

    private static void chooseArea(UserInfoActivity activity, String area)
    {
        activity.findViewById(R.id.user_info_area).performClick();
        ListView list = ((AlertDialog)ShadowDialog.getLatestDialog()).getListView();
        // Each row view is built fresh (null convertView) just to read its label; an area with no
        // matching label clicks nothing.
        for(int i = 0;i < list.getAdapter().getCount();i++)
        {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.item_set_area);
            if(area.contentEquals(row.getText())) list.performItemClick(row, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinWithStoresMakesMemberAndOpensMain()
    {
        // With no phone set on standIn, the phone field shows StandIn.NEW_PHONE, a number the
        // server does not yet hold.
        UserInfoActivity activity = join(false);
        assertEquals(StandIn.NEW_PHONE, ((TextView)activity.findViewById(R.id.user_info_phone)).getText().toString());
        assertEquals("01055556666", ((TextView)activity.findViewById(R.id.user_info_recomm_phone)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_agree_layout).getVisibility());

        fill(activity.getWindow().getDecorView(), R.id.user_info_name, "홍길동");
        chooseArea(activity, "경기");
        assertEquals("경기", ((TextView)activity.findViewById(R.id.user_info_area)).getText().toString());
        // Three rows are added: row 0 is named and then deleted, row 1 is filled, and row 2 stays
        // blank. That leaves 3 − 1 = 2 rows on screen, yet only the filled row reaches the server,
        // giving one store.
        for(int i = 0;i < 3;i++) activity.findViewById(R.id.user_info_store_add).performClick();
        ViewGroup stores = activity.findViewById(R.id.user_info_store_layout);
        // Rows are filled before the delete because removing row 0 shifts the indexes of the rows
        // after it.
        fill(stores.getChildAt(0), R.id.user_info_store_name, "지울매장");
        fill(stores.getChildAt(1), R.id.user_info_store_name, "행복식당");
        fill(stores.getChildAt(1), R.id.user_info_store_num, "0215551234");
        stores.getChildAt(0).findViewById(R.id.user_info_store_del).performClick();
        assertEquals(2, stores.getChildCount());
        activity.findViewById(R.id.user_info_submit).performClick();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        StandIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(E777SharedPreferences.getInstance(activity).isJoined());
        JsonObject member = standIn.server.members().getAsJsonObject(StandIn.NEW_PHONE);
        assertEquals("홍길동", member.get("name").getAsString());
        assertEquals("경기", member.get("area").getAsString());
        assertEquals("01055556666", member.get("recomm_phone").getAsString());
        assertEquals(1, member.getAsJsonArray("stores").size());
        JsonObject store = member.getAsJsonArray("stores").get(0).getAsJsonObject();
        assertEquals("행복식당/0215551234", store.get("name").getAsString() + "/" + store.get("num").getAsString());
    }

    @Test
    public void missingFieldsAgreementAndServerRefusalAreShown()
    {
        // Sets the phone to an existing member so that the final submit is refused by the server.
        standIn.phone(StandIn.MEMBER_PHONE);
        UserInfoActivity activity = join(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_info_agree_layout).getVisibility());
        fill(activity.getWindow().getDecorView(), R.id.user_info_name, "김회원");
        activity.findViewById(R.id.user_info_submit).performClick();
        // Read without waiting: the missing-field check runs before any request is made, and the
        // area is still unset here.
        assertEquals("이름, 전화번호, 지역을 입력해 주세요.", ShadowToast.getTextOfLatestToast());

        chooseArea(activity, "서울");
        activity.findViewById(R.id.user_info_submit).performClick();
        // With the area now chosen, the agreement checkbox shown by join(true) is the next check
        // to fail.
        assertEquals(activity.getString(R.string.alert_msg_service_agreement_text), ShadowToast.getTextOfLatestToast());

        // agreed here: the server refuses a phone that is already a member
        activity.findViewById(R.id.user_info_agree_check).performClick();
        activity.findViewById(R.id.user_info_submit).performClick();
        StandIn.waitUntil(() -> "이미 가입된 회원입니다.".equals(ShadowToast.getTextOfLatestToast()));
        // The server refusal must leave the user on this screen, so no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
