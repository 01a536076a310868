/*
 * Declares the close and content text views and a plain android.app.Dialog variable for the notice
 * layout, plus static inflate and bind entry points. The concrete subclass makes the close view
 * dismiss that dialog.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

/**
 * Binding for dialog_notice: the notice text and a close button that dismisses the dialog variable.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeClose;

  @NonNull
  public final TextView noticeContent;

  @Bindable
  protected Dialog mDialog;

  protected DialogNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView noticeClose, TextView noticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeClose = noticeClose;
    this.noticeContent = noticeContent;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent and casts the result to this binding type.
    return (DialogNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    // Binds an existing view as the notice layout.
    return (DialogNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notice);
  }
}
