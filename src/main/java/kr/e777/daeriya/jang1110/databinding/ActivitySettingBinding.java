/*
 * Declares the seven setting views and the activity variable, along with factory methods that
 * inflate or bind the activity_setting layout. The implementation fills the fields once in its
 * constructor and attaches a click listener to six of them. Overloads without a component use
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

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.SettingActivity;

/**
 * Binding for activity_setting: the version line and six menu buttons that call the activity.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingAgreementBtn;

  @NonNull
  public final TextView settingAppInfo;

  @NonNull
  public final TextView settingFaqBtn;

  @NonNull
  public final TextView settingNoticeBtn;

  @NonNull
  public final TextView settingPrivacyBtn;

  @NonNull
  public final TextView settingUseGuideBtn;

  @NonNull
  public final TextView settingUserInfoBtn;

  /**
   * Set only through the subclass's setActivity. getActivity returns it, which is null before the
   * first set.
   */
  @Bindable
  protected SettingActivity mActivity;

  /**
   * Parameters are in alphabetical order. The implementation must pass the views in this order,
   * whatever their slot numbers are.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView settingAgreementBtn, TextView settingAppInfo, TextView settingFaqBtn,
      TextView settingNoticeBtn, TextView settingPrivacyBtn, TextView settingUseGuideBtn,
      TextView settingUserInfoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAgreementBtn = settingAgreementBtn;
    this.settingAppInfo = settingAppInfo;
    this.settingFaqBtn = settingFaqBtn;
    this.settingNoticeBtn = settingNoticeBtn;
    this.settingPrivacyBtn = settingPrivacyBtn;
    this.settingUseGuideBtn = settingUseGuideBtn;
    this.settingUserInfoBtn = settingUserInfoBtn;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the behaviour is otherwise the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, which suits a caller that hands the root to setContentView itself.
    return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as one found by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result to this layout's binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
