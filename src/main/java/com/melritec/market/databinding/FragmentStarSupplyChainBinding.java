/*
 * View binding for fragment_star_supply_chain that exposes a refresh layout, an empty-state view,
 * a background RelativeLayout and a RecyclerView under a ConstraintLayout root. Both inflate paths
 * end in bind. bind looks up the four views in a fixed order and stops at the first one missing,
 * then throws with that id's resource name. A binding is built only when all four views are found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStarSupplyChainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvStartSupply;

  private FragmentStarSupplyChainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull DataEmptyView emptyView,
      @NonNull RelativeLayout rlBg, @NonNull RecyclerView rvStartSupply) {
    this.rootView = rootView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.emptyView = emptyView;
    this.rlBg = rlBg;
    this.rvStartSupply = rvStartSupply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarSupplyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarSupplyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params. The view is then added
    // manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_star_supply_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarSupplyChainBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // empty_view is absent, id still holds R.id.empty_view, the later lookups are skipped and the
    // message names that view.
    missingId: {
      id = R.id.common_refresh_layout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv_start_supply;
      RecyclerView rvStartSupply = ViewBindings.findChildViewById(rootView, id);
      if (rvStartSupply == null) {
        break missingId;
      }

      // This is reached only after all four lookups return non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentStarSupplyChainBinding((ConstraintLayout) rootView, commonRefreshLayout,
          emptyView, rlBg, rvStartSupply);
    }
    // getResourceName gives a readable name for whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
