/*
 * Binds a LinearLayout-rooted row from the wealth_item_order_detail layout that holds one
 * ImageView and three TextViews. inflate creates the row, optionally adds it to a parent, and
 * passes it to bind, which resolves the four children by id and throws for the first one absent.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class WealthItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusDesc;

  /**
   * ivTag is declared and looked up as a TextView, so callers work with it through the TextView
   * API.
   */
  @NonNull
  public final TextView ivTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WealthItemOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusDesc, @NonNull TextView ivTag, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatusDesc = ivStatusDesc;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. attachToParent is
    // honoured by a separate addView, so bind always receives the row itself.
    View root = inflater.inflate(R.layout.wealth_item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookup order is iv_status_desc, iv_tag, tv_content, tv_title. When more than one is
      // missing, the error names the earliest in that list.
      id = R.id.iv_status_desc;
      ImageView ivStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDesc == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the row's root to
      // be a LinearLayout.
      return new WealthItemOrderDetailBinding((LinearLayout) rootView, ivStatusDesc, ivTag,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
