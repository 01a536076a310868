/*
 * Abstract view binding for the activity_location layout. It holds the address TextView found
 * during inflation and a bindable LocationActivity variable that a subclass stores through
 * setActivity. The static inflate overloads inflate R.layout.activity_location through
 * DataBindingUtil and cast the result. The bind overloads attach a binding to a view that is
 * already inflated, and overloads without a component pass the default DataBindingComponent.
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
import kr.e777.daeriya.jang1110.ui.LocationActivity;

/**
 * Binding for activity_location: the map fragment and the address text below it.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationTxt;

  /**
   * Written only by the subclass's setActivity and returned as-is by getActivity, so it is null
   * until an activity is set.
   */
  @Bindable
  protected LocationActivity mActivity;

  protected ActivityLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView locationTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationTxt = locationTxt;
  }

  public abstract void setActivity(@Nullable LocationActivity activity);

  @Nullable
  public LocationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so both
    // paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view tree using the activity_location layout id and casts the binding
    // found to this type.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
