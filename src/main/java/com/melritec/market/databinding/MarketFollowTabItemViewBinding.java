/*
 * View binding for the follow-tab item layout, whose only view is a GroupTabView. root and tabView
 * are the same instance, and bind only null-checks and casts the view it is given.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.tab.GroupTabView;

public final class MarketFollowTabItemViewBinding implements ViewBinding {
  @NonNull
  private final GroupTabView root;

  @NonNull
  public final GroupTabView tabView;

  /**
   * Both parameters receive the same view when built through bind.
   */
  private MarketFollowTabItemViewBinding(@NonNull GroupTabView root,
      @NonNull GroupTabView tabView) {
    this.root = root;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public GroupTabView getRoot() {
    return root;
  }

  @NonNull
  public static MarketFollowTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFollowTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters and attaches only on request;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_follow_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFollowTabItemViewBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this is the only null guard; the exception message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GroupTabView.
    GroupTabView tabView = (GroupTabView) rootView;

    return new MarketFollowTabItemViewBinding((GroupTabView) rootView, tabView);
  }
}
