/*
 * Concrete store-row binding: it maps seven tagged views, fills the six public fields, keeps the
 * root LinearLayout privately, and tracks two dirty bits, 0x1 for a new row and 0x2 for
 * invalidateAll. setListVO and invalidateAll raise a bit and request a rebind; executeBindings
 * then takes the bits under the lock and refreshes every view from the row. Five text views get
 * plain strings, and the image goes through ImageUtil.loadImage with the row's path and a drawable
 * from resources.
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
import kr.e777.daeriya.jang1110.vo.StoreListVO;

public class ItemStoreListBindingImpl extends ItemStoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 the image, then 2 name, 3 deposit, 4 address, 5 tel and 6
    // distance.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.storeListItemAddress.setTag(null);
    this.storeListItemDeposit.setTag(null);
    this.storeListItemDistance.setTag(null);
    this.storeListItemImg.setTag(null);
    this.storeListItemName.setTag(null);
    this.storeListItemTel.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set all ones and replaces that with 0x2, so the first
    // pass fills every view.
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
    // Only BR.listVO is handled; other ids return false, and an object of the wrong type fails at
    // the cast.
    if (BR.listVO == variableId) {
      setListVO((StoreListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListVO(@Nullable StoreListVO.ListVO ListVO) {
    this.mListVO = ListVO;
    synchronized(this) {
      // ORing keeps a pending invalidate: 0x2 | 0x1 gives 0x3, and the 0x3 mask below sees both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listVO);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listVODistance = null;
    java.lang.String listVODeposit = null;
    kr.e777.daeriya.jang1110.vo.StoreListVO.ListVO listVO = mListVO;
    java.lang.String listVOAddr = null;
    java.lang.String listVOPath = null;
    java.lang.String listVOStore_name = null;
    java.lang.String listVOStore_number = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null row leaves all six strings null, so the text views are cleared and
        // ImageUtil.loadImage receives a null path.
        if (listVO != null) {
          // read listVO.distance
          listVODistance = listVO.distance;
          // read listVO.deposit
          listVODeposit = listVO.deposit;
          // read listVO.addr
          listVOAddr = listVO.addr;
          // read listVO.path
          listVOPath = listVO.path;
          // read listVO.store_name
          listVOStore_name = listVO.store_name;
          // read listVO.store_number
          listVOStore_number = listVO.store_number;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemAddress, listVOAddr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemDeposit, listVODeposit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemDistance, listVODistance);
      // Unlike the text views, the image goes through the app's ImageUtil.loadImage, which gets
      // the path and the momo_list_img_null drawable looked up from this view's resources on each
      // pass.
      kr.e777.daeriya.jang1110.util.ImageUtil.loadImage(this.storeListItemImg, listVOPath, getDrawableFromResource(storeListItemImg, R.drawable.momo_list_img_null));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemName, listVOStore_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemTel, listVOStore_number);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listVO
      flag 1 (0x2L): null
    flag mapping end*/
}
