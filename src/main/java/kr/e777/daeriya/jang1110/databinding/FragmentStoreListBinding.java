/*
 * Gives typed access to the views of the fragment_store_list layout, plus a slot for the
 * StoreListFragment it is bound to. The inflate overloads and bind all go through DataBindingUtil
 * with the fragment_store_list id and cast the result, using the default component when none is
 * given. A subclass implements setActivity and receives the views in the constructor's order.
 * Callers read the public view fields directly and get the fragment back through getActivity.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.StoreListFragment;

/**
 * Binding for fragment_store_list: group spinner, location and keyword search, the store list, its
 * empty view and a progress bar, with the StoreListFragment that handles the two search buttons.
 */
public abstract class FragmentStoreListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the mapped views, so they stay
   * the same for the binding's whole life.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView storeEmptyView;

  @NonNull
  public final Spinner storeGroup;

  @NonNull
  public final EditText storeKeywordSearch;

  @NonNull
  public final RelativeLayout storeKeywordSearchBtn;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final EditText storeLocationSearch;

  @NonNull
  public final RelativeLayout storeLocationSearchBtn;

  @NonNull
  public final LinearLayout storeSearchLayout;

  @Bindable
  protected StoreListFragment mActivity;

  /**
   * The order must match the casts in FragmentStoreListBindingImpl.
   */
  protected FragmentStoreListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView storeEmptyView, Spinner storeGroup,
      EditText storeKeywordSearch, RelativeLayout storeKeywordSearchBtn, RecyclerView storeList,
      EditText storeLocationSearch, RelativeLayout storeLocationSearchBtn,
      LinearLayout storeSearchLayout) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to track the fields
    // the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.storeEmptyView = storeEmptyView;
    this.storeGroup = storeGroup;
    this.storeKeywordSearch = storeKeywordSearch;
    this.storeKeywordSearchBtn = storeKeywordSearchBtn;
    this.storeList = storeList;
    this.storeLocationSearch = storeLocationSearch;
    this.storeLocationSearchBtn = storeLocationSearchBtn;
    this.storeSearchLayout = storeSearchLayout;
  }

  /**
   * Setting the fragment points both search buttons at its onClick; null clears them.
   */
  public abstract void setActivity(@Nullable StoreListFragment activity);

  @Nullable
  public StoreListFragment getActivity() {
    // Returns the fragment last given to setActivity, or null before any was set.
    return mActivity;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentStoreListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return (FragmentStoreListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, null, false, component);
  }

  public static FragmentStoreListBinding bind(@NonNull View view) {
    // Uses the default component; view must already hold the fragment_store_list hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_store_list.
   */
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
  }
}
