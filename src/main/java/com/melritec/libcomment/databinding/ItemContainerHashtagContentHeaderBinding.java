/*
 * Binds the item_container_hashtag_content_header layout, exposing its tab indicator and switch
 * button under a ConstraintLayout root. Both inflate overloads inflate detached, optionally add
 * the root to a parent, and then call bind. bind requires both child views and reports the first
 * missing one by resource name in a NullPointerException.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SwitchButton;

public final class ItemContainerHashtagContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TabPageIndicator tabIndicator;

  /**
   * Parameters arrive as indicator then switch, the reverse of the field order, and bind passes
   * them in this parameter order.
   */
  private ItemContainerHashtagContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPageIndicator tabIndicator, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHashtagContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerHashtagContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that bind gets the ConstraintLayout root and not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_hashtag_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHashtagContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both views are missing, the message names
    // container_tab_page_indicator, because id still holds it at the break.
    missingId: {
      id = R.id.container_tab_page_indicator;
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      return new ItemContainerHashtagContentHeaderBinding((ConstraintLayout) rootView, tabIndicator,
          switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
