/*
 * Binds the view_stock_follow_pop layout, whose root is a BubbleLayout holding one TextView with
 * ID tv_content. bind takes the root itself as the popup and looks up the text view, and inflate
 * creates the layout and forwards its root to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.bubblelayout.BubbleLayout;

public final class ViewStockFollowPopBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both, so popup and
   * getRoot() give one view.
   */
  @NonNull
  public final BubbleLayout popup;

  /**
   * Bound from R.id.tv_content; the field name differs from the ID.
   */
  @NonNull
  public final TextView content;

  private ViewStockFollowPopBinding(@NonNull BubbleLayout rootView, @NonNull BubbleLayout popup,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.popup = popup;
    this.content = content;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockFollowPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockFollowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stock_follow_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockFollowPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The popup is the root itself, so it is cast rather than found with findChildViewById,
      // which searches below the root. A root of another type throws ClassCastException before
      // tv_content is checked.
      BubbleLayout popup = (BubbleLayout) rootView;

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ViewStockFollowPopBinding(popup, popup, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
