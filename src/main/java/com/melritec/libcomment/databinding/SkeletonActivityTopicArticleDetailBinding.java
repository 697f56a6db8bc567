/*
 * Wraps the article-detail skeleton layout, a ConstraintLayout holding ten RoundButton
 * placeholders, and gives typed access to them. Callers either inflate it, which passes the new
 * root to bind, or call bind on a view they already have. bind looks up every child by ID and
 * builds an instance only when all ten are found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;

public final class SkeletonActivityTopicArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Placeholder found under riv_head; the round fields hold the views found under round_1 to
   * round_9 in the same way.
   */
  @NonNull
  public final RoundButton rivHead;

  @NonNull
  public final RoundButton round1;

  @NonNull
  public final RoundButton round2;

  @NonNull
  public final RoundButton round3;

  @NonNull
  public final RoundButton round4;

  @NonNull
  public final RoundButton round5;

  @NonNull
  public final RoundButton round6;

  @NonNull
  public final RoundButton round7;

  @NonNull
  public final RoundButton round8;

  @NonNull
  public final RoundButton round9;

  /**
   * Private, so instances only come from bind, which has already checked every view.
   */
  private SkeletonActivityTopicArticleDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RoundButton rivHead, @NonNull RoundButton round1, @NonNull RoundButton round2,
      @NonNull RoundButton round3, @NonNull RoundButton round4, @NonNull RoundButton round5,
      @NonNull RoundButton round6, @NonNull RoundButton round7, @NonNull RoundButton round8,
      @NonNull RoundButton round9) {
    this.root = root;
    this.rivHead = rivHead;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.round4 = round4;
    this.round5 = round5;
    this.round6 = round6;
    this.round7 = round7;
    this.round8 = round8;
    this.round9 = round9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonActivityTopicArticleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have nothing to resolve against, and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityTopicArticleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // view is the layout's own root rather than the parent, which is what bind casts to
    // ConstraintLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.skeleton_activity_topic_article_detail, parent, false);
    // Passing attachToParent true with a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityTopicArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first view
    // not found, in the order riv_head, then round_1 through round_9.
    missingId: {
      id = R.id.riv_head;
      RoundButton rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.round_1;
      RoundButton round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round_2;
      RoundButton round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      id = R.id.round_3;
      RoundButton round3 = ViewBindings.findChildViewById(rootView, id);
      if (round3 == null) {
        break missingId;
      }

      id = R.id.round_4;
      RoundButton round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.round_5;
      RoundButton round5 = ViewBindings.findChildViewById(rootView, id);
      if (round5 == null) {
        break missingId;
      }

      id = R.id.round_6;
      RoundButton round6 = ViewBindings.findChildViewById(rootView, id);
      if (round6 == null) {
        break missingId;
      }

      id = R.id.round_7;
      RoundButton round7 = ViewBindings.findChildViewById(rootView, id);
      if (round7 == null) {
        break missingId;
      }

      id = R.id.round_8;
      RoundButton round8 = ViewBindings.findChildViewById(rootView, id);
      if (round8 == null) {
        break missingId;
      }

      id = R.id.round_9;
      RoundButton round9 = ViewBindings.findChildViewById(rootView, id);
      if (round9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SkeletonActivityTopicArticleDetailBinding((ConstraintLayout) rootView, rivHead,
          round1, round2, round3, round4, round5, round6, round7, round8, round9);
    }
    // getResourceName turns the int ID into its full resource name for the message, and the method
    // throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
