/*
 * Collects the seven views of the view_account_image_marquee layout: two CardFrameLayout
 * containers, two ImageViews and three CardImageSwitcher views, each found once by id. inflate
 * adds the layout's views directly into a required parent and binds against that parent. As a
 * result, getRoot returns the parent, and the lookups cover whatever else it contains. bind throws
 * on the first id it cannot find, in field order, so every field is non-null once construction
 * succeeds.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.mine.CardImageSwitcher;

import global.melritec.libpierui.card.CardFrameLayout;

public final class ViewAccountImageMarqueeBinding implements ViewBinding {
  /**
   * Either the view given to bind or, after inflate, the caller's parent; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardFrameLayout fIcon0;

  @NonNull
  public final CardFrameLayout fIcon1;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final CardImageSwitcher switcher0;

  @NonNull
  public final CardImageSwitcher switcher1;

  @NonNull
  public final CardImageSwitcher switcher2;

  private ViewAccountImageMarqueeBinding(@NonNull View rootView, @NonNull CardFrameLayout fIcon0,
      @NonNull CardFrameLayout fIcon1, @NonNull ImageView icon0, @NonNull ImageView icon1,
      @NonNull CardImageSwitcher switcher0, @NonNull CardImageSwitcher switcher1,
      @NonNull CardImageSwitcher switcher2) {
    this.rootView = rootView;
    this.fIcon0 = fIcon0;
    this.fIcon1 = fIcon1;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.switcher0 = switcher0;
    this.switcher1 = switcher1;
    this.switcher2 = switcher2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountImageMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is inflated into parent and parent itself becomes the root; null
    // fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately, since the two-argument inflate attaches whenever the parent is
    // non-null.
    inflater.inflate(R.layout.view_account_image_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountImageMarqueeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Indexed ids map one-to-one onto fields: f_icon_0 to fIcon0, icon_1 to icon1, switcher_2 to
      // switcher2.
      id = R.id.f_icon_0;
      CardFrameLayout fIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (fIcon0 == null) {
        break missingId;
      }

      id = R.id.f_icon_1;
      CardFrameLayout fIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (fIcon1 == null) {
        break missingId;
      }

      id = R.id.icon_0;
      ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.switcher_0;
      CardImageSwitcher switcher0 = ViewBindings.findChildViewById(rootView, id);
      if (switcher0 == null) {
        break missingId;
      }

      id = R.id.switcher_1;
      CardImageSwitcher switcher1 = ViewBindings.findChildViewById(rootView, id);
      if (switcher1 == null) {
        break missingId;
      }

      id = R.id.switcher_2;
      CardImageSwitcher switcher2 = ViewBindings.findChildViewById(rootView, id);
      if (switcher2 == null) {
        break missingId;
      }

      return new ViewAccountImageMarqueeBinding(rootView, fIcon0, fIcon1, icon0, icon1, switcher0,
          switcher1, switcher2);
    }
    // Reached only through a break; id then holds the first absent view, e.g. icon_0 when both
    // frames were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
