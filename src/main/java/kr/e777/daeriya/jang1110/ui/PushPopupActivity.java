/*
 * Shows a push message as a transparent, titleless popup that keeps the screen on. The launching
 * intent supplies the title, message, an optional image address, a target URL and a target class
 * name. Cancel only closes the popup. OK opens the named activity inside this app with the URL
 * attached, then closes the popup.
 */
package kr.e777.daeriya.jang1110.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityPushPopupBinding;

public class PushPopupActivity extends Activity {
    private ActivityPushPopupBinding binding;
    private String title, message, img, url, className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature has to be requested before any content is set, because setting it after
        // setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //super.onCreate() 전에 넣어줌
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // A transparent window background lets the popup layout float over whatever screen was
        // underneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        super.onCreate(savedInstanceState);
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_popup);
        binding.setActivity(this);

        init();
    }

    // 초기화
    private void init() {
        // Any extra the sender omitted comes back as null, so every field here may be null.
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        img = getIntent().getStringExtra("img");
        url = getIntent().getStringExtra("url");
        className = getIntent().getStringExtra("className");

        binding.pushPopupTitle.setText(title);
        binding.pushPopupContent.setText(message);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing image extra collapses
        // the image view instead of leaving a blank gap.
        if (TextUtils.isEmpty(img)) {
            binding.pushPopupImg.setVisibility(View.GONE);
        } else {
            binding.pushPopupImg.setVisibility(View.VISIBLE);
            // Glide loads asynchronously and ties the request to this activity's lifecycle.
            Glide.with(this).load(img).into(binding.pushPopupImg);
        }
    }

    private int convertDpToPixels(float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // 취소
            case R.id.push_popup_cancel:
                finish();
                break;

            // 확인
            case R.id.push_popup_ok:
                Intent intent = new Intent();
                // className is appended directly to the package name, so it must carry its own
                // leading dot: ".ui.IntroActivity" resolves to
                // "kr.e777.daeriya.jang1110.ui.IntroActivity".
                intent.setClassName("kr.e777.daeriya.jang1110", "kr.e777.daeriya.jang1110" + className);

                // The check is a substring match, so any class name containing this text also gets
                // position 1.
                if (className.contains("BaseWithdrawActivity")) {
                    intent.putExtra("position", 1);
                }

                intent.putExtra("url", url);
                // If the target activity is already in the task, the activities above it are
                // cleared rather than another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            default: break;
        }
    }
}
