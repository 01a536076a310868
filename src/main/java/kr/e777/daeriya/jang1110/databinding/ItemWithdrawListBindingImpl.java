/*
 * Concrete binding for the withdrawal row: the constructor takes the five views found by
 * mapBindings, clears their tags and schedules a first binding. setListVO stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the bits under the lock. When either bit is set, it reads date, amount, bank_name and
 * state from the item into dataTxt01 to dataTxt04. A null item leaves all four texts null.
 */
package kr.e777.daeriya.jang1110.databinding;

import kr.e777.daeriya.jang1110.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWithdrawListBindingImpl extends ItemWithdrawListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemWithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the LinearLayout root at 0 and the four TextViews at 1 to 4. No id map is given,
    // so all five slots come from the layout's binding markers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is passed as withdrawLitItemLayout, so that field and the root are the
    // same view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The lookup tags are cleared once each view has been captured.
    this.dataTxt01.setTag(null);
    this.dataTxt02.setTag(null);
    this.dataTxt03.setTag(null);
    this.dataTxt04.setTag(null);
    this.withdrawLitItemLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding, so the row starts from the current item, which is initially
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the bits rather than ORing them. 0x2 alone passes the 0x3 check, so a full
        // refresh still happens.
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
    // Only listVO is recognized; other ids return false.
    if (BR.listVO == variableId) {
      setListVO((kr.e777.daeriya.jang1110.vo.WithdrawListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListVO(@Nullable kr.e777.daeriya.jang1110.vo.WithdrawListVO.ListVO ListVO) {
    // The item is stored before the bit is set, so the rebind it requests reads the new value.
    this.mListVO = ListVO;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Lets observers of the binding see the listVO change.
    notifyPropertyChanged(BR.listVO);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared together under the lock. A setListVO that arrives during
      // binding therefore leaves a fresh bit for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.e777.daeriya.jang1110.vo.WithdrawListVO.ListVO listVO = mListVO;
    java.lang.String txtState = null;
    java.lang.String txtAmount = null;
    java.lang.String txtBankName = null;
    java.lang.String txtDate = null;

    // Example: setListVO sets 0x1, and 0x1 & 0x3 is nonzero, so all four texts are rewritten.
    // Flags of 0 would skip the update.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item keeps all four values null, and those nulls are what get written to the views.
      if (listVO != null) {
        // read listVO.state
        txtState = listVO.state;
        // read listVO.amount
        txtAmount = listVO.amount;
        // read listVO.bank_name
        txtBankName = listVO.bank_name;
        // read listVO.date
        txtDate = listVO.date;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // dataTxt01 to dataTxt04 are paired with date, amount, bank_name and state. This is a
      // different order from the one in which the fields are read above.
      TextViewBindingAdapter.setText(this.dataTxt01, txtDate);
      TextViewBindingAdapter.setText(this.dataTxt02, txtAmount);
      TextViewBindingAdapter.setText(this.dataTxt03, txtBankName);
      TextViewBindingAdapter.setText(this.dataTxt04, txtState);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never forces a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listVO
      flag 1 (0x2L): null
    flag mapping end*/
}
