/*
 * Binds the collection row layout: bind finds the bottom line and two text views below the root
 * and keeps them, together with the root, in final fields. Both inflate overloads create the
 * layout and then call bind, so every path checks in one place that all three required views are
 * present.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ViewProfileSearchCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView collectionDesc;

  /**
   * Typed as SupportDrawableSizeTextView. The generic lookup in bind casts to this type, so any
   * other view type under tv_collection_name throws ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final SupportDrawableSizeTextView collectionName;

  private ViewProfileSearchCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView collectionDesc,
      @NonNull SupportDrawableSizeTextView collectionName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.collectionDesc = collectionDesc;
    this.collectionName = collectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSearchCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply the parent's layout params. The
    // view is then added by hand, so root stays the inflated layout rather than the parent, and a
    // null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.view_profile_search_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSearchCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in id order. The first one that returns null breaks out here and leaves id
    // naming that view for the message below.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_collection_desc;
      TextView collectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (collectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      SupportDrawableSizeTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ViewProfileSearchCollectionBinding((ConstraintLayout) rootView, bottomLine,
          collectionDesc, collectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
