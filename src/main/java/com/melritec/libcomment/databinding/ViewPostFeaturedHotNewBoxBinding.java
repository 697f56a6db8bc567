/*
 * Gives typed access to a PostFeatureHotNewBoxView root and the single EpoxyRecyclerView in the
 * view_post_featured_hot_new_box layout. inflate builds the layout and hands its root to bind.
 * bind finds epoxy_rv by id, or throws an exception that names it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.PostFeatureHotNewBoxView;

public final class ViewPostFeaturedHotNewBoxBinding implements ViewBinding {
  @NonNull
  private final PostFeatureHotNewBoxView root;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ViewPostFeaturedHotNewBoxBinding(@NonNull PostFeatureHotNewBoxView root,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PostFeatureHotNewBoxView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostFeaturedHotNewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostFeaturedHotNewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached, if requested, only by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_post_featured_hot_new_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostFeaturedHotNewBoxBinding bind(@NonNull View rootView) {
    // A child that is not found breaks out and is reported by its resource name.
    int id;
    // With one lookup, id can only be R.id.epoxy_rv when the block is left, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.epoxy_rv;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting instead of searching means the root element's own type is checked here; a mismatch
      // raises ClassCastException.
      return new ViewPostFeaturedHotNewBoxBinding((PostFeatureHotNewBoxView) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
