/*
 * Login entry screen that chooses between the one-click mobile login page and the phone login
 * screen, then drives the one-click flow. initViews registers for events and activity lifecycle
 * callbacks, then calls checkLoginFlow. That method either jumps to PhoneLoginActivity or, after a
 * mainland check, starts GeeTestManager.startOneLogin with the custom layout from buildAuthConfig.
 * That layout lives in a separate activity, hostActivity, which OneLoginCallback sets, so dialogs
 * and keyboard calls go through resolveActivity. The token ends in loginWithOneLogin, and
 * tfaRequired lets a later resume of hostActivity close and restart the whole page.
 */
package com.melritec.account.mvp.ui.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.RequestCallback2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.geetest.GeeCheckApi;
import com.melritec.account.geetest.GeeTestManager;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.presenter.AppUpdatePresenter;
import com.melritec.account.ui.ThirdLoginGroupView;
import com.melritec.account.ui.ThirdLoginManager;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.security.RootWarningHelper;
import com.melritec.common.security.SecurityDeviceUtil;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ConfigUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import watcher.SimpleTextWatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import account.LoginSuccessEvent;

import app.account.api.AccountApi;

import app.event2.ClassSetFilter;
import app.event2.LoginMarker;

import contract.LoginContract;

import appcontext.AppContextHolder;


@Route(path = "/account/welcome")
public class WelcomeActivity extends FBaseTrackActivity<AppUpdatePresenter> implements LoginContract.View {
    /**
     * Defaults to true, so checkLoginFlow tries one-click login unless a caller passes false and
     * GeeTestManager reports the environment unavailable.
     */
    @Autowired(name = "waitGeeTestGetPhone")
    protected boolean waitGeeTestGetPhone = true;
    @Autowired(name = "fromLaunch")
    protected boolean fromLaunch;
    /**
     * The activity hosting the one-login page, set in OneLoginCallback.onLoginPageShown. It is
     * null until then, so readers null-check it or use resolveActivity.
     */
    protected Activity hostActivity;
    /**
     * Counts logo taps toward the five-tap host switch in onLogoClick.
     */
    private int clickCount = 0;
    /**
     * Set when a login needs two-factor verification or when a LoginSuccessEvent carries reload.
     * The next resume of hostActivity then restarts this page and clears the flag.
     */
    private boolean tfaRequired = false;
    /**
     * Local copy of the terms checkbox state. OneLoginCallback.onPrivacyClicked flips it, and it
     * is read before any third-party login.
     */
    boolean protocolChecked = false;
    /**
     * -1 means no user index was given; the value is passed on to PhoneLoginActivity.
     */
    private long userIndex = -1;
    /**
     * Channel names in display order. checkLoginFlow tries one-click login only when this list is
     * empty or starts with "Phone", and buildAuthConfig renames that entry in place.
     */
    private List<String> loginChannels = LoginUtil.getLoginChannels();
    /**
     * Empty until the user types in the invite field. It is sent with each login request and
     * handed to LoginUtil before a third-party login.
     */
    private String inviteCode = "";

    /**
     * Found by reflection in restoreProtocolCheckBox and null if that lookup fails, which every
     * reader checks for.
     */
    CheckBox protocolCheckBox;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initParams() {
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setSwipeBackEnable(false);
        if (getIntent() != null) {
            userIndex = getIntent().getLongExtra("userIndex", -1);
        }
        // Registers registerForegroundWatcher as this activity's LanguageUtils callback; onDestroy
        // removes it.
        LanguageUtils.addCallback(this, this::registerForegroundWatcher);
    }

    @Override
    public void setupComponent() {
        mPresenter = new AppUpdatePresenter();
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // Registered before the flow starts so that a resume of hostActivity is seen; onDestroy
        // unregisters it.
        registerLifecycleCallbacks();
        checkLoginFlow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LanguageUtils.removeCallback(this);
        AppContextHolder.get().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        AppContextHolder.removeActivity(this);
    }

    private void checkLoginFlow() {
        // With waitGeeTestGetPhone false and the environment unavailable, goes straight to phone
        // login. Otherwise a list such as ["WeChat", "Phone"] also goes to phone login. A list
        // starting with "Phone", or an empty list, runs the mainland check, and startGeeTest acts
        // on its result.
        if (waitGeeTestGetPhone || GeeTestManager.isEnvAvailable()) {
            if (!CollectionUtils.isEmpty(loginChannels)
                    && !"Phone".equals(loginChannels.get(0))) {
                jumpToPhoneLogin();
            } else {
                NetworkStateManager.getInstance().checkMainland(this::startGeeTest);
            }
        } else {
            jumpToPhoneLogin();
        }
    }

    /**
     * Builds the custom one-login layout. inviteCodeEntry shows the invite field, and topMargin
     * shifts the other-channel link; startGeeTest supplies both.
     */
    private AuthRegisterXmlConfig buildAuthConfig(boolean inviteCodeEntry, int topMargin) {
        return new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.geetest_welcome_view, new AbstractPnsViewDelegate() {

                    @Override
                    public void onViewCreated(View view) {
                        // The delegate may pass a null view, in which case nothing is set up.
                        if (view == null) {
                            return;
                        }
                        setupTopAnimation(view);

                        View closeBtn = view.findViewById(R.id.gee_iv_close);
                        // The close button is shown only when an account is already logged in.
                        // Tapping it releases GeeTest, finishes this page and reports tracker
                        // event 1.
                        closeBtn.setVisibility(AccountManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
                        closeBtn.setOnClickListener(v -> {
                            finishPage();
                            LbTrackerManager.reportBehaviorDefault(getPageId(), 1);
                        });

                        View getHelpView = view.findViewById(R.id.gee_tv_welcome_get_help);
                        if (getHelpView != null) {
                            // Adds the status bar height as top padding on the help link.
                            getHelpView.setPadding(getHelpView.getPaddingLeft()
                                    , DensityUtils.getStatusBarHeight(view.getContext())
                                    , getHelpView.getPaddingRight(), getHelpView.getPaddingBottom());
                            getHelpView.setOnClickListener(v -> {
                                RouterTable.INSTANCE.openWebviewApi(UrlUtils.appendUuid(CommonConst.WebUrlConfig.HELP_CENTER_URL),
                                        LBJsApi.class).navigate();
                                LbTrackerManager.reportBehaviorDefault(getPageId(), 5);

                            });
                        }
                        TextView tvChooseOtherCode = view.findViewById(R.id.gee_tv_welcome_code_login);
                        // The phone channel is listed as "PhoneOther" on the one-login page
                        int index = loginChannels.indexOf("Phone");
                        // For example, ["WeChat", "Phone"] becomes ["WeChat", "PhoneOther"] at the
                        // same index.
                        if (index > -1) {
                            loginChannels.remove("Phone");
                            loginChannels.add(index, "PhoneOther");
                        }
                        // With no channels the link is hidden, though its click listener and
                        // margin are still set below.
                        if (CollectionUtils.sizeOf(loginChannels) < 1) {
                            tvChooseOtherCode.setVisibility(View.GONE);
                        } else {
                            tvChooseOtherCode.setText(R.string.account_login_other_channel);
                        }
                        tvChooseOtherCode.setOnClickListener(v -> {
                            Activity activity = resolveActivity();
                            // Skips the dialog once the resolved activity is finishing or
                            // destroyed.
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                LoginUtil.showOtherChannelsDialog(activity, loginChannels, (adapter, view1, position) -> {
                                    // Opens phone login for the tapped channel, looked up by the
                                    // list position.
                                    PhoneLoginActivity.startWithChannel(WelcomeActivity.this.activity(), loginChannels.get(position), false);
                                });
                            }
                        });

                        setupThirdLoginGroup(view);

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvChooseOtherCode.getLayoutParams();
                        // For example, a topMargin of 70 gives dp(570), and 0 gives dp(500).
                        layoutParams.topMargin = DensityUtils.dp(topMargin + 500);
                        tvChooseOtherCode.setLayoutParams(layoutParams);

                        if (inviteCodeEntry) {
                            setupInviteCode(view);
                        }
                        // Runs last, so its root callback can replace the third-party listener set
                        // by setupThirdLoginGroup.
                        setupGetHelp(view);
                    }

                })
                .build();
    }

    private void registerForegroundWatcher() {
        // Registers only while this page is alive, the one-login page exists and the app is not
        // visible. Returning to the foreground then restarts the flow through
        // RestartOnForegroundListener.
        if (!isFinishing() && hostActivity != null && !AppLifecycleWatcher.appVisible) {
            AppLifecycleWatcher.addForegroundListener(this, new RestartOnForegroundListener(this));
        }
    }


    private void startGeeTest(boolean isChina) {
        // Outside the mainland, or with one-click login v3 disabled, falls back to phone login.
        if (!isChina || !GeetestHelper.isOneClickLoginV3Enabled()) {
            jumpToPhoneLogin();
            return;
        }

        boolean inviteCodeEntry = LoginUtil.isRegisterInviteCodeEntry();
        // 70 leaves room for the invite code field, and the same value goes to both the layout and
        // the compact UI config.
        int topMargin = inviteCodeEntry ? 70 : 0;

        AuthRegisterXmlConfig config = buildAuthConfig(inviteCodeEntry, topMargin);
        GeeTestManager.startOneLogin(this, GeetestHelper.buildCompactAuthUiConfig(config, topMargin),
                new OneLoginCallback(this));
    }

    void startThirdLogin(String tag) {
        // Reported before the tag is checked, so unknown tags are still counted.
        LbTrackerManager.reportBehaviorDefault(getPageId(), 6);

        Activity activity = resolveActivity();
        // Stores the current invite code before any platform dialog opens.
        LoginUtil.setInviteCode(inviteCode);
        // Any tag other than these five does nothing beyond the event and the invite code above.
        switch (tag) {
            case "WeChat": {
                mPresenter.showWeChatDialog(activity);
                return;
            }
            case "Facebook": {
                mPresenter.showFacebookDialog(activity);
                return;
            }
            case "Twitter": {
                mPresenter.showTwitterDialog(activity);
                return;
            }
            case "Google": {
                mPresenter.showGoogleDialog(activity);
                return;
            }
            case "Alipay": {
                mPresenter.showAlipayDialog(activity);
                return;
            }
            default:
        }
    }

    private void onThirdLoginClicked(String tag) {
        // Without agreement, the privacy dialog comes first, and ProtocolConfirmCallback starts
        // the login only on agree.
        if (!protocolChecked) {
            PrivacyPolicyHelper.showPrivacyDialog(resolveActivity(),
                    new ProtocolConfirmCallback(this, tag));
        } else {
            startThirdLogin(tag);
        }

    }

    private void setupThirdLoginGroup(View view) {
        ThirdLoginGroupView llAppendView = view.findViewById(R.id.ll_append_view);
        ImageView iVthirdMore = view.findViewById(R.id.view_third_more);
        llAppendView.setListener(this::onThirdLoginClicked);
        bindThirdLoginMore(llAppendView, iVthirdMore);
    }

    private void bindThirdLoginMore(ThirdLoginGroupView llAppendView, ImageView iVthirdMore) {
        // This list starts empty and is shared: the "more" dialog holds it and onThirdLoginShown
        // refills it, so both see the same platforms.
        List<String> platforms = new ArrayList<>();
        // The mainland result decides which platforms refresh shows.
        NetworkStateManager.getInstance().checkMainland(isChina ->
                setupThirdLoginView(llAppendView, platforms, iVthirdMore, isChina));
    }

    private void setupThirdLoginView(ThirdLoginGroupView llAppendView, List<String> platforms
            , ImageView iVthirdMore, boolean isChina) {
        llAppendView.setOnShowListener((size) -> onThirdLoginShown(
                platforms, isChina, iVthirdMore, llAppendView, size));
        iVthirdMore.setOnClickListener(new OtherChannelClickListener(this, platforms,
                llAppendView));
        llAppendView.refresh(activity(), isChina, true);
    }

    private void onThirdLoginShown(List<String> platforms, boolean isChina
            , ImageView iVthirdMore, ThirdLoginGroupView llAppendView, int size) {
        // Clears the list before refilling it so repeated show callbacks do not duplicate entries.
        platforms.clear();
        platforms.addAll(ThirdLoginManager.INSTANCE.getAvailableLoginPlatforms(activity(), isChina));
        // Hides the "more" button when no extra platform is available; the parent row hides when
        // the shown size is zero or less.
        iVthirdMore.setVisibility(CollectionUtils.isEmpty(platforms) ? View.GONE : View.VISIBLE);
        ((View) llAppendView.getParent()).setVisibility(size <= 0 ? View.GONE : View.VISIBLE);
    }

    private void setupInviteCode(View view) {
        View llInviteRoot = view.findViewById(R.id.ll_invite_root);
        llInviteRoot.setVisibility(View.VISIBLE);
        TextView tvInviteCode = llInviteRoot.findViewById(R.id.tv_invite_code);
        InputView inputViewInviteCode = llInviteRoot.findViewById(R.id.input_invite_code);
        tvInviteCode.setOnClickListener(v -> onInviteToggle(tvInviteCode, inputViewInviteCode, v));

        // Opens the field at once when it is configured to show by default; otherwise it stays
        // hidden until tapped.
        if (LoginUtil.isInviteCodeDefaultDisplay()) {
            setInviteCodeVisible(tvInviteCode, inputViewInviteCode, true);
        }
    }

    private void setInviteCodeVisible(TextView tvInviteCode, InputView inputViewInviteCode
            , boolean visible) {
        TextView editText = inputViewInviteCode.getEditText();
        inputViewInviteCode.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            // Showing the field picks up any text already in it, and hiding it empties inviteCode,
            // so a hidden field adds no code to requests.
            inviteCode = inputViewInviteCode.getText().trim();
            inputViewInviteCode.requestFocusDelayed();
        } else {
            inviteCode = "";
            KeyboardUtils.hideSoftInputForView(resolveActivity(), inputViewInviteCode.getEditText());
        }

        // The arrow points up while the field is open and down while it is closed.
        tvInviteCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, visible
                ? R.mipmap.common_arrow_up_night : R.mipmap.common_arrow_down_night, 0);

        // Keeps inviteCode in step with typing, trimmed; for example, " AB12 " becomes "AB12".
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                inviteCode = editable.toString().trim();
            }
        });
        editText.setTextColor(getColor(R.color.account_color_black));
    }

    private void onInviteToggle(TextView tvInviteCode, InputView inputViewInviteCode, View v) {
        // Flips based on current visibility: VISIBLE becomes hidden, and anything else becomes
        // visible.
        boolean visible = inputViewInviteCode.getVisibility() != View.VISIBLE;
        setInviteCodeVisible(tvInviteCode, inputViewInviteCode, visible);
    }

    /**
     * Dialogs and keyboard calls need the activity in front, which is this page until
     * onLoginPageShown sets hostActivity.
     */
    Activity resolveActivity() {
        return hostActivity != null ? hostActivity : this;
    }

    /**
     * Starts phone login, schedules the GeeTest session release, runs the update check if opened
     * from launch, then finishes this page.
     */
    void jumpToPhoneLogin() {
        PhoneLoginActivity.startLoginWithUserIndex(getContext(), true, userIndex);
        releaseGeeTestDelayed();
        notifyFromLaunch();
        finish();
    }

    void finishPage() {
        GeeTestManager.release();
        finish();
    }

    private void setupTopAnimation(View view) {
        LottieAnimationView ivTop = view.findViewById(R.id.gee_iv_top);
        LottieAnimationView ivTopLoop = view.findViewById(R.id.gee_iv_top_loop);
        LottieAnimationView ivTopRibbons = view.findViewById(R.id.gee_iv_top_ribbons);
        ImageView ivLP = view.findViewById(R.id.gee_iv_lp);
        // A true custom_layout_on_ui shows the static image and hides all three animations; they
        // are still loaded and played below.
        if (ConfigUtils.getBooleanRes(this, R.bool.custom_layout_on_ui)) {
            ivTop.setVisibility(View.GONE);
            ivTopRibbons.setVisibility(View.GONE);
            ivTopLoop.setVisibility(View.GONE);
            ivLP.setVisibility(View.VISIBLE);
        } else {
            // Clears the image on the branded view when it is not the one being shown.
            ivLP.setImageDrawable(null);
        }

        // Taps on the loop view count toward onLogoClick.
        ivTopLoop.setOnClickListener(this::onLogoClick);
        ivTop.setAnimation("login_uncle_become.json");
        // The intro plays once and then hands over to the loop view.
        ivTop.playAnimation();
        ivTopRibbons.setAnimation("login_uncle_ribbons.json");
        ivTopRibbons.playAnimation();
        ivTopRibbons.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The ribbons play once and then hide.
                ivTopRibbons.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ivTop.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivTop.setVisibility(View.GONE);
                ivTopLoop.setVisibility(View.VISIBLE);
                ivTopLoop.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void onLogoClick(View v) {
        // Only builds with an unknown channel count taps. On the fifth tap the count resets to 0
        // and the host change page opens.
        if (ChannelConfig.isUnknownChannel()) {
            clickCount++;
            if (clickCount >= 5) {
                clickCount = 0;
                RouterTable.INSTANCE.openChangeHost().navigate();
            }
        }
    }

    @Override
    protected void changeNavigationBarColor() {
        SystemUiUtils.setNavigationBarColor(this, SkinCompatResources.getColor(this, R.color.transparent));
    }

    @Override
    public void onLoginSuccess(Login login) {
        // Ends the one-login page before handing the result to LoginUtil.
        GeeTestManager.quitLogin();
        LoginUtil.handleLoginResult(this, login);
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return "50008";
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * These callbacks are app-wide, so every activity's events arrive here; only onActivityResumed
     * acts, and only for hostActivity.
     */
    private void registerLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Once a login sets tfaRequired, the next resume of the one-login page triggers
                // closeAndRestart and then clears the flag, so it happens once.
                if (hostActivity != null && hostActivity == activity && tfaRequired) {
                    closeAndRestart();
                    tfaRequired = false;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        AppContextHolder.get().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Finishes this page and the one-login page, then opens a fresh welcome page so one-click
     * login starts over.
     */
    private void closeAndRestart() {
        finishPage();
        finishActivityIfAlive();
        WelcomeActivity.start(this);
    }

    private void finishActivityIfAlive() {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.finish();
        }
    }

    @Override
    public Dialog createLoadingDialog(Activity activity, String text) {
        // Ignores the passed activity and shows the dialog over the front activity.
        return super.createLoadingDialog(resolveActivity(), text);
    }


    /**
     * Sends the one-click token to the server. A login-locked account binds the token through
     * bindGuestCaptcha. Otherwise loginWithMobile signs in with the device identifiers and both
     * invite codes. Both requests are tied to this activity's lifecycle.
     */
    void loginWithOneLogin(String token) {
        CaptchaBody captchaBody = new CaptchaBody();
        captchaBody.onelogin = new CaptchaBody.OneLoginBean(token);
        if (AccountManager.getInstance().isLoginLocked()) {
            AccountApi.api.bindGuestCaptcha(captchaBody.toMap(), inviteCode).
                    bindLifecycle(this).subscribe(new RequestCallback2<Login>() {
                @Override
                public void onReqSuccess(Login bean) {
                    // For a registered number, the one-login page ends and TFA is flagged for the
                    // resume check. Otherwise the result goes to applyLoginAndRefresh and this
                    // page closes at once.
                    if (bean.mobile_registered) {
                        GeeTestManager.quitLogin();
                        if (bean.need_tfa) {
                            tfaRequired = true;
                        }
                        LoginUtil.handleLoginResult(WelcomeActivity.this, bean);
                    } else {
                        LoginUtil.applyLoginAndRefresh(WelcomeActivity.this, bean);
                        finishPage();
                    }
                }

                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                    ToastUtils.showTopToastText(errorMsg);
                    GeeTestManager.quitLogin();
                }
            });
            return;
        }
        AccountApi.api.loginWithMobile(captchaBody.toMap(),
                LoginUtil.getDeviceIdentifiers(), inviteCode, LoginUtil.getStoredInviteCode())
                .bindLifecycle(this).subscribe(new RequestCallback2<Login>() {

            @Override
            public void onReqFailedWithData(int errorCode, String errorMsg, String data) {
                // Error code 401044 skips the toast but still reaches the tracker and the
                // multi-device dialog; a 403 also shows the wrong-time toast.
                if (errorCode != 401044) {
                    ToastUtils.showTopToastText(errorMsg);
                }
                LoginUtil.trackLoginEvent(errorMsg, "一键登录");
                LoginUtil.showMultiDeviceLoginDialog(hostActivity, errorCode, errorMsg, data);
                GeeTestManager.quitLogin();
                if (403 == errorCode) {
                    GeeCheckApi.showWrongTimeToast();
                }
            }

            @Override
            public void onReqSuccess(Login bean) {
                LoginUtil.onLoginSuccessWithCallback(WelcomeActivity.this, bean
                        , "一键登录", new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {

                            }

                            @Override
                            public void onLost(Postcard postcard) {

                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                // Runs after navigation to the next screen. With TFA pending, the
                                // page stays open so that resuming hostActivity restarts it;
                                // otherwise it closes 200 ms later.
                                if (bean.need_tfa) {
                                    tfaRequired = true;
                                } else {
                                    TaskExecutor.postDelayed(WelcomeActivity.this::finishPage, 200);
                                }
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {

                            }
                        });
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // Ends the one-login page without showing a message.
                GeeTestManager.quitLogin();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ClassSetFilter event) {
        // Closes only when this class is in the event's class set.
        if (event != null && event.classSet.contains(getClass())) {
            finishPage();
            finishActivityIfAlive();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(LoginMarker event) {
        if (event != null) {
            // Finishes the one-login page and this page without calling GeeTestManager.release.
            finishActivityIfAlive();
            finish();
        }
    }

    private void setupGetHelp(View view) {
        // Passes the help link to RootWarningHelper with a callback that swaps the third-party
        // listener for the security notice.
        RootWarningHelper.applyIfRoot(view, Arrays.<View>asList(view.findViewById(R.id.gee_tv_welcome_get_help)
                , view.findViewById(R.id.gee_tv_welcome_get_help)), () -> setupThirdLoginListener(view));
    }

    private void setupThirdLoginListener(View view) {
        ((ThirdLoginGroupView) view.findViewById(R.id.ll_append_view)).setListener(this::showSecurityPrompt);
    }

    private void showSecurityPrompt(String s) {
        SecurityDeviceUtil.INSTANCE.showNotice(hostActivity);
    }

    private void releaseGeeTestDelayed() {
        // Does nothing when no session exists; otherwise the release is posted 200 ms later.
        if (GeetestHelper.session == null) {
            return;
        }
        TaskExecutor.postDelayed(this::releaseGeeTest, 200);
    }

    void releaseGeeTest() {
        GeetestHelper.Session session = GeetestHelper.session;
        if (session == null) {
            return;
        }
        session.dismiss();
        // Cleared so that a second call, such as the delayed one, returns early.
        GeetestHelper.session = null;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    /**
     * For example, startWithUserIndex(ctx, 3) makes initParams read 3, while start leaves the
     * index at -1.
     */
    public static void startWithUserIndex(Context context, long userIndex) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("userIndex", userIndex);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadOneLoginEvent(LoginSuccessEvent event) {
        if (event != null) {
            // The event's reload value replaces tfaRequired, so false can also cancel a pending
            // restart.
            this.tfaRequired = event.reload;
        }
    }

    void restoreProtocolCheckBox() {

        // The one-login page keeps its protocol checkbox in a private field
        try {
            // Reads the private field by name. A missing field or a null hostActivity lands in the
            // catch, and protocolCheckBox keeps its old value.
            Field f = hostActivity.getClass().getDeclaredField("mProtocolSelectCB");
            f.setAccessible(true);
            protocolCheckBox = (CheckBox) f.get(hostActivity);
            if (protocolCheckBox != null) {
                // Only restores an earlier agreement; it never unticks the box or clears
                // protocolChecked.
                if (LoginUtil.protocolAgreed) {
                    protocolCheckBox.setChecked(true);
                    protocolChecked = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void notifyFromLaunch() {
        // The update check runs only when the page was opened from launch and the presenter
        // exists.
        if (fromLaunch && mPresenter != null) {
            mPresenter.checkAppUpdate();
        }
    }
}
