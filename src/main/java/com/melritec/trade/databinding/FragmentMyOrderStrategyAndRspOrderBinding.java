/*
 * Inflates the my-orders screen that combines strategy and RSP orders, and exposes its root
 * LinearLayout plus eight child views. These are a CapsuleMenuView, a FragmentContainerView, and
 * for each of the two filters a FrameLayout container, an ImageView and a TextView tag. Both
 * inflate overloads end in bind, which resolves every id in turn and stops with a
 * NullPointerException naming the first one that is missing. The fields are final, so a binding
 * keeps pointing at the views found at bind time.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.trade.R;

public final class FragmentMyOrderStrategyAndRspOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Together with rspFilterTag and rspFilterContainer, this forms the trio of views for the RSP
   * filter; the strategy filter has a matching trio.
   */
  @NonNull
  public final ImageView rspFilterIcon;

  @NonNull
  public final ImageView strategyFilterIcon;

  @NonNull
  public final TextView rspFilterTag;

  @NonNull
  public final TextView strategyFilterTag;

  @NonNull
  public final FrameLayout rspFilterContainer;

  @NonNull
  public final CapsuleMenuView strategyAndRspFilter;

  /**
   * Host view for fragments; the binding only exposes it and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView strategyAndRspOrderContainer;

  @NonNull
  public final FrameLayout strategyFilterContainer;

  private FragmentMyOrderStrategyAndRspOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rspFilterIcon, @NonNull ImageView strategyFilterIcon,
      @NonNull TextView rspFilterTag, @NonNull TextView strategyFilterTag,
      @NonNull FrameLayout rspFilterContainer, @NonNull CapsuleMenuView strategyAndRspFilter,
      @NonNull FragmentContainerView strategyAndRspOrderContainer,
      @NonNull FrameLayout strategyFilterContainer) {
    this.rootView = rootView;
    this.rspFilterIcon = rspFilterIcon;
    this.strategyFilterIcon = strategyFilterIcon;
    this.rspFilterTag = rspFilterTag;
    this.strategyFilterTag = strategyFilterTag;
    this.rspFilterContainer = rspFilterContainer;
    this.strategyAndRspFilter = strategyAndRspFilter;
    this.strategyAndRspOrderContainer = strategyAndRspOrderContainer;
    this.strategyFilterContainer = strategyFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderStrategyAndRspOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderStrategyAndRspOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because adding is done below by
    // addView. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_my_order_strategy_and_rsp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderStrategyAndRspOrderBinding bind(@NonNull View rootView) {
    String missingId;
    // The ids come from the layout, not from the field names: iv_rsp_filter feeds rspFilterIcon,
    // rb_rsp_filter_tag feeds rspFilterTag and rsp_filter feeds rspFilterContainer. Renaming an id
    // in the layout means changing it here too.
    int id = R.id.iv_rsp_filter;
    ImageView rspFilterIcon = ViewBindings.findChildViewById(rootView, id);
    if (rspFilterIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_strategy_filter;
    ImageView strategyFilterIcon = ViewBindings.findChildViewById(rootView, id);
    if (strategyFilterIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.rb_rsp_filter_tag;
    TextView rspFilterTag = ViewBindings.findChildViewById(rootView, id);
    if (rspFilterTag == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.rb_strategy_filter_tag;
    TextView strategyFilterTag = ViewBindings.findChildViewById(rootView, id);
    if (strategyFilterTag == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.rsp_filter;
    FrameLayout rspFilterContainer = ViewBindings.findChildViewById(rootView, id);
    if (rspFilterContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // These two ids are camel-cased, unlike the others, so their names match the field names
    // exactly.
    id = R.id.strategyAndRspFilter;
    CapsuleMenuView strategyAndRspFilter = ViewBindings.findChildViewById(rootView, id);
    if (strategyAndRspFilter == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.strategyAndRspOrderContainer;
    FragmentContainerView strategyAndRspOrderContainer = ViewBindings.findChildViewById(rootView, id);
    if (strategyAndRspOrderContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.strategy_filter;
    FrameLayout strategyFilterContainer = ViewBindings.findChildViewById(rootView, id);
    if (strategyFilterContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The argument order must follow the private constructor, which matches the order of the
    // lookups above. The cast needs a LinearLayout root.
    return new FragmentMyOrderStrategyAndRspOrderBinding((LinearLayout) rootView, rspFilterIcon,
        strategyFilterIcon, rspFilterTag, strategyFilterTag, rspFilterContainer,
        strategyAndRspFilter, strategyAndRspOrderContainer, strategyFilterContainer);
  }
}
