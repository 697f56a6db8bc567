/*
 * Holds typed references to the children of the view_news_detail_like_users layout, so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up the four required children by id and builds the holder only when all of
 * them are found. The root must itself be a NewsDetailLikesView, and both root and likesView end
 * up pointing at that same object, so getRoot() and likesView are interchangeable.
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
import com.melritec.libcomment.ui.widget.ArticleRewardUserListView;
import com.melritec.libcomment.ui.widget.NewsDetailLikesView;

public final class ViewNewsDetailLikeUsersBinding implements ViewBinding {
  @NonNull
  private final NewsDetailLikesView root;

  @NonNull
  public final ArticleRewardUserListView rewardUserList;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView likeTitle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final NewsDetailLikesView likesView;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so none of the
   * arguments can be null.
   */
  private ViewNewsDetailLikeUsersBinding(@NonNull NewsDetailLikesView root,
      @NonNull ArticleRewardUserListView rewardUserList, @NonNull TextView likeNum,
      @NonNull TextView likeTitle, @NonNull View lineBottom, @NonNull NewsDetailLikesView likesView) {
    this.root = root;
    this.rewardUserList = rewardUserList;
    this.likeNum = likeNum;
    this.likeTitle = likeTitle;
    this.lineBottom = lineBottom;
    this.likesView = likesView;
  }

  @Override
  @NonNull
  public NewsDetailLikesView getRoot() {
    return root;
  }

  @NonNull
  public static ViewNewsDetailLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params; attaching happens on the next
    // lines. If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_news_detail_like_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailLikeUsersBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. Lookups
    // run in the order written, so if tv_like_num and tv_like_title are both absent, the message
    // names tv_like_num.
    missingId: {
      id = R.id.aul_view;
      ArticleRewardUserListView rewardUserList = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserList == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView likeTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeTitle == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // The root is cast rather than searched for by id, so a root of any other type throws
      // ClassCastException here instead of the missing-view exception below.
      NewsDetailLikesView likesView = (NewsDetailLikesView) rootView;

      return new ViewNewsDetailLikeUsersBinding((NewsDetailLikesView) rootView, rewardUserList,
          likeNum, likeTitle, lineBottom, likesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
