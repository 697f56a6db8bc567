/*
 * Holds typed references to the views of the live summary list item: a ConstraintLayout root with
 * an avatar, two dashed dividers, a ring view, content, time and title text views, and a speaker
 * Group. inflate builds the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order. It either returns a fully populated binding or throws an error naming the first id
 * it could not find. Every reference is final and is set once in the private constructor, so a
 * binding always points at the tree it was built from.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.libnews.R;
import com.melritec.libnews.feature.live.view.component.NewLiveMultiAvatarView;

public final class NewsLiveSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewLiveMultiAvatarView avatar;

  @NonNull
  public final DividerView bottomDashedLine;

  @NonNull
  public final View circleRing;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final Group speakerGroup;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final DividerView topDashedLine;

  private NewsLiveSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewLiveMultiAvatarView avatar, @NonNull DividerView bottomDashedLine,
      @NonNull View circleRing, @NonNull AppCompatTextView content, @NonNull Group speakerGroup,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title,
      @NonNull DividerView topDashedLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomDashedLine = bottomDashedLine;
    this.circleRing = circleRing;
    this.content = content;
    this.speakerGroup = speakerGroup;
    this.time = time;
    this.title = title;
    this.topDashedLine = topDashedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attachment, if requested, happens in the next step, which keeps the inflated item,
    // rather than the parent, as the root passed to bind.
    View root = inflater.inflate(R.layout.news_live_summary_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveSummaryItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. The block ends in a return, so the
    // error code below runs only after a break.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      NewLiveMultiAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_dashed_line;
      DividerView bottomDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashedLine == null) {
        break missingId;
      }

      id = R.id.circle_ring;
      View circleRing = ViewBindings.findChildViewById(rootView, id);
      if (circleRing == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.speaker_group;
      Group speakerGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakerGroup == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_dashed_line;
      DividerView topDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (topDashedLine == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-id
      // error.
      return new NewsLiveSummaryItemBinding((ConstraintLayout) rootView, avatar, bottomDashedLine,
          circleRing, content, speakerGroup, time, title, topDashedLine);
    }
    // Example: if avatar, bottom_dashed_line and circle_ring resolve but content does not, id
    // equals R.id.content and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
