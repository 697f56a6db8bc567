/*
 * Binds the comment_item_share_list_detail_stocks_item_view layout to typed references, so callers
 * reach its thirteen child views without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * builds the object only when every one is found. The root must be a LinearLayout, because bind
 * casts it to that type. The fields are final, so a binding stays tied to the single view tree it
 * was built from.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public final class CommentItemShareListDetailStocksItemViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonStockFollowView commonStockFollowView;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView horItemScrollView;

  @NonNull
  public final UserAvatarView ivComment;

  /**
   * Declared as a TextView, so the view under iv_market_item_type must be a TextView or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivMarketItemType;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMarketItemCounterId;

  @NonNull
  public final TextView tvMarketItemName;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vLine;

  @NonNull
  public final RelativeLayout viewStockContent;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private CommentItemShareListDetailStocksItemViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonStockFollowView commonStockFollowView, @NonNull DividerLinearLayout groupIndicator,
      @NonNull SyncHorizontalScrollView horItemScrollView, @NonNull UserAvatarView ivComment,
      @NonNull TextView ivMarketItemType, @NonNull LinearLayout llComment,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvComment,
      @NonNull TextView tvMarketItemCounterId, @NonNull TextView tvMarketItemName,
      @NonNull View vGradient, @NonNull View vLine, @NonNull RelativeLayout viewStockContent) {
    this.rootLayout = rootLayout;
    this.commonStockFollowView = commonStockFollowView;
    this.groupIndicator = groupIndicator;
    this.horItemScrollView = horItemScrollView;
    this.ivComment = ivComment;
    this.ivMarketItemType = ivMarketItemType;
    this.llComment = llComment;
    this.rlContainer = rlContainer;
    this.tvComment = tvComment;
    this.tvMarketItemCounterId = tvMarketItemCounterId;
    this.tvMarketItemName = tvMarketItemName;
    this.vGradient = vGradient;
    this.vLine = vLine;
    this.viewStockContent = viewStockContent;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommentItemShareListDetailStocksItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_* attributes then get no container to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemShareListDetailStocksItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the inflater returns the layout's own
    // root instead of the parent. Passing the parent still lets the inflater build layout params
    // that match that container type.
    View root = inflater.inflate(R.layout.comment_item_share_list_detail_stocks_item_view, parent, false);
    // A call with attachToParent set to true needs a non-null parent, because addView is invoked
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemShareListDetailStocksItemViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed. The error message below uses it.
    int id;
    // Lookups run in the order written, and the first null breaks out of the block, which skips
    // construction and falls through to the throw. For example, if hor_item_scrollview is absent,
    // id equals R.id.hor_item_scrollview when the block exits, even though the two earlier views
    // were found.
    missingId: {
      id = R.id.common_stock_follow_view;
      CommonStockFollowView commonStockFollowView = ViewBindings.findChildViewById(rootView, id);
      if (commonStockFollowView == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      DividerLinearLayout groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.hor_item_scrollview;
      SyncHorizontalScrollView horItemScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horItemScrollView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      UserAvatarView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_market_item_type;
      TextView ivMarketItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketItemType == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rl_container;
      ConstraintLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_market_item_counter_id;
      TextView tvMarketItemCounterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketItemCounterId == null) {
        break missingId;
      }

      id = R.id.tv_market_item_name;
      TextView tvMarketItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketItemName == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_stock_content;
      RelativeLayout viewStockContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStockContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of any other type fails here with a
      // ClassCastException, not with the missing-view error.
      return new CommentItemShareListDetailStocksItemViewBinding((LinearLayout) rootView,
          commonStockFollowView, groupIndicator, horItemScrollView, ivComment, ivMarketItemType,
          llComment, rlContainer, tvComment, tvMarketItemCounterId, tvMarketItemName, vGradient,
          vLine, viewStockContent);
    }
    // Converts the numeric ID into its resource name, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
