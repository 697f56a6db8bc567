/*
 * Binds the view_topic_activity_sharelist layout, rooted at a TopicActivitySharelistView, to a
 * text view with id tv_share_list_deleted and a ShareListPublishView from another package. inflate
 * builds the tree and hands it to bind. bind needs both children and the custom root type before
 * calling the private constructor, and throws if either child is absent. Callers work through the
 * two public fields and getRoot().
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicActivitySharelistView;

public final class ViewTopicActivitySharelistBinding implements ViewBinding {
  @NonNull
  private final TopicActivitySharelistView rootView;

  @NonNull
  public final TextView tvShareListDeleted;

  @NonNull
  public final ShareListPublishView viewShareList;

  private ViewTopicActivitySharelistBinding(@NonNull TopicActivitySharelistView rootView,
      @NonNull TextView tvShareListDeleted, @NonNull ShareListPublishView viewShareList) {
    this.rootView = rootView;
    this.tvShareListDeleted = tvShareListDeleted;
    this.viewShareList = viewShareList;
  }

  @Override
  @NonNull
  public TopicActivitySharelistView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivitySharelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivitySharelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root. addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_activity_sharelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivitySharelistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // tv_share_list_deleted is checked before view_share_list, so if both are missing the
      // message names tv_share_list_deleted.
      id = R.id.tv_share_list_deleted;
      TextView tvShareListDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvShareListDeleted == null) {
        break missingId;
      }

      id = R.id.view_share_list;
      ShareListPublishView viewShareList = ViewBindings.findChildViewById(rootView, id);
      if (viewShareList == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed. A root that is not a TopicActivitySharelistView
      // throws ClassCastException here.
      return new ViewTopicActivitySharelistBinding((TopicActivitySharelistView) rootView,
          tvShareListDeleted, viewShareList);
    }
    // Converts the numeric id of the first missing child into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
