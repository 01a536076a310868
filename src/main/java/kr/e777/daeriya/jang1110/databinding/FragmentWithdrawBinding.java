/*
 * Declares the typed view references and the bindable fragment variable for the fragment_withdraw
 * layout, plus static inflate and bind factories that route through DataBindingUtil. Each factory
 * builds or attaches a binding for that one layout id, and the overloads without a component pass
 * DataBindingUtil's default component. FragmentWithdrawBindingImpl fills the view fields through
 * the protected constructor and supplies setActivity.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.WithdrawFragment;

/**
 * Every view field is final and set once in the constructor, so callers can read them as soon as
 * inflate or bind returns.
 */
public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnShop;

  @NonNull
  public final LinearLayout layerWithdraw;

  @NonNull
  public final EditText withdrawAccountNumber;

  @NonNull
  public final Spinner withdrawBankName;

  @NonNull
  public final TextView withdrawBtn;

  @NonNull
  public final EditText withdrawMoney;

  @NonNull
  public final TextView withdrawMyMoney;

  @NonNull
  public final TextView withdrawPossibleMoney;

  @NonNull
  public final EditText withdrawUserName;

  @NonNull
  public final TextView withdrawWarning01;

  @NonNull
  public final TextView withdrawWarning02;

  @NonNull
  public final TextView withdrawWarning03;

  @NonNull
  public final TextView withdrawWarning04;

  @Bindable
  protected WithdrawFragment mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0 because it
   * observes no fields. The views are assigned in the order given, so a caller must pass them in
   * exactly this order; several share a type and could be swapped without a compile error.
   */
  protected FragmentWithdrawBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnShop, LinearLayout layerWithdraw,
      EditText withdrawAccountNumber, Spinner withdrawBankName, TextView withdrawBtn,
      EditText withdrawMoney, TextView withdrawMyMoney, TextView withdrawPossibleMoney,
      EditText withdrawUserName, TextView withdrawWarning01, TextView withdrawWarning02,
      TextView withdrawWarning03, TextView withdrawWarning04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShop = btnShop;
    this.layerWithdraw = layerWithdraw;
    this.withdrawAccountNumber = withdrawAccountNumber;
    this.withdrawBankName = withdrawBankName;
    this.withdrawBtn = withdrawBtn;
    this.withdrawMoney = withdrawMoney;
    this.withdrawMyMoney = withdrawMyMoney;
    this.withdrawPossibleMoney = withdrawPossibleMoney;
    this.withdrawUserName = withdrawUserName;
    this.withdrawWarning01 = withdrawWarning01;
    this.withdrawWarning02 = withdrawWarning02;
    this.withdrawWarning03 = withdrawWarning03;
    this.withdrawWarning04 = withdrawWarning04;
  }

  public abstract void setActivity(@Nullable WithdrawFragment activity);

  @Nullable
  public WithdrawFragment getActivity() {
    // Returns null until setActivity is first called, or after it is called with null.
    return mActivity;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentWithdrawBinding>inflate(inflater, R.layout.fragment_withdraw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's own layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWithdrawBinding>inflate(inflater, R.layout.fragment_withdraw, null, false, bindingComponent);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_withdraw; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWithdrawBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWithdrawBinding)bind(bindingComponent, view, R.layout.fragment_withdraw);
  }
}
