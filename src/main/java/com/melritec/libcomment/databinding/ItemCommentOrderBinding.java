/*
 * Holds typed references to the order item layout's required child views, so callers reach them
 * without repeated id lookups. inflate builds the view tree from the layout resource, adds it to
 * the parent only on request, and passes the root to bind. bind resolves ten child ids in a fixed
 * order. If all are found it returns an instance whose fields are all non-null. Otherwise the
 * first missing id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class ItemCommentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView selectItem;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final LinearLayout numContainer;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout normalOrderLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemCommentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView selectItem, @NonNull TextView tagView,
      @NonNull LinearLayout numContainer, @NonNull TextView actionView, @NonNull TextView dateView,
      @NonNull TextView priceView, @NonNull TextView quantityView, @NonNull TextView timeView,
      @NonNull View backgroundView, @NonNull View lineView,
      @NonNull LinearLayout normalOrderLayout) {
    this.rootView = rootView;
    this.selectItem = selectItem;
    this.tagView = tagView;
    this.numContainer = numContainer;
    this.actionView = actionView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.timeView = timeView;
    this.backgroundView = backgroundView;
    this.lineView = lineView;
    this.normalOrderLayout = normalOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent shape the layout params without adding the
    // view. The addView below attaches it only on request, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_comment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // The labeled block sends every failed lookup to the single error path after it. Reaching the
    // return inside means all ten lookups succeeded.
    missingId: {
      // Each step stores its id before searching, so after a break id names exactly the absent
      // view. findChildViewById searches the root's descendants, not the root itself.
      id = R.id.comment_select_item;
      CheckedTextView selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      id = R.id.iv_comment_tag;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.ll_num_container;
      LinearLayout numContainer = ViewBindings.findChildViewById(rootView, id);
      if (numContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_comment_date, the four earlier lookups succeed and id is
      // left at R.id.tv_comment_date. The message then ends with id/tv_comment_date, and the later
      // views are never searched.
      id = R.id.tv_comment_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_comment_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_comment_quantity;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.view_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.wealth_ll_normal_order;
      LinearLayout normalOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalOrderLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemCommentOrderBinding((ConstraintLayout) rootView, selectItem, tagView,
          numContainer, actionView, dateView, priceView, quantityView, timeView, backgroundView,
          lineView, normalOrderLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
