/*
 * Connects the notice list activity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each id and assigns the
 * matching field. unbind nulls every field once, and a second call throws IllegalStateException.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

public class NewsNoticeListPreviewActivity_ViewBinding implements Unbinder {
  private NewsNoticeListPreviewActivity target;

  @UiThread
  public NewsNoticeListPreviewActivity_ViewBinding(NewsNoticeListPreviewActivity target) {
    // The decor view is the top of the activity's window, so every id in the content view lies
    // under it. The content view must therefore be set before this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNoticeListPreviewActivity_ViewBinding(NewsNoticeListPreviewActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the quoted field. Note that tvPortAiTitle maps to tv_title.
    target.clPortAiSummary = Utils.findRequiredViewAsType(source, R.id.cl_port_ai_summary, "field 'clPortAiSummary'", ConstraintLayout.class);
    target.tvPortAiTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPortAiTitle'", TextView.class);
    target.llPortAiSummary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'llPortAiSummary'", LinearLayout.class);
    target.llExplore = Utils.findRequiredViewAsType(source, R.id.ll_explore, "field 'llExplore'", LinearLayout.class);
    target.tvPortAiExplore = Utils.findRequiredViewAsType(source, R.id.tv_explore, "field 'tvPortAiExplore'", TextView.class);
    target.tvNoticeListTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_list_title, "field 'tvNoticeListTitle'", TextView.class);
    target.tvNoticeListTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_list_time, "field 'tvNoticeListTime'", TextView.class);
    // disclaimerView and vSkeleton are typed as plain View, so their lookups check only that the
    // id exists.
    target.disclaimerView = Utils.findRequiredView(source, R.id.view_disclaimer, "field 'disclaimerView'");
    target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", TextView.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.tvNoticeSummary = Utils.findRequiredViewAsType(source, R.id.tv_notice_summary, "field 'tvNoticeSummary'", TextView.class);
    target.llDecItems = Utils.findRequiredViewAsType(source, R.id.ll_dec_items, "field 'llDecItems'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.vSkeleton = Utils.findRequiredView(source, R.id.v_skeleton, "field 'vSkeleton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticeListPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the guard above instead of nulling the
    // fields twice.
    this.target = null;

    target.clPortAiSummary = null;
    target.tvPortAiTitle = null;
    target.llPortAiSummary = null;
    target.llExplore = null;
    target.tvPortAiExplore = null;
    target.tvNoticeListTitle = null;
    target.tvNoticeListTime = null;
    target.disclaimerView = null;
    target.tvDeclare = null;
    target.tvNoticeCount = null;
    target.customTitleBar = null;
    target.tvNoticeSummary = null;
    target.llDecItems = null;
    target.mRecyclerView = null;
    target.vSkeleton = null;
  }
}
