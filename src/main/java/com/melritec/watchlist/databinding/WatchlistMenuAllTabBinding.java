package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.watchlist.R;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Binding for R.layout.watchlist_menu_all_tab. It holds 24 view references, among them a
 * RoundImageView from libpierui, so that library must be on the classpath.
 */
@SuppressWarnings("unchecked")
public abstract class WatchlistMenuAllTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout leftGroup;

  @NonNull
  public final LinearLayout rightGroup;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final AppCompatTextView titleFirst;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final Space spacerFirst;

  @NonNull
  public final Space spacerSecond;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  /**
   * Takes 24 view parameters after the three base arguments. Many share the ImageView or
   * AppCompatTextView type, so any change to their order has to be made in step with the subclass
   * that calls this, or views bind to the wrong fields without any error.
   */
  protected WatchlistMenuAllTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, LinearLayout contentLayout,
      RoundImageView avatarImage, ImageView iconFirst, ImageView iconSecond,
      LinearLayout leftGroup, LinearLayout rightGroup, ImageView iconThird, ImageView iconFourth,
      ImageView iconFifth, AppCompatTextView titleFirst, ImageView iconSixth,
      AppCompatTextView textSecond, AppCompatTextView textThird, ImageView iconSeventh,
      Barrier endBarrier, Space spacerFirst, Space spacerSecond, View bottomDivider,
      AppCompatTextView textFourth, AppCompatTextView textFifth, AppCompatTextView textSixth,
      AppCompatTextView textSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.titleFirst = titleFirst;
    this.iconSixth = iconSixth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.iconSeventh = iconSeventh;
    this.endBarrier = endBarrier;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
    this.bottomDivider = bottomDivider;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  @NonNull
  public static WatchlistMenuAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; this matches the four-argument overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchlistMenuAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates watchlist_menu_all_tab; every field the subclass casts must still exist in that
    // layout.
    return ViewDataBinding.<WatchlistMenuAllTabBinding>inflateInternal(inflater, R.layout.watchlist_menu_all_tab, root, attachToRoot, component);
  }

  @NonNull
  public static WatchlistMenuAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchlistMenuAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and detached, so the root has no parent layout params until it
    // is added.
    return ViewDataBinding.<WatchlistMenuAllTabBinding>inflateInternal(inflater, R.layout.watchlist_menu_all_tab, null, false, component);
  }

  public static WatchlistMenuAllTabBinding bind(@NonNull View view) {
    // Binds an existing view; a view from any other layout fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchlistMenuAllTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to WatchlistMenuAllTabBinding holds only for views inflated from
    // watchlist_menu_all_tab.
    return (WatchlistMenuAllTabBinding)bind(component, view, R.layout.watchlist_menu_all_tab);
  }
}
