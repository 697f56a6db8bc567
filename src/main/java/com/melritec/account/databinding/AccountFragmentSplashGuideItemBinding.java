/*
 * Wraps the splash guide item layout and exposes each child view it needs as a typed final field.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or call bind directly on a view already inflated from that layout. bind looks the children
 * up one after another. It either returns a binding with every field filled or throws
 * NullPointerException naming the first id it could not find, so no field is ever left null.
 * getRoot hands back the top-level ConstraintLayout so it can be placed in a parent or returned
 * from a fragment.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.account.R;
import com.melritec.account.ui.NormalAliPlayer;

public final class AccountFragmentSplashGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final Group playerCover;

  @NonNull
  public final View playerCoverBottom;

  @NonNull
  public final View playerCoverEnd;

  @NonNull
  public final View playerCoverStart;

  @NonNull
  public final View playerCoverTop;

  @NonNull
  public final NormalAliPlayer playerView;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private AccountFragmentSplashGuideItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout playerContainer,
      @NonNull Group playerCover, @NonNull View playerCoverBottom, @NonNull View playerCoverEnd,
      @NonNull View playerCoverStart, @NonNull View playerCoverTop,
      @NonNull NormalAliPlayer playerView, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.imageView = imageView;
    this.rootContainer = rootContainer;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.playerContainer = playerContainer;
    this.playerCover = playerCover;
    this.playerCoverBottom = playerCoverBottom;
    this.playerCoverEnd = playerCoverEnd;
    this.playerCoverStart = playerCoverStart;
    this.playerCoverTop = playerCoverTop;
    this.playerView = playerView;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountFragmentSplashGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams built from a parent, so its layout_
    // attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentSplashGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Passing the parent
    // still lets the root get LayoutParams of the parent's type. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.account_fragment_splash_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentSplashGuideItemBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup writes its id into id before searching, so after a break id still holds the
    // failing id. The first missing view decides the message: if both tv_main and tv_sub are
    // absent, the error names tv_main.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches inside rootView's children, not rootView itself, which is why
      // the root container is taken by a cast instead of a lookup.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here. If the inflated root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.player_container;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_cover;
      Group playerCover = ViewBindings.findChildViewById(rootView, id);
      if (playerCover == null) {
        break missingId;
      }

      id = R.id.player_cover_bottom;
      View playerCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverBottom == null) {
        break missingId;
      }

      id = R.id.player_cover_end;
      View playerCoverEnd = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverEnd == null) {
        break missingId;
      }

      id = R.id.player_cover_start;
      View playerCoverStart = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverStart == null) {
        break missingId;
      }

      id = R.id.player_cover_top;
      View playerCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverTop == null) {
        break missingId;
      }

      id = R.id.player_view;
      NormalAliPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The same root cast fills both rootLayout
      // and rootContainer.
      return new AccountFragmentSplashGuideItemBinding((ConstraintLayout) rootView, animationView,
          imageView, rootContainer, llMain, llTitle, playerContainer, playerCover,
          playerCoverBottom, playerCoverEnd, playerCoverStart, playerCoverTop, playerView, tvMain,
          tvSub);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
