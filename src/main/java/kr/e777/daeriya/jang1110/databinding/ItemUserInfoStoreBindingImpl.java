/*
 * Concrete binding for the user-info store row. A static id map tells mapBindings where to place
 * the three child views, and the constructor passes them to the base class and schedules a first
 * binding. No view reads the activity variable, so executeBindings only clears the dirty bits and
 * changes nothing on screen. setActivity stores the activity without setting a dirty bit or
 * requesting a rebind.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

public class ItemUserInfoStoreBindingImpl extends ItemUserInfoStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_info_store_name, 1);
    sViewsWithIds.put(R.id.user_info_store_num, 2);
    sViewsWithIds.put(R.id.user_info_store_del, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemUserInfoStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root RelativeLayout plus the three id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemUserInfoStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order differs from the constructor order: the ImageView comes from slot 3, ahead
    // of the EditTexts in slots 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root's tag is cleared, because the children are placed through the id map.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the invalidate bit 0x2 and asks for a rebind, which in this class only resets the
        // flags.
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
    // Only BR.activity is accepted; other ids return false.
    if (BR.activity == variableId) {
      setActivity((kr.e777.daeriya.jang1110.ui.UserInfoActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable kr.e777.daeriya.jang1110.ui.UserInfoActivity Activity) {
    // No dirty bit or notify follows, so setting the activity schedules no rebind.
    this.mActivity = Activity;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resets the pending bits, so hasPendingBindings reports false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this always reports no change.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
