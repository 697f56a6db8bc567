/*
 * Wraps an inflated stock-detail score row so callers reach its arrow image, compare text, name
 * text and score text through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which casts the root to LinearLayout and resolves each required child by ID in a fixed
 * order. The first missing child stops the lookup and raises a NullPointerException that names its
 * resource. The binding holds only view references and keeps no other state.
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

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.market.R;

public final class ItemStockDetailStyleScoreParentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same LinearLayout here and to parentLayout, so both
   * fields point at the root view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final DrawableCenterTextView compareText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  private ItemStockDetailStyleScoreParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull ImageView arrowImage,
      @NonNull DrawableCenterTextView compareText, @NonNull TextView nameText,
      @NonNull TextView scoreText) {
    this.rootLayout = rootView;
    this.parentLayout = parentLayout;
    this.arrowImage = arrowImage;
    this.compareText = compareText;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStockDetailStyleScoreParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated row is never added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockDetailStyleScoreParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_detail_style_score_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockDetailStyleScoreParentBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;
    // id is set before each lookup and is still holding it when a break leaves the labelled block,
    // so the message below names the first missing view in the order arrow, compare, name, score.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      DrawableCenterTextView compareText = ViewBindings.findChildViewById(rootView, id);
      if (compareText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The cast root is passed twice: once as the root and once as parentLayout.
      return new ItemStockDetailStyleScoreParentBinding((LinearLayout) rootView, rootLayout,
          arrowImage, compareText, nameText, scoreText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
