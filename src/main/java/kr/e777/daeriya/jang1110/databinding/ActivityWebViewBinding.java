/*
 * Declares the typed views and the activity variable for the web view layout, plus static entry
 * points that inflate or bind that layout through DataBindingUtil. The concrete subclass supplies
 * setActivity and the click wiring.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.WebViewActivity;

/**
 * Binding for activity_web_view: title, back button (bound to WebViewActivity.onClick) and the
 * web view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView webViewBack;

  @NonNull
  public final TextView webViewTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActivity mActivity;

  protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView webViewBack, TextView webViewTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewBack = webViewBack;
    this.webViewTitle = webViewTitle;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable WebViewActivity activity);

  @Nullable
  public WebViewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivityWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    // Passes the layout id so the existing view is bound as this layout, then casts the result to
    // this type.
    return (ActivityWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
  }
}
