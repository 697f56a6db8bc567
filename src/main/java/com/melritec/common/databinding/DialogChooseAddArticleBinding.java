/*
 * Gives typed access to the views of the choose add article dialog layout: a plan section with
 * title and detail text, long article and short comment rows, only-post and only-tweet texts, a
 * bottom line and a cancel text. inflate builds the tree from the layout resource and hands it to
 * bind. bind finds each child by id in order and throws with the resource name of the first one
 * missing. The root LinearLayout is held twice: privately as root for getRoot and publicly as
 * rootLayout.
 */
package com.melritec.common.databinding;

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

import com.melritec.common.R;

/**
 * A view Binding object class for the layout file dialog_choose_add_article.xml.
 * Provides direct references to all the views within that layout.
 */
public final class DialogChooseAddArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final LinearLayout longArticleLayout;

  @NonNull
  public final LinearLayout shortCommentLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView onlyPostText;

  @NonNull
  public final TextView onlyTweetText;

  @NonNull
  public final TextView planDetailText;

  @NonNull
  public final TextView planTitleText;

  /**
   * The root element of dialog_choose_add_article
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * root and rootLayout are separate parameters, but bind passes the same view for both.
   */
  private DialogChooseAddArticleBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout planLayout, @NonNull LinearLayout longArticleLayout,
      @NonNull LinearLayout shortCommentLayout, @NonNull View bottomLine,
      @NonNull TextView cancelText, @NonNull TextView onlyPostText,
      @NonNull TextView onlyTweetText, @NonNull TextView planDetailText,
      @NonNull TextView planTitleText, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.planLayout = planLayout;
    this.longArticleLayout = longArticleLayout;
    this.shortCommentLayout = shortCommentLayout;
    this.bottomLine = bottomLine;
    this.cancelText = cancelText;
    this.onlyPostText = onlyPostText;
    this.onlyTweetText = onlyTweetText;
    this.planDetailText = planDetailText;
    this.planTitleText = planTitleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChooseAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the addView below, so passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_add_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddArticleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor and leaves id at the failed
    // resource; e.g. if tv_only_post is missing, the earlier five succeed, id is R.id.tv_only_post
    // and the message names it.
    missingId: {
      id = R.id.cl_plan;
      ConstraintLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.ll_long_article;
      LinearLayout longArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (longArticleLayout == null) {
        break missingId;
      }

      id = R.id.ll_short_comment;
      LinearLayout shortCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortCommentLayout == null) {
        break missingId;
      }

      id = R.id.pier_bottom_lien;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.pier_tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_only_post;
      TextView onlyPostText = ViewBindings.findChildViewById(rootView, id);
      if (onlyPostText == null) {
        break missingId;
      }

      id = R.id.tv_only_tweet;
      TextView onlyTweetText = ViewBindings.findChildViewById(rootView, id);
      if (onlyTweetText == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail;
      TextView planDetailText = ViewBindings.findChildViewById(rootView, id);
      if (planDetailText == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView planTitleText = ViewBindings.findChildViewById(rootView, id);
      if (planTitleText == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it cannot be missing; a root of
      // another type throws ClassCastException here, after all nine lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogChooseAddArticleBinding((LinearLayout) rootView, planLayout,
          longArticleLayout, shortCommentLayout, bottomLine, cancelText, onlyPostText,
          onlyTweetText, planDetailText, planTitleText, rootLayout);
    }
    // getResourceName gives the package:type/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
