/*
 * Binds the market_item_flash_news layout, whose root must be a ConstraintLayout, to typed fields.
 * These cover its content area, tag row, collapsible title and content texts, time, comment and
 * share texts, and several background, line and divider views. Both inflate overloads create the
 * layout unattached, optionally add it to a parent, and then pass the new root to bind. bind
 * resolves thirteen child ids in order and either returns a fully populated binding or throws an
 * exception naming the first id it could not find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.libui.view.DividerView;
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class MarketItemFlashNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final CollapsibleTextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CollapsibleTextView titleText;

  @NonNull
  public final SupportDrawableSizeTextView commentText;

  @NonNull
  public final SupportDrawableSizeTextView shareText;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final DividerView dividerLine;

  @NonNull
  public final DividerView topDivider;

  @NonNull
  public final View topLineView;

  private MarketItemFlashNewsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View gradientView,
      @NonNull LinearLayout tagsLayout, @NonNull CollapsibleTextView contentText,
      @NonNull TextView timeText, @NonNull CollapsibleTextView titleText,
      @NonNull SupportDrawableSizeTextView commentText,
      @NonNull SupportDrawableSizeTextView shareText, @NonNull View bgView,
      @NonNull View bottomLineView, @NonNull DividerView dividerLine,
      @NonNull DividerView topDivider, @NonNull View topLineView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.gradientView = gradientView;
    this.tagsLayout = tagsLayout;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.commentText = commentText;
    this.shareText = shareText;
    this.bgView = bgView;
    this.bottomLineView = bottomLineView;
    this.dividerLine = dividerLine;
    this.topDivider = topDivider;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketItemFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: parent, when given, only supplies layout params for the
    // root. Attaching is done separately below, so this call always returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.market_item_flash_news, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemFlashNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing,
    // and all later lookups are skipped. For example, a missing comment view stops the block with
    // id equal to market_iv_comment_news, before share, background and line views are searched.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_ll_tags;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_tv_content;
      CollapsibleTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_tv_title;
      CollapsibleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.market_iv_comment_news;
      SupportDrawableSizeTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.market_iv_share_news;
      SupportDrawableSizeTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.view_line;
      DividerView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      DividerView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type fails here
      // with a ClassCastException even when every child was found.
      return new MarketItemFlashNewsBinding((ConstraintLayout) rootView, contentLayout,
          gradientView, tagsLayout, contentText, timeText, titleText, commentText, shareText,
          bgView, bottomLineView, dividerLine, topDivider, topLineView);
    }
    // Only reached through a break; the resource name of the last assigned id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
