/*
 * Binds the news_live_summary_content_share layout, rooted at a ConstraintLayout, to typed fields
 * for its barrier, groups, titles, image, lock text and two lists. Callers either inflate, which
 * creates the layout detached and optionally adds it to a parent before binding, or call bind on
 * an existing root. bind checks each required child in order, reuses the root as container, and
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.notice.CommonNoticeTipView;
import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.libnews.R;
import com.melritec.libnews.common.view.NewsMaxHeightRecyclerView;

public final class NewsLiveSummaryContentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAboveList;

  @NonNull
  public final TextView bottomLock;

  /**
   * Assigned from the root, not from a child lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView financeContent;

  @NonNull
  public final AppCompatTextView financeTitle;

  /**
   * Typed as NewsMaxHeightRecyclerView, while liveRecapList uses LBRecyclerView; a view of another
   * class under this id fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final NewsMaxHeightRecyclerView list;

  @NonNull
  public final Group liveFinanceGroup;

  /**
   * Second Group; both groups are required, so a layout lacking either fails to bind.
   */
  @NonNull
  public final Group liveRecapGroup;

  @NonNull
  public final LBRecyclerView liveRecapList;

  @NonNull
  public final AppCompatTextView liveRecapTitle;

  @NonNull
  public final CommonNoticeTipView tips;

  private NewsLiveSummaryContentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveList, @NonNull TextView bottomLock,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView financeContent,
      @NonNull AppCompatTextView financeTitle, @NonNull NewsMaxHeightRecyclerView list,
      @NonNull Group liveFinanceGroup, @NonNull Group liveRecapGroup,
      @NonNull LBRecyclerView liveRecapList, @NonNull AppCompatTextView liveRecapTitle,
      @NonNull CommonNoticeTipView tips) {
    this.rootView = rootView;
    this.barrierAboveList = barrierAboveList;
    this.bottomLock = bottomLock;
    this.container = container;
    this.financeContent = financeContent;
    this.financeTitle = financeTitle;
    this.list = list;
    this.liveFinanceGroup = liveFinanceGroup;
    this.liveRecapGroup = liveRecapGroup;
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
  public static NewsLiveSummaryContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root's layout params are not taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveSummaryContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when parent is given; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.news_live_summary_content_share, parent, false);
    // Attachment is done by hand so the view handed to bind is always the inflated root; passing
    // true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveSummaryContentShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.barrier_above_list;
      Barrier barrierAboveList = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboveList == null) {
        break missingId;
      }

      id = R.id.bottom_lock;
      TextView bottomLock = ViewBindings.findChildViewById(rootView, id);
      if (bottomLock == null) {
        break missingId;
      }

      // The root is cast, not looked up; this happens after barrier_above_list and bottom_lock
      // were found, so a non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.finance_content;
      AppCompatImageView financeContent = ViewBindings.findChildViewById(rootView, id);
      if (financeContent == null) {
        break missingId;
      }

      id = R.id.finance_title;
      AppCompatTextView financeTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeTitle == null) {
        break missingId;
      }

      id = R.id.list;
      NewsMaxHeightRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.live_finance_group;
      Group liveFinanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveFinanceGroup == null) {
        break missingId;
      }

      // Lookup order follows the field order, so the first missing id in that order is the one
      // reported.
      id = R.id.live_recap_group;
      Group liveRecapGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveRecapGroup == null) {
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

      return new NewsLiveSummaryContentShareBinding((ConstraintLayout) rootView, barrierAboveList,
          bottomLock, container, financeContent, financeTitle, list, liveFinanceGroup,
          liveRecapGroup, liveRecapList, liveRecapTitle, tips);
    }
    // Reached only by break; for example a missing finance_title leaves id at R.id.finance_title,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
