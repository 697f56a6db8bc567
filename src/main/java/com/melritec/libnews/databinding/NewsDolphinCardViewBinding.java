/*
 * Declares the typed view fields of a card layout bound through the data binding library and
 * leaves the binding work to a concrete subclass. Each static factory resolves to either
 * bind(component, view, layoutId) or inflateInternal with news_dolphin_card_view. The library
 * supplies the subclass instance that fills these fields, and the factory casts the result.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are set
 * once in the protected constructor and never reassigned.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

public abstract class NewsDolphinCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UserAvatarView avatarView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * NewsDolphinCardViewBindingImpl passes 0 because it observes none.
   */
  protected NewsDolphinCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, ProgressBar followProgress, RelativeLayout rlContainer,
      TextView tvTitle, TextView tvTime, TextView tvFollow, TextView tvSubtitle,
      UserAvatarView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.followProgress = followProgress;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvFollow = tvFollow;
    this.tvSubtitle = tvSubtitle;
    this.avatarView = avatarView;
  }

  /**
   * Binds a view that is already inflated. The deprecated overload hands the library the
   * news_dolphin_card_view layout id to pick the binding class.
   */
  public static NewsDolphinCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDolphinCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsDolphinCardViewBinding)bind(component, view, R.layout.news_dolphin_card_view);
  }

  @Deprecated
  @NonNull
  public static NewsDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return (NewsDolphinCardViewBinding)inflateInternal(inflater, R.layout.news_dolphin_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the layout params on the layout's root are not resolved against
    // a container.
    return (NewsDolphinCardViewBinding)inflateInternal(inflater, R.layout.news_dolphin_card_view, null, false, component);
  }
}
