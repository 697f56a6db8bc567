/*
 * Binds the geetest_welcome_view layout: a RelativeLayout root with a close icon, a skinnable
 * icon, three Lottie animation views, welcome texts and a help button, an invite code label, input
 * and container, a ThirdLoginGroupView, a bottom row and a more icon. Either inflate overload
 * inflates the layout and passes its root to bind. bind checks thirteen child ids in a fixed order
 * and builds the binding only if every one is found. The first missing id stops the search and is
 * reported by name in a NullPointerException, so a layout tree lacking any of these ids fails at
 * bind time rather than when a field is first used.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.account.R;
import com.melritec.account.ui.ThirdLoginGroupView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatImageView;

public final class GeetestWelcomeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as SkinCompatImageView; a view of another class under gee_iv_lp makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SkinCompatImageView lpIcon;

  @NonNull
  public final LottieAnimationView topAnimation;

  @NonNull
  public final LottieAnimationView topLoopAnimation;

  @NonNull
  public final LottieAnimationView topRibbonsAnimation;

  @NonNull
  public final TextView welcomeCodeLoginText;

  @NonNull
  public final RoundButton welcomeGetHelpButton;

  @NonNull
  public final InputView inviteCodeInput;

  /**
   * Bound to the ll_append_view id but typed as ThirdLoginGroupView, so the layout element with
   * that id must be that class.
   */
  @NonNull
  public final ThirdLoginGroupView appendViewGroup;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout inviteRootLayout;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final ImageView thirdMoreIcon;

  /**
   * Private, so bindings come only from bind once all thirteen children are found; the parameters
   * follow the same order as the lookups.
   */
  private GeetestWelcomeViewBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIcon,
      @NonNull SkinCompatImageView lpIcon, @NonNull LottieAnimationView topAnimation,
      @NonNull LottieAnimationView topLoopAnimation,
      @NonNull LottieAnimationView topRibbonsAnimation, @NonNull TextView welcomeCodeLoginText,
      @NonNull RoundButton welcomeGetHelpButton, @NonNull InputView inviteCodeInput,
      @NonNull ThirdLoginGroupView appendViewGroup, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout inviteRootLayout, @NonNull TextView inviteCodeText,
      @NonNull ImageView thirdMoreIcon) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.lpIcon = lpIcon;
    this.topAnimation = topAnimation;
    this.topLoopAnimation = topLoopAnimation;
    this.topRibbonsAnimation = topRibbonsAnimation;
    this.welcomeCodeLoginText = welcomeCodeLoginText;
    this.welcomeGetHelpButton = welcomeGetHelpButton;
    this.inviteCodeInput = inviteCodeInput;
    this.appendViewGroup = appendViewGroup;
    this.bottomLayout = bottomLayout;
    this.inviteRootLayout = inviteRootLayout;
    this.inviteCodeText = inviteCodeText;
    this.thirdMoreIcon = thirdMoreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeetestWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeetestWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; parent only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.geetest_welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeetestWelcomeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.gee_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.gee_iv_lp;
      SkinCompatImageView lpIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpIcon == null) {
        break missingId;
      }

      id = R.id.gee_iv_top;
      LottieAnimationView topAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topAnimation == null) {
        break missingId;
      }

      id = R.id.gee_iv_top_loop;
      LottieAnimationView topLoopAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topLoopAnimation == null) {
        break missingId;
      }

      id = R.id.gee_iv_top_ribbons;
      LottieAnimationView topRibbonsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topRibbonsAnimation == null) {
        break missingId;
      }

      id = R.id.gee_tv_welcome_code_login;
      TextView welcomeCodeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCodeLoginText == null) {
        break missingId;
      }

      id = R.id.gee_tv_welcome_get_help;
      RoundButton welcomeGetHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeGetHelpButton == null) {
        break missingId;
      }

      // input_invite_code and tv_invite_code are looked up under this rootView only, so the same
      // ids in a separately inflated layout do not affect this binding.
      id = R.id.input_invite_code;
      InputView inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_append_view;
      ThirdLoginGroupView appendViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (appendViewGroup == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_invite_root;
      LinearLayout inviteRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.view_third_more;
      ImageView thirdMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdMoreIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the layout
      // root to be a RelativeLayout.
      return new GeetestWelcomeViewBinding((RelativeLayout) rootView, closeIcon, lpIcon,
          topAnimation, topLoopAnimation, topRibbonsAnimation, welcomeCodeLoginText,
          welcomeGetHelpButton, inviteCodeInput, appendViewGroup, bottomLayout, inviteRootLayout,
          inviteCodeText, thirdMoreIcon);
    }
    // For example, if only ll_bottom is absent, the first nine lookups succeed, id holds
    // R.id.ll_bottom at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
