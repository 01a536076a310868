/*
 * Declares typed, non-null references to seventeen views of the activity_deposit layout, plus a
 * bindable DepositActivity variable. The views are nine TextViews, four ImageViews, two
 * ConstraintLayouts, one RecyclerView and one Spinner. Static inflate overloads create the binding
 * from that layout, bind overloads wrap a view already inflated from it, and overloads lacking a
 * DataBindingComponent delegate with DataBindingUtil's default. Every factory casts the library's
 * result to this type, so the layout must resolve to a binding of this class, and setActivity is
 * left to the subclass.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.DepositActivity;

public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView depositCompleteCnt;

  @NonNull
  public final ImageView depositCompleteCntImg;

  @NonNull
  public final TextView depositCompleteCntTxt;

  @NonNull
  public final TextView depositEmptyView;

  @NonNull
  public final TextView depositEndDate;

  @NonNull
  public final ConstraintLayout depositEndDateBtn;

  @NonNull
  public final ImageView depositEndDateImg;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final TextView depositMoney;

  @NonNull
  public final Spinner depositSearchType;

  @NonNull
  public final TextView depositStartDate;

  @NonNull
  public final ConstraintLayout depositStartDateBtn;

  @NonNull
  public final ImageView depositStartDateImg;

  @NonNull
  public final TextView depositTotalCnt;

  @NonNull
  public final ImageView depositTotalCntImg;

  @NonNull
  public final TextView depositTotalCntTxt;

  @NonNull
  public final TextView depositWithdraw;

  /**
   * Exposed through getActivity; it is null until the subclass's setActivity stores one, and
   * callers must handle that null.
   */
  @Bindable
  protected DepositActivity mActivity;

  /**
   * A subclass passes all seventeen views by position in exactly this order. Several neighbouring
   * parameters share a type, so a swapped argument compiles but wires the wrong view, and the
   * final fields keep that choice for the binding's life.
   */
  protected ActivityDepositBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView depositCompleteCnt, ImageView depositCompleteCntImg, TextView depositCompleteCntTxt,
      TextView depositEmptyView, TextView depositEndDate, ConstraintLayout depositEndDateBtn,
      ImageView depositEndDateImg, RecyclerView depositList, TextView depositMoney,
      Spinner depositSearchType, TextView depositStartDate, ConstraintLayout depositStartDateBtn,
      ImageView depositStartDateImg, TextView depositTotalCnt, ImageView depositTotalCntImg,
      TextView depositTotalCntTxt, TextView depositWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositCompleteCnt = depositCompleteCnt;
    this.depositCompleteCntImg = depositCompleteCntImg;
    this.depositCompleteCntTxt = depositCompleteCntTxt;
    this.depositEmptyView = depositEmptyView;
    this.depositEndDate = depositEndDate;
    this.depositEndDateBtn = depositEndDateBtn;
    this.depositEndDateImg = depositEndDateImg;
    this.depositList = depositList;
    this.depositMoney = depositMoney;
    this.depositSearchType = depositSearchType;
    this.depositStartDate = depositStartDate;
    this.depositStartDateBtn = depositStartDateBtn;
    this.depositStartDateImg = depositStartDateImg;
    this.depositTotalCnt = depositTotalCnt;
    this.depositTotalCntImg = depositTotalCntImg;
    this.depositTotalCntTxt = depositTotalCntTxt;
    this.depositWithdraw = depositWithdraw;
  }

  /**
   * Abstract so the implementing binding can store the activity and schedule a rebind; null is
   * accepted.
   */
  public abstract void setActivity(@Nullable DepositActivity activity);

  @Nullable
  public DepositActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_deposit into root when attachToRoot is true; with false, root only informs
   * the layout parameters.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDepositBinding)DataBindingUtil.inflate(inflater, R.layout.activity_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the returned binding's root is not yet in any view
   * hierarchy.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDepositBinding)DataBindingUtil.inflate(inflater, R.layout.activity_deposit, null, false, component);
  }

  public static ActivityDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_deposit, using the given component, which may be
   * null.
   */
  public static ActivityDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
  }
}
