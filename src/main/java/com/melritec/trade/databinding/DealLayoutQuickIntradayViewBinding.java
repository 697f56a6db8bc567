/*
 * Binds the deal_layout_quick_intraday_view layout, whose root is itself a DealQuickIntradayView,
 * with no child views exposed. inflate leads to bind, which only checks for null and casts the
 * root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.mdtrade.widget.quick.DealQuickIntradayView;
import com.melritec.trade.R;

public final class DealLayoutQuickIntradayViewBinding implements ViewBinding {
  @NonNull
  private final DealQuickIntradayView rootView;

  private DealLayoutQuickIntradayViewBinding(@NonNull DealQuickIntradayView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DealQuickIntradayView getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone with no parent and no attachment.
   */
  @NonNull
  public static DealLayoutQuickIntradayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root, and adds it to the
   * parent afterwards when asked.
   */
  @NonNull
  public static DealLayoutQuickIntradayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_layout_quick_intraday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealLayoutQuickIntradayViewBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a DealQuickIntradayView.
    return new DealLayoutQuickIntradayViewBinding((DealQuickIntradayView) rootView);
  }
}
