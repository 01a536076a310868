/*
 * Typed entry points for the activity_intro layout. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_intro, and the bind overloads end in
 * ViewDataBinding's bind with that id, each cast to this type.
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
 * Binding for activity_intro, the splash screen: only its root.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  protected ActivityIntroBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // Observable field count from the Impl, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given, so DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return (ActivityIntroBinding)DataBindingUtil.inflate(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent, so the root is detached and its layout params are not resolved.
    return (ActivityIntroBinding)DataBindingUtil.inflate(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_intro, since this id chooses the binding class.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
