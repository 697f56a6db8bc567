/*
 * Wraps the function menu screen's layout in a view binding holding a shortcut group, two recycler
 * views, a title bar and three text views. inflate loads the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind looks up seven required children in
 * a fixed order and throws with the resource name of the first one not found. The title bar is
 * looked up under R.id.title_bar.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityFunctionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupShortcut;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewShortcut;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvDragSort;

  @NonNull
  public final TextView tvShortcutTitle;

  private MarketActivityFunctionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout groupShortcut, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewShortcut, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvAllTitle, @NonNull TextView tvDragSort,
      @NonNull TextView tvShortcutTitle) {
    this.rootView = rootView;
    this.groupShortcut = groupShortcut;
    this.recycleView = recycleView;
    this.recycleViewShortcut = recycleViewShortcut;
    this.titleBar = titleBar;
    this.tvAllTitle = tvAllTitle;
    this.tvDragSort = tvDragSort;
    this.tvShortcutTitle = tvShortcutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityFunctionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout parameters, while false defers attaching to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.market_activity_function_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityFunctionMenuBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the view just
    // searched. For example, a layout lacking both tv_drag_sort and tv_shortcut_title reports
    // tv_drag_sort, the earlier of the two.
    missingId: {
      id = R.id.group_shortcut;
      ConstraintLayout groupShortcut = ViewBindings.findChildViewById(rootView, id);
      if (groupShortcut == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_shortcut;
      RecyclerView recycleViewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewShortcut == null) {
        break missingId;
      }

      // This view is looked up under title_bar, so renaming that id in the layout makes bind throw
      // here.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_drag_sort;
      TextView tvDragSort = ViewBindings.findChildViewById(rootView, id);
      if (tvDragSort == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_title;
      TextView tvShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new MarketActivityFunctionMenuBinding((LinearLayout) rootView, groupShortcut,
          recycleView, recycleViewShortcut, titleBar, tvAllTitle, tvDragSort, tvShortcutTitle);
    }
    // getResourceName gives the full package:id/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
