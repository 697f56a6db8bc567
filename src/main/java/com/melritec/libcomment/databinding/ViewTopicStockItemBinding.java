/*
 * Binds the views of the topic stock item layout, whose root is a TopicStockItemView, to typed
 * fields so callers avoid repeated id lookups. Both inflate overloads inflate the layout detached,
 * add it to the parent only on request, and pass the root to bind. bind looks up six child views
 * in a fixed order and builds the binding only when every one is found. A missing view ends the
 * labeled block early and is reported as a NullPointerException naming the resource id that was
 * last tried.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicStockItemView;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

public final class ViewTopicStockItemBinding implements ViewBinding {
  @NonNull
  private final TopicStockItemView rootView;

  @NonNull
  public final TopicStockKlineView chartTopicStockView;

  @NonNull
  public final LottieAnimationView loadProgress;

  @NonNull
  public final TextView tvLastTopDesc;

  @NonNull
  public final TextView tvTopicStockCount;

  @NonNull
  public final AppCompatTextView tvTopicStockName;

  @NonNull
  public final TextView tvTopicStockType;

  private ViewTopicStockItemBinding(@NonNull TopicStockItemView rootView,
      @NonNull TopicStockKlineView chartTopicStockView,
      @NonNull LottieAnimationView loadProgress, @NonNull TextView tvLastTopDesc,
      @NonNull TextView tvTopicStockCount, @NonNull AppCompatTextView tvTopicStockName,
      @NonNull TextView tvTopicStockType) {
    this.rootView = rootView;
    this.chartTopicStockView = chartTopicStockView;
    this.loadProgress = loadProgress;
    this.tvLastTopDesc = tvLastTopDesc;
    this.tvTopicStockCount = tvTopicStockCount;
    this.tvTopicStockName = tvTopicStockName;
    this.tvTopicStockType = tvTopicStockType;
  }

  @Override
  @NonNull
  public TopicStockItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params for the root, while
    // attaching is left to the explicit addView below, so the returned root is always the inflated
    // view itself.
    View root = inflater.inflate(R.layout.view_topic_stock_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicStockItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view not found; for
    // example, if the chart is found but load_progress is absent, id stays at R.id.load_progress
    // and that name is reported.
    missingId: {
      id = R.id.chart_topic_stock_view;
      TopicStockKlineView chartTopicStockView = ViewBindings.findChildViewById(rootView, id);
      if (chartTopicStockView == null) {
        break missingId;
      }

      id = R.id.load_progress;
      LottieAnimationView loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.tv_last_top_desc;
      TextView tvLastTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_count;
      TextView tvTopicStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_name;
      AppCompatTextView tvTopicStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockName == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_type;
      TextView tvTopicStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout root is a
      // TopicStockItemView and throws ClassCastException otherwise.
      return new ViewTopicStockItemBinding((TopicStockItemView) rootView, chartTopicStockView,
          loadProgress, tvLastTopDesc, tvTopicStockCount, tvTopicStockName, tvTopicStockType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
