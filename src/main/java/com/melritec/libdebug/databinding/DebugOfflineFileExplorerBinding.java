/*
 * Binds the debug_offline_file_explorer layout, whose LinearLayout root holds a title bar, a
 * current-path label and a container LinearLayout. Both inflate paths end in bind, which resolves
 * the three children by id and throws on the first one that is absent. Here containerLayout is a
 * child found under its own id, ll_container, not the root.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

public final class DebugOfflineFileExplorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id ll_container, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentPath;

  private DebugOfflineFileExplorerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvCurrentPath) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
    this.tvCurrentPath = tvCurrentPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOfflineFileExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOfflineFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and the inflater never attaches, so one addView step
    // covers the attached case and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_offline_file_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOfflineFileExplorerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ll_container, title_bar, tv_current_path; if only ll_container is
    // present, id is title_bar at the break and the exception names title_bar.
    missingId: {
      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_path;
      TextView tvCurrentPath = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPath == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast throws ClassCastException
      // for a non-LinearLayout root.
      return new DebugOfflineFileExplorerBinding((LinearLayout) rootView, containerLayout, titleBar,
          tvCurrentPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
