/*
 * Gates the app behind consent to the terms of use and the privacy policy. If the stored agreement
 * is already set, it forwards straight to IntroActivity. Otherwise it shows the agreement panel,
 * where three check boxes share state through three flags. The agree button proceeds only once
 * both individual flags are set. Refusing clears the stored agreement, shows a dialog and closes
 * the screen when that dialog is dismissed. Two view buttons open the documents in
 * WebViewActivity.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.dialog.DialogView;
import kr.e777.daeriya.jang1110.util.Utils;

// 개인정보동의
public class SensitiveInformationPolicyAgreeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView allCheck, agreementCheck, privacyCheck;

    /**
     * Every click handler below keeps allFlag equal to agreementFlag && privacyFlag; all three
     * start false, so the invariant holds from the first frame.
     */
    boolean allFlag = false;
    boolean agreementFlag = false;
    boolean privacyFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitive_information_policy_agree);

        allCheck = findViewById(R.id.all_check);
        agreementCheck = findViewById(R.id.agreement_check);
        privacyCheck = findViewById(R.id.privacy_check);

        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        findViewById(R.id.all_check).setOnClickListener(this);
        findViewById(R.id.agreement_check).setOnClickListener(this);
        findViewById(R.id.privacy_check).setOnClickListener(this);

        findViewById(R.id.join_agreement_agreement_btn).setOnClickListener(this);
        findViewById(R.id.join_agreement_privacy_btn).setOnClickListener(this);

        // A returning user who already agreed never sees the panel, which stays hidden unless the
        // else branch reveals it.
        if (pref.getIsAgree()) {
            goToIntroActivity();

        } else {
            findViewById(R.id.fl_agreement_image).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Built on every click, but only the two document-view branches actually use it.
        Intent intent = new Intent(mCtx, WebViewActivity.class);
        switch (v.getId()) {
            // 동의하고 진행 버튼
            case R.id.btn_agree:
                // The decision reads the two individual flags, not allFlag, so consent depends
                // only on the boxes that matter.
                if (agreementFlag && privacyFlag) {
                    pref.setIsAgree(true);
                    goToIntroActivity();

                } else {
                    Utils.toastShowing(mCtx, getString(R.string.alert_msg_service_agreement_text));
                }
                break;

            // 동의 하지 않고 앱종료 버튼
            case R.id.btn_cancel:
                // Refusal is persisted, so the next launch shows the agreement panel again instead
                // of skipping to IntroActivity.
                pref.setIsAgree(false);
                DialogView dialog = new DialogView(mCtx, getString(R.string.alert_msg_service_agreement_denied_text), 1);
                dialog.show();
                // The listener can be attached after show() because dismissal only happens later,
                // on user action; the screen closes only once the user has read the message.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                });
                break;

            // (전체동의) 이용약관, 개인정보
            case R.id.all_check:
                // The "all" box forces both individual boxes to its new state regardless of their
                // current states. For example, with agreement checked, privacy unchecked and all
                // unchecked, one tap checks all three.
                if (allFlag) {
                    allFlag = false;
                    agreementFlag = false;
                    privacyFlag = false;
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                } else {
                    allFlag = true;
                    agreementFlag = true;
                    privacyFlag = true;
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                }
                break;

            // (이용약관 동의)
            case R.id.agreement_check:
                // Unchecking either individual box always unchecks the "all" box.
                if (agreementFlag) {
                    agreementFlag = false;
                    allFlag = false;
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                } else {
                    agreementFlag = true;
                    agreementCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    // Only when both are now set does the "all" box turn checked.
                    if (agreementFlag && privacyFlag) {
                        allFlag = true;
                        allCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    }
                }
                break;

            // (개인정보 동의)
            case R.id.privacy_check:
                // Mirrors the terms-of-use handler with the roles of the two individual flags
                // swapped.
                if (privacyFlag) {
                    privacyFlag = false;
                    allFlag = false;
                    allCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_u);
                } else {
                    privacyFlag = true;
                    privacyCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    // privacyFlag was just set true, so in effect this checks only whether the
                    // terms box is already ticked.
                    if (agreementFlag && privacyFlag) {
                        allFlag = true;
                        allCheck.setBackgroundResource(R.drawable.ic_check_box_c);
                    }
                }
                break;

            // (이용약관) 보기
            case R.id.join_agreement_agreement_btn:
                // The page title and address travel as extras on the shared WebViewActivity
                // intent.
                intent.putExtra("title", mCtx.getString(R.string.webview_title01));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_01.php?app_com=jang1110");
                mCtx.startActivity(intent);
                break;

            // (개인정보) 보기
            case R.id.join_agreement_privacy_btn:
                intent.putExtra("title", mCtx.getString(R.string.webview_title02));
                intent.putExtra("webUrl", "https://api.service.example/app/agreement_02.php?app_com=jang1110");
                mCtx.startActivity(intent);
                break;
        }
    }

    /**
     * Finishing keeps this screen out of the back stack, so Back from IntroActivity does not
     * return to the agreement panel.
     */
    private void goToIntroActivity() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
