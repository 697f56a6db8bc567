/*
 * Binds the news_live_summary_content layout, whose root is a ConstraintLayout, to typed fields,
 * including a nested NewsCommonEmptyViewBinding. inflate builds the layout detached, optionally
 * adds it to the parent, then calls bind. bind looks up each required child in order, reuses the
 * root itself as container, and wraps the empty_container view in its own binding. A missing child
 * stops binding with a NullPointerException naming that child's resource id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.notice.CommonNoticeTipView;
import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.common.webview.widget.CompactNestedScrollWebView;
import com.melritec.libnews.R;

public final class NewsLiveSummaryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAboveList;

  @NonNull
  public final Barrier barrierContent;

  /**
   * Not a child view: bind assigns the root here, so container and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a binding object rather than a view; it is built from the view with id empty_container,
   * so the field name and the id differ.
   */
  @NonNull
  public final NewsCommonEmptyViewBinding emptyView;

  @NonNull
  public final View financeBorder;

  @NonNull
  public final AppCompatTextView financeTitle;

  @NonNull
  public final CompactNestedScrollWebView financeWebview;

  @NonNull
  public final LBRecyclerView list;

  @NonNull
  public final Group liveFinanceGroup;

  @NonNull
  public final LBRecyclerView liveRecapList;

  @NonNull
  public final AppCompatTextView liveRecapTitle;

  @NonNull
  public final CommonNoticeTipView tips;

  private NewsLiveSummaryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveList, @NonNull Barrier barrierContent,
      @NonNull ConstraintLayout container, @NonNull NewsCommonEmptyViewBinding emptyView,
      @NonNull View financeBorder, @NonNull AppCompatTextView financeTitle,
      @NonNull CompactNestedScrollWebView financeWebview, @NonNull LBRecyclerView list,
      @NonNull Group liveFinanceGroup, @NonNull LBRecyclerView liveRecapList,
      @NonNull AppCompatTextView liveRecapTitle, @NonNull CommonNoticeTipView tips) {
    this.rootView = rootView;
    this.barrierAboveList = barrierAboveList;
    this.barrierContent = barrierContent;
    this.container = container;
    this.emptyView = emptyView;
    this.financeBorder = financeBorder;
    this.financeTitle = financeTitle;
    this.financeWebview = financeWebview;
    this.list = list;
    this.liveFinanceGroup = liveFinanceGroup;
    this.liveRecapList = liveRecapList;
    this.liveRecapTitle = liveRecapTitle;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveSummaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself because attachToRoot is false; attachToParent only
   * controls the addView call below, which needs a non-null parent when true.
   */
  @NonNull
  public static NewsLiveSummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_live_summary_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveSummaryContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.barrier_above_list;
      Barrier barrierAboveList = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboveList == null) {
        break missingId;
      }

      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      // No lookup: the root is the container. The cast runs after the two barrier lookups, so a
      // missing barrier is reported as a NullPointerException before a non-ConstraintLayout root
      // could raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If this view is absent, the error message names empty_container, not emptyView.
      id = R.id.empty_container;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Only the nested binding object, not the raw view, reaches the constructor, so callers
      // reach the included views through emptyView's own fields.
      NewsCommonEmptyViewBinding binding_emptyView = NewsCommonEmptyViewBinding.bind(emptyView);

      id = R.id.finance_border;
      View financeBorder = ViewBindings.findChildViewById(rootView, id);
      if (financeBorder == null) {
        break missingId;
      }

      id = R.id.finance_title;
      AppCompatTextView financeTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeTitle == null) {
        break missingId;
      }

      id = R.id.finance_webview;
      // The web view is found by id like any other child; bind does not configure or load it.
      CompactNestedScrollWebView financeWebview = ViewBindings.findChildViewById(rootView, id);
      if (financeWebview == null) {
        break missingId;
      }

      id = R.id.list;
      LBRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Groups and barriers are ConstraintLayout helpers, yet they must still exist in the layout
      // or binding fails like any missing view.
      id = R.id.live_finance_group;
      Group liveFinanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveFinanceGroup == null) {
        break missingId;
      }

      id = R.id.live_recap_list;
      LBRecyclerView liveRecapList = ViewBindings.findChildViewById(rootView, id);
      if (liveRecapList == null) {
        break missingId;
      }

      id = R.id.live_recap_title;
      AppCompatTextView liveRecapTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRecapTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      CommonNoticeTipView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast repeats the one done for
      // container and cannot fail at this point.
      return new NewsLiveSummaryContentBinding((ConstraintLayout) rootView, barrierAboveList,
          barrierContent, container, binding_emptyView, financeBorder, financeTitle, financeWebview,
          list, liveFinanceGroup, liveRecapList, liveRecapTitle, tips);
    }
    // Example: with live_recap_list absent, id holds R.id.live_recap_list, its name is resolved
    // here, and the lookups for live_recap_title and tips never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
