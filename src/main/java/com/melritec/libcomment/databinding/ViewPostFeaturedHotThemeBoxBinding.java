/*
 * Binds the view_post_featured_hot_theme_box layout. Its PostFeatureHotThemeView root contains a
 * cover image, a subscribe icon, a theme image and a title. The inflate overloads create the
 * layout, optionally attach it, and pass the root to bind. bind resolves the four children in a
 * fixed order, builds the holder only if none is missing, and otherwise reports the first id not
 * found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.PostFeatureHotThemeView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewPostFeaturedHotThemeBoxBinding implements ViewBinding {
  @NonNull
  private final PostFeatureHotThemeView root;

  @NonNull
  public final RoundImageView coverView;

  @NonNull
  public final ImageView subscribeIcon;

  @NonNull
  public final RoundImageView themeImage;

  @NonNull
  public final TextView themeTitle;

  /**
   * Invoked only by bind after all four lookups succeed, so each argument is non-null.
   */
  private ViewPostFeaturedHotThemeBoxBinding(@NonNull PostFeatureHotThemeView root,
      @NonNull RoundImageView coverView, @NonNull ImageView subscribeIcon,
      @NonNull RoundImageView themeImage, @NonNull TextView themeTitle) {
    this.root = root;
    this.coverView = coverView;
    this.subscribeIcon = subscribeIcon;
    this.themeImage = themeImage;
    this.themeTitle = themeTitle;
  }

  @Override
  @NonNull
  public PostFeatureHotThemeView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostFeaturedHotThemeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostFeaturedHotThemeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to inflate, so the view is added at most
    // once. attachToParent true with a null parent would fail at that call.
    View root = inflater.inflate(R.layout.view_post_featured_hot_theme_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostFeaturedHotThemeBoxBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    // The lookup order is cover, subscribe icon, theme image, title. If only riv_hot_theme and
    // tv_hot_theme_title are absent, the block breaks at the third lookup with id set to
    // R.id.riv_hot_theme, and the title is never checked.
    missingId: {
      id = R.id.cover_view_hot_theme;
      RoundImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.iv_hot_theme_subscribe;
      ImageView subscribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIcon == null) {
        break missingId;
      }

      id = R.id.riv_hot_theme;
      RoundImageView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_theme_title;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id, so a top element of another type fails
      // with ClassCastException.
      return new ViewPostFeaturedHotThemeBoxBinding((PostFeatureHotThemeView) rootView, coverView,
          subscribeIcon, themeImage, themeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
