/*
 * Drives the settings screen under Robolectric: it checks the version label, then checks that each
 * info button starts WebViewActivity with the title and URL its table row expects. It then follows
 * the my-info button into UserInfoActivity, changes the area through the list dialog and the name
 * through submit, and checks both the member record in standIn.server and the toasts. Server
 * replies arrive asynchronously, so each step that needs one waits with StandIn.waitUntil.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.StandIn;

import static kr.e777.daeriya.jang1110.ui.MainActivityTest.idle;
import static kr.e777.daeriya.jang1110.ui.MainActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest
{
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void versionPagesAndMyInfoEdit()
    {
        // Must come before the activity is built: it makes the screen belong to an existing
        // member, whose name, phone and area the my-info page later loads.
        standIn.phone(StandIn.MEMBER_PHONE);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals("장대리 버전 1.0.0", text(setting, R.id.setting_app_info));

        // Each row is {button id, expected "title" extra, expected "webUrl" extra}; the table is
        // Object[][], so the id is cast back to Integer when used.
        Object[][] pages = {{R.id.setting_notice_btn, "공지사항", Constants.NOTICE_URL},
                {R.id.setting_agreement_btn, "이용약관", Constants.AGREEMENT_URL},
                {R.id.setting_privacy_btn, "개인정보 처리방침", Constants.PRIVACY_URL},
                {R.id.setting_faq_btn, "자주 묻는 질문", Constants.FAQ_URL}, {R.id.setting_use_guide_btn, "이용안내", Constants.GUIDE_URL}};
        for(Object[] button : pages)
        {
            setting.findViewById((Integer)button[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click, and the later my-info click is not confused with these.
            Intent next = shadowOf(setting).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(button[1], next.getStringExtra("title"));
            assertEquals(button[2], next.getStringExtra("webUrl"));
        }

        // My info: loaded with PERSONAL_INFO, the area saved when chosen (EDIT_AREA), the rest on submit (EDIT_PERSONAL)
        setting.findViewById(R.id.setting_user_info_btn).performClick();
        // Robolectric does not launch started activities itself, so the screen is built from the
        // intent the settings click recorded.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        EditText name = info.findViewById(R.id.user_info_name);
        // The name field fills only when the asynchronous member load returns; asserting earlier
        // would see empty fields.
        StandIn.waitUntil(() -> name.getText().length() > 0);
        assertEquals("김회원 01099990000 서울", name.getText() + " " + text(info, R.id.user_info_phone) + " " + text(info, R.id.user_info_area));

        info.findViewById(R.id.user_info_area).performClick();
        idle();
        ListView areas = ((AlertDialog)ShadowDialog.getLatestDialog()).getListView();
        // Row 0 is the member's current area and alone carries a highlight background.
        assertNotNull(areas.getChildAt(0).getBackground());
        assertNull(areas.getChildAt(1).getBackground());
        // A recycled row does not keep the highlight of the row it showed before
        ListAdapter adapter = areas.getAdapter();
        // Row 0's highlighted view is passed as the recycled view for position 13; the adapter
        // must clear the background when it rebinds the row.
        assertNull(adapter.getView(13, adapter.getView(0, null, areas), areas).getBackground());
        // Index 13 is the fourteenth entry, which the assertions below expect to be 부산.
        areas.performItemClick(null, 13, 13);
        // The record is taken before the change lands and read after it, so these assertions rely
        // on members() returning the object the server updates in place.
        JsonObject member = standIn.server.members().getAsJsonObject(StandIn.MEMBER_PHONE);
        StandIn.waitUntil(() -> "지역이 변경되었습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("부산", member.get("area").getAsString());
        assertEquals("부산", text(info, R.id.user_info_area));

        name.setText("김수정");
        info.findViewById(R.id.user_info_submit).performClick();
        StandIn.waitUntil(info::isFinishing);
        assertEquals("김수정", member.get("name").getAsString());
        // The submit edits name and area only; the member's existing first store must survive
        // unchanged.
        assertEquals("행복식당", member.getAsJsonArray("stores").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("수정되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
