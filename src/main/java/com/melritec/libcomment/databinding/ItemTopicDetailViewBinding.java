/*
 * Binds the item_topic_detail_view layout, whose root is a TopicDetailItemView holding one
 * required CommonTopicDetailView, without the data-binding runtime. Both inflate overloads inflate
 * detached, optionally add the root to the parent, then call bind. bind finds the child by
 * view_common_topic_detail and either returns the typed pair or throws a NullPointerException
 * naming the missing id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.CommonTopicDetailView;
import com.melritec.libcomment.ui.view.TopicDetailItemView;

public final class ItemTopicDetailViewBinding implements ViewBinding {
  @NonNull
  private final TopicDetailItemView rootView;

  @NonNull
  public final CommonTopicDetailView commonTopicDetailView;

  private ItemTopicDetailViewBinding(@NonNull TopicDetailItemView rootView,
      @NonNull CommonTopicDetailView commonTopicDetailView) {
    this.rootView = rootView;
    this.commonTopicDetailView = commonTopicDetailView;
  }

  @Override
  @NonNull
  public TopicDetailItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the throw below. A successful lookup returns from inside the block
    // and never reaches it.
    missingId: {
      id = R.id.view_common_topic_detail;
      CommonTopicDetailView commonTopicDetailView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopicDetailView == null) {
        break missingId;
      }

      // Casting the root to TopicDetailItemView fails with ClassCastException if bind is given the
      // root of a different layout.
      return new ItemTopicDetailViewBinding((TopicDetailItemView) rootView,
          commonTopicDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTopicDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the view by hand. In that case
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_topic_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
