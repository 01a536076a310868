/*
 * Abstract binding for the activity_main layout. It holds the banner ViewPager and ten menu
 * TextViews resolved at inflation, plus the bindable MainActivity that a concrete subclass wires
 * into the buttons' click listener. Unlike the other bindings shown here, it offers only two
 * inflate overloads and one bind, and each of them uses DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.MainActivity;

/**
 * Binding for activity_main (all four resource variants): the banner pager and the menu buttons,
 * each button bound to MainActivity.onClick.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mainBanner;

  @NonNull
  public final TextView mainCallBtn;

  @NonNull
  public final TextView mainQuickBtn;

  @NonNull
  public final TextView mainTacsongBtn;

  @NonNull
  public final TextView mainProfitBtn;

  @NonNull
  public final TextView mainAutoDaeriBtn;

  @NonNull
  public final TextView mainLocationBtn;

  @NonNull
  public final TextView mainStoreBtn;

  @NonNull
  public final TextView mainDepositBtn;

  @NonNull
  public final TextView mainWithdrawBtn;

  @NonNull
  public final TextView mainSettingBtn;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Only stores the views handed to it, in this order; the subclass picks each one out of its
   * mapped bindings array by slot index.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager mainBanner, TextView mainCallBtn, TextView mainQuickBtn, TextView mainTacsongBtn,
      TextView mainProfitBtn, TextView mainAutoDaeriBtn, TextView mainLocationBtn, TextView mainStoreBtn,
      TextView mainDepositBtn, TextView mainWithdrawBtn, TextView mainSettingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBanner = mainBanner;
    this.mainCallBtn = mainCallBtn;
    this.mainQuickBtn = mainQuickBtn;
    this.mainTacsongBtn = mainTacsongBtn;
    this.mainProfitBtn = mainProfitBtn;
    this.mainAutoDaeriBtn = mainAutoDaeriBtn;
    this.mainLocationBtn = mainLocationBtn;
    this.mainStoreBtn = mainStoreBtn;
    this.mainDepositBtn = mainDepositBtn;
    this.mainWithdrawBtn = mainWithdrawBtn;
    this.mainSettingBtn = mainSettingBtn;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_main; DataBindingUtil returns the concrete binding for whichever
    // resource variant was loaded, and the cast to this abstract type holds for each of them.
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it or set it as content.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from activity_main and casts the binding found to this
    // type.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
