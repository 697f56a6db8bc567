/*
 * Wraps item_mine_short_term_feature_special for view binding; its root is a CardConstraintLayout.
 * It exposes the same icon, skip, subTitle and title views as the short-term feature binding, plus
 * a background view. inflate creates the root unattached, optionally adds it to the parent and
 * calls bind. bind looks up five required children in a fixed order and builds the binding only
 * when every one is found; otherwise it throws naming the first missing id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.melritec.libpierui.card.CardConstraintLayout;

/**
 * A view Binding object class for the layout item_mine_short_term_feature_special.
 */
public final class ItemMineShortTermFeatureSpecialBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View and looked up under id v_show_bg.
   */
  @NonNull
  public final View background;

  private ItemMineShortTermFeatureSpecialBinding(@NonNull CardConstraintLayout rootLayout,
      @NonNull ImageView icon, @NonNull TextView skip, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull View background) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.skip = skip;
    this.subTitle = subTitle;
    this.title = title;
    this.background = background;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMineShortTermFeatureSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShortTermFeatureSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_mine_short_term_feature_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineShortTermFeatureSpecialBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // id is reassigned before each lookup, so the labeled break leaves it on the child that was
    // null. If the first four are present but v_show_bg is absent, the message names v_show_bg.
    missingId: {
      id = R.id.iv_short_term_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_show_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a CardConstraintLayout.
      return new ItemMineShortTermFeatureSpecialBinding((CardConstraintLayout) rootView, icon,
          skip, subTitle, title, background);
    }
    // The failing id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
