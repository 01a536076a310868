/*
 * Abstract binding for activity_push_popup that exposes the cancel and ok buttons, the message and
 * title text views, and the image view. It also carries a bindable PushPopupActivity supplied
 * through setActivity. Instances come from inflating R.layout.activity_push_popup via
 * DataBindingUtil or from binding an existing view. Each overload without a component argument
 * falls back to the default DataBindingComponent.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.PushPopupActivity;

/**
 * Binding for activity_push_popup: title, image and message, with cancel and ok calling the activity.
 */
public abstract class ActivityPushPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView pushPopupCancel;

  @NonNull
  public final TextView pushPopupContent;

  @NonNull
  public final ImageView pushPopupImg;

  @NonNull
  public final TextView pushPopupOk;

  @NonNull
  public final TextView pushPopupTitle;

  @Bindable
  protected PushPopupActivity mActivity;

  /**
   * Parameters follow alphabetical field order, not screen order, and four of them are TextViews,
   * so a subclass passing them in another sequence would still compile but assign the wrong views.
   */
  protected ActivityPushPopupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView pushPopupCancel, TextView pushPopupContent, ImageView pushPopupImg,
      TextView pushPopupOk, TextView pushPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushPopupCancel = pushPopupCancel;
    this.pushPopupContent = pushPopupContent;
    this.pushPopupImg = pushPopupImg;
    this.pushPopupOk = pushPopupOk;
    this.pushPopupTitle = pushPopupTitle;
  }

  public abstract void setActivity(@Nullable PushPopupActivity activity);

  @Nullable
  public PushPopupActivity getActivity() {
    // Null until setActivity has stored an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPushPopupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_push_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return (ActivityPushPopupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_push_popup, null, false, component);
  }

  public static ActivityPushPopupBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPushPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for an existing view inflated from activity_push_popup and casts it to
    // this type.
    return (ActivityPushPopupBinding)bind(component, view, R.layout.activity_push_popup);
  }
}
