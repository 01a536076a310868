/*
 * Holds the views of the item_store_menu_list layout and one bindable StoreMenuListVO.ListVO, and
 * offers static factories to inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with the layout id, and fills in the default DataBindingComponent when
 * the caller passes none. bind does the same for a view that is already inflated. setListVO is
 * abstract; the subclass in this document stores the item and pushes its image and text into
 * dataImg and dataTxt.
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
import kr.e777.daeriya.jang1110.vo.StoreMenuListVO;

public abstract class ItemStoreMenuListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dataImg;

  @NonNull
  public final TextView dataTxt;

  @Bindable
  protected StoreMenuListVO.ListVO mListVO;

  /**
   * Only subclasses call this. The views arrive already located in the inflated layout, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemStoreMenuListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView dataImg, TextView dataTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataImg = dataImg;
    this.dataTxt = dataTxt;
  }

  /**
   * Implementations must store the item in mListVO so that getListVO reflects it. Null is
   * accepted.
   */
  public abstract void setListVO(@Nullable StoreMenuListVO.ListVO listVO);

  @Nullable
  public StoreMenuListVO.ListVO getListVO() {
    return mListVO;
  }

  @NonNull
  public static ItemStoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and the four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params, and the new row is added to root only when attachToRoot is
    // true.
    return DataBindingUtil.<ItemStoreMenuListBinding>inflate(inflater, R.layout.item_store_menu_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStoreMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view where it belongs.
    return DataBindingUtil.<ItemStoreMenuListBinding>inflate(inflater, R.layout.item_store_menu_list, null, false, bindingComponent);
  }

  public static ItemStoreMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoreMenuListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view. The cast assumes the view was inflated from item_store_menu_list.
    return (ItemStoreMenuListBinding)bind(bindingComponent, view, R.layout.item_store_menu_list);
  }
}
