/*
 * Binds the view_topic_item_custom_order layout, rooted at a TopicItemCustomOrderView, to its
 * single CustomOrderView child. inflate builds the tree and calls bind, which throws if that child
 * is absent.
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
import com.melritec.libcomment.ui.view.topic.TopicItemCustomOrderView;
import com.melritec.libcomment.uilib.CustomOrderView;

public final class ViewTopicItemCustomOrderBinding implements ViewBinding {
  @NonNull
  private final TopicItemCustomOrderView rootView;

  /**
   * Bound from custom_order_view, not from an ID named after the field.
   */
  @NonNull
  public final CustomOrderView customOrder;

  private ViewTopicItemCustomOrderBinding(@NonNull TopicItemCustomOrderView rootView,
      @NonNull CustomOrderView customOrder) {
    this.rootView = rootView;
    this.customOrder = customOrder;
  }

  @Override
  @NonNull
  public TopicItemCustomOrderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemCustomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemCustomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so the returned view is the layout root; attaching goes through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_item_custom_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemCustomOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports custom_order_view.
      id = R.id.custom_order_view;
      CustomOrderView customOrder = ViewBindings.findChildViewById(rootView, id);
      if (customOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TopicItemCustomOrderView.
      return new ViewTopicItemCustomOrderBinding((TopicItemCustomOrderView) rootView, customOrder);
    }
    // id still holds custom_order_view when this is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
