/*
 * Binds the notice layout to a Dialog so that tapping the close view dismisses it. The constructor
 * maps the tree into three slots, stores close and content in the parent's fields and calls
 * invalidateAll. setDialog sets bit 0x1 and schedules a rebind. executeBindings clears the bits
 * under the lock and, when bit 0x1 or 0x2 was set, installs the dismiss listener on the close
 * view, or null when no dialog is set.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

/**
 * Concrete binding for dialog_notice; the close button calls dialog.dismiss().
 */
public class DialogNoticeBindingImpl extends DialogNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Content is found by id into slot 2. The close view takes slot 1 from its tag and the
        // root takes slot 0, so there are three slots in all.
        sViewsWithIds.put(R.id.notice_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with a dialog and reused afterwards, only repointed with setValue.
     */
    private OnClickListenerImpl mDialogDismissAndroidViewViewOnClickListener;

    public DialogNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag have their tags cleared, since content was found by id.
        this.noticeClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit. Since 0x2 & 0x3 is nonzero, the first pass sets the
                // close listener.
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
        // A value that is not an android.app.Dialog fails this cast.
        if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable android.app.Dialog Dialog) {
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
            // The bits are taken and cleared together, so a concurrent setDialog is caught by this
            // pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        OnClickListenerImpl dialogDismissAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a dialog the listener stays null and the close view's listener is
                // cleared.
                if (dialog != null) {
                    // read dialog::dismiss
                    dialogDismissAndroidViewViewOnClickListener = (((mDialogDismissAndroidViewViewOnClickListener == null) ? (mDialogDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogDismissAndroidViewViewOnClickListener).setValue(dialog));
                }

            this.noticeClose.setOnClickListener(dialogDismissAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.app.Dialog value;
        public OnClickListenerImpl setValue(android.app.Dialog value) {
            this.value = value;
            // Returns null for a null dialog so that no listener is installed that would fail on
            // tap.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Ignores the clicked view; any tap on the close view just dismisses the bound dialog.
            this.value.dismiss(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
