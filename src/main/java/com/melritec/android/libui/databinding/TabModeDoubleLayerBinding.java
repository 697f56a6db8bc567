/*
 * Binds the tab_mode_double_layer layout, rooted at a TabView, to fields for a subtitle, a
 * corner-mark text, a title and the ConstraintLayout holding the title. inflate creates the root
 * detached, optionally adds it to parent, and passes it to bind. bind resolves the four children
 * by id, stopping at the first absent one. The binding is built only when every lookup succeeds,
 * so none of its fields is ever null.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;
import com.melritec.android.libui.tab.TabView;

public final class TabModeDoubleLayerBinding implements ViewBinding {
  @NonNull
  private final TabView rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tabCornerMark;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleView;

  private TabModeDoubleLayerBinding(@NonNull TabView rootView,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView tabCornerMark,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.tabCornerMark = tabCornerMark;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TabView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabModeDoubleLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, producing an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabModeDoubleLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but not attaching lets the root's layout attributes be turned
    // into LayoutParams for that parent. addView then does the attaching.
    View root = inflater.inflate(R.layout.tab_mode_double_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabModeDoubleLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Order is subtitle, tab_corner_mark, title, title_view. If title is missing, id holds
    // R.id.title when the block is left, and title_view is not searched.
    missingId: {
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tab_corner_mark;
      AppCompatTextView tabCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (tabCornerMark == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The TabView cast throws ClassCastException for a root of any other type.
      return new TabModeDoubleLayerBinding((TabView) rootView, subtitle, tabCornerMark, title,
          titleView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
