/*
 * Binds the comment_dynamic_news_item_skeleton layout: a LinearLayout root with a single
 * RoundButton, round_1. inflate creates the view, optionally attaches it to a parent, and passes
 * it to bind, which looks up round_1 and throws naming that id if it is absent.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommentDynamicNewsItemSkeletonBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  /**
   * The only child view this binding exposes; bind guarantees it is non-null.
   */
  @NonNull
  public final RoundButton round1;

  private CommentDynamicNewsItemSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton round1) {
    this.root = rootView;
    this.round1 = round1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDynamicNewsItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDynamicNewsItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.comment_dynamic_news_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDynamicNewsItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the id reported on failure is always round_1.
      id = R.id.round_1;
      RoundButton round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new CommentDynamicNewsItemSkeletonBinding((LinearLayout) rootView, round1);
    }
    // Resolves the failed id to its resource name for the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
