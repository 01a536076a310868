/*
 * Holds the views of the item_withdraw_list layout, four TextViews and the LinearLayout
 * withdrawLitItemLayout, plus one bindable WithdrawListVO.ListVO, and offers static factories to
 * inflate or bind that layout. The inflate overloads all end in DataBindingUtil.inflate with the
 * layout id, and fill in the default DataBindingComponent when the caller passes none. bind wraps
 * an existing view. setListVO is abstract; the subclass here stores the item and writes its date,
 * amount, bank name and state into the four TextViews in that order.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.vo.WithdrawListVO;

public abstract class ItemWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTxt01;

  @NonNull
  public final TextView dataTxt02;

  @NonNull
  public final TextView dataTxt03;

  @NonNull
  public final TextView dataTxt04;

  /**
   * In the subclass this field is also the root view of the layout.
   */
  @NonNull
  public final LinearLayout withdrawLitItemLayout;

  @Bindable
  protected WithdrawListVO.ListVO mListVO;

  /**
   * The views come in already located, and _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ItemWithdrawListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dataTxt01, TextView dataTxt02, TextView dataTxt03,
      TextView dataTxt04, LinearLayout withdrawLitItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTxt01 = dataTxt01;
    this.dataTxt02 = dataTxt02;
    this.dataTxt03 = dataTxt03;
    this.dataTxt04 = dataTxt04;
    this.withdrawLitItemLayout = withdrawLitItemLayout;
  }

  /**
   * Null is accepted; in the subclass, null makes the next binding write null to all four texts.
   */
  public abstract void setListVO(@Nullable WithdrawListVO.ListVO listVO);

  @Nullable
  public WithdrawListVO.ListVO getListVO() {
    return mListVO;
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params, and the row joins root only if attachToRoot is true.
    return DataBindingUtil.<ItemWithdrawListBinding>inflate(inflater, R.layout.item_withdraw_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root view.
    return DataBindingUtil.<ItemWithdrawListBinding>inflate(inflater, R.layout.item_withdraw_list, null, false, bindingComponent);
  }

  public static ItemWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWithdrawListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to come from item_withdraw_list for the cast to hold.
    return (ItemWithdrawListBinding)bind(bindingComponent, view, R.layout.item_withdraw_list);
  }
}
