/*
 * Settings screen that shows the app name and version and turns each menu button into a
 * navigation. One button opens UserInfoActivity in edit mode. The others open WebViewActivity with
 * a title and a page address. The layout binding receives this activity, and onClick dispatches on
 * the clicked view's id.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivitySettingBinding;
import kr.e777.daeriya.jang1110.util.Utils;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);

        // The text is the app name, a space, the info label and then the version, with no
        // separator between the label and the version string.
        binding.settingAppInfo.setText(getResources().getString(R.string.app_name) + " " +
                getString(R.string.setting_app_info) + Utils.getVersion(mCtx));
    }

    @Override
    public void onClick(View v) {
        // Shared by the five web-page buttons; the user-info branch builds its own intent and
        // ignores this one.
        Intent intent = new Intent(mCtx, WebViewActivity.class);

        // There is no default branch, so a click from any other view id does nothing.
        switch (v.getId()) {            
            // 내정보수정버튼
            case R.id.setting_user_info_btn:
                Intent userInfoIntent = new Intent(mCtx, UserInfoActivity.class);
                // Opens the user-info screen with type "edit" and isCheck true, the values this
                // settings entry passes for editing an existing profile.
                userInfoIntent.putExtra("type", "edit");
                userInfoIntent.putExtra("isCheck", true);
                startActivity(userInfoIntent);
                break;

            // 공지사항 버튼
            case R.id.setting_notice_btn:
                intent.putExtra("title", getString(R.string.webview_title04));
                // The notice, FAQ and guide buttons load the same page and differ only in the type
                // query value, so a new board only needs another type value.
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_notice&app_com=jang1110");
                startActivity(intent);
                break;
                
            // 이용약관 버튼
            case R.id.setting_agreement_btn:
                // Terms of use and privacy open the same two addresses that the agreement screen
                // uses, so a change to those pages has to be made in both places.
                intent.putExtra("title", mCtx.getString(R.string.webview_title01));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_01.php?app_com=jang1110");
                startActivity(intent);
                break;
                
            // 개인정보 버튼
            case R.id.setting_privacy_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title02));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_02.php?app_com=jang1110");
                startActivity(intent);
                break;
                
            // 서비스이용문의 버튼
            case R.id.setting_faq_btn:
                intent.putExtra("title", getString(R.string.webview_title05));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_faq&app_com=jang1110");
                startActivity(intent);
                break;
                
            // 서비스이용안내 버튼
            case R.id.setting_use_guide_btn:
                intent.putExtra("title", getString(R.string.webview_title06));
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_guide&app_com=jang1110");
                startActivity(intent);
                break;
        }
    }
}
