/*
 * Binds the deal_layout_option_before_after_view layout: a ConstraintLayout root with a switch
 * ImageView and title and content TextViews. Both inflate overloads route to bind, which looks up
 * the three children by id and builds the holder. A NullPointerException reports the first child
 * it cannot find.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class DealLayoutOptionBeforeAfterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptionBeforeSwitch;

  @NonNull
  public final TextView tvOptionBeforeContent;

  @NonNull
  public final TextView tvOptionBeforeTitle;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private DealLayoutOptionBeforeAfterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptionBeforeSwitch, @NonNull TextView tvOptionBeforeContent,
      @NonNull TextView tvOptionBeforeTitle) {
    this.rootView = rootView;
    this.ivOptionBeforeSwitch = ivOptionBeforeSwitch;
    this.tvOptionBeforeContent = tvOptionBeforeContent;
    this.tvOptionBeforeTitle = tvOptionBeforeTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static DealLayoutOptionBeforeAfterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater. Adding the root afterwards keeps the return value of
   * inflate equal to this layout's root, which bind needs.
   */
  @NonNull
  public static DealLayoutOptionBeforeAfterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_layout_option_before_after_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealLayoutOptionBeforeAfterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run switch icon first, then content, then title, and the first null decides the
    // reported id.
    missingId: {
      id = R.id.iv_option_before_switch;
      ImageView ivOptionBeforeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionBeforeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_option_before_content;
      TextView tvOptionBeforeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBeforeContent == null) {
        break missingId;
      }

      id = R.id.tv_option_before_title;
      TextView tvOptionBeforeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBeforeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DealLayoutOptionBeforeAfterViewBinding((ConstraintLayout) rootView,
          ivOptionBeforeSwitch, tvOptionBeforeContent, tvOptionBeforeTitle);
    }
    // For a missing title view, id is still R.id.tv_option_before_title here, and the message ends
    // with id/tv_option_before_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
