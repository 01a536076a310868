/*
 * Concrete activity_main binding that maps twelve view slots: the root layout, ten buttons and the
 * banner pager. It routes every button click to MainActivity.onClick through one reusable
 * listener. setActivity marks bit 0x1 dirty and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, and when bit 0x1 or the full-invalidation bit 0x2 is set, it
 * retargets the listener and assigns it to all ten buttons.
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
 * Concrete binding for layout-xxhdpi/activity_main; the other three variants have the same views
 * and extend this class. Every menu button shares one listener that forwards to the activity.
 */
public class ActivityMainBindingXxhdpiImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are the buttons found by their binding_N tags; the pager has no expression.
        sViewsWithIds.put(R.id.main_banner, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener reused across rebinds, created lazily in executeBindings the first time a
     * non-null activity is bound.
     */
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingXxhdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for twelve slots, with the root at index 0 and the pager at 11, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingXxhdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding_N tags on the ten buttons now that mapBindings has consumed them.
        for (int i = 1; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Schedules the first bind; with no activity set yet, it gives each button a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((kr.e777.daeriya.jang1110.ui.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable kr.e777.daeriya.jang1110.ui.MainActivity Activity) {
        // The field is written before the dirty bit and the rebind request, so the scheduled
        // executeBindings reads the new activity; notifyPropertyChanged informs callbacks
        // registered on this binding.
        this.mActivity = Activity;
        synchronized(this) {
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
            // Flags are copied and reset inside the lock, so a setActivity arriving during the
            // pass sets its bit again and queues a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.e777.daeriya.jang1110.ui.MainActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the activity bit and the full-invalidation bit; with neither set,
        // the buttons keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the local listener null, so the calls below remove every
                // button's click listener.
                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }

            // Example: after setActivity(a) the flags are 0x1, the mask test passes, the cached
            // listener now points at a, and all ten buttons receive that same instance.
            this.mainCallBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainQuickBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainTacsongBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainProfitBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainAutoDaeriBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainLocationBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainStoreBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainDepositBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainWithdrawBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mainSettingBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private kr.e777.daeriya.jang1110.ui.MainActivity value;
        /**
         * Returning null for a null value makes the caller install no listener; because the cached
         * instance is changed in place, buttons already holding it forward to the new activity at
         * once.
         */
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1110.ui.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, since setValue returns null
            // otherwise and executeBindings only calls it with a non-null activity.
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
