/*
 * Binds the two text views of the market_view_deal_point_detail layout, a marquee content text and
 * a count text, by looking them up beneath a root view, and throws with the missing id's name if
 * either is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

@SuppressWarnings("ALL")
public final class MarketViewDealPointDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.tv_content; the lookup requires a MarqueTextView there.
   */
  @NonNull
  public final MarqueTextView contentText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private MarketViewDealPointDetailBinding(@NonNull View rootView,
      @NonNull MarqueTextView contentText, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDealPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then searches and keeps as the root.
    inflater.inflate(R.layout.market_view_deal_point_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewDealPointDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding the failing id; tv_content is checked before
    // tv_count.
    missingId: {
      id = R.id.tv_content;
      MarqueTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new MarketViewDealPointDetailBinding(rootView, contentText, countText);
    }
    // Names the missing view in the exception using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
