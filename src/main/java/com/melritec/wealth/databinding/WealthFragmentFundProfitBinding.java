/*
 * Wraps the wealth_fragment_fund_profit layout. The root FrameLayout is exposed both through
 * getRoot and as flContainer, and bind looks up one required child, a DataErrorView. If that child
 * is missing, bind throws a NullPointerException naming its id instead of returning a binding.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.wealth.R;

public final class WealthFragmentFundProfitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataErrorView dataErrorView;

  @NonNull
  public final FrameLayout flContainer;

  private WealthFragmentFundProfitBinding(@NonNull FrameLayout rootView,
      @NonNull DataErrorView dataErrorView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.dataErrorView = dataErrorView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentFundProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentFundProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView after inflating, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_fragment_fund_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentFundProfitBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return, so reaching the code after it means
    // data_error_view was not found.
    missingId: {
      id = R.id.data_error_view;
      DataErrorView dataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorView == null) {
        break missingId;
      }

      // flContainer is the root itself, not a child. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      return new WealthFragmentFundProfitBinding((FrameLayout) rootView, dataErrorView,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
