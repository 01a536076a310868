package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityServiceAgreeBinding;

/**
 * Asks the user to agree to or refuse the service before the intro flow continues.
 */
public class ServiceAgreeActivity  extends BaseActivity {
    private ActivityServiceAgreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_agree);

        // Agreement already given: go straight to IntroActivity; onCreate still finishes binding
        // the layout.
        if(!pref.isAuthority()) {
            startActivity(new Intent(mCtx, IntroActivity.class));
            finish();
        }

        binding.setActivity(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_agree_btn01:
                // Agreeing stores false (nothing left to ask) and moves on to IntroActivity; refusing
                // keeps true and just closes this screen, so the next start asks again.
                pref.setAuthority(false);
                startActivity(new Intent(mCtx, IntroActivity.class));
                finish();
                break;

            case R.id.service_agree_btn02:
                pref.setAuthority(true);
                finish();
                break;
        }
    }
}
