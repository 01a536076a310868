/*
 * Shows the main menu. It fills the banner pager from the shared initVO when that holds a banner
 * list, and it opens the stored notice while the preference flag is on. Any url extra is forwarded
 * to whatever app views it. Each menu button either dials the call number directly or builds an
 * Intent for another screen, adds the extras that screen reads, and starts it.
 */
package kr.e777.daeriya.jang1110.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.BannerListAdapter;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriMainActivity;
import kr.e777.daeriya.jang1110.databinding.ActivityMainBinding;
import kr.e777.daeriya.jang1110.databinding.DialogNoticeBinding;
import kr.e777.daeriya.jang1110.util.Utils;

/**
 * Main menu: banner pager, notice, the call button and the way into every other screen.
 */
public class MainActivity extends BaseActivity
{
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        // Banners come with INIT; IntroActivity also comes here when INIT failed (initVO null)
        if(initVO != null && initVO.banner_list != null)
        {
            // The pager gets no adapter, and so stays empty, when initVO or its banner list is
            // null.
            binding.mainBanner.setAdapter(new BannerListAdapter(mCtx, initVO.banner_list));
        }

        if(pref.getNoticeState())
        {
            showNotice();
        }

        // Link handed on by IntroActivity or a push
        String url = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(url))
        {
            // Opened over this screen, so backing out of the viewer returns to the menu.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Notice dialog; closing it turns the state off until IntroActivity stores a newer notice.
     */
    private void showNotice()
    {
        Dialog noticeDialog = new Dialog(mCtx);
        noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogNoticeBinding noticeBinding = DialogNoticeBinding.inflate(getLayoutInflater());
        noticeBinding.setDialog(noticeDialog);
        // The text comes from preferences, not from initVO, so the notice can show even when
        // initVO is null.
        noticeBinding.noticeContent.setText(pref.getNoticeContent());
        noticeDialog.setContentView(noticeBinding.getRoot());
        noticeDialog.setOnDismissListener(d -> pref.setNoticeState(false));
        // show returns at once, so onCreate goes on to handle the url extra while the notice is
        // up.
        noticeDialog.show();
    }

    @Override
    public void onClick(View v)
    {
        Intent intent;
        switch(v.getId())
        {
            case R.id.main_call_btn:
                Utils.callTel(mCtx, Constants.DAERICALL);
                // Returns rather than breaks: dialing needs no screen, and intent is never
                // assigned on this path.
                return;
            // Direct-call rows of service type "2" (quick) and "5" (tacsong)
            case R.id.main_quick_btn:
                intent = new Intent(mCtx, MainCallListActivity.class);
                intent.putExtra("title", getString(R.string.app_quick_name));
                intent.putExtra("type", "2");
                break;
            case R.id.main_tacsong_btn:
                intent = new Intent(mCtx, MainCallListActivity.class);
                intent.putExtra("title", getString(R.string.app_tacsong_name));
                intent.putExtra("type", "5");
                break;
            case R.id.main_profit_btn:
                intent = new Intent(mCtx, ProfitActivity.class);
                intent.putExtra("profitPage", pref.getBanner());
                // Passes the button's current label as profitTxt alongside the stored banner
                // value.
                intent.putExtra("profitTxt", binding.mainProfitBtn.getText().toString());
                break;
            case R.id.main_auto_daeri_btn:
                intent = new Intent(mCtx, AutoDaeriMainActivity.class);
                // The same number the call button dials.
                intent.putExtra("call_number", Constants.DAERICALL);
                break;
            case R.id.main_location_btn:
                intent = new Intent(mCtx, LocationActivity.class);
                break;
            case R.id.main_store_btn:
                intent = new Intent(mCtx, BaseStoreActivity.class);
                break;
            case R.id.main_deposit_btn:
                intent = new Intent(mCtx, DepositActivity.class);
                break;
            case R.id.main_withdraw_btn:
                intent = new Intent(mCtx, BaseWithdrawActivity.class);
                break;
            case R.id.main_setting_btn:
                intent = new Intent(mCtx, SettingActivity.class);
                break;
            default:
                // Any other id leaves without starting anything; this return also satisfies Java's
                // definite-assignment check for intent at startActivity.
                return;
        }
        startActivity(intent);
    }
}
