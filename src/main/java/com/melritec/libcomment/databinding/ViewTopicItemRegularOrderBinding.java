/*
 * Inflates or wraps the regular order topic item layout, rooted at a TopicItemRegularOrderView,
 * and exposes its EditKlineOrderView child as orderKlineView. inflate builds the tree and passes
 * it to bind, which either constructs the binding or throws naming order_kline_view when that
 * child cannot be found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;

public final class ViewTopicItemRegularOrderBinding implements ViewBinding {
  @NonNull
  private final TopicItemRegularOrderView rootView;

  @NonNull
  public final EditKlineOrderView orderKlineView;

  private ViewTopicItemRegularOrderBinding(@NonNull TopicItemRegularOrderView rootView,
      @NonNull EditKlineOrderView orderKlineView) {
    this.rootView = rootView;
    this.orderKlineView = orderKlineView;
  }

  @Override
  @NonNull
  public TopicItemRegularOrderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemRegularOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemRegularOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; the explicit addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_item_regular_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemRegularOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_kline_view;
      EditKlineOrderView orderKlineView = ViewBindings.findChildViewById(rootView, id);
      if (orderKlineView == null) {
        break missingId;
      }

      // The root cast means bind throws ClassCastException for a root that is not a
      // TopicItemRegularOrderView, even when the child lookup succeeded.
      return new ViewTopicItemRegularOrderBinding((TopicItemRegularOrderView) rootView,
          orderKlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
