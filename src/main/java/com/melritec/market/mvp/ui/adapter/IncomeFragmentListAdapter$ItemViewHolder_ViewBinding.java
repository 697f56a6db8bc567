/*
 * Connects one statement-row holder to the views of its inflated row layout and later releases
 * them. The constructor looks up each view by its ID in the source view and stores it in the
 * matching holder field. unbind then sets those fields back to null. The two calls must run in
 * that order and unbind only once, because a second call finds the target already cleared and
 * throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fundamentals.SubCombineChartView;

public class IncomeFragmentListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
   private IncomeFragmentListAdapter.ItemViewHolder target;
   @UiThread
   public IncomeFragmentListAdapter$ItemViewHolder_ViewBinding(IncomeFragmentListAdapter.ItemViewHolder target, View source) {
      this.target = target;
      // Each required lookup fails with an exception naming the field when the ID is missing or
      // the view has another type. So every ID here must exist in every layout this holder is
      // built from, table rows and chart rows alike.
      target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_t_left, "field 'tvLeft'", TextView.class);
      target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hl_view, "field 'horItemScrollview'", HorizontalScrollView.class);
      target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
      target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
      target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
      target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title_4, "field 'tvTitle4'", TextView.class);
      target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title_5, "field 'tvTitle5'", TextView.class);
      target.tvTitle1Sub = Utils.findRequiredViewAsType(source, R.id.tv_title_1_sub, "field 'tvTitle1Sub'", TextView.class);
      target.tvTitle2Sub = Utils.findRequiredViewAsType(source, R.id.tv_title_2_sub, "field 'tvTitle2Sub'", TextView.class);
      target.tvTitle3Sub = Utils.findRequiredViewAsType(source, R.id.tv_title_3_sub, "field 'tvTitle3Sub'", TextView.class);
      target.tvTitle4Sub = Utils.findRequiredViewAsType(source, R.id.tv_title_4_sub, "field 'tvTitle4Sub'", TextView.class);
      target.tvTitle5Sub = Utils.findRequiredViewAsType(source, R.id.tv_title_5_sub, "field 'tvTitle5Sub'", TextView.class);
      target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_t_left, "field 'frameLayout'", FrameLayout.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
      target.tvYoy = Utils.findRequiredViewAsType(source, R.id.tv_yoy, "field 'tvYoy'", TextView.class);
      target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
      target.subChat = Utils.findRequiredViewAsType(source, R.id.market_financial_sub_chart, "field 'subChat'", SubCombineChartView.class);
      target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
      // This one is looked up without a type check, because the field is declared as a plain View.
      target.chatDisLength = Utils.findRequiredView(source, R.id.v_chat_dis, "field 'chatDisLength'");
   }

   @Override
   @CallSuper
   public void unbind() {
      IncomeFragmentListAdapter.ItemViewHolder target = this.target;
      // The target reference is the guard: it is nulled before the fields, so a repeated unbind
      // takes this branch and fails instead of silently doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Dropping every view reference means the holder no longer keeps the row's views
         // reachable once bindings are released.
         target.tvLeft = null;
         target.horItemScrollview = null;
         target.tvTitle1 = null;
         target.tvTitle2 = null;
         target.tvTitle3 = null;
         target.tvTitle4 = null;
         target.tvTitle5 = null;
         target.tvTitle1Sub = null;
         target.tvTitle2Sub = null;
         target.tvTitle3Sub = null;
         target.tvTitle4Sub = null;
         target.tvTitle5Sub = null;
         target.frameLayout = null;
         target.tvTitle = null;
         target.tvValue = null;
         target.tvYoy = null;
         target.llTitle = null;
         target.subChat = null;
         target.tvIcon = null;
         target.chatDisLength = null;
      }
   }
}
