/*
 * Wraps the detail setting pop list layout, a circular reveal card whose single mapped child is a
 * RecyclerView. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the recycler view by id and throws with the resource name if it is absent. The root must be a
 * CircularRevealCardView, since bind casts it to that type.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.common.R;

/**
 * A view Binding object class for the layout file detail_setting_pop_list_view.xml.
 * Provides direct references to all the views within that layout.
 */
public final class DetailSettingPopListViewBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCardView root;

  @NonNull
  public final RecyclerView recyclerView;

  private DetailSettingPopListViewBinding(@NonNull CircularRevealCardView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return root;
  }

  @NonNull
  public static DetailSettingPopListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSettingPopListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; the addView below
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_setting_pop_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSettingPopListViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On a failed lookup the break skips construction and leaves id at R.id.recycler_view for the
    // error message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DetailSettingPopListViewBinding((CircularRevealCardView) rootView, recyclerView);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
