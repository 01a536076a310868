/*
 * Typed entry points for the activity_flower layout. The inflate overloads call
 * DataBindingUtil.inflate with R.layout.activity_flower, and the bind overloads call
 * ViewDataBinding's bind with the same id, each casting the result to this type.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

/**
 * Binding for activity_flower: only its root (no screen uses it).
 */
public abstract class ActivityFlowerBinding extends ViewDataBinding {
  /**
   * The local field count passed up by the Impl is 0, as the layout observes nothing.
   */
  protected ActivityFlowerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (ActivityFlowerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_flower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityFlowerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_flower, null, false, component);
  }

  public static ActivityFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFlowerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_flower; the layout id here picks the binding class.
    return (ActivityFlowerBinding)bind(component, view, R.layout.activity_flower);
  }
}
