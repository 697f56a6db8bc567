/*
 * Binds a layout whose content is inflated straight into a caller-supplied parent, so that parent
 * becomes the binding root and getRoot returns it. The binding exposes a share view, a header view
 * and a trend view. inflate attaches the layout to the parent, then runs bind on the parent, which
 * requires all three children and throws with the name of the first one missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.postershare.CommonTopicShareHeaderLongportView;
import com.melritec.libcomment.ui.postershare.CommonTopicShareView;
import com.melritec.libcomment.ui.view.topic.TopicItemStockTrendShareView;

public final class ViewPosterStockTrendTopicBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final CommonTopicShareView shareView;

  @NonNull
  public final CommonTopicShareHeaderLongportView headerView;

  @NonNull
  public final TopicItemStockTrendShareView trendView;

  private ViewPosterStockTrendTopicBinding(@NonNull View root,
      @NonNull CommonTopicShareView shareView,
      @NonNull CommonTopicShareHeaderLongportView headerView,
      @NonNull TopicItemStockTrendShareView trendView) {
    this.root = root;
    this.shareView = shareView;
    this.headerView = headerView;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewPosterStockTrendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here: the layout is always attached to it, and it is the view that bind
    // searches and stores as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent itself, so there is no separate
    // addView step and no detached variant.
    inflater.inflate(R.layout.view_poster_stock_trend_topic, parent);
    // bind receives parent rather than the inflated view, so the lookups search every child of
    // parent, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewPosterStockTrendTopicBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    // The order is ct_view, longport_view, trend_view. If longport_view and trend_view are both
    // absent, id is R.id.longport_view at the break, and that name is reported.
    missingId: {
      id = R.id.ct_view;
      CommonTopicShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.longport_view;
      CommonTopicShareHeaderLongportView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.trend_view;
      TopicItemStockTrendShareView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      // No cast is applied to the root, which stays a plain View, so any view containing the three
      // children can be bound.
      return new ViewPosterStockTrendTopicBinding(rootView, shareView, headerView, trendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
