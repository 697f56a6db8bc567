/*
 * View binding for market_fragment_unlisted_stock_relate_list, whose root is a LinearLayout. It
 * holds a SmartRefreshLayout, two RecyclerViews, the root again as llContainer, and a nested
 * binding for the included header. inflate builds the tree without attaching it, adds it to the
 * parent if asked, and passes it to bind. bind looks up each required child by id in a fixed
 * order, and the first one it cannot find ends the labeled block. That view's resource name then
 * goes into a NullPointerException.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentUnlistedStockRelateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  /**
   * This field is a binding rather than a view; it is built by
   * HeaderUnlistedStockRelatedListBinding.bind on the view found under in_view.
   */
  @NonNull
  public final HeaderUnlistedStockRelatedListBinding inView;

  /**
   * llContainer refers to the same object as rootView, because bind casts the root itself.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final RecyclerView rlLbs;

  private MarketFragmentUnlistedStockRelateListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout commonRefreshLayout,
      @NonNull HeaderUnlistedStockRelatedListBinding inView, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rlData, @NonNull RecyclerView rlLbs) {
    this.rootView = rootView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.inView = inView;
    this.llContainer = llContainer;
    this.rlData = rlData;
    this.rlLbs = rlLbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentUnlistedStockRelateListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentUnlistedStockRelateListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it still yields layout params that suit that
    // parent. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.market_fragment_unlisted_stock_relate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentUnlistedStockRelateListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // if rl_data is absent, id holds R.id.rl_data and the exception message names that resource.
    missingId: {
      id = R.id.common_refresh_layout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = R.id.in_view;
      View inView = ViewBindings.findChildViewById(rootView, id);
      if (inView == null) {
        break missingId;
      }
      // The nested bind performs its own id checks and can throw for views missing inside the
      // header.
      HeaderUnlistedStockRelatedListBinding binding_inView = HeaderUnlistedStockRelatedListBinding.bind(inView);

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_data;
      RecyclerView rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_lbs;
      RecyclerView rlLbs = ViewBindings.findChildViewById(rootView, id);
      if (rlLbs == null) {
        break missingId;
      }

      return new MarketFragmentUnlistedStockRelateListBinding((LinearLayout) rootView,
          commonRefreshLayout, binding_inView, llContainer, rlData, rlLbs);
    }
    // This is reached only through a break, and getResourceName turns the failing id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
