/*
 * Exposes the views of a follow-recommendation item in search results: avatar, name, description,
 * badge, and a follow button with its progress spinner. Each static entry point passes the same
 * layout ID to ViewDataBinding, either through inflateInternal or through bind. Overloads without
 * a component use DataBindingUtil's default component, and the result is cast to this abstract
 * type.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.search.R;

public abstract class SearchProfileFollowRecommendItemViewBinding extends ViewDataBinding {
  /**
   * Spinner inside the follow button area.
   */
  @NonNull
  public final ProgressBar followProgress;

  /**
   * Filled from the view with ID ll_badge, according to the subclass's slot table.
   */
  @NonNull
  public final ProfileBadgeImageView badgeView;

  /**
   * The container for tvFollow and followProgress.
   */
  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatarView viewAvatar;

  /**
   * Parameters come in alphabetical field order, not in layout order. The subclass takes each one
   * from its own slot (for example followProgress from slot 7 and viewAvatar from slot 1).
   */
  protected SearchProfileFollowRecommendItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar followProgress, ProfileBadgeImageView badgeView,
      RelativeLayout rlFollow, TextView tvFollow, TextView tvUserDesc, TextView tvUserName,
      UserAvatarView viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followProgress = followProgress;
    this.badgeView = badgeView;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static SearchProfileFollowRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, which is the supported way
    // to call it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchProfileFollowRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params, or none if root is null.
    return (SearchProfileFollowRecommendItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_profile_follow_recommend_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchProfileFollowRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for creating a detached item view, as when a list adapter adds the view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchProfileFollowRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return (SearchProfileFollowRecommendItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_profile_follow_recommend_item_view, null, false, component);
  }

  public static SearchProfileFollowRecommendItemViewBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout, for example one reused in a
    // list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProfileFollowRecommendItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID on the view, so the cast to
    // this type holds only for views from this layout.
    return (SearchProfileFollowRecommendItemViewBinding)bind(component, view, R.layout.search_profile_follow_recommend_item_view);
  }
}
