/*
 * Binds the post-pay layout: a TopicPostPayView root holding a reward-user list, a RoundButton and
 * a description TextView. inflate creates the view tree and hands its root to bind, which resolves
 * the three children by id and stops at the first absent one. The instance keeps them as final
 * fields, so code filling in the pay section reads them directly rather than searching the tree
 * each time.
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

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicPostPayView;
import com.melritec.libcomment.ui.widget.ArticleRewardUserListView;

import global.longbridge.libpierui.button.RoundButton;

public final class ViewTopicPostPayBinding implements ViewBinding {
  @NonNull
  private final TopicPostPayView rootView;

  @NonNull
  public final ArticleRewardUserListView users;

  @NonNull
  public final RoundButton payButton;

  @NonNull
  public final TextView payDesc;

  private ViewTopicPostPayBinding(@NonNull TopicPostPayView rootView,
      @NonNull ArticleRewardUserListView users, @NonNull RoundButton payButton,
      @NonNull TextView payDesc) {
    this.rootView = rootView;
    this.users = users;
    this.payButton = payButton;
    this.payDesc = payDesc;
  }

  @Override
  @NonNull
  public TopicPostPayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicPostPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicPostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // addView below does the add only when requested.
    View root = inflater.inflate(R.layout.view_topic_post_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicPostPayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Lookup order is users, payButton, payDesc. If several are absent, only the first in this
    // order is named in the exception.
    missingId: {
      id = R.id.lv_article_pay_users;
      ArticleRewardUserListView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.rb_article_pay_action;
      RoundButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tv_article_pay_desc;
      TextView payDesc = ViewBindings.findChildViewById(rootView, id);
      if (payDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a TopicPostPayView.
      return new ViewTopicPostPayBinding((TopicPostPayView) rootView, users, payButton, payDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
