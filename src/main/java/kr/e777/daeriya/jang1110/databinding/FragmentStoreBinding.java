/*
 * Declares the binding type for the store fragment layout, which exposes no views or variables. It
 * offers only static inflate and bind overloads that go through DataBindingUtil with either the
 * default component or a given one.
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
 * Binding for fragment_store: only its root (no screen uses it).
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  protected FragmentStoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and is otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Forwards the parent and the attach flag, so with attachToRoot true the inflated view is
    // added to root during inflation.
    return (FragmentStoreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the view is not attached and gets no layout params from a
    // parent.
    return (FragmentStoreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view as the store layout using the given component.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
