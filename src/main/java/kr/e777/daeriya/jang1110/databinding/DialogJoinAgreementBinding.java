/*
 * Declares the five typed views and the DialogJoinAgreement variable for the join agreement dialog
 * layout, plus static inflate and bind entry points. The concrete subclass supplies setDialog and
 * sends each view's clicks to the dialog's onClick.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement;

/**
 * Binding for dialog_join_agreement: the "all" box, two agreement boxes and ok/cancel, all bound
 * to DialogJoinAgreement.onClick.
 */
public abstract class DialogJoinAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView joinAgreeAll;

  @NonNull
  public final ImageView joinAgreeCheck01;

  @NonNull
  public final ImageView joinAgreeCheck02;

  @NonNull
  public final TextView joinAgreeCancel;

  @NonNull
  public final TextView joinAgreeOk;

  @Bindable
  protected DialogJoinAgreement mDialog;

  /**
   * The five views are final and set once, from the slots the subclass maps out of the inflated
   * tree.
   */
  protected DialogJoinAgreementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView joinAgreeAll, ImageView joinAgreeCheck01, ImageView joinAgreeCheck02, TextView joinAgreeCancel,
      TextView joinAgreeOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinAgreeAll = joinAgreeAll;
    this.joinAgreeCheck01 = joinAgreeCheck01;
    this.joinAgreeCheck02 = joinAgreeCheck02;
    this.joinAgreeCancel = joinAgreeCancel;
    this.joinAgreeOk = joinAgreeOk;
  }

  /**
   * The subclass stores the dialog and schedules a rebind that resets the click listeners.
   */
  public abstract void setDialog(@Nullable DialogJoinAgreement dialog);

  @Nullable
  public DialogJoinAgreement getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogJoinAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller places the root view.
    return (DialogJoinAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_join_agreement, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogJoinAgreementBinding bind(@NonNull View view) {
    // Binds an already inflated view as this layout and casts the result.
    return (DialogJoinAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_join_agreement);
  }
}
