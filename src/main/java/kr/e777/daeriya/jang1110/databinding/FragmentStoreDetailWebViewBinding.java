/*
 * Declares the binding type for the store detail web view fragment layout, which exposes no views
 * or variables. Its static overloads inflate or bind that layout through DataBindingUtil, and the
 * shorter ones fill in the default component.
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
 * Binding for fragment_store_detail_web_view: only its root (no screen uses it).
 */
public abstract class FragmentStoreDetailWebViewBinding extends ViewDataBinding {
  /**
   * Takes the local field count from the subclass and passes it up unchanged.
   */
  protected FragmentStoreDetailWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and is otherwise the same as the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return (FragmentStoreDetailWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store_detail_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller adds the root view wherever it is needed.
    return (FragmentStoreDetailWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store_detail_web_view, null, false, component);
  }

  public static FragmentStoreDetailWebViewBinding bind(@NonNull View view) {
    // Default-component shortcut for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreDetailWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view as this layout with the given component and casts the result.
    return (FragmentStoreDetailWebViewBinding)bind(component, view, R.layout.fragment_store_detail_web_view);
  }
}
