/*
 * Implements the stock contrast K-line title binding. The constructor resolves 25 view slots from
 * the inflated tree, hands them to the base class, marks everything dirty and schedules a rebind.
 * Each rate setter stores its string, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears the bits under the instance lock. For each
 * rate whose own bit or the rebind-all bit is set, it pushes text into the rate view and colour
 * into the unit and sign views through BindingAdapters.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.market.BR;
import com.melritec.market.R;

public class StockContrastKLineTitleBindingImpl extends StockContrastKLineTitleBinding {

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slots 10 to 24 are resolved by id; slot 0 is the
   * root and slots 1 to 9 are the rate views, read back in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 10);
    sViewsWithIds.put(R.id.group_title_info, 11);
    sViewsWithIds.put(R.id.line_hori, 12);
    sViewsWithIds.put(R.id.layout_current_period, 13);
    sViewsWithIds.put(R.id.tv_current_period, 14);
    sViewsWithIds.put(R.id.img_current_period_arrow, 15);
    sViewsWithIds.put(R.id.space_title, 16);
    sViewsWithIds.put(R.id.tv_longpress_date, 17);
    sViewsWithIds.put(R.id.tv_stock_name, 18);
    sViewsWithIds.put(R.id.tv_industry_name, 19);
    sViewsWithIds.put(R.id.tv_index_name, 20);
    sViewsWithIds.put(R.id.group_pop_index, 21);
    sViewsWithIds.put(R.id.img_index_arrow, 22);
    sViewsWithIds.put(R.id.group_all_info, 23);
    sViewsWithIds.put(R.id.group_normal_info, 24);
  }
  /**
   * Root LinearLayout taken from slot 0.
   */
  @NonNull
  private final LinearLayout mboundView0;
  // Bits: 0x1 indexRate, 0x2 industryRate, 0x8 stockRate, 0x10 rebind everything
  private long mDirtyFlags = -1L;

  public StockContrastKLineTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the slot count, covering the indices 0 through 24 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private StockContrastKLineTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false. Slots 7–9 feed the index triple, 4–6 the industry triple and 1–3 the
    // stock triple.
    super(bindingComponent, root, 0
        , (Group) bindings[23]
        , (Group) bindings[24]
        , (android.view.View) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[13]
        , (android.view.View) bindings[12]
        , (androidx.legacy.widget.Space) bindings[16]
        , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the bound views, and setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    this.tvIndexRate.setTag(null);
    this.tvIndexRateUnit.setTag(null);
    this.tvIndexRateSign.setTag(null);
    this.tvIndustryRate.setTag(null);
    this.tvIndustryRateUnit.setTag(null);
    this.tvIndustryRateSign.setTag(null);
    this.tvStockRate.setTag(null);
    this.tvStockRateUnit.setTag(null);
    this.tvStockRateSign.setTag(null);
    setRootTag(root);
    // Comes last, once every field is assigned, because it schedules executeBindings, which reads
    // those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 alone matches each mask tested in executeBindings (0x11,
        // 0x12, 0x18), so all three rates are rebound.
        mDirtyFlags = 0x10L;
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
    if (BR.indexRate == variableId) {
      setIndexRate((String) variable);
    }
    else if (BR.industryRate == variableId) {
      setIndustryRate((String) variable);
    }
    else if (BR.showAll == variableId) {
      setShowAll((Boolean) variable);
    }
    else if (BR.stockRate == variableId) {
      setStockRate((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIndexRate(@Nullable String IndexRate) {
    // The value is stored before the bit is set under the lock, so the next executeBindings reads
    // the new string.
    this.indexRate = IndexRate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.indexRate);
    super.requestRebind();
  }
  @Override
  public void setStockRate(@Nullable String StockRate) {
    this.stockRate = StockRate;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.stockRate);
    super.requestRebind();
  }
  @Override
  public void setIndustryRate(@Nullable String IndustryRate) {
    this.industryRate = IndustryRate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.industryRate);
    super.requestRebind();
  }
  @Override
  public void setShowAll(@Nullable Boolean ShowAll) {
    this.showAll = ShowAll;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter running during the view updates
    // sets a fresh bit and gets another pass. For example, after only setIndustryRate, dirtyFlags
    // is 0x2: 0x2 & 0x11 and 0x2 & 0x18 are 0 while 0x2 & 0x12 is not, so only the industry views
    // change.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once, so each triple of views sees the same value.
    java.lang.String indexRate = this.indexRate;
    java.lang.String industryRate = this.industryRate;
    java.lang.String stockRate = this.stockRate;
    if ((dirtyFlags & 0x11L) != 0) {
      // Text goes only to the rate view; the unit and sign views only get colour derived from the
      // same string.
      BindingAdapters.applyStockText(this.tvIndexRate, indexRate, null, false);
      BindingAdapters.applyStockColor(this.tvIndexRateUnit, indexRate, false);
      BindingAdapters.applyStockColor(this.tvIndexRateSign, indexRate, false);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      BindingAdapters.applyStockText(this.tvIndustryRate, industryRate, null, false);
      BindingAdapters.applyStockColor(this.tvIndustryRateUnit, industryRate, false);
      BindingAdapters.applyStockColor(this.tvIndustryRateSign, industryRate, false);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.applyStockText(this.tvStockRate, stockRate, null, false);
      BindingAdapters.applyStockColor(this.tvStockRateUnit, stockRate, false);
      BindingAdapters.applyStockColor(this.tvStockRateSign, stockRate, false);
    }
  }
}
