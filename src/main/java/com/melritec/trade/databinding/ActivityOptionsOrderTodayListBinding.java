/*
 * Typed view access for the activity_options_order_today_list layout, whose root is a
 * LinearLayout. That root holds a close image, a title text, an inner LinearLayout and a
 * RecyclerView. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by ID and throws as soon as one is absent; otherwise the constructor stores the found
 * views in public final fields.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ActivityOptionsOrderTodayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The public fields are non-null once an instance exists, because bind constructs one only after
   * every lookup has succeeded.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDialogTitle;

  private ActivityOptionsOrderTodayListBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeView, @NonNull LinearLayout llContainer, @NonNull RecyclerView recycleView,
      @NonNull TextView tvDialogTitle) {
    this.root = root;
    this.closeView = closeView;
    this.llContainer = llContainer;
    this.recycleView = recycleView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityOptionsOrderTodayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that the root gets layout params suited to it; the
   * root is attached separately through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityOptionsOrderTodayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_options_order_today_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsOrderTodayListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so leaving the labelled block early leaves it holding the ID
    // of the view that was not found. Lookups run in the order close_view, ll_container,
    // recycle_view, tv_dialog_title, and the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root has a different type fails here
      // with ClassCastException.
      return new ActivityOptionsOrderTodayListBinding((LinearLayout) rootView, closeView, llContainer,
          recycleView, tvDialogTitle);
    }
    // The numeric ID is turned into its resource name for the message; if tv_dialog_title is
    // absent, the text ends with that ID's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
