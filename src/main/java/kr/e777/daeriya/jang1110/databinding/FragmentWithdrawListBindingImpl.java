/*
 * Implements the withdraw-list binding: mapBindings fills fifteen slots from the inflated
 * fragment_withdraw_list hierarchy, the typed views go to the base class, and the root is kept as
 * a LinearLayout. The start-date and end-date buttons share one click listener that forwards to a
 * WithdrawListFragment. setActivity and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings consumes the bits under the lock and installs or clears that listener. No
 * observed fields exist, so these are the only sources of rebinding.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.WithdrawListFragment;

public class FragmentWithdrawListBindingImpl extends FragmentWithdrawListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 14 are found by id; the root and the two date buttons in slots 0 to 2 are
        // found by layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_start_date, 3);
        sViewsWithIds.put(R.id.withdraw_start_date_img, 4);
        sViewsWithIds.put(R.id.withdraw_end_date, 5);
        sViewsWithIds.put(R.id.withdraw_end_date_img, 6);
        sViewsWithIds.put(R.id.withdraw_total_cnt_txt, 7);
        sViewsWithIds.put(R.id.withdraw_total_cnt_img, 8);
        sViewsWithIds.put(R.id.withdraw_total_cnt, 9);
        sViewsWithIds.put(R.id.withdraw_total_money_txt, 10);
        sViewsWithIds.put(R.id.withdraw_total_money_img, 11);
        sViewsWithIds.put(R.id.withdraw_total_money, 12);
        sViewsWithIds.put(R.id.withdraw_list, 13);
        sViewsWithIds.put(R.id.withdraw_empty_view, 14);
    }
    @NonNull
    private final LinearLayout boundView0;
    @Nullable
    private OnClickListenerImpl activityOnClickListener;

    public FragmentWithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers indices 0 to 14; a smaller count would leave bindings[14] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters against the base constructor: bindings[2] is the end-date button and
        // bindings[1] the start-date button. Both are ConstraintLayouts, so a swap would still
        // compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            );
        // The root is kept in its own field because none of the base-class fields receives
        // bindings[0].
        this.boundView0 = (LinearLayout) bindings[0];
        // The three tag-found views have their lookup tags cleared once captured.
        this.boundView0.setTag(null);
        this.withdrawEndDateBtn.setTag(null);
        this.withdrawStartDateBtn.setTag(null);
        // Marks the root with this binding so a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2, so the first rebind takes the
        // invalidate path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; any pending 0x1 is dropped, but the 0x3 test still fires.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from each setActivity or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can try elsewhere.
        if (BR.activity == variableId) {
            // A non-null value of another type throws ClassCastException here instead of returning
            // false.
            setActivity((WithdrawListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WithdrawListFragment Activity) {
        // Only the dirty bit is under the lock; the field write happens just before it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the property change now, before the deferred rebind applies it to the
        // views.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a bit set by a concurrent setActivity
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawListFragment activity = mActivity;
        View.OnClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;

        // Example: after setActivity(fragment) the flags are 0x1, so the shared listener is
        // created if absent and returned pointing at the fragment.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // the listener object is reused and only re-pointed at the current fragment
            if (activityOnClickListener == null) {
                activityOnClickListener = new OnClickListenerImpl();
            }
            activityOnClickListenerAndroidViewViewOnClickListener = activityOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the local is still null, so both date buttons lose any earlier
            // listener.
            this.withdrawEndDateBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
            this.withdrawStartDateBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it keeps no reference to the binding; setValue returns null for a null fragment
     * so no listener without a target is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithdrawListFragment value;
        public OnClickListenerImpl setValue(WithdrawListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both date buttons land here, so the clicked view is the fragment's only way to tell
            // start from end.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
