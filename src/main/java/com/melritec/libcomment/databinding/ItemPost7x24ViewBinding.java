/*
 * Gives typed handles to fourteen views of the item_post_7x24_view layout so callers need no id
 * lookups of their own. inflate adds the layout's views into the given parent and then hands that
 * parent to bind. bind looks each view up by id in a fixed order. It either builds the binding
 * through the private constructor or throws, naming the first id it could not find. All references
 * are final and taken once, so views later removed or replaced in the hierarchy are not noticed
 * until bind is called again on the same root.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.libui.view.DividerView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

/**
 * A view binding for the {@code item_post_7x24_view} layout file.
 *
 * @see ViewBinding
 */
public final class ItemPost7x24ViewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the parent passed to inflate, or the view given to bind; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View gradientView;

  @NonNull
  public final LinearLayout llPortai;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CollapsibleTextView tvTitle;

  @NonNull
  public final SupportDrawableSizeTextView marketIvCommentNews;

  @NonNull
  public final SupportDrawableSizeTextView marketIvShareNews;

  @NonNull
  public final TextView tvPortaiDec;

  @NonNull
  public final View viewBg;

  @NonNull
  public final DividerView viewLine;

  @NonNull
  public final DividerView viewLineTop;

  @NonNull
  public final View viewTopLine;

  /**
   * Private so that bind is the only way in, which means every argument has already been found and
   * is non-null.
   */
  private ItemPost7x24ViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clContent,
      @NonNull View gradientView, @NonNull LinearLayout llPortai, @NonNull LinearLayout llTags,
      @NonNull CollapsibleTextView tvContent, @NonNull TextView tvTime,
      @NonNull CollapsibleTextView tvTitle, @NonNull SupportDrawableSizeTextView marketIvCommentNews,
      @NonNull SupportDrawableSizeTextView marketIvShareNews, @NonNull TextView tvPortaiDec,
      @NonNull View viewBg, @NonNull DividerView viewLine, @NonNull DividerView viewLineTop,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.gradientView = gradientView;
    this.llPortai = llPortai;
    this.llTags = llTags;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.marketIvCommentNews = marketIvCommentNews;
    this.marketIvShareNews = marketIvShareNews;
    this.tvPortaiDec = tvPortaiDec;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument LayoutInflater.inflate always attaches to a non-null
   * parent, so the parent, not a new layout root, becomes the binding's root. Calling this twice
   * on one parent adds a second copy of the views, and bind may then pick up views from the first
   * copy.
   */
  @NonNull
  public static ItemPost7x24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // an NPE whose message is the word parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_post_7x24_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order and stop at the first miss; e.g. if view_bg were absent, the ten
   * views before it are found and discarded and the exception names view_bg, not any later missing
   * id.
   */
  @NonNull
  public static ItemPost7x24ViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when the id is absent, which is what lets each step fall through to the labelled
      // break.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ll_portai;
      LinearLayout llPortai = ViewBindings.findChildViewById(rootView, id);
      if (llPortai == null) {
        break missingId;
      }

      // The field is named llTags but the lookup uses this longer id, so renaming the field does
      // not change which view is bound; the same holds for the three text views that follow.
      id = R.id.market_item_flash_news_ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.market_item_flash_news_tv_title;
      CollapsibleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.market_iv_comment_news;
      SupportDrawableSizeTextView marketIvCommentNews = ViewBindings.findChildViewById(rootView, id);
      if (marketIvCommentNews == null) {
        break missingId;
      }

      id = R.id.market_iv_share_news;
      SupportDrawableSizeTextView marketIvShareNews = ViewBindings.findChildViewById(rootView, id);
      if (marketIvShareNews == null) {
        break missingId;
      }

      id = R.id.tv_portai_dec;
      TextView tvPortaiDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPortaiDec == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      DividerView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      DividerView viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemPost7x24ViewBinding(rootView, clContent, gradientView, llPortai, llTags,
          tvContent, tvTime, tvTitle, marketIvCommentNews, marketIvShareNews, tvPortaiDec, viewBg,
          viewLine, viewLineTop, viewTopLine);
    }
    // Reached only by a break, so id still holds the failing lookup's id, which getResourceName
    // turns into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
