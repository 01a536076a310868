/*
 * Implements the withdraw binding: it maps the inflated fragment_withdraw hierarchy into thirteen
 * slots, stores them in the base class's view fields and wires the shop and withdraw buttons to a
 * WithdrawFragment. setActivity and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and then installs one shared click listener on
 * both buttons, or a null listener when no fragment is set. Because no fields are observed, those
 * two calls are the only triggers for rebinding.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.WithdrawFragment;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 come from view ids; slots 0, 1 and 2 are found by layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_my_money, 3);
        sViewsWithIds.put(R.id.withdraw_possible_money, 4);
        sViewsWithIds.put(R.id.withdraw_bank_name, 5);
        sViewsWithIds.put(R.id.withdraw_user_name, 6);
        sViewsWithIds.put(R.id.withdraw_account_number, 7);
        sViewsWithIds.put(R.id.withdraw_money, 8);
        sViewsWithIds.put(R.id.withdraw_warning01, 9);
        sViewsWithIds.put(R.id.withdraw_warning02, 10);
        sViewsWithIds.put(R.id.withdraw_warning03, 11);
        sViewsWithIds.put(R.id.withdraw_warning04, 12);
    }
    @Nullable
    private OnClickListenerImpl activityOnClickListener;

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed because the highest index read is bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes layerWithdraw, so no separate root field is kept;
        // bindings[1] becomes withdrawBtn and bindings[2] btnShop.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[7]
            , (Spinner) bindings[5]
            , (TextView) bindings[1]
            , (EditText) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the lookup tags on the three tag-found views once they are held.
        this.btnShop.setTag(null);
        this.layerWithdraw.setTag(null);
        this.withdrawBtn.setTag(null);
        setRootTag(root);
        // The all-ones initial dirty value is replaced here by 0x2 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is harmless here, since executeBindings tests 0x1
                // and 0x2 together through the 0x3 mask.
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
        // Returning false tells the caller the variable does not belong to this layout.
        if (BR.activity == variableId) {
            // The cast fails with ClassCastException if a non-null variable is not a
            // WithdrawFragment.
            setActivity((WithdrawFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WithdrawFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 stays set until executeBindings consumes it, so several setActivity calls
            // before one rebind install only the last fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock so a flag set by a later setActivity is not wiped by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawFragment activity = mActivity;
        View.OnClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;

        // Example: the first pass sees 0x2, and with a fragment set the shared listener is
        // created, pointed at it and returned by setValue.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // the listener object is reused and only re-pointed at the current fragment
            if (activityOnClickListener == null) {
                activityOnClickListener = new OnClickListenerImpl();
            }
            activityOnClickListenerAndroidViewViewOnClickListener = activityOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons get the same listener or null; a null here removes a handler installed
            // by an earlier pass.
            this.btnShop.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
            this.withdrawBtn.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithdrawFragment value;
        public OnClickListenerImpl setValue(WithdrawFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener with nothing to call from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // btnShop and withdrawBtn both arrive here, so the clicked view is the only thing
            // telling them apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
