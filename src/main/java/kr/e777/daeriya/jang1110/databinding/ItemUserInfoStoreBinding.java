/*
 * Holds the views of the item_user_info_store layout, one ImageView and two EditText fields, plus
 * one bindable UserInfoActivity, and offers static factories to inflate or bind that layout. Each
 * inflate overload routes to DataBindingUtil.inflate with that layout id and substitutes the
 * default DataBindingComponent when none is given. bind wraps a view that is already inflated.
 * setActivity is abstract; the subclass in this document only stores the value.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.UserInfoActivity;

public abstract class ItemUserInfoStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userInfoStoreDel;

  @NonNull
  public final EditText userInfoStoreName;

  @NonNull
  public final EditText userInfoStoreNum;

  @Bindable
  protected UserInfoActivity mActivity;

  /**
   * The views arrive already located in the inflated layout, and _localFieldCount passes straight
   * to ViewDataBinding.
   */
  protected ItemUserInfoStoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView userInfoStoreDel, EditText userInfoStoreName,
      EditText userInfoStoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoStoreDel = userInfoStoreDel;
    this.userInfoStoreName = userInfoStoreName;
    this.userInfoStoreNum = userInfoStoreNum;
  }

  /**
   * Binding variable. Passing null clears the stored activity.
   */
  public abstract void setActivity(@Nullable UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemUserInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params, and the row is added to root only when attachToRoot is true.
    return DataBindingUtil.<ItemUserInfoStoreBinding>inflate(inflater, R.layout.item_user_info_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserInfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller adds the returned root view wherever it belongs.
    return DataBindingUtil.<ItemUserInfoStoreBinding>inflate(inflater, R.layout.item_user_info_store, null, false, bindingComponent);
  }

  public static ItemUserInfoStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserInfoStoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to have been inflated from item_user_info_store for the cast to hold.
    return (ItemUserInfoStoreBinding)bind(bindingComponent, view, R.layout.item_user_info_store);
  }
}
