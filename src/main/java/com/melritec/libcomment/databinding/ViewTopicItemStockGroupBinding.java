/*
 * Inflates or wraps the stock group topic item layout, rooted at a TopicItemStockGroupView, and
 * exposes its StockGroupShowView child as sgsView. Both inflate overloads end in bind, which
 * returns a binding only when sgs_view is found and otherwise throws a NullPointerException
 * carrying that id's resource name.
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
import com.melritec.libcomment.ui.view.topic.TopicItemStockGroupView;
import com.melritec.libcomment.uilib.StockGroupShowView;

public final class ViewTopicItemStockGroupBinding implements ViewBinding {
  @NonNull
  private final TopicItemStockGroupView rootView;

  @NonNull
  public final StockGroupShowView sgsView;

  private ViewTopicItemStockGroupBinding(@NonNull TopicItemStockGroupView rootView,
      @NonNull StockGroupShowView sgsView) {
    this.rootView = rootView;
    this.sgsView = sgsView;
  }

  @Override
  @NonNull
  public TopicItemStockGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation; because attaching is done with addView,
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_topic_item_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemStockGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sgs_view;
      StockGroupShowView sgsView = ViewBindings.findChildViewById(rootView, id);
      if (sgsView == null) {
        break missingId;
      }

      // Casting the root means a view of any other type fails here with ClassCastException rather
      // than with the missing-id error.
      return new ViewTopicItemStockGroupBinding((TopicItemStockGroupView) rootView, sgsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
