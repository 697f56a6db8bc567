/*
 * Binds the market_item_company_act_list layout, whose root is a CompanyItemView, to twenty typed
 * child fields. inflate builds the layout, optionally attaches it by hand, and passes the root to
 * bind. bind looks up the twenty ids in their alphabetical order by name and leaves at the first
 * one that is absent. Only after every lookup succeeds does it call the private constructor, so a
 * binding never holds a null field. Because every field is final, a binding stays tied to the root
 * it was made from, and a new root needs a new bind call.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.libui.view.DividerView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CompanyItemView;

public final class MarketItemCompanyActListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrowed return type spares callers a cast to
   * CompanyItemView.
   */
  @NonNull
  private final CompanyItemView root;

  /**
   * Declared as plain View, so any view type under v_bottom_dis satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View bottomDis;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentDis;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  /**
   * A CollapsibleTextView, not a TextView, so the view under tv_delay_dec must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CollapsibleTextView delayDesc;

  @NonNull
  public final TextView delayTip;

  /**
   * Typed as DividerView, like lineTop, which makes view_line and view_line_top stricter than the
   * plain-View topLine.
   */
  @NonNull
  public final DividerView line;

  @NonNull
  public final DividerView lineTop;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView liveDesc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDis;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView yearIcon;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView year;

  /**
   * Parameters come in a different order from the lookups in bind. The call site must match this
   * list position by position.
   */
  private MarketItemCompanyActListBinding(@NonNull CompanyItemView root,
      @NonNull View bottomDis, @NonNull TextView content, @NonNull TextView contentDis,
      @NonNull LinearLayout contentLayout, @NonNull TextView date,
      @NonNull CollapsibleTextView delayDesc, @NonNull TextView delayTip, @NonNull DividerView line,
      @NonNull DividerView lineTop, @NonNull LinearLayout lineLayout, @NonNull ImageView liveIcon,
      @NonNull LinearLayout liveLayout, @NonNull TextView liveDesc, @NonNull TextView time,
      @NonNull TextView title, @NonNull View topDis, @NonNull View topLine,
      @NonNull ImageView yearIcon, @NonNull LinearLayout yearLayout, @NonNull TextView year) {
    this.root = root;
    this.bottomDis = bottomDis;
    this.content = content;
    this.contentDis = contentDis;
    this.contentLayout = contentLayout;
    this.date = date;
    this.delayDesc = delayDesc;
    this.delayTip = delayTip;
    this.line = line;
    this.lineTop = lineTop;
    this.lineLayout = lineLayout;
    this.liveIcon = liveIcon;
    this.liveLayout = liveLayout;
    this.liveDesc = liveDesc;
    this.time = time;
    this.title = title;
    this.topDis = topDis;
    this.topLine = topLine;
    this.yearIcon = yearIcon;
    this.yearLayout = yearLayout;
    this.year = year;
  }

  @Override
  @NonNull
  public CompanyItemView getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemCompanyActListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item with no parent layout params, which is suitable when the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemCompanyActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the new root. If it were true, inflate would return
    // parent and the cast in bind would fail. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.market_item_company_act_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemCompanyActListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from iv_live to view_top_line, so if both
      // iv_year and tv_title are absent, iv_year is the id reported.
      id = R.id.iv_live;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView yearIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_content_dis;
      TextView contentDis = ViewBindings.findChildViewById(rootView, id);
      if (contentDis == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_delay_dec;
      // The generic return type is inferred from the variable, so the cast to CollapsibleTextView
      // happens here and fails if the layout declares a plain TextView.
      CollapsibleTextView delayDesc = ViewBindings.findChildViewById(rootView, id);
      if (delayDesc == null) {
        break missingId;
      }

      id = R.id.tv_delay_tip;
      TextView delayTip = ViewBindings.findChildViewById(rootView, id);
      if (delayTip == null) {
        break missingId;
      }

      id = R.id.tv_live_dec;
      TextView liveDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.v_bottom_dis;
      // Any View type passes this step; only null ends the block.
      View bottomDis = ViewBindings.findChildViewById(rootView, id);
      if (bottomDis == null) {
        break missingId;
      }

      id = R.id.v_top_dis;
      View topDis = ViewBindings.findChildViewById(rootView, id);
      if (topDis == null) {
        break missingId;
      }

      id = R.id.view_line;
      DividerView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      DividerView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Many arguments share a type, for example content, contentDis, date and time are all
      // TextView. Swapping two of them would still compile but would wire fields to the wrong
      // views, so the order must follow the constructor exactly.
      return new MarketItemCompanyActListBinding((CompanyItemView) rootView, bottomDis, content,
          contentDis, contentLayout, date, delayDesc, delayTip, line, lineTop, lineLayout, liveIcon,
          liveLayout, liveDesc, time, title, topDis, topLine, yearIcon, yearLayout, year);
    }
    // Reached only through a break. By then id holds the first absent view's id, which
    // getResourceName turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
