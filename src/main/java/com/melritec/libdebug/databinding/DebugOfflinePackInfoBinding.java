/*
 * Binds the debug_offline_pack_info layout, a LinearLayout root with a title bar, a copy-all
 * button, a progress bar and a container LinearLayout. inflate creates the root detached,
 * optionally appends it to parent, then passes it to bind. bind searches for the four children in
 * the id order btn_copy_all, ll_container, progress_bar, title_bar and throws with the resource
 * name of the first one missing. Otherwise it returns a binding whose fields are all non-null.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

public final class DebugOfflinePackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyAll;

  /**
   * A child found by the id ll_container, distinct from the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private DebugOfflinePackInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyAll,
      @NonNull LinearLayout containerLayout, @NonNull ProgressBar progressBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCopyAll = btnCopyAll;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOfflinePackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOfflinePackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.debug_offline_pack_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOfflinePackInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking progress_bar gets past btn_copy_all and ll_container, then breaks
    // with id at progress_bar, and title_bar is never searched for.
    missingId: {
      id = R.id.btn_copy_all;
      Button btnCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every lookup succeeds.
      return new DebugOfflinePackInfoBinding((LinearLayout) rootView, btnCopyAll, containerLayout,
          progressBar, titleBar);
    }
    // Resolves the id to its full resource name only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
