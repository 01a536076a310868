/*
 * Binds the store-list layout to a StoreListFragment so that taps on the keyword-search and
 * location-search views reach the fragment's onClick. Construction maps the inflated hierarchy
 * into a ten-slot array, hands the typed views to the superclass and calls invalidateAll, which
 * sets a dirty bit and requests a rebind. setActivity stores the fragment and sets its own dirty
 * bit. executeBindings later consumes the bits under the lock and installs or removes one shared
 * listener on both search views. No observable fields are tracked, so only setActivity and
 * invalidateAll ever cause work.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.StoreListFragment;

public class FragmentStoreListBindingImpl extends FragmentStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by view id; slots 0 to 2 have no entry here, so mapBindings
        // locates them by the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_search_layout, 3);
        sViewsWithIds.put(R.id.store_group, 4);
        sViewsWithIds.put(R.id.store_location_search, 5);
        sViewsWithIds.put(R.id.store_keyword_search, 6);
        sViewsWithIds.put(R.id.store_list, 7);
        sViewsWithIds.put(R.id.store_empty_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    @NonNull
    private final LinearLayout boundView0;
    @Nullable
    private OnClickListenerImpl activityOnClickListener;

    public FragmentStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover the highest index read below, 9, or the array would be too short
        // for bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[9]
            , (TextView) bindings[8]
            , (Spinner) bindings[4]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        // The tags on the slot 0 to 2 views served only to find them, so they are cleared once the
        // views are held.
        this.boundView0.setTag(null);
        this.storeKeywordSearchBtn.setTag(null);
        this.storeLocationSearchBtn.setTag(null);
        // setRootTag records this binding on the root so later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is replaced here by 0x2, so the first rebind
        // sees only the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings still matches either bit, so no rebind is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setActivity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (BR.activity == variableId) {
            // A non-null variable of another type throws ClassCastException here rather than
            // returning false.
            setActivity((StoreListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable StoreListFragment Activity) {
        // The field is written before the lock; only the dirty bit is guarded.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property hear of the change before the deferred rebind applies
        // it to the views.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so no observed field
        // exists to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setActivity arriving during the rebind
            // sets a fresh bit that this pass does not wipe.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreListFragment activity = mActivity;
        View.OnClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;

        // On the first pass the flags are 0x2, which matches the mask; with a null fragment this
        // branch is skipped and the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // the listener object is reused and only re-pointed at the current fragment
            if (activityOnClickListener == null) {
                activityOnClickListener = new OnClickListenerImpl();
            }
            activityOnClickListenerAndroidViewViewOnClickListener = activityOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setActivity(null) the flags are 0x1, the local is still null, and
            // both views get a null listener, removing any earlier handler.
            this.storeKeywordSearchBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
            this.storeLocationSearchBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static nested, so it holds only the fragment reference; setValue returns null for a null
     * fragment so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StoreListFragment value;
        public OnClickListenerImpl setValue(StoreListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both search views share this listener, so the clicked view passed along is the
            // fragment's only way to tell them apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
