/*
 * Binds a grid tab layout, a LinearLayout root containing an icon image and a name text, both
 * AppCompat widgets. inflate inflates the layout and defers to bind, which looks up both children
 * and builds the binding only if each is found.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthShareGridViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabName;

  private WealthShareGridViewTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tabIcon, @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthShareGridViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthShareGridViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; the optional attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wealth_share_grid_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthShareGridViewTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then name. If the icon is missing, the error reports tabIcon even
    // when tabName is missing too, because id moves on only as each step passes.
    missingId: {
      id = R.id.tabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabName;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new WealthShareGridViewTabBinding((LinearLayout) rootView, tabIcon, tabName);
    }
    // Converts the failing id to its resource name for the exception message; for example, a
    // missing name view reports the full resource name of tabName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
