/*
 * Gives typed access to the views of the news_live_guide_share layout: a share button, a close
 * icon and a content text under a RelativeLayout root. The inflate overloads inflate detached, add
 * the root to the parent only on request, and then call bind. bind resolves the three children by
 * id in order and throws for the first missing one.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public final class NewsLiveGuideShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton shareButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  private NewsLiveGuideShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton shareButton, @NonNull ImageView closeButton,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveGuideShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveGuideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind expects. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_live_guide_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveGuideShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_share;
      // A view found under this id but of a different class fails with ClassCastException at this
      // assignment, since the generic lookup casts on return.
      RoundButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new NewsLiveGuideShareBinding((RelativeLayout) rootView, shareButton, closeButton,
          contentText);
    }
    // id still holds the lookup that broke out. A layout missing only tv_content yields a message
    // naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
