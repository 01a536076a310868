/*
 * Binds the join agreement dialog layout to a DialogJoinAgreement so that its five clickable views
 * all send clicks to the dialog's onClick. The constructor maps the tree into six slots with the
 * root first, stores five of them in the parent's fields and calls invalidateAll. setDialog stores
 * the dialog, sets bit 0x1 and schedules a rebind. executeBindings clears the bits under the lock
 * and, if bit 0x1 or 0x2 was set, gives every view the same listener, or null when no dialog is
 * set.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for dialog_join_agreement; the five tagged views share one listener that
 * forwards to the dialog.
 */
public class DialogJoinAgreementBindingImpl extends DialogJoinAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found by its tag rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once on the first bind with a dialog and reused afterwards.
     */
    private OnClickListenerImpl mDialogOnClickAndroidViewViewOnClickListener;

    public DialogJoinAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five tagged views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogJoinAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent in its parameter order, so reordering either side swaps
        // the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.joinAgreeAll.setTag(null);
        this.joinAgreeCheck01.setTag(null);
        this.joinAgreeCheck02.setTag(null);
        this.joinAgreeCancel.setTag(null);
        this.joinAgreeOk.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get listeners, possibly null ones, even before
        // setDialog is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit rather than ORing it in. Since 0x2 & 0x3 is nonzero,
                // all five listeners are reset.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted, and a value of another type fails the cast.
        if (BR.dialog == variableId) {
            setDialog((kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a bit set by a concurrent
            // setDialog for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement dialog = mDialog;
        OnClickListenerImpl dialogOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Skipping on null leaves the local null, which removes the listener from all five
                // views.
                if (dialog != null) {
                    // read dialog::onClick
                    dialogOnClickAndroidViewViewOnClickListener = (((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnClickAndroidViewViewOnClickListener).setValue(dialog));
                }

            // All five views share one listener, so the dialog's onClick must tell them apart by
            // its argument.
            this.joinAgreeAll.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.joinAgreeCheck01.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.joinAgreeCheck02.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.joinAgreeCancel.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.joinAgreeOk.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement value;
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement value) {
            this.value = value;
            // A null dialog gives a null listener, so nothing that would fail on click is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here: executeBindings installs this listener only after calling
            // setValue with a non-null dialog.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
