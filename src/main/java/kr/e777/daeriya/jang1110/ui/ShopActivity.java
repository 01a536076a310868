/*
 * Shows one web page in a WebView: onCreate binds the layout, turns on JavaScript and loads the
 * URL from the "WEB_URL" intent extra, and any click that reaches onClick closes the screen.
 */
package kr.e777.daeriya.jang1110.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityShopBinding;

/**
 * Shop web page: extra "WEB_URL".
 */
public class ShopActivity extends BaseActivity
{
    private ActivityShopBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        binding.setActivity(this);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }

    /**
     * Only the back button is bound.
     */
    @Override
    public void onClick(View v)
    {
        finish();
    }
}
