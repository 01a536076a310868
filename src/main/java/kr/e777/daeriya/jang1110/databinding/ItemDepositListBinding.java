/*
 * Exposes the views of the item_deposit_list layout, four text cells and the root LinearLayout,
 * plus a bindable DepositListVO.ListVO that fills them. Callers get an instance through inflate or
 * bind and hand it a row through setListVO; the subclass then schedules a rebind that copies that
 * row's fields into the text cells. All static factories resolve through DataBindingUtil with
 * R.layout.item_deposit_list, so the cast holds only for that layout.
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
import kr.e777.daeriya.jang1110.vo.DepositListVO;

public abstract class ItemDepositListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTxt01;

  @NonNull
  public final TextView dataTxt02;

  @NonNull
  public final TextView dataTxt03;

  @NonNull
  public final TextView dataTxt04;

  @NonNull
  public final LinearLayout depositLitItemLayout;

  @Bindable
  protected DepositListVO.ListVO mListVO;

  protected ItemDepositListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dataTxt01, TextView dataTxt02, TextView dataTxt03, TextView dataTxt04,
      LinearLayout depositLitItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTxt01 = dataTxt01;
    this.dataTxt02 = dataTxt02;
    this.dataTxt03 = dataTxt03;
    this.dataTxt04 = dataTxt04;
    this.depositLitItemLayout = depositLitItemLayout;
  }

  /**
   * Implementations store the row, flag it dirty and request a rebind, as
   * ItemDepositListBindingImpl does.
   */
  public abstract void setListVO(@Nullable DepositListVO.ListVO listVO);

  @Nullable
  public DepositListVO.ListVO getListVO() {
    return mListVO;
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemDepositListBinding)DataBindingUtil.inflate(inflater, R.layout.item_deposit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: the root comes back without a parent, so the caller attaches it.
    return (ItemDepositListBinding)DataBindingUtil.inflate(inflater, R.layout.item_deposit_list, null, false, component);
  }

  public static ItemDepositListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepositListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemDepositListBinding)bind(component, view, R.layout.item_deposit_list);
  }
}
