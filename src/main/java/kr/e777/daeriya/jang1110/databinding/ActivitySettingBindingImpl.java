/*
 * Wires the settings layout to a SettingActivity. The constructor places eight mapped views into
 * fields, and setActivity records the activity and sets dirty bit 0x1. executeBindings then gives
 * one shared click listener to the six menu buttons. The app info view is mapped only by id and
 * receives no listener. Flag reads and writes are locked on the binding, so a change during a pass
 * schedules another pass.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app info view has an id but no binding expression, so it gets slot 7 after the six
        // tagged buttons in slots 1 to 6.
        sViewsWithIds.put(R.id.setting_app_info, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the six tagged buttons and the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: userInfo 1, notice 2, agreement 3, privacy 4, faq 5, useGuide
        // 6 and appInfo 7. They are passed in the parent's alphabetical parameter order, which is
        // why the first argument is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and on the six buttons; settingAppInfo had no such
        // tag.
        this.settingUserInfoBtn.setTag(null);
        this.settingNoticeBtn.setTag(null);
        this.settingAgreementBtn.setTag(null);
        this.settingPrivacyBtn.setTag(null);
        this.settingFaqBtn.setTag(null);
        this.settingUseGuideBtn.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x2 even before setActivity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full rebind; it is assigned outright, replacing any earlier
                // bits.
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
        // A cast failure throws for a wrong type, and a null value simply clears the activity.
        if (BR.activity == variableId) {
            setActivity((kr.e777.daeriya.jang1110.ui.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable kr.e777.daeriya.jang1110.ui.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity as changed; the 0x3 mask in executeBindings catches it.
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
            // Takes the pending flags and resets them in one locked step, so a flag set during
            // this pass is not lost.
            mDirtyFlags = 0;
        }
        kr.e777.daeriya.jang1110.ui.SettingActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        // Example: if setActivity(null) is called after a pass, the flags read 0x1 and the
        // listener stays null, so all six buttons are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to each button, and onClick receives the view that
            // was pressed.
            this.settingUserInfoBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingNoticeBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingAgreementBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingPrivacyBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingFaqBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingUseGuideBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private kr.e777.daeriya.jang1110.ui.SettingActivity value;
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1110.ui.SettingActivity value) {
            this.value = value;
            // Null in means null out, so the views get no listener instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity last stored by setValue.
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
