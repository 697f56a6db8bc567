/*
 * Holds fixed references to the id-bearing views of the frag_transaction layout and the three
 * bindable variables that feed it, so callers reach views without looking them up. A binding comes
 * from one of the static inflate methods or from bind on an existing view, and each path passes
 * the default binding component with this layout's id. Callers then push state through setIsVAHK,
 * setAfterData and setData, which a subclass implements to store the value and schedule a rebind.
 * The getters only read back the stored fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.melritec.market.mvvm.viewmodel.UsBeforeAfterTransactionViewModel;

/**
 * Binding for frag_transaction: the views with ids and its variables.
 * Written from FragTransactionBindingImpl, which fills it.
 */
public abstract class FragTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout groupTransactionDetail;

  @NonNull
  public final FrameLayout groupTransactionStatistics;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SwitchIndicator switchGroup;

  @NonNull
  public final TextView tvSimpleName;

  @NonNull
  public final TextView tvLastDone;

  @NonNull
  public final TextView tvLastDoneExtra;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvStockTradeAfterLabel;

  @NonNull
  public final TextView tvStockTradeAfterPrice;

  @NonNull
  public final TextView tvTransactionSingleTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final Space extendQuoteSpace;

  /**
   * Bindable state: the subclass setters write these three fields and the getters below read them;
   * isVAHK is false until setIsVAHK is called.
   */
  @Bindable
  protected boolean isVAHK;

  @Bindable
  protected UsBeforeAfterTransactionViewModel afterData;

  /**
   * This field backs getData and setData, so code looking for a field named data should use
   * viewModel.
   */
  @Bindable
  protected TransactionViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the views arrive already found and cast by the subclass, and each is stored in the field of
   * the same name.
   */
  protected FragTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, FrameLayout groupTransactionDetail, FrameLayout groupTransactionStatistics, ImageView ivBack, ImageView ivRefresh, SwitchIndicator switchGroup, TextView tvSimpleName, TextView tvLastDone, TextView tvLastDoneExtra, TextView tvChangeRate, TextView tvStockTradeAfterLabel, TextView tvStockTradeAfterPrice, TextView tvTransactionSingleTitle, View vLine, Space extendQuoteSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.groupTransactionDetail = groupTransactionDetail;
    this.groupTransactionStatistics = groupTransactionStatistics;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.switchGroup = switchGroup;
    this.tvSimpleName = tvSimpleName;
    this.tvLastDone = tvLastDone;
    this.tvLastDoneExtra = tvLastDoneExtra;
    this.tvChangeRate = tvChangeRate;
    this.tvStockTradeAfterLabel = tvStockTradeAfterLabel;
    this.tvStockTradeAfterPrice = tvStockTradeAfterPrice;
    this.tvTransactionSingleTitle = tvTransactionSingleTitle;
    this.vLine = vLine;
    this.extendQuoteSpace = extendQuoteSpace;
  }

  public abstract void setIsVAHK(boolean isVAHK);

  /**
   * A plain read of the stored field: it triggers no rebinding and reflects only the last
   * setIsVAHK call.
   */
  public boolean getIsVAHK() {
    return isVAHK;
  }

  /**
   * May be null; the stored value is what getAfterData returns until the next call.
   */
  public abstract void setAfterData(@Nullable UsBeforeAfterTransactionViewModel afterData);

  @Nullable
  public UsBeforeAfterTransactionViewModel getAfterData() {
    return afterData;
  }

  /**
   * The value is kept in the viewModel field, and getData returns that same field.
   */
  public abstract void setData(@Nullable TransactionViewModel data);

  @Nullable
  public TransactionViewModel getData() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragTransactionBinding>inflateInternal(inflater, R.layout.frag_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached to one.
   */
  @NonNull
  public static FragTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragTransactionBinding>inflateInternal(inflater, R.layout.frag_transaction, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from frag_transaction; the layout id tells the default component
   * which binding to build.
   */
  public static FragTransactionBinding bind(@NonNull View view) {
    return (FragTransactionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_transaction);
  }
}
