/*
 * Binds the item_container_hashtag_content layout, whose FrameLayout root holds one required
 * ViewPager. inflate inflates the layout detached, optionally adds it to the given parent, and
 * hands the root to bind. bind looks up container_tab_pager and throws a NullPointerException
 * carrying that id's resource name if the view is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.libcomment.R;

public final class ItemContainerHashtagContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager containerTabPager;

  private ItemContainerHashtagContentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager containerTabPager) {
    this.rootView = rootView;
    this.containerTabPager = containerTabPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHashtagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerHashtagContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own FrameLayout, which bind
    // casts. parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_container_hashtag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHashtagContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_tab_pager;
      ViewPager containerTabPager = ViewBindings.findChildViewById(rootView, id);
      if (containerTabPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemContainerHashtagContentBinding((FrameLayout) rootView, containerTabPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
