/*
 * Binds the market_layout_top_news_view layout, which is inflated straight into a parent supplied
 * by the caller, and gives typed access to its close icon, divider line and content text. inflate
 * adds the layout to parent and then binds parent itself, so the binding's root is the parent that
 * was passed in and the three children are searched for under it. The first missing id ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutTopNewsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvContent;

  private MarketLayoutTopNewsViewBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull View topDividerLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.topDividerLine = topDividerLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutTopNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null parent at runtime, so this check rejects it
    // early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then receives parent rather than the
    // inflated view, so getRoot returns the parent.
    inflater.inflate(R.layout.market_layout_top_news_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutTopNewsViewBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, which names its id.
    int id;
    missingId:
    {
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

      // rootView is stored without a cast, so any View type passed to bind is accepted as the
      // root.
      return new MarketLayoutTopNewsViewBinding(rootView, ivClose, topDividerLine, tvContent);
    }
    // id holds the id that was not found; if top_divider_line is missing, tv_content is never
    // searched for and the message names top_divider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
