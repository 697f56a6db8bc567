/*
 * Wraps the featured-stock layout, whose root is a TopicFeaturedStockView, with typed fields for a
 * follow view, six stock text fields and a split line. The inflate overloads create the tree,
 * optionally attach it to a parent, and hand the root to bind. bind resolves the eight children
 * one by one, recording each ID before its lookup, and constructs the binding only when all eight
 * are present. Any miss ends in a NullPointerException naming that ID. The root is then cast
 * rather than looked up, so it must be a TopicFeaturedStockView.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicFeaturedStockView;

public final class ViewTopicFeaturedStockBinding implements ViewBinding {
  @NonNull
  private final TopicFeaturedStockView rootView;

  @NonNull
  public final CommonStockFollowView commonStockFollowView;

  @NonNull
  public final TextView tvTopicStockCode;

  @NonNull
  public final TextView tvTopicStockIntro;

  @NonNull
  public final TextView tvTopicStockLiteType;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must declare this child as that
   * class or a subclass for the lookup's result to be usable here.
   */
  @NonNull
  public final AppCompatTextView tvTopicStockName;

  @NonNull
  public final TextView tvTopicStockRate;

  @NonNull
  public final TextView tvTopicStockType;

  /**
   * Declared as a plain View, so any widget with this ID satisfies the binding.
   */
  @NonNull
  public final View viewSplitLine;

  private ViewTopicFeaturedStockBinding(@NonNull TopicFeaturedStockView rootView,
      @NonNull CommonStockFollowView commonStockFollowView, @NonNull TextView tvTopicStockCode,
      @NonNull TextView tvTopicStockIntro, @NonNull TextView tvTopicStockLiteType,
      @NonNull AppCompatTextView tvTopicStockName, @NonNull TextView tvTopicStockRate,
      @NonNull TextView tvTopicStockType, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.commonStockFollowView = commonStockFollowView;
    this.tvTopicStockCode = tvTopicStockCode;
    this.tvTopicStockIntro = tvTopicStockIntro;
    this.tvTopicStockLiteType = tvTopicStockLiteType;
    this.tvTopicStockName = tvTopicStockName;
    this.tvTopicStockRate = tvTopicStockRate;
    this.tvTopicStockType = tvTopicStockType;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public TopicFeaturedStockView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFeaturedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFeaturedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_featured_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFeaturedStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in this order and stop at the first absent view, so later IDs are never
      // checked once one is missing.
      id = R.id.common_stock_follow_view;
      CommonStockFollowView commonStockFollowView = ViewBindings.findChildViewById(rootView, id);
      if (commonStockFollowView == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_code;
      TextView tvTopicStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockCode == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_intro;
      TextView tvTopicStockIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockIntro == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_lite_type;
      TextView tvTopicStockLiteType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockLiteType == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_name;
      AppCompatTextView tvTopicStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockName == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_rate;
      TextView tvTopicStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockRate == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_type;
      TextView tvTopicStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockType == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      // The last check: only after view_split_line is found does control reach the constructor
      // below.
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // A root of any class other than TopicFeaturedStockView throws ClassCastException here.
      return new ViewTopicFeaturedStockBinding((TopicFeaturedStockView) rootView,
          commonStockFollowView, tvTopicStockCode, tvTopicStockIntro, tvTopicStockLiteType,
          tvTopicStockName, tvTopicStockRate, tvTopicStockType, viewSplitLine);
    }
    // For example, a layout without tv_topic_stock_rate breaks with id set to
    // R.id.tv_topic_stock_rate, and the message ends in id/tv_topic_stock_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
