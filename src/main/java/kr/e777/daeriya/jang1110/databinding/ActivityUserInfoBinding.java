/*
 * Declares the user info screen's views and the activity variable, and provides one inflate method
 * and one bind method for activity_user_info with the default component. The fields are final and
 * are assigned once in the constructor from the views the implementation maps. setActivity is left
 * to the implementation, which stores the activity in mActivity.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.UserInfoActivity;

/**
 * Binding for activity_user_info: the member fields, the store rows container, the agreement row
 * and the area, add, agree and submit views bound to UserInfoActivity.onClick.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userInfoAgreeCheck;

  @NonNull
  public final LinearLayout userInfoAgreeLayout;

  @NonNull
  public final TextView userInfoArea;

  @NonNull
  public final EditText userInfoName;

  @NonNull
  public final EditText userInfoPhone;

  @NonNull
  public final EditText userInfoRecommPhone;

  @NonNull
  public final TextView userInfoStoreAdd;

  @NonNull
  public final LinearLayout userInfoStoreLayout;

  @NonNull
  public final TextView userInfoSubmit;

  /**
   * Read through getActivity; it stays null until setActivity is called.
   */
  @Bindable
  protected UserInfoActivity mActivity;

  /**
   * The view parameters are in alphabetical order, and the implementation has to pass its mapped
   * views in that order.
   */
  protected ActivityUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView userInfoAgreeCheck, LinearLayout userInfoAgreeLayout, TextView userInfoArea,
      EditText userInfoName, EditText userInfoPhone, EditText userInfoRecommPhone, TextView userInfoStoreAdd,
      LinearLayout userInfoStoreLayout, TextView userInfoSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoAgreeCheck = userInfoAgreeCheck;
    this.userInfoAgreeLayout = userInfoAgreeLayout;
    this.userInfoArea = userInfoArea;
    this.userInfoName = userInfoName;
    this.userInfoPhone = userInfoPhone;
    this.userInfoRecommPhone = userInfoRecommPhone;
    this.userInfoStoreAdd = userInfoStoreAdd;
    this.userInfoStoreLayout = userInfoStoreLayout;
    this.userInfoSubmit = userInfoSubmit;
  }

  public abstract void setActivity(@Nullable UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return (ActivityUserInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that has already been inflated.
    return (ActivityUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_info);
  }
}
