/*
 * Binds the common_title_loading_view layout, whose views are inflated straight into a caller's
 * container. inflate requires a parent, attaches the layout's views to it, and then runs bind on
 * that parent. bind finds the progress bar by id. Because of this, getRoot() returns the caller's
 * container, not a view created from the layout.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class CommonTitleLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbWeakLoading;

  private CommonTitleLoadingViewBinding(@NonNull View rootView,
      @NonNull ProgressBar pbWeakLoading) {
    this.rootView = rootView;
    this.pbWeakLoading = pbWeakLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLoadingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // With a single lookup, a failure always reports R.id.pb_weak_loading.
    missingId: {
      id = R.id.pb_weak_loading;
      ProgressBar pbWeakLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbWeakLoading == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type passed to inflate is accepted.
      return new CommonTitleLoadingViewBinding((View) rootView, pbWeakLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonTitleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check makes a null parent fail with the message "parent" before inflating, since the
    // views are added to parent and parent then becomes the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once; no detached variant
    // exists for this layout.
    inflater.inflate(R.layout.common_title_loading_view, parent);
    // bind searches parent, so a view with id pb_weak_loading that was already in parent could be
    // found instead of the new one.
    return bind(parent);
  }
}
