/*
 * Exposes the six views of item_store_list, five text views and one image, along with a bindable
 * StoreListVO.ListVO row. Callers get a binding through inflate or bind and pass a row through
 * setListVO. The subclass then writes name, number, address, deposit, distance and an image path
 * into these views. All factories resolve through DataBindingUtil with R.layout.item_store_list.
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
import kr.e777.daeriya.jang1110.vo.StoreListVO;

public abstract class ItemStoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeListItemAddress;

  @NonNull
  public final TextView storeListItemDeposit;

  @NonNull
  public final TextView storeListItemDistance;

  @NonNull
  public final ImageView storeListItemImg;

  @NonNull
  public final TextView storeListItemName;

  @NonNull
  public final TextView storeListItemTel;

  @Bindable
  protected StoreListVO.ListVO mListVO;

  protected ItemStoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView storeListItemAddress, TextView storeListItemDeposit, TextView storeListItemDistance,
      ImageView storeListItemImg, TextView storeListItemName, TextView storeListItemTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListItemAddress = storeListItemAddress;
    this.storeListItemDeposit = storeListItemDeposit;
    this.storeListItemDistance = storeListItemDistance;
    this.storeListItemImg = storeListItemImg;
    this.storeListItemName = storeListItemName;
    this.storeListItemTel = storeListItemTel;
  }

  /**
   * Implementations store the row, flag it dirty and request a rebind.
   */
  public abstract void setListVO(@Nullable StoreListVO.ListVO listVO);

  @Nullable
  public StoreListVO.ListVO getListVO() {
    return mListVO;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemStoreListBinding)DataBindingUtil.inflate(inflater, R.layout.item_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: null parent, so the caller attaches the returned root.
    return (ItemStoreListBinding)DataBindingUtil.inflate(inflater, R.layout.item_store_list, null, false, component);
  }

  public static ItemStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemStoreListBinding)bind(component, view, R.layout.item_store_list);
  }
}
