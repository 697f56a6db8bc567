/*
 * Shows a guide screen with two Lottie animations whose asset files depend on login state, dark
 * mode and language. The login state comes from the "isLogin" extra that start puts on the intent.
 * initViews relies on initParams having already read isLogin, because the button text, link
 * visibility and animation choice all use it. When logged in, the animations play once, the
 * progress bar follows the image animation, and the end of that animation opens the main screen
 * and finishes. When logged out, they loop forever and the user leaves through either button,
 * where goNext picks the next route.
 */
package com.melritec.account.mvp.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.multilingual.LanguageUtils;

import global.longbridge.libpierui.button.RoundButton;

@Route(path = "/mine/account/welcome_guide")
public class WelcomeGuideActivity extends FBaseActivity {

  @BindView(R.id.lav_anim)
  LottieAnimationView mLottieView;
  @BindView(R.id.lav_anim_text)
  LottieAnimationView mLottieViewText;
  @BindView(R.id.pb_anim_progress)
  ProgressBar progressBar;
  @BindView(R.id.rb_register)
  RoundButton rbRegister;
  @BindView(R.id.tv_had_account)
  TextView tvHadAccount;

  /**
   * Stays false unless the launching intent carries isLogin true. It decides the button text, the
   * animation files, whether they loop and where goNext goes.
   */
  private boolean isLogin;
  /**
   * Resolved once when the instance is created. It is used only for the dark-mode checks.
   */
  private final AccountService accountService =
      RouterTable.INSTANCE.openAccountService().navigate().getService();

  /**
   * Chooses one of four files from login state and isDarkMode(). The "night" files are used
   * only in dark mode.
   */
  private String getImageAnimFile() {
    if (isLogin) {
      if (accountService.isDarkMode()) {
        return "image_login_anim_night.json";
      }
      return "image_login_anim.json";
    }
    if (accountService.isDarkMode()) {
      return "image_unlogin_anim_night.json";
    }
    return "image_unlogin_anim.json";
  }

  /**
   * Language is checked first: English, then simplified Chinese, and any other language falls to
   * the hk files. Within each language, login state and dark mode pick one of four names; for
   * example, simplified Chinese, logged out, dark mode gives text_cn_anim_unlogin_night.json.
   */
  private String getTextAnimFile() {
    if (LanguageUtils.isEnglish()) {
      if (isLogin) {
        if (accountService.isDarkMode()) {
          return "text_en_anim_login_night.json";
        }
        return "text_en_anim_login.json";
      }
      if (accountService.isDarkMode()) {
        return "text_en_anim_unlogin_night.json";
      }
      return "text_en_anim_unlogin.json";
    }
    if (LanguageUtils.isSimplifiedChinese()) {
      if (isLogin) {
        if (accountService.isDarkMode()) {
          return "text_cn_anim_login_night.json";
        }
        return "text_cn_anim_login.json";
      }
      if (accountService.isDarkMode()) {
        return "text_cn_anim_unlogin_night.json";
      }
      return "text_cn_anim_unlogin.json";
    }
    if (isLogin) {
      if (accountService.isDarkMode()) {
        return "text_hk_anim_login_night.json";
      }
      return "text_hk_anim_login.json";
    }
    if (accountService.isDarkMode()) {
      return "text_hk_anim_unlogin_night.json";
    }
    return "text_hk_anim_unlogin.json";
  }

  /**
   * Callers pass login state here. A missing extra is read as false by initParams.
   */
  public static void start(Activity activity, boolean isLogin) {
    Intent intent = new Intent(activity, WelcomeGuideActivity.class);
    intent.putExtra("isLogin", isLogin);
    activity.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.account_welcome_guide;
  }

  @Override
  protected void initParams() {
    if (getIntent() != null) {
      isLogin = getIntent().getBooleanExtra("isLogin", false);
    }
  }

  @Override
  protected void initViews() {
    rbRegister.setText(
        isLogin ? R.string.account_guide_start : R.string.account_register);
    // Hidden when logged in, so then rbRegister is the only way forward besides the animation
    // ending.
    tvHadAccount.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    setSwipeBackEnable(false);
    setupAnimations();
  }

  @Override
  protected void onDestroy() {
    // Dismisses any progress shown by onViewClicked before the activity is torn down.
    dismissProgress();
    super.onDestroy();
  }

  @OnClick({R.id.rb_register, R.id.tv_had_account})
  public void onViewClicked(View view) {
    // Both ids lead to the same steps: show progress, then goNext.
    if (view.getId() == R.id.rb_register) {
      showProgress();
      goNext();
    } else if (view.getId() == R.id.tv_had_account) {
      showProgress();
      goNext();
    }
  }

  private void goNext() {
    if (isLogin) {
      finish();
      RouterTable.INSTANCE.openMainDefault().navigate();
    } else {
      if (LoginUtil.shouldOpenLoginRoute()) {
        // On this branch the activity is not finished here. finish is deferred to the static
        // GeetestHelper.callback, which holds a reference to this activity.
        GeetestHelper.callback = (this::finish);
        RouterTable.INSTANCE.openWelcomeFromLaunch(true).navigate();
      } else {
        // Finishes before opening phone login, unlike the route branch above.
        finish();
        PhoneLoginActivity.startLogin(getContext(), true);
      }
    }
  }

  private void setupAnimations() {

    playAnimation(mLottieView, getImageAnimFile());
    playAnimation(mLottieViewText, getTextAnimFile());
    // Only the image animation drives the progress bar and the end handling; the text animation
    // runs independently.
    mLottieView.addAnimatorUpdateListener(this::updateProgress);
    mLottieView.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // A logged-out run repeats infinitely and so does not end by itself. Only the single
        // logged-in run navigates from here.
        if (isLogin) {
          RouterTable.INSTANCE.openMainDefault().navigate();
          WelcomeGuideActivity.this.finish();
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  private void updateProgress(ValueAnimator valueAnimator) {
    // The fraction is within the current pass, from 0 to 1. For example, 0.37 sets progress 37,
    // and with ProgressBar's default max of 100 the bar is full at the end of a pass.
    float value = valueAnimator.getAnimatedFraction();
    progressBar.setProgress((int) (value * 100));
  }

  private void playAnimation(LottieAnimationView animationView, String anim) {
    // Looping is set only when logged out. The logged-in case keeps the view's own repeat
    // settings, and the end listener needs a finite run.
    if (!isLogin) {
      animationView.setRepeatCount(ValueAnimator.INFINITE);
      animationView.setRepeatMode(ValueAnimator.RESTART);
    }
    animationView.setAnimation(anim);
    // Rewinds to the start before playing, so playback begins from frame zero.
    animationView.setProgress(0f);
    animationView.playAnimation();
  }

}
