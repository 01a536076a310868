/*
 * Declares typed, non-null references to the activity_base_withdraw layout's content frame and two
 * menu TextViews, plus a bindable BaseWithdrawActivity variable. Static inflate overloads build
 * the binding from the layout, and bind overloads attach it to an existing view. Overloads without
 * a component delegate with DataBindingUtil's default one, and each result is cast to this type;
 * the subclass implements setActivity.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.BaseWithdrawActivity;

public abstract class ActivityBaseWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout withdrawLayout;

  @NonNull
  public final TextView withdrawMenu01;

  @NonNull
  public final TextView withdrawMenu02;

  /**
   * Returned by getActivity; it stays null until a subclass's setActivity assigns it.
   */
  @Bindable
  protected BaseWithdrawActivity mActivity;

  /**
   * Views arrive in the order frame, first menu, second menu, and are final, so they cannot be
   * swapped after construction.
   */
  protected ActivityBaseWithdrawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout withdrawLayout, TextView withdrawMenu01, TextView withdrawMenu02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawLayout = withdrawLayout;
    this.withdrawMenu01 = withdrawMenu01;
    this.withdrawMenu02 = withdrawMenu02;
  }

  public abstract void setActivity(@Nullable BaseWithdrawActivity activity);

  @Nullable
  public BaseWithdrawActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBaseWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; a null root supplies none.
   */
  @NonNull
  public static ActivityBaseWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityBaseWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static ActivityBaseWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityBaseWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_withdraw, null, false, component);
  }

  public static ActivityBaseWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_base_withdraw.
   */
  public static ActivityBaseWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBaseWithdrawBinding)bind(component, view, R.layout.activity_base_withdraw);
  }
}
