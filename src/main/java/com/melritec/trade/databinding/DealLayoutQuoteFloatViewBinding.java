/*
 * Binds the deal_layout_quote_float_view layout, whose root is a DealQuoteFloatView. The root is
 * exposed both through getRoot and through the floatView field, which bind sets to the same
 * object.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.mdtrade.widget.normal.DealQuoteFloatView;
import com.melritec.trade.R;

public final class DealLayoutQuoteFloatViewBinding implements ViewBinding {
  @NonNull
  private final DealQuoteFloatView rootView;

  @NonNull
  public final DealQuoteFloatView floatView;

  private DealLayoutQuoteFloatViewBinding(@NonNull DealQuoteFloatView rootView,
      @NonNull DealQuoteFloatView floatView) {
    this.rootView = rootView;
    this.floatView = floatView;
  }

  @Override
  @NonNull
  public DealQuoteFloatView getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone with no parent.
   */
  @NonNull
  public static DealLayoutQuoteFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root comes back, then adds it to the parent
   * when asked.
   */
  @NonNull
  public static DealLayoutQuoteFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_layout_quote_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealLayoutQuoteFloatViewBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a DealQuoteFloatView.
    DealQuoteFloatView floatView = (DealQuoteFloatView) rootView;

    // Passes the same view twice, so floatView and getRoot return one object.
    return new DealLayoutQuoteFloatViewBinding((DealQuoteFloatView) rootView, floatView);
  }
}
