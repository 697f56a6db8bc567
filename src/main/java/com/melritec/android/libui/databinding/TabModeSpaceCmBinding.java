/*
 * Binds the tab_mode_space_cm layout, rooted at a TabView, to fields for six children. These are a
 * line view, two dot images, a count and a title as plain TextViews, and the ConstraintLayout
 * around the title. inflate builds a detached root, optionally adds it to parent, and passes it to
 * bind. bind looks up each child by id in declaration order and constructs the binding only when
 * all six are present. Otherwise it throws, naming the first id not found.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;
import com.melritec.android.libui.tab.TabView;

public final class TabModeSpaceCmBinding implements ViewBinding {
  @NonNull
  private final TabView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView tabCustomDot;

  @NonNull
  public final ImageView tabDot;

  /**
   * Typed as TextView, so any TextView subclass in the layout under tab_num is accepted.
   */
  @NonNull
  public final TextView tabNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleView;

  private TabModeSpaceCmBinding(@NonNull TabView rootView, @NonNull View line,
      @NonNull ImageView tabCustomDot, @NonNull ImageView tabDot, @NonNull TextView tabNum,
      @NonNull TextView title, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.line = line;
    this.tabCustomDot = tabCustomDot;
    this.tabDot = tabDot;
    this.tabNum = tabNum;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TabView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabModeSpaceCmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabModeSpaceCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root's layout_* attributes become
    // LayoutParams for parent. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.tab_mode_space_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabModeSpaceCmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // The order is line, tab_custom_dot, tab_dot, tab_num, title, title_view. With tab_num absent,
    // the three earlier views are found, id stays at R.id.tab_num, and title and title_view are
    // not searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_custom_dot;
      ImageView tabCustomDot = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomDot == null) {
        break missingId;
      }

      id = R.id.tab_dot;
      ImageView tabDot = ViewBindings.findChildViewById(rootView, id);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.tab_num;
      TextView tabNum = ViewBindings.findChildViewById(rootView, id);
      if (tabNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast throws ClassCastException if the root is
      // not a TabView.
      return new TabModeSpaceCmBinding((TabView) rootView, line, tabCustomDot, tabDot, tabNum,
          title, titleView);
    }
    // getResourceName renders the leftover id as a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
