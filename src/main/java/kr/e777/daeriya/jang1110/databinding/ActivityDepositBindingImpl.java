/*
 * Connects the deposit layout to a DepositActivity. The public constructor maps the inflated view
 * tree into an indexed array, and the private one hands those views to the base class and prepares
 * the root. Rebinding is driven by mDirtyFlags: setActivity sets bit 0x1 and requests a pass, and
 * executeBindings reads and clears the flags under the lock. When either bit is set,
 * executeBindings wires one shared OnClickListenerImpl to the three tagged buttons, and that
 * listener forwards each click to the activity it currently holds.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.DepositActivity;

/**
 * Concrete binding for activity_deposit. It points the two date buttons and the withdraw button at
 * the activity's onClick.
 */
public class ActivityDepositBindingImpl extends ActivityDepositBinding  {

    /**
     * Null tells mapBindings that this layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are tagged: the root, the start and end date buttons and the withdraw
        // button. Plain id views follow from 4 to 17.
        sViewsWithIds.put(R.id.deposit_start_date, 4);
        sViewsWithIds.put(R.id.deposit_start_date_img, 5);
        sViewsWithIds.put(R.id.deposit_end_date, 6);
        sViewsWithIds.put(R.id.deposit_end_date_img, 7);
        sViewsWithIds.put(R.id.deposit_search_type, 8);
        sViewsWithIds.put(R.id.deposit_total_cnt_txt, 9);
        sViewsWithIds.put(R.id.deposit_total_cnt_img, 10);
        sViewsWithIds.put(R.id.deposit_total_cnt, 11);
        sViewsWithIds.put(R.id.deposit_complete_cnt_txt, 12);
        sViewsWithIds.put(R.id.deposit_complete_cnt_img, 13);
        sViewsWithIds.put(R.id.deposit_complete_cnt, 14);
        sViewsWithIds.put(R.id.deposit_money, 15);
        sViewsWithIds.put(R.id.deposit_list, 16);
        sViewsWithIds.put(R.id.deposit_empty_view, 17);
    }
    /**
     * Kept here because the base constructor takes every view except the root.
     */
    @NonNull
    private final LinearLayout boundView0;
    /**
     * Built on the first pass that has a non-null activity, then reused.
     */
    @Nullable
    private OnClickListenerImpl activityOnClickListener;

    public ActivityDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, the last being the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[15]
            , (Spinner) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views; setRootTag
        // then ties the root to this binding.
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.depositEndDateBtn.setTag(null);
        this.depositStartDateBtn.setTag(null);
        this.depositWithdraw.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so the buttons get their listeners set even
        // before setActivity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x2 alone still passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false; a value that is not a DepositActivity throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((DepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DepositActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The lock guards only the flags; mActivity is written before it is taken.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.activity are told first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setActivity that arrives during a pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositActivity activity = mActivity;
        View.OnClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;

        // Example: setActivity leaves the flags at 0x1, and 0x1 & 0x3 is 1, so the listener is
        // built. A later pass with the flags at 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // the listener object is reused and only re-pointed at the current activity
            if (activityOnClickListener == null) {
                activityOnClickListener = new OnClickListenerImpl();
            }
            activityOnClickListenerAndroidViewViewOnClickListener = activityOnClickListener.setValue(activity);
        }
        // A null activity leaves the three buttons without a click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.depositEndDateBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
            this.depositStartDateBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
            this.depositWithdraw.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it keeps no reference to the binding; it holds only the activity and passes
     * clicks to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DepositActivity value;
        public OnClickListenerImpl setValue(DepositActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller set no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue received a non-null activity, so value
            // is set when a click arrives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
