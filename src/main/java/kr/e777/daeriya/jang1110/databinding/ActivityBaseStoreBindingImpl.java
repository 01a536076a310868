/*
 * Implements the store-screen binding by locating the layout's views, keeping a bit set of pending
 * changes, and on rebind pointing storeNavSearch's click listener at the bound activity's onClick.
 * setActivity and invalidateAll each set a flag under the object lock and request a rebind.
 * executeBindings later takes and clears the flags in one locked step and then applies them. One
 * reusable OnClickListenerImpl forwards clicks, and a null activity clears the listener instead.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

public class ActivityBaseStoreBindingImpl extends ActivityBaseStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the seven-entry bindings array. Slots 0 and 1, the
        // DrawerLayout and storeNavSearch, are not listed here and are filled from those views'
        // own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_toolbar, 2);
        sViewsWithIds.put(R.id.store_title, 3);
        sViewsWithIds.put(R.id.store_layout, 4);
        sViewsWithIds.put(R.id.store_navigation_view, 5);
        sViewsWithIds.put(R.id.store_menu_list, 6);
    }
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityBaseStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags used to find these two views during mapping; the root tag is then set to
        // this binding.
        this.storeDrawerLayout.setTag(null);
        this.storeNavSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x2 alone forces a full rebind, because
                // executeBindings tests the mask 0x3.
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
        // Any other id is ignored and reported as not set.
        if (BR.activity == variableId) {
            setActivity((kr.e777.daeriya.jang1110.ui.BaseStoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable kr.e777.daeriya.jang1110.ui.BaseStoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit. With nothing else pending, the flags go from 0 to 0x1, which
            // passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setActivity arriving during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.e777.daeriya.jang1110.ui.BaseStoreActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the local stays null and storeNavSearch loses its click
                // listener; otherwise the single cached OnClickListenerImpl is repointed at the
                // current activity.
                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.storeNavSearch.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private kr.e777.daeriya.jang1110.ui.BaseStoreActivity value;
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1110.ui.BaseStoreActivity value) {
            this.value = value;
            // Returning null for a null value means a listener is attached through this path only
            // while it holds an activity, so onClick does not meet a null value there.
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
