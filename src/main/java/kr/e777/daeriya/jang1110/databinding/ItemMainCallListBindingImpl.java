/*
 * Concrete binding for a call-list row: it maps four views, one of them through an id table, keeps
 * a ListVO and two dirty bits, 0x1 for a new row and 0x2 for invalidateAll. Setting the row or
 * invalidating schedules a rebind, and executeBindings then copies name and phone into the two
 * text cells. The root ConstraintLayout is held in a private field because the superclass exposes
 * no field for it.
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
import kr.e777.daeriya.jang1110.vo.MainCallListVO;

public class ItemMainCallListBindingImpl extends ItemMainCallListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.data_btn to slot 3 so mapBindings finds that view by id; the other three slots are
    // reached through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.data_btn, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemMainCallListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 and 2 the text cells, 3 the button image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMainCallListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.dataTxt01.setTag(null);
    // dataBtn is skipped here because it was found by id rather than by a binding tag.
    this.dataTxt02.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2 so the first pass fills both cells.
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
    if (BR.listVO == variableId) {
      setListVO((MainCallListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListVO(@Nullable MainCallListVO.ListVO ListVO) {
    this.mListVO = ListVO;
    synchronized(this) {
      // ORing keeps any pending invalidate bit: 0x2 | 0x1 gives 0x3.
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
    java.lang.String listVOName = null;
    java.lang.String listVOPhone = null;
    kr.e777.daeriya.jang1110.vo.MainCallListVO.ListVO listVO = mListVO;

    // Either bit triggers the read; a null row leaves name and phone null and clears both cells.
    if ((dirtyFlags & 0x3L) != 0) {



        if (listVO != null) {
          // read listVO.name
          listVOName = listVO.name;
          // read listVO.phone
          listVOPhone = listVO.phone;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt01, listVOName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt02, listVOPhone);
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
