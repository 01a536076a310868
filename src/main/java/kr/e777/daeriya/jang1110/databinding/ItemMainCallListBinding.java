/*
 * Exposes an image view and two text views from item_main_call_list, together with a bindable
 * MainCallListVO.ListVO row. The subclass fills the text views from that row's name and phone.
 * dataBtn is found by id and gets no value from the row.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.vo.MainCallListVO;

public abstract class ItemMainCallListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dataBtn;

  @NonNull
  public final TextView dataTxt01;

  @NonNull
  public final TextView dataTxt02;

  @Bindable
  protected MainCallListVO.ListVO mListVO;

  protected ItemMainCallListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView dataBtn, TextView dataTxt01, TextView dataTxt02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataBtn = dataBtn;
    this.dataTxt01 = dataTxt01;
    this.dataTxt02 = dataTxt02;
  }

  /**
   * Implementations store the row, mark it dirty and schedule a rebind.
   */
  public abstract void setListVO(@Nullable MainCallListVO.ListVO listVO);

  @Nullable
  public MainCallListVO.ListVO getListVO() {
    return mListVO;
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemMainCallListBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate with a null parent; the caller adds the root itself.
    return (ItemMainCallListBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_call_list, null, false, component);
  }

  public static ItemMainCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainCallListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemMainCallListBinding)bind(component, view, R.layout.item_main_call_list);
  }
}
