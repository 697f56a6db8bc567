/*
 * Binds the view_post_featured_7x24_box layout: a PostFeature7x24BoxView root holding two image
 * views and a MarqueeView title. The inflate overloads create the layout and delegate to bind.
 * bind resolves the three children by id in a fixed order and returns a holder only when all are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueeView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.PostFeature7x24BoxView;

public final class ViewPostFeatured7x24BoxBinding implements ViewBinding {
  @NonNull
  private final PostFeature7x24BoxView root;

  @NonNull
  public final ImageView flashNewsIcon;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final MarqueeView flashNewsTitle;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ViewPostFeatured7x24BoxBinding(@NonNull PostFeature7x24BoxView root,
      @NonNull ImageView flashNewsIcon, @NonNull ImageView newsIcon,
      @NonNull MarqueeView flashNewsTitle) {
    this.root = root;
    this.flashNewsIcon = flashNewsIcon;
    this.newsIcon = newsIcon;
    this.flashNewsTitle = flashNewsTitle;
  }

  @Override
  @NonNull
  public PostFeature7x24BoxView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostFeatured7x24BoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostFeatured7x24BoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added at most once, by the addView below; the parent
    // only provides layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_post_featured_7x24_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostFeatured7x24BoxBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    // Each lookup assigns id first. So if two lookups succeed and tv_flash_news_title is missing,
    // id equals R.id.tv_flash_news_title when the block exits, and that name goes into the
    // message.
    missingId: {
      id = R.id.iv_flash_news_7x24;
      ImageView flashNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashNewsIcon == null) {
        break missingId;
      }

      id = R.id.iv_news_include;
      ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsIcon == null) {
        break missingId;
      }

      id = R.id.tv_flash_news_title;
      MarqueeView flashNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashNewsTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // PostFeature7x24BoxView fails with ClassCastException.
      return new ViewPostFeatured7x24BoxBinding((PostFeature7x24BoxView) rootView, flashNewsIcon,
          newsIcon, flashNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
