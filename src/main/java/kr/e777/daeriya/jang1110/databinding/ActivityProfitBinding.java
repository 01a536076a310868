/*
 * Abstract binding for activity_profit that exposes a button, a second text view and a WebView,
 * together with a bindable ProfitActivity whose click handler a subclass attaches to the button.
 * Callers get an instance either by inflating R.layout.activity_profit through one of the inflate
 * overloads or by binding a view that is already inflated. Overloads without a component use the
 * default DataBindingComponent.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.ProfitActivity;

/**
 * Binding for activity_profit: a text line, the profit web page and the share button that calls the activity.
 */
public abstract class ActivityProfitBinding extends ViewDataBinding {
  @NonNull
  public final TextView profitBtn;

  @NonNull
  public final TextView profitTxt02;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass's setActivity and returned as-is by getActivity, so it is null
   * until an activity is set.
   */
  @Bindable
  protected ProfitActivity mActivity;

  protected ActivityProfitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView profitBtn, TextView profitTxt02, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profitBtn = profitBtn;
    this.profitTxt02 = profitTxt02;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable ProfitActivity activity);

  @Nullable
  public ProfitActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The three-argument overload ends here too; the cast relies on activity_profit mapping to
    // this binding type.
    return (ActivityProfitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflate: the root is returned detached, with attachToRoot forced to false.
    return (ActivityProfitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profit, null, false, component);
  }

  public static ActivityProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing activity_profit view tree and casts the binding for that layout to this
    // type.
    return (ActivityProfitBinding)bind(component, view, R.layout.activity_profit);
  }
}
