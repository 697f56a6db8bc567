/*
 * Builds the arbitrage screen binding in two steps: the public constructor walks the view tree
 * once and collects the root and ten id-bearing views into an array, and the private constructor
 * hands them to the superclass as typed views. Its one variable, the ArbitrageViewModel, arrives
 * through setVariable or setViewModel, which store it and mark it dirty with bit 0x1, while
 * invalidateAll uses bit 0x2. executeBindings only clears the flags, so a rebind updates no view
 * from the model.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ObservableVerticalScrollView;
import com.melritec.market.mvvm.ui.widget.ArbitrageBaseInfoView;
import com.melritec.market.mvvm.ui.widget.ArbitrageCompanyActView;
import com.melritec.market.mvvm.ui.widget.ArbitrageDisclaimerView;
import com.melritec.market.mvvm.ui.widget.ArbitrageHashTagView;
import com.melritec.market.mvvm.ui.widget.ArbitragePremiumRateChartView;
import com.melritec.market.mvvm.ui.widget.ArbitrageSimpleIntroView;
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.fragment_arbitrage: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragmentArbitrageBindingImpl extends FragmentArbitrageBinding {
  /**
   * sIncludes is null because no included layouts are mapped; sViewsWithIds gives each view id its
   * slot in the bindings array, and slot 0 is the root.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot here must match the index the private constructor reads, e.g. R.id.scroll_view in
    // slot 7 becomes the ObservableVerticalScrollView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_info_view, 1);
    sViewsWithIds.put(R.id.hash_tag_view, 2);
    sViewsWithIds.put(R.id.disclaimer_view, 3);
    sViewsWithIds.put(R.id.company_act_view, 4);
    sViewsWithIds.put(R.id.content_frame, 5);
    sViewsWithIds.put(R.id.divider_layout, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.premium_rate_chart_view, 8);
    sViewsWithIds.put(R.id.simple_intro_view, 9);
    sViewsWithIds.put(R.id.title_view, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentArbitrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: slot 0 for the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentArbitrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ArbitrageBaseInfoView) bindings[1], (ArbitrageHashTagView) bindings[2], (ArbitrageDisclaimerView) bindings[3], (ArbitrageCompanyActView) bindings[4], (FrameLayout) bindings[5], (DividerLinearLayout) bindings[6], (ObservableVerticalScrollView) bindings[7], (ArbitragePremiumRateChartView) bindings[8], (ArbitrageSimpleIntroView) bindings[9], (TextView) bindings[10]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then ties this binding to the root view so a later
    // bind on it finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown variable id returns false so the caller can tell the layout has no such variable;
    // a value of the wrong type makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ArbitrageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ArbitrageViewModel viewModel) {
    // The model is stored before the flag is set and listeners are told, so both the listeners and
    // the scheduled rebind see the new model.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
