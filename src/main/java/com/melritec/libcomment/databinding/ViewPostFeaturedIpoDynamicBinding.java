/*
 * Holds the views of the view_post_featured_ipo_dynamic layout: a TopicFeaturedIPODynamicView root
 * with a headline image, a time text and a title text. inflate creates the layout and passes its
 * root to bind. bind looks up the three children in order and either returns a holder with all of
 * them or throws with the resource name of the first id it could not find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicFeaturedIPODynamicView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewPostFeaturedIpoDynamicBinding implements ViewBinding {
  @NonNull
  private final TopicFeaturedIPODynamicView root;

  @NonNull
  public final RoundImageView headlineImage;

  @NonNull
  public final TextView headlineTime;

  @NonNull
  public final TextView headlineTitle;

  /**
   * Only bind constructs instances, after confirming each child exists.
   */
  private ViewPostFeaturedIpoDynamicBinding(@NonNull TopicFeaturedIPODynamicView root,
      @NonNull RoundImageView headlineImage, @NonNull TextView headlineTime,
      @NonNull TextView headlineTitle) {
    this.root = root;
    this.headlineImage = headlineImage;
    this.headlineTime = headlineTime;
    this.headlineTitle = headlineTitle;
  }

  @Override
  @NonNull
  public TopicFeaturedIPODynamicView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostFeaturedIpoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostFeaturedIpoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional attach follows, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_post_featured_ipo_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostFeaturedIpoDynamicBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    // If riv_headline is found but tv_headline_time is not, the block exits with id equal to
    // R.id.tv_headline_time, so the exception reports that name even when tv_headline_title is
    // missing too.
    missingId: {
      id = R.id.riv_headline;
      RoundImageView headlineImage = ViewBindings.findChildViewById(rootView, id);
      if (headlineImage == null) {
        break missingId;
      }

      id = R.id.tv_headline_time;
      TextView headlineTime = ViewBindings.findChildViewById(rootView, id);
      if (headlineTime == null) {
        break missingId;
      }

      id = R.id.tv_headline_title;
      TextView headlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (headlineTitle == null) {
        break missingId;
      }

      // The root is cast directly, so a root of a different type throws ClassCastException rather
      // than the missing-view exception.
      return new ViewPostFeaturedIpoDynamicBinding((TopicFeaturedIPODynamicView) rootView,
          headlineImage, headlineTime, headlineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
