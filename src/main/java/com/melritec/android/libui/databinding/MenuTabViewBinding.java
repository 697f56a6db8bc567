/*
 * Binds the menu_tab_view layout, whose root is a TabView, to typed fields for six children. These
 * are a line view, two dot images, a count text, a title text and the ConstraintLayout around the
 * title. Both inflate overloads create a detached root, attach it only on request, and hand it to
 * bind. bind looks up every child in turn and constructs the binding only when all six exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;
import com.melritec.android.libui.tab.TabView;

public final class MenuTabViewBinding implements ViewBinding {
  /**
   * Typed as TabView so getRoot can return the custom tab directly without a cast at call sites.
   */
  @NonNull
  private final TabView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView tabCustomDot;

  @NonNull
  public final ImageView tabDot;

  @NonNull
  public final AppCompatTextView tabNum;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleView;

  private MenuTabViewBinding(@NonNull TabView rootView, @NonNull View line,
      @NonNull ImageView tabCustomDot, @NonNull ImageView tabDot, @NonNull AppCompatTextView tabNum,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleView) {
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
  public static MenuTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate LayoutParams.
    // Attaching is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.menu_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTabViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Each lookup sets id first. If tab_dot is missing, line and tab_custom_dot are found, id is
    // left at R.id.tab_dot, and the exception names that resource.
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
      AppCompatTextView tabNum = ViewBindings.findChildViewById(rootView, id);
      if (tabNum == null) {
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

      // The cast runs only after all six lookups succeed and throws ClassCastException when the
      // root is not a TabView.
      return new MenuTabViewBinding((TabView) rootView, line, tabCustomDot, tabDot, tabNum, title,
          titleView);
    }
    // getResourceName converts the leftover id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
