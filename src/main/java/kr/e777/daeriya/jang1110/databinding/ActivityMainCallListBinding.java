/*
 * Abstract binding for activity_main_call_list. It holds the list RecyclerView and its title
 * TextView, plus a bindable MainCallListActivity that the subclass's setActivity stores. The
 * inflate overloads funnel into DataBindingUtil.inflate with R.layout.activity_main_call_list, and
 * the bind overloads attach to an existing view. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.MainCallListActivity;

/**
 * Binding for activity_main_call_list: a title and the list of call numbers.
 */
public abstract class ActivityMainCallListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainCallList;

  @NonNull
  public final TextView mainCallListTitle;

  @Bindable
  protected MainCallListActivity mActivity;

  /**
   * Stores the two views resolved by the subclass; both are final and marked non-null for the
   * binding's whole life.
   */
  protected ActivityMainCallListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainCallList, TextView mainCallListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCallList = mainCallList;
    this.mainCallListTitle = mainCallListTitle;
  }

  public abstract void setActivity(@Nullable MainCallListActivity activity);

  @Nullable
  public MainCallListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMainCallListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so LayoutInflater ignores the root element's layout params until
    // the caller attaches the view somewhere.
    return (ActivityMainCallListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_call_list, null, false, component);
  }

  public static ActivityMainCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainCallListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_main_call_list and casts the binding found to this
    // type.
    return (ActivityMainCallListBinding)bind(component, view, R.layout.activity_main_call_list);
  }
}
