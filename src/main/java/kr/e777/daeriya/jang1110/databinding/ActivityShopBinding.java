/*
 * Declares the shop screen's back view, its web view and the activity variable. Only one inflate
 * method and one bind method are provided, and both use DataBindingUtil's default component.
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
import kr.e777.daeriya.jang1110.ui.ShopActivity;

/**
 * Binding for activity_shop: back button (bound to ShopActivity.onClick) and the web view.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopBack;

  @NonNull
  public final WebView webView;

  /**
   * Written by the implementation's setActivity and read back through getActivity.
   */
  @Bindable
  protected ShopActivity mActivity;

  protected ActivityShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView shopBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopBack = shopBack;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable ShopActivity activity);

  @Nullable
  public ShopActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return (ActivityShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    // Wraps an existing view of the activity_shop layout.
    return (ActivityShopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shop);
  }
}
