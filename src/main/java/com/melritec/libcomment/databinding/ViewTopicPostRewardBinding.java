/*
 * Binds the post-reward layout, a TopicPostRewardView root containing a FrameLayout action area, a
 * reward-user list and two TextViews for the pay description and pay state. A caller may use
 * either inflate overload or pass an already inflated root to bind directly; every route ends in
 * bind. bind requires all four children and the root type to match before it returns an instance.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicPostRewardView;
import com.melritec.libcomment.ui.widget.ArticleRewardUserListView;

public final class ViewTopicPostRewardBinding implements ViewBinding {
  @NonNull
  private final TopicPostRewardView rootView;

  @NonNull
  public final FrameLayout rewardPayAction;

  @NonNull
  public final ArticleRewardUserListView users;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final TextView payState;

  private ViewTopicPostRewardBinding(@NonNull TopicPostRewardView rootView,
      @NonNull FrameLayout rewardPayAction, @NonNull ArticleRewardUserListView users,
      @NonNull TextView payDesc, @NonNull TextView payState) {
    this.rootView = rootView;
    this.rewardPayAction = rewardPayAction;
    this.users = users;
    this.payDesc = payDesc;
    this.payState = payState;
  }

  @Override
  @NonNull
  public TopicPostRewardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicPostRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicPostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the layout root itself rather than parent,
    // and bind needs that root to cast.
    View root = inflater.inflate(R.layout.view_topic_post_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicPostRewardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Children are looked up in field order: action area, users, description, state. A break
    // leaves id on the one not found.
    missingId: {
      id = R.id.fl_article_reward_pay_action;
      FrameLayout rewardPayAction = ViewBindings.findChildViewById(rootView, id);
      if (rewardPayAction == null) {
        break missingId;
      }

      id = R.id.lv_article_reward_users;
      ArticleRewardUserListView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.tv_article_reward_pay_desc;
      TextView payDesc = ViewBindings.findChildViewById(rootView, id);
      if (payDesc == null) {
        break missingId;
      }

      id = R.id.tv_article_reward_pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // All four children exist here; only the root cast can still fail, with ClassCastException.
      return new ViewTopicPostRewardBinding((TopicPostRewardView) rootView, rewardPayAction, users,
          payDesc, payState);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
