/*
 * Shows a web page from the profitPage extra with text from the profitTxt extra, plus a blinking
 * button that shares the saved kakao_msg text. init loads the page, configures the WebView, sends
 * sms and tel links to Utils, and starts a handler task that reposts itself every 500 ms to swap
 * the button background. Back steps through WebView history before closing, and onDestroy removes
 * the pending handler task.
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityProfitBinding;
import kr.e777.daeriya.jang1110.util.Utils;

public class ProfitActivity extends BaseActivity
{
    private ActivityProfitBinding binding;

    private String profitPage;

    /**
     * Blink phase: true while the highlighted profit_btn_ov drawable is showing.
     */
    private boolean handlerFlag = false;
    private Handler handler;

    private Intent intent;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        binding.setActivity(this);

        init();
    }

    /**
     * Init
     */
    private void init()
    {
        profitPage = getIntent().getStringExtra("profitPage");

        binding.profitTxt02.setText(getIntent().getStringExtra("profitTxt"));

        binding.webView.loadUrl(profitPage);

        WebSettings mWebSettings = binding.webView.getSettings();

        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportMultipleWindows(true);

        mWebSettings.setAppCacheEnabled(true);

        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLoadsImagesAutomatically(true);

        // Hardware layer from API 20 (KITKAT_WATCH) up, software layer below it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
        {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else
        {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
            binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }

        binding.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Links starting with sms or tel go to Utils with the scheme prefix removed, e.g.
                // "tel:123" dials "123", and returning true keeps the WebView from loading them;
                // other URLs use default handling.
                if(url.startsWith("sms"))
                {
                    Utils.smsTel(mCtx, url.replace("sms:", ""));

                    return true;
                }
                else if(url.startsWith("tel"))
                {
                    Utils.callTel(mCtx, url.replace("tel:", ""));

                    return true;
                }
                else
                {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                // The default handling runs first, then a notice dialog appears whose OK button
                // only dismisses it.
                super.onReceivedSslError(view, handler, error);

                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                });

                dialog = builder.create();
                dialog.show();
            }
        });

        handler = new Handler();
        // First run after 500 ms sets the highlighted drawable, the next restores profit_btn, and
        // so on; each run reposts itself, so the button changes every half second.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if(handlerFlag)
                {
                    handlerFlag = false;
                    binding.profitBtn.setBackgroundResource(R.drawable.profit_btn);
                }
                else
                {
                    handlerFlag = true;
                    binding.profitBtn.setBackgroundResource(R.drawable.profit_btn_ov);
                }
                handler.postDelayed(this, 500);
            }
        }, 500);
    }

    /**
     * ClickEvent 
     * 
     * @param v
     */
    @Override
    public void onClick(View v)
    {
        // Any click routed to this handler shares the saved kakao_msg text through
        // Utils.shareRecommend.
        Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
    }
    
    
    /**
     * WebView Back for onBackPressed
     */
    @Override
    public void onBackPressed()
    {
        // Back walks the WebView history first and closes the screen only when there is none.
        if(binding.webView.canGoBack())
        {
             binding.webView.goBack();
        }
        else
        {
            finish();
        }
    }

    /**
     * The blinking button reposts itself, so it is stopped with the screen
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removing every pending callback stops the blink loop; otherwise the runnable would keep
        // reposting and touching the binding after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
