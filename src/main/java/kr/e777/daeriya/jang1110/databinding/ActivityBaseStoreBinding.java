/*
 * Declares typed, non-null references to the views of the activity_base_store layout and a
 * bindable BaseStoreActivity variable. Static factories produce the binding either by inflating
 * that layout or by binding an already inflated view. Each overload without a DataBindingComponent
 * delegates to its twin with DataBindingUtil's default component, and the result is cast to this
 * type, so the layout must resolve to a binding of this class. setActivity is left abstract: the
 * implementing subclass stores the activity and schedules the rebind that wires click handling.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.BaseStoreActivity;

public abstract class ActivityBaseStoreBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout storeDrawerLayout;

  @NonNull
  public final FrameLayout storeLayout;

  @NonNull
  public final RecyclerView storeMenuList;

  @NonNull
  public final LinearLayout storeNavSearch;

  @NonNull
  public final NavigationView storeNavigationView;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final Toolbar storeToolbar;

  /**
   * Returned by getActivity; it stays null until setActivity is called with a value.
   */
  @Bindable
  protected BaseStoreActivity mActivity;

  /**
   * Each view must be passed in this parameter order; the fields are final, so the references stay
   * fixed for the binding's life.
   */
  protected ActivityBaseStoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout storeDrawerLayout, FrameLayout storeLayout, RecyclerView storeMenuList,
      LinearLayout storeNavSearch, NavigationView storeNavigationView, TextView storeTitle,
      Toolbar storeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDrawerLayout = storeDrawerLayout;
    this.storeLayout = storeLayout;
    this.storeMenuList = storeMenuList;
    this.storeNavSearch = storeNavSearch;
    this.storeNavigationView = storeNavigationView;
    this.storeTitle = storeTitle;
    this.storeToolbar = storeToolbar;
  }

  public abstract void setActivity(@Nullable BaseStoreActivity activity);

  @Nullable
  public BaseStoreActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_base_store into root when attachToRoot is true; root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static ActivityBaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityBaseStoreBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the binding's root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityBaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityBaseStoreBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_store, null, false, component);
  }

  public static ActivityBaseStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_base_store instead of inflating a new one.
   */
  public static ActivityBaseStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBaseStoreBinding)bind(component, view, R.layout.activity_base_store);
  }
}
