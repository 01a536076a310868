/*
 * Shows a web page under a title bar: onCreate sets the title from the "title" extra and loads the
 * "webUrl" extra in a WebView with JavaScript on, and any click that reaches onClick closes the
 * screen.
 */
package kr.e777.daeriya.jang1110.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityWebViewBinding;

/**
 * Web page with a title bar: extras "title" and "webUrl".
 */
public class WebViewActivity extends BaseActivity
{
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.setActivity(this);

        binding.webViewTitle.setText(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("webUrl"));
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
