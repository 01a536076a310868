/*
 * Declares the typed views and bindable fragment variable for the fragment_withdraw_list layout:
 * start and end date displays with their buttons and icons, count and money totals with labels and
 * icons, a RecyclerView and an empty-state text. Static inflate and bind overloads route through
 * DataBindingUtil with this one layout id, defaulting the component when none is given.
 * FragmentWithdrawListBindingImpl supplies the views through the protected constructor and
 * implements setActivity.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.WithdrawListFragment;

/**
 * Fields are final and filled once in the constructor, so they are ready as soon as inflate or
 * bind returns.
 */
public abstract class FragmentWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final TextView withdrawEmptyView;

  @NonNull
  public final TextView withdrawEndDate;

  @NonNull
  public final ConstraintLayout withdrawEndDateBtn;

  @NonNull
  public final ImageView withdrawEndDateImg;

  @NonNull
  public final RecyclerView withdrawList;

  @NonNull
  public final TextView withdrawStartDate;

  @NonNull
  public final ConstraintLayout withdrawStartDateBtn;

  @NonNull
  public final ImageView withdrawStartDateImg;

  @NonNull
  public final TextView withdrawTotalCnt;

  @NonNull
  public final ImageView withdrawTotalCntImg;

  @NonNull
  public final TextView withdrawTotalCntTxt;

  @NonNull
  public final TextView withdrawTotalMoney;

  @NonNull
  public final ImageView withdrawTotalMoneyImg;

  @NonNull
  public final TextView withdrawTotalMoneyTxt;

  @Bindable
  protected WithdrawListFragment mActivity;

  /**
   * Arguments are assigned in declaration order, and the implementation's casts must follow the
   * same order. Two ConstraintLayouts, four ImageViews and several TextViews could be swapped
   * without a type error.
   */
  protected FragmentWithdrawListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView withdrawEmptyView, TextView withdrawEndDate,
      ConstraintLayout withdrawEndDateBtn, ImageView withdrawEndDateImg, RecyclerView withdrawList,
      TextView withdrawStartDate, ConstraintLayout withdrawStartDateBtn,
      ImageView withdrawStartDateImg, TextView withdrawTotalCnt, ImageView withdrawTotalCntImg,
      TextView withdrawTotalCntTxt, TextView withdrawTotalMoney, ImageView withdrawTotalMoneyImg,
      TextView withdrawTotalMoneyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawEmptyView = withdrawEmptyView;
    this.withdrawEndDate = withdrawEndDate;
    this.withdrawEndDateBtn = withdrawEndDateBtn;
    this.withdrawEndDateImg = withdrawEndDateImg;
    this.withdrawList = withdrawList;
    this.withdrawStartDate = withdrawStartDate;
    this.withdrawStartDateBtn = withdrawStartDateBtn;
    this.withdrawStartDateImg = withdrawStartDateImg;
    this.withdrawTotalCnt = withdrawTotalCnt;
    this.withdrawTotalCntImg = withdrawTotalCntImg;
    this.withdrawTotalCntTxt = withdrawTotalCntTxt;
    this.withdrawTotalMoney = withdrawTotalMoney;
    this.withdrawTotalMoneyImg = withdrawTotalMoneyImg;
    this.withdrawTotalMoneyTxt = withdrawTotalMoneyTxt;
  }

  public abstract void setActivity(@Nullable WithdrawListFragment activity);

  @Nullable
  public WithdrawListFragment getActivity() {
    // Null until setActivity is called with a fragment.
    return mActivity;
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path, only filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: true adds the result to root, false uses
    // root only for layout parameters.
    return DataBindingUtil.<FragmentWithdrawListBinding>inflate(inflater, R.layout.fragment_withdraw_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWithdrawListBinding>inflate(inflater, R.layout.fragment_withdraw_list, null, false, bindingComponent);
  }

  public static FragmentWithdrawListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_withdraw_list, such as one set up outside these
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWithdrawListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id identifying this binding type.
    return (FragmentWithdrawListBinding)bind(bindingComponent, view, R.layout.fragment_withdraw_list);
  }
}
