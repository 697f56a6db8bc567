/*
 * Binds the marquee content text and count text of the market_view_deal_point_detail_hor layout
 * under the same ids, tv_content and tv_count, as MarketViewDealPointDetailBinding, and throws
 * naming whichever id is missing.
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
public final class MarketViewDealPointDetailHorBinding implements ViewBinding {
  /**
   * The view bind received; after inflate, this is the parent the layout was attached to.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.tv_content; a view there that is not a MarqueTextView fails the cast in bind.
   */
  @NonNull
  public final MarqueTextView contentText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Private, so both references are non-null in every instance.
   */
  private MarketViewDealPointDetailHorBinding(@NonNull View rootView,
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
  public static MarketViewDealPointDetailHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming it, as @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind then searches parent and uses it as the root.
    inflater.inflate(R.layout.market_view_deal_point_detail_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewDealPointDetailHorBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that id, so the message names it.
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

      return new MarketViewDealPointDetailHorBinding(rootView, contentText, countText);
    }
    // Looks up the failing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
