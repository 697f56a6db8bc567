/*
 * Concrete binding for the top-info expand dialog layout. Its public constructor asks the library
 * to walk the inflated tree into a 33-slot array: slot 0 holds the root LinearLayout and slots 1
 * to 32 hold the ids in sViewsWithIds. The private constructor then casts each slot to the field
 * type the parent constructor expects. With no variables and no observed fields, the dirty flag
 * only marks a pending bind: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without changing any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * dialog 展开
 */
public class MarketStockTopInfoExpandDialogBindingImpl extends MarketStockTopInfoExpandDialogBinding {

  /**
   * Null, so mapBindings receives no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are view ids and values are slot numbers. For example, v_top_space maps to slot 1, so
    // vTopSpace, the parent's last parameter, reads bindings[1].
    sViewsWithIds.put(R.id.v_top_space, 1);
    sViewsWithIds.put(R.id.tv_counter_name, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.hot_recycle_view, 4);
    sViewsWithIds.put(R.id.cl_industry, 5);
    sViewsWithIds.put(R.id.tv_industry_title, 6);
    sViewsWithIds.put(R.id.cl_industry_up_down, 7);
    sViewsWithIds.put(R.id.tv_industry_name, 8);
    sViewsWithIds.put(R.id.tv_industry_rate, 9);
    sViewsWithIds.put(R.id.tv_industry_upnum, 10);
    sViewsWithIds.put(R.id.tv_industry_downnum, 11);
    sViewsWithIds.put(R.id.cl_industry_map, 12);
    sViewsWithIds.put(R.id.tv_map_name, 13);
    sViewsWithIds.put(R.id.tv_map_dec, 14);
    sViewsWithIds.put(R.id.cl_concept, 15);
    sViewsWithIds.put(R.id.tv_concept_title, 16);
    sViewsWithIds.put(R.id.iv_concept_more_less, 17);
    sViewsWithIds.put(R.id.rv_concept, 18);
    sViewsWithIds.put(R.id.cl_style, 19);
    sViewsWithIds.put(R.id.tv_style_title, 20);
    sViewsWithIds.put(R.id.v_style_bg, 21);
    sViewsWithIds.put(R.id.tv_style_name, 22);
    sViewsWithIds.put(R.id.tv_style_rate, 23);
    sViewsWithIds.put(R.id.tv_style_size, 24);
    sViewsWithIds.put(R.id.tv_style_size_value, 25);
    sViewsWithIds.put(R.id.tv_style_style, 26);
    sViewsWithIds.put(R.id.tv_style_style_value, 27);
    sViewsWithIds.put(R.id.iv_style, 28);
    sViewsWithIds.put(R.id.cl_sharelist, 29);
    sViewsWithIds.put(R.id.tv_sharelist_title, 30);
    sViewsWithIds.put(R.id.tv_share_list_more, 31);
    sViewsWithIds.put(R.id.ll_share_list, 32);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MarketStockTopInfoExpandDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is slot 0 for the root plus the 32 mapped ids, the highest being 32 for ll_share_list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private MarketStockTopInfoExpandDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange having nothing to observe and always
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (com.melritec.common.uiLib.CommonChgTextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (global.longbridge.libpierui.widget.DrawableCenterTextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[22]
        , (com.melritec.common.uiLib.CommonChgTextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag. setRootTag then records this binding on root so the library can
    // find it again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since the layout has no variables. The field starts with all bits
        // set and this narrows it to 0x1, and both values count as pending for hasPendingBindings.
        mDirtyFlags = 0x1L;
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
    // Accepts any variable id and value, stores nothing and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state. No view is updated, because nothing is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
