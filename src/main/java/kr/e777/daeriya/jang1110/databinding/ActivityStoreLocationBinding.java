/*
 * Declares a binding for the activity_store_location layout that has no views or variables beyond
 * its root. It offers the usual inflate and bind factories, each of which casts what
 * DataBindingUtil returns for this layout. Overloads without a component delegate using the
 * default component.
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
 * Binding for activity_store_location: only its root (no screen uses it).
 */
public abstract class ActivityStoreLocationBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 local fields, because there is nothing to observe.
   */
  protected ActivityStoreLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent is used for layout parameters, and the new root is added to it only when
    // attachToRoot is true.
    return (ActivityStoreLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root's layout attributes that depend on a parent are
    // ignored.
    return (ActivityStoreLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_location, null, false, component);
  }

  public static ActivityStoreLocationBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps the existing view tree instead of inflating a new one.
    return (ActivityStoreLocationBinding)bind(component, view, R.layout.activity_store_location);
  }
}
