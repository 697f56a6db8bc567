/*
 * Wraps the item_currency_market_value layout with typed view references and no data binding: no
 * variables, dirty flags or rebinds. inflate creates the view tree and then delegates to bind.
 * bind finds each required child by id and fails with the name of the first missing one. The root
 * ConstraintLayout is both getRoot() and the rootContainer field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.market.R;

public final class ItemCurrencyMarketValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private ItemCurrencyMarketValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ShapeableImageView logoImage,
      @NonNull LinearLayout valueLayout, @NonNull TextView exchangeText,
      @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.logoImage = logoImage;
    this.valueLayout = valueLayout;
    this.exchangeText = exchangeText;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyMarketValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. Inflating with attach
   * false and adding manually means bind receives the new row rather than the parent.
   */
  @NonNull
  public static ItemCurrencyMarketValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_market_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyMarketValueBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so if a search fails, id still names the view that
    // was missing when the labeled block is exited.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout. No lookup is done for the
      // root.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.img_logo;
      // Children are checked in a fixed order: logo, value layout, exchange, name, value. Only the
      // first missing one is reported.
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.lin_value;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemCurrencyMarketValueBinding((ConstraintLayout) rootView, rootContainer,
          logoImage, valueLayout, exchangeText, nameText, valueText);
    }
    // getResourceName turns the id into its full resource name for the message. If none of the
    // lookups fail, this point is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
