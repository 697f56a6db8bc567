/*
 * Binds the comment_item_share_list_detail_stocks_sort_view layout, whose contents are inflated
 * straight into a parent supplied by the caller. inflate attaches the layout to parent and then
 * binds parent itself, so getRoot returns that parent and bind searches its whole subtree for the
 * four required children. bind also works on any existing view tree that holds these IDs, and
 * reports the first missing one.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.libcomment.R;

public final class CommentItemShareListDetailStocksSortViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView watchlistTitle;

  private CommentItemShareListDetailStocksSortViewBinding(@NonNull View rootView,
      @NonNull DividerLinearLayout groupIndicator,
      @NonNull SyncHorizontalScrollView groupIndicatorScroll, @NonNull TextView nameText,
      @NonNull TextView watchlistTitle) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.nameText = nameText;
    this.watchlistTitle = watchlistTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant, because the layout is always added to parent.
   */
  @NonNull
  public static CommentItemShareListDetailStocksSortViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails early, with the message "parent", before the inflater or bind would
    // touch the null reference.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated contents to parent. Its return value is
    // ignored, and parent itself becomes the binding root.
    inflater.inflate(R.layout.comment_item_share_list_detail_stocks_sort_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentItemShareListDetailStocksSortViewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the last attempted lookup, so the throw below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.group_indicator;
      DividerLinearLayout groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.group_indicator_scroll;
      SyncHorizontalScrollView groupIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicatorScroll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_widget_watchlist_title;
      TextView watchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTitle == null) {
        break missingId;
      }

      return new CommentItemShareListDetailStocksSortViewBinding(rootView, groupIndicator,
          groupIndicatorScroll, nameText, watchlistTitle);
    }
    // Reached only after a break, so id holds the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
