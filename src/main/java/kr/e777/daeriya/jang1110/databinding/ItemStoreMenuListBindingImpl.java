/*
 * Concrete binding for the store menu row: the constructor takes the three views that mapBindings
 * finds, clears their tags and schedules a first binding. mDirtyFlags records what changed: 0x1
 * for a new ListVO and 0x2 for a full invalidate. setListVO and invalidateAll set these bits and
 * then request a rebind. executeBindings takes and clears the bits under the lock, and if either
 * bit was set it copies the item's img resource and txt into dataImg and dataTxt. A null item
 * yields resource 0 and null text.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemStoreMenuListBindingImpl extends ItemStoreMenuListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemStoreMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: the LinearLayout root at 0, the image at 1 and the
    // text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStoreMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The lookup tags are cleared once each view has been captured.
    this.dataImg.setTag(null);
    this.dataTxt.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings, so the views show the current item, which starts as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is replaced. That does no harm,
        // because 0x2 alone already passes the 0x3 test in executeBindings.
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
    // Only the listVO variable is recognized. Any other id returns false, so the caller can tell
    // the value was ignored.
    if (BR.listVO == variableId) {
      setListVO((kr.e777.daeriya.jang1110.vo.StoreMenuListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListVO(@Nullable kr.e777.daeriya.jang1110.vo.StoreMenuListVO.ListVO ListVO) {
    // The item is stored first, so the rebind requested below reads it. The code then marks bit
    // 0x1 and notifies listeners of BR.listVO.
    this.mListVO = ListVO;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listVO);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together under the lock. A change that arrives during
      // binding therefore sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String txtCar = null;
    int imgResCar = 0;
    kr.e777.daeriya.jang1110.vo.StoreMenuListVO.ListVO listVO = mListVO;

    // 0x3 covers both the item bit and the invalidate bit. For example, after setListVO, 0x1 & 0x3
    // = 0x1, so the views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item the defaults stay: image resource 0 and null text.
      if (listVO != null) {
        // read listVO.txt
        txtCar = listVO.txt;
        // read listVO.img
        imgResCar = listVO.img;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.dataImg.setImageResource(imgResCar);
      TextViewBindingAdapter.setText(this.dataTxt, txtCar);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listVO
      flag 1 (0x2L): null
    flag mapping end*/
}
