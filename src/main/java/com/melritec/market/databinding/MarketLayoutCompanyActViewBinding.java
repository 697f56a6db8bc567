/*
 * Gives typed access to a close ImageView, a divider View and a content TextView inside a layout
 * that is inflated straight into the caller's parent; that parent then serves as the root. bind
 * resolves the three ids in order and throws, naming the first one absent, so callers never see a
 * null field.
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

public final class MarketLayoutCompanyActViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvContent;

  private MarketLayoutCompanyActViewBinding(@NonNull View rootView, @NonNull ImageView ivClose,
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
  public static MarketLayoutCompanyActViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException("parent") before inflating, because this form can only attach
    // the layout into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_company_act_view, parent);
    // The parent, now holding the inflated views, is what gets bound and later returned by
    // getRoot.
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutCompanyActViewBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when iv_close, top_divider_line and tv_content were all found under rootView.
      return new MarketLayoutCompanyActViewBinding(rootView, ivClose, topDividerLine, tvContent);
    }
    // getResourceName turns the failed int id into its full resource name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
