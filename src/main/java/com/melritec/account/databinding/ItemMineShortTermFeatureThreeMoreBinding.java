/*
 * Wraps item_mine_short_term_feature_three_more for view binding: a CardConstraintLayout root with
 * an icon, three text views and a background view. It has the same shape and lookup ids as the
 * special-feature binding but is tied to its own layout resource. inflate builds the root
 * unattached, optionally adds it to the parent and passes it to bind. bind builds the binding only
 * once all five children are found, and otherwise throws naming the first missing one.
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
 * A view Binding object class for the layout item_mine_short_term_feature_three_more.
 */
public final class ItemMineShortTermFeatureThreeMoreBinding implements ViewBinding {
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

  @NonNull
  public final View background;

  private ItemMineShortTermFeatureThreeMoreBinding(@NonNull CardConstraintLayout rootLayout,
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
  public static ItemMineShortTermFeatureThreeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShortTermFeatureThreeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.item_mine_short_term_feature_three_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineShortTermFeatureThreeMoreBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Lookups run icon, skip, subTitle, title, background, and each sets id before searching. For
    // a root missing only tv_sub_title, the break happens at the third step and the message names
    // tv_sub_title.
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

      // The root cast throws ClassCastException when the inflated root is not a
      // CardConstraintLayout.
      return new ItemMineShortTermFeatureThreeMoreBinding((CardConstraintLayout) rootView, icon,
          skip, subTitle, title, background);
    }
    // Converts the failing id into its resource name, so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
