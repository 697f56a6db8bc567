/*
 * Holds the close icon, divider and content text of the open-account guidance layout, whose root
 * must be a LinearLayout. The inflate overloads build
 * R.layout.market_layout_guidance_open_account_view and pass the new root to bind. bind finds the
 * three children or throws, so a built instance never holds a null field.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;

public final class MarketLayoutGuidanceOpenAccountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvContent;

  private MarketLayoutGuidanceOpenAccountViewBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivClose, @NonNull View topDividerLine, @NonNull TextView tvContent) {
    this.root = root;
    this.ivClose = ivClose;
    this.topDividerLine = topDividerLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutGuidanceOpenAccountViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutGuidanceOpenAccountViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root and uses parent only to build layout
    // params; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.market_layout_guidance_open_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutGuidanceOpenAccountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run close icon, divider, then content, so if several are missing the exception names
    // the earliest one.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new MarketLayoutGuidanceOpenAccountViewBinding((LinearLayout) rootView, ivClose,
          topDividerLine, tvContent);
    }
    // id holds the failed lookup's value, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
