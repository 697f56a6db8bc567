/*
 * Binds the share-list card item, whose root is itself a CardFrameLayout holding one
 * ShareListPublishView. bind reuses the root as the cardLayout field, so getRoot and cardLayout
 * return the same object, and it searches by id only for the publish view beneath it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardFrameLayout;

public final class ViewProfileSharelistItemBinding implements ViewBinding {
  @NonNull
  private final CardFrameLayout rootView;

  @NonNull
  public final CardFrameLayout cardLayout;

  @NonNull
  public final ShareListPublishView shareList;

  private ViewProfileSharelistItemBinding(@NonNull CardFrameLayout rootView,
      @NonNull CardFrameLayout cardLayout, @NonNull ShareListPublishView shareList) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public CardFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSharelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSharelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the item layout itself. addView then attaches it on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_sharelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSharelistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root, not a child. ViewBindings.findChildViewById searches only below the
      // view it is given, so looking the card up by id would not find it. This cast throws
      // ClassCastException if the layout's root changes type.
      CardFrameLayout cardLayout = (CardFrameLayout) rootView;

      id = R.id.view_share_list;
      ShareListPublishView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      return new ViewProfileSharelistItemBinding((CardFrameLayout) rootView, cardLayout, shareList);
    }
    // Only a missing view_share_list can reach this point, because the card needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
