/*
 * Concrete deposit-row binding: it maps five tagged views, keeps the current ListVO, and uses two
 * dirty bits, 0x1 for a new listVO and 0x2 for a full invalidate. setListVO and invalidateAll
 * raise bits and request a rebind; executeBindings later takes and clears the bits and, if either
 * is set, copies TIME, recomm_phone, amount and status into the four text cells. Flag reads and
 * writes share the instance lock, so a change made from another thread is not lost.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.vo.DepositListVO;

public class ItemDepositListBindingImpl extends ItemDepositListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemDepositListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root layout and 1 to 4 are the text cells, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDepositListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.dataTxt01.setTag(null);
    this.dataTxt02.setTag(null);
    this.dataTxt03.setTag(null);
    this.dataTxt04.setTag(null);
    this.depositLitItemLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value is replaced by 0x2 and the
    // first pass fills every cell.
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
    // Only BR.listVO is accepted; any other id returns false, and an object of the wrong type
    // fails at the cast.
    if (BR.listVO == variableId) {
      setListVO((DepositListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListVO(@Nullable DepositListVO.ListVO ListVO) {
    this.mListVO = ListVO;
    synchronized(this) {
      // ORed in so a pending invalidate survives: 0x2 becomes 0x3 and the next pass still sees
      // both bits.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of listVO before the rebind is scheduled.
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
    java.lang.String listVOTIME = null;
    java.lang.String listVOAmount = null;
    kr.e777.daeriya.jang1110.vo.DepositListVO.ListVO listVO = mListVO;
    java.lang.String listVOStatus = null;
    java.lang.String listVORecomm_phone = null;

    // Mask 0x3 covers both bits, so either a new row (0x1) or invalidateAll (0x2) refreshes all
    // four cells; with both clear, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null row every string stays null, so the cells are cleared instead of keeping an
        // earlier row's text.
        if (listVO != null) {
          // read listVO.TIME
          listVOTIME = listVO.TIME;
          // read listVO.amount
          listVOAmount = listVO.amount;
          // read listVO.status
          listVOStatus = listVO.status;
          // read listVO.recomm_phone
          listVORecomm_phone = listVO.recomm_phone;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt01, listVOTIME);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt02, listVORecomm_phone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt03, listVOAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt04, listVOStatus);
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
