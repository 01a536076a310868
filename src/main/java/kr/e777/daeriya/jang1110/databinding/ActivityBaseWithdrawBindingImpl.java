/*
 * Implements the withdraw-screen binding by mapping the LinearLayout at slot 0, the content frame
 * and the two menu TextViews, and tracking pending changes in a flag word. On rebind it gives both
 * menus one shared click listener that forwards to the bound activity's onClick. Setting the
 * activity or invalidating sets a flag under the object lock and requests a rebind.
 * executeBindings consumes the flags in one locked step before touching any view.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

public class ActivityBaseWithdrawBindingImpl extends ActivityBaseWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content frame is found by id, at slot 3 of the four-slot array; slots 0 to 2,
        // the LinearLayout and both menus, come from their view tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.withdraw_layout, 3);
    }
    /**
     * Used only so its mapping tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityBaseWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.withdrawMenu01.setTag(null);
        this.withdrawMenu02.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and discards other bits, which is enough because any bit inside 0x3
                // triggers the full listener update.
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
        // Returns false for any variable id other than activity, leaving the binding untouched.
        if (BR.activity == variableId) {
            setActivity((kr.e777.daeriya.jang1110.ui.BaseWithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable kr.e777.daeriya.jang1110.ui.BaseWithdrawActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: after a pass has cleared the flags to 0, this sets them to 0x1, and the
            // next executeBindings reassigns both menu listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.e777.daeriya.jang1110.ui.BaseWithdrawActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both menus receive the same instance; a null activity leaves the local null,
                // which removes their click listeners.
                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.withdrawMenu01.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.withdrawMenu02.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private kr.e777.daeriya.jang1110.ui.BaseWithdrawActivity value;
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1110.ui.BaseWithdrawActivity value) {
            this.value = value;
            // A null value makes setValue yield null, so this listener is attached only while it
            // points at an activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
