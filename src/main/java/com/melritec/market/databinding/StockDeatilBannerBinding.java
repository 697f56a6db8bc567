/*
 * Provides view binding for the stock_deatil_banner layout, holding the root plus banner and close
 * ImageViews. inflate adds the layout into a required parent and then binds against that parent.
 * bind looks up both images by id and throws, naming the missing id, if either is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class StockDeatilBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  private StockDeatilBannerBinding(@NonNull View rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDeatilBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent", because the layout is always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stock_deatil_banner, parent);
    // Binds the parent rather than the inflated child, so getRoot returns the parent.
    return bind(parent);
  }

  @NonNull
  public static StockDeatilBannerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block in which any failed lookup breaks out with id holding the failing resource.
    // Banner is checked before close, so the exception names the first missing view.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new StockDeatilBannerBinding(rootView, ivBanner, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
