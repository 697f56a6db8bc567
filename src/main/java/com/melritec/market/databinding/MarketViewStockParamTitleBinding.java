/*
 * Binds the parameter title layout, which is inflated directly into a caller's parent. inflate
 * adds the views to the parent, and bind then finds the notice icon, the content text and the
 * corner mark under it, keeping the parent as root. bind can also be called on any view already
 * holding these three children. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewStockParamTitleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView cornerMark;

  private MarketViewStockParamTitleBinding(@NonNull View root, @NonNull ImageView noticeIcon,
      @NonNull AppCompatTextView contentText, @NonNull TextView cornerMark) {
    this.root = root;
    this.noticeIcon = noticeIcon;
    this.contentText = contentText;
    this.cornerMark = cornerMark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewStockParamTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id tracks the current one, so a break reports the first absent
    // view; with the icon and content present but no tv_corner_mark, the message names
    // tv_corner_mark.
    missingId: {
      id = R.id.iv_notice;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_corner_mark;
      TextView cornerMark = ViewBindings.findChildViewById(rootView, id);
      if (cornerMark == null) {
        break missingId;
      }

      // rootView is kept as root unchanged, without a cast, so any containing view works.
      return new MarketViewStockParamTitleBinding(rootView, noticeIcon, contentText, cornerMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketViewStockParamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check naming the argument, since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind then searches parent, so the returned view is
    // not needed.
    inflater.inflate(R.layout.market_view_stock_param_title, parent);
    return bind(parent);
  }
}
