/*
 * Declares the two agreement button views and the activity variable. It also provides factory
 * methods that inflate or bind the activity_service_agree layout through DataBindingUtil. Each
 * overload without a DataBindingComponent passes the default component and delegates to the
 * overload that takes one.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.ServiceAgreeActivity;

/**
 * Binding for activity_service_agree: refuse and agree buttons that call the activity.
 */
public abstract class ActivityServiceAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceAgreeBtn01;

  @NonNull
  public final TextView serviceAgreeBtn02;

  /**
   * Holds the activity last passed to the subclass's setActivity, and is null until that call.
   */
  @Bindable
  protected ServiceAgreeActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ActivityServiceAgreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView serviceAgreeBtn01, TextView serviceAgreeBtn02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceAgreeBtn01 = serviceAgreeBtn01;
    this.serviceAgreeBtn02 = serviceAgreeBtn02;
  }

  public abstract void setActivity(@Nullable ServiceAgreeActivity activity);

  @Nullable
  public ServiceAgreeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityServiceAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given with attachToRoot false, the parent only supplies layout parameters
    // and the new root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityServiceAgreeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_agree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the layout attributes that the root would take from a parent are
    // not applied.
    return (ActivityServiceAgreeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_agree, null, false, component);
  }

  public static ActivityServiceAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServiceAgreeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (ActivityServiceAgreeBinding)bind(component, view, R.layout.activity_service_agree);
  }
}
