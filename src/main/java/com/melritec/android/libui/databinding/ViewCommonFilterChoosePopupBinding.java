/*
 * Binds view_common_filter_choose_popup, whose root is a CircularRevealCardView holding a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds the RecyclerView
 * below the root and exposes the root twice, as getRoot() and as popupCard.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.android.libui.R;

public final class ViewCommonFilterChoosePopupBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircularRevealCardView popupCard;

  private ViewCommonFilterChoosePopupBinding(@NonNull CircularRevealCardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CircularRevealCardView popupCard) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.popupCard = popupCard;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonFilterChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonFilterChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The view is added to it afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_filter_choose_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonFilterChoosePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Searches beneath rootView; if no view with this ID is found, control leaves the block and
      // the exception names recycler_view.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // popupCard is the same object as rootView; a root of any other type throws
      // ClassCastException.
      CircularRevealCardView popupCard = (CircularRevealCardView) rootView;

      return new ViewCommonFilterChoosePopupBinding((CircularRevealCardView) rootView, recyclerView,
          popupCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
