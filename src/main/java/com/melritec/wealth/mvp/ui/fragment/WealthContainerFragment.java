/*
 * Hosts the wealth tab and picks the one child page that fills its container: a loading page, an
 * external-account page, a second-verification page, the main wealth page, or an account-opening
 * page. refreshStatusIndeed makes that choice from the primary capital account, the default
 * external account, the lock state and the trade password state. It is rerun when the view is set
 * up, on resume, when a trade token arrives, on login, logout and account switches, and on a
 * mobile reconnect while loading. Child pages are looked up and created under tags that embed the
 * current region and display name, so each account gets its own instance. Alongside this, the
 * title bar's add-account image, search entry and extra icon are refreshed, and a pending
 * security-agreement dialog may be shown.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.common.base.BaseVisibilityFragment;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.ExternalAccountItem;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ThemeTintHelper;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthTitleSelectAccountView;
import com.melritec.wealth.service.AccountChannelCache;
import com.melritec.wealth.service.SecAgreementData;
import com.melritec.wealth.service.SecAgreementDialog;
import com.melritec.wealth.util.WealthGuideUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import common.view.widget.CapitalAccountSwitchListener;
import common.view.widget.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

import app.event.HoldGroupShowEvent;

import app.shim.LoginCompleteEvent;
import app.shim.LogoutEvent;

import app.events.EventBusHelper;

@Route(path = "/wealth/wealthTab")
public class WealthContainerFragment extends BaseVisibilityFragment implements TradeService.TradeTokenCallback {

    /**
     * Base names of the child pages. showFragment switches on these raw values and passes them
     * through buildFragmentTag to get the actual fragment tag.
     */
    private static final String FRAGMENT_WEALTH = "wealthNew";
    private final TradeService tradeService;
    private final AccountService mAccountService;
    private final LongPortService mLongPortService;
    private static final String FRAGMENT_ACCOUNT = "account";
    private static final String FRAGMENT_EXTERNAL_ACCOUNT = "external_account";
    private static final String FRAGMENT_VERIFY = "verify";
    private static final String FRAGMENT_LOADING = "loading";
    @BindView(R.id.home_tab_title_view)
    HomeTabTitleView tabTitleView;
    @BindView(R.id.select_account_view)
    WealthTitleSelectAccountView selectAccountView;

    /**
     * Resolves the three services from RouterTable once, at construction. The fields can therefore
     * be final, and every callback below shares the same instances.
     */
    public WealthContainerFragment() {
        tradeService = RouterTable.INSTANCE.openTradeService().getProvider().get();
        mAccountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
        mLongPortService = RouterTable.INSTANCE.openLongPortService().getProvider().get();
    }

    /**
     * Returns the account-opening child under the current account's tag. It returns null when the
     * fragment is detached, when the child is absent, or when the slot holds another type, since
     * showFragment may place the page from mLongPortService.getFragment under the same tag.
     */
    private CreateAccountFragment2 getAccountFragment() {
        Fragment fragment = getFragmentByTag(buildFragmentTag(FRAGMENT_ACCOUNT));
        if (fragment instanceof CreateAccountFragment2) {
            return (CreateAccountFragment2) fragment;
        }
        return null;
    }

    /**
     * Same lookup for the external-account page. It returns null when the fragment is detached or
     * the child is missing.
     */
    private ExternalAccountFragment getExternalAccountFragment() {
        Fragment fragment = getFragmentByTag(buildFragmentTag(FRAGMENT_EXTERNAL_ACCOUNT));
        if (fragment instanceof ExternalAccountFragment) {
            return (ExternalAccountFragment) fragment;
        }
        return null;
    }


    private SecondVerifyFragment getSecondVerifyFragment() {
        Fragment fragment = getFragmentByTag(FRAGMENT_VERIFY);
        if (fragment instanceof SecondVerifyFragment) {
            return (SecondVerifyFragment) fragment;
        }
        return null;
    }

    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // The inflater is cloned before the factory is set, so ViewInflaterFactory applies
        // only to this fragment's views and not to the shared inflater.
        LayoutInflater cloneInflater = inflater.cloneInContext(getContext());
        cloneInflater.setFactory2(new ViewInflaterFactory());
        return super.initContentView(cloneInflater, container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_fragment_container;
    }

    /**
     * Registers this fragment for trade-token results and account switches; onDestroy removes
     * both. It then paints the current status and subscribes to status, logout and login events,
     * passing this fragment as the owner.
     */
    @Override
    protected void initViews() {
        selectAccountView.setFragmentManager(getChildFragmentManager());
        selectAccountView.setContainerAliveCallBack(this::isVisibleToUser);
        tradeService.requestTradeToken(this);
        mAccountService.addAccountSwitchListener(capitalAccountListener);
        doRefreshStatus();
        // A wealth status change only redraws the title bar buttons, not the child page.
        LiveEventBusUtils.observeEvent(this, "wealth_status_change", Boolean.class, aBoolean -> {
            showAddMoreAccount();
        });
        // Logout passes a null account, so refreshStatusIndeed shows the loading page unless the
        // locked state is on.
        LiveEventBusUtils.observeEvent(this, "logout_account_event", LogoutEvent.class, event -> {
            showAccountStatus(null);
        });
        LiveEventBusUtils.observeEvent(this, "login_complete_event", LoginCompleteEvent.class, loginEvent -> {
            showAccountStatus(mAccountService.getPrimaryCapital());
            // observeWith is called with the view lifecycle owner only when the login event was
            // not already marked handled.
            if (!loginEvent.handled) {
                mLongPortService.observeWith(getContext(), getViewLifecycleOwner(), false);
            }
        });
        tabTitleView.observeFoldState(getViewLifecycleOwner());
    }


    /**
     * Shows the demo-account guide only when the primary account exists and is not a demo and at
     * least one demo account is present. It returns at the first demo match, so the guide is
     * requested at most once per call. The account list is copied before it is iterated.
     */
    private void checkDemoAccountGuide() {
        CapitalAccountItem accountItem = mAccountService.getPrimaryCapital();
        if (accountItem != null && !accountItem.isDemo() && selectAccountView != null) {
            List<CapitalAccountItem> accountItemList = new ArrayList<>(mAccountService.getAllCapitals());
            for (CapitalAccountItem item : accountItemList) {
                if (item.isDemo()) {
                    WealthGuideUtil.INSTANCE.showDemoAccountGuide(selectAccountView);
                    return;
                }
            }
        }
    }


    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network listener is added here but removed in onDestroyView, not in onDestroy.
        NetworkStateManager.getInstance().addListener(netStateChangedCallBack);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the two listeners that initViews registered.
        tradeService.removeTradeTokenListener(this);
        mAccountService.removeAccountSwitchListener(capitalAccountListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the network listener and the title views' listeners.
        NetworkStateManager.getInstance().removeListener(netStateChangedCallBack);
        selectAccountView.unregisterListeners();
        tabTitleView.releaseListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the account service knows whether this tab is in front.
        mAccountService.setVisible(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports visibility and requests fresh capital status over the network. It
        // also reloads the extra title icon and reapplies the amount format from the feature flag,
        // so a flag change takes effect the next time the tab returns.
        mAccountService.setVisible(true);
        LogUtils2.info("wealth_log", "WealthContainerFragment->onFragmentResume");
        refresh();
        showExtIcon();
        AmountFormatter.INSTANCE.toggleAlternateFormat(AppConfigManager.getInstance().isFeatureEnabled("fmt_algorithm_new"));
    }


    @Override
    public void onTradeTokenAvailable(boolean success) {
        // The status is recomputed whatever the success flag is.
        doRefreshStatus();
    }

    /**
     * Chooses between a network refresh and a redraw from cached data. Only when trading is
     * allowed and the account token is not valid does it call refresh. In every other case the
     * current primary capital is used directly.
     */
    private void doRefreshStatus() {
        if (mLongPortService.isTradingAllowed()) {
            if (!mAccountService.isTokenValid()) {
                refresh();
            } else {
                refreshStatusIndeed(mAccountService.getPrimaryCapital());
            }
        } else {
            refreshStatusIndeed(mAccountService.getPrimaryCapital());
        }
    }

    /**
     * Asks the account service for capital status. In the callback, the selector rechecks its
     * state before the child page is chosen from the returned account.
     */
    private void refresh() {
        mAccountService.requestCapitalStatus(capitalAccountItem -> {
            selectAccountView.checkStatus();
            refreshStatusIndeed(capitalAccountItem);
        });
    }


    private void showAccountStatus(CapitalAccountItem item) {
        refreshStatusIndeed(item);
    }

    /**
     * Fires a refresh only when a mobile connection comes up while the loading page is visible,
     * then unregisters itself, so it refreshes at most once per registration. A reconnect on
     * another network type, or while another page shows, does nothing.
     */
    private NetworkStateManager.NetStateListener netStateChangedCallBack = new NetworkStateManager.NetStateListener() {
        @Override
        public void onNetStateChanged(boolean isConnected, int netType) {
            if (netType == ConnectivityManager.TYPE_MOBILE && isConnected && isLoading()) {
                NetworkStateManager.getInstance().removeListener(this);
                refresh();
            }
        }
    };

    /**
     * True only when the loading child under the current account tag exists and is visible.
     */
    private boolean isLoading() {
        Fragment fragment = getFragmentByTag(buildFragmentTag(FRAGMENT_LOADING));
        return fragment != null && fragment.isVisible();
    }

    private CapitalAccountSwitchListener capitalAccountListener = new CapitalAccountSwitchListener() {

        @Override
        public void onCapitalAccountSwitch(CapitalAccountItem itemAccount) {
            refreshStatusIndeed(mAccountService.getPrimaryCapital());
            checkDemoAccountGuide();
            EventBusHelper.post(new HoldGroupShowEvent("", true));
            checkSecAgreement();
        }

        @Override
        public void onExternalAccountSwitch() {
            refreshStatusIndeed(mAccountService.getPrimaryCapital());
        }
    };

    /**
     * Page priority is as follows. Loading comes first, when there is no account and no lock. Next
     * is the external page, when the default external account's org has a non-empty link. Then a
     * selected wealth account gets the verify page if logged in without a trade password, and the
     * main page otherwise. Anything else gets the account-opening page. Example: account non-null,
     * no external link, selected, logged in, password unset, not locked gives the verify page and
     * setShowWealth(false).
     */
    private void refreshStatusIndeed(CapitalAccountItem capitalAccountItem) {
        // Skips the work when detached, because the tag lookups and the child manager need an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        boolean needLoading = true;
        ExternalAccountItem defaultExternal = mAccountService.getDefaultExternal();
        // A locked state skips the loading page even when there is no account.
        if (capitalAccountItem != null || mLongPortService.isLockedState()) {
            needLoading = false;
        }
        final boolean isThirdAccount = defaultExternal != null && defaultExternal.org != null && !TextUtils.isEmpty(defaultExternal.org.getLink());
        final boolean isWealthAccount = !needLoading && !isThirdAccount && mAccountService.isSelectedAccount();
        boolean isNeedVerify = isWealthAccount && mAccountService.isLoggedIn() && !tradeService.isPwdSet();
        // The locked state never asks for verification.
        if (mLongPortService.isLockedState()) {
            isNeedVerify = false;
        }
        // Runs before showFragment, so the loading branch can then hide the add image that this
        // call may have just shown.
        showAddMoreAccount();

        if (needLoading) {
            showFragment(FRAGMENT_LOADING);
        } else {
            if (isThirdAccount) {
                showFragment(FRAGMENT_EXTERNAL_ACCOUNT);
                ExternalAccountFragment externalAccountFragment = getExternalAccountFragment();
                if (externalAccountFragment != null) {
                    // Only an already existing page is reloaded. A page created by the
                    // showFragment call just above is committed asynchronously, so this lookup
                    // returns null for it.
                    externalAccountFragment.reGetUrlReload();
                }
            } else if (isWealthAccount) {
                if (isNeedVerify) {
                    showFragment(FRAGMENT_VERIFY);
                } else {
                    showFragment(FRAGMENT_WEALTH);
                    checkSecAgreement();
                }
                checkDemoAccountGuide();
            } else {
                // The status reset is applied to an existing account-opening page before it is
                // shown again.
                CreateAccountFragment2 accountFragment = getAccountFragment();
                if (accountFragment != null) {
                    accountFragment.showAccountStatus(false, false);
                }
                showFragment(FRAGMENT_ACCOUNT);
                checkDemoAccountGuide();
            }
        }
        // The selector shows the wealth state only for the main page, not while verification is
        // pending.
        selectAccountView.setShowWealth(isWealthAccount && !isNeedVerify);
    }

    /**
     * Example: base "account", region "R" and name "N" give "account_R_N". Switching to another
     * region or name changes the tag, so the old child is not found and a new one is created.
     */
    private String buildFragmentTag(String tag) {
        return tag + "_" + mAccountService.getRegion() + "_" + mAccountService.getDisplayName();
    }

    /**
     * Adds a child with replace only when none exists under the account tag, then shows it;
     * replace removes the container's other children. commitAllowingStateLoss lets calls from
     * network callbacks proceed after state is saved, but such a change is not restored with that
     * state.
     */
    private void showFragment(String tag) {
        if (!isAdded()) {
            return;
        }
        String fragmentTag = buildFragmentTag(tag);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment fragment = getFragmentByTag(fragmentTag);
        switch (tag) {
            case FRAGMENT_ACCOUNT:
                if (fragment == null) {
                    // The account slot first takes a page supplied by mLongPortService and falls
                    // back to CreateAccountFragment2.
                    fragment = mLongPortService.getFragment();
                    if (fragment == null) {
                        fragment = CreateAccountFragment2.createFragment(true);
                    }
                    ft.replace(R.id.fragment_container, fragment, fragmentTag);
                }
                break;
            case FRAGMENT_EXTERNAL_ACCOUNT:
                if (fragment == null) {
                    fragment = ExternalAccountFragment.createFragment();
                    ft.replace(R.id.fragment_container, fragment, fragmentTag);
                }
                break;
            case FRAGMENT_LOADING:
                if (fragment == null) {
                    fragment = LoadingFragment.createFragment();
                    ft.replace(R.id.fragment_container, fragment, fragmentTag);
                }
                // While loading, the add-account image is hidden and its click handler cleared.
                tabTitleView.setAddImageState(View.GONE, null);
                break;
            case FRAGMENT_VERIFY:
                if (fragment == null) {
                    fragment = SecondVerifyFragment.createFragment();
                    ft.replace(R.id.fragment_container, fragment, fragmentTag);
                }
                break;
            case FRAGMENT_WEALTH:
                if (fragment == null) {
                    fragment = WealthMainFragment2.Companion.createFragment();
                    ft.replace(R.id.fragment_container, fragment, fragmentTag);
                }
                break;
            default:
                // An unknown tag returns before commit, so the transaction that was begun is
                // dropped.
                return;
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 需要弹出的时候安全协议弹窗，发现当前帐户没有对应的待弹出数据直接跳过
     */
    private void checkSecAgreement() {
        // Nothing happens, and no retry is scheduled, while the tab is not visible to the user.
        String channel = mAccountService.getLevel();
        boolean needProcess = AccountChannelCache.INSTANCE.shouldPrompt(channel);
        if (isVisibleToUser()) {
            SecAgreementData data = AccountChannelCache.INSTANCE.findPendingPrompt(channel);
            // When no data is pending or a dialog is already flagged open, the check repeats every
            // 1000 ms as long as shouldPrompt said this channel still needs processing.
            if (data == null || AccountChannelCache.INSTANCE.isPromptEnabled()) {
                if (needProcess) {
                    TaskExecutor.postDelayed(this::checkSecAgreement, 1000);
                }
                return;
            }
            // The guard flag is set before showing, so retries or dismiss-triggered checks do not
            // open a second dialog.
            AccountChannelCache.INSTANCE.setPromptEnabled(true);
            SecAgreementDialog dialog = CommonDialog.createOfType(data.getTitle(), data.getContent(), false, SecAgreementDialog.class);
            dialog.setAgreementData(data);
            dialog.setRightBtn(data.getConfirmText(), new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Marks the agreement shown and opens its link. Any error from that is
                    // swallowed, so the dismiss below still runs.
                    try {
                        data.setShown(true);
                        PageOpener.openCurrentPageUrl(data.getLink());
                    } catch (Throwable ignore) {
                    }
                    // Mandatory agreements stay open after confirm; only optional ones are
                    // dismissed.
                    if (!data.isMandatory()) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
            });
            // Only optional agreements get a close button, and closing also clears the guard flag.
            if (!data.isMandatory()) {
                dialog.setOnCloseClick(v -> {
                    AccountChannelCache.INSTANCE.setPromptEnabled(false);
                    data.setShown(true);
                    dialog.dismissAllowingStateLoss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Every dismissal marks the data shown and checks again 200 ms later for the next
            // pending agreement.
            dialog.setDismissListener(() -> {
                data.setShown(true);
                TaskExecutor.postDelayed(WealthContainerFragment.this::checkSecAgreement, 200);
            });
            dialog.show(getContext());
        }
    }

    @Nullable
    private Fragment getFragmentByTag(String tag) {
        // Returns null when detached, because getChildFragmentManager throws if the fragment has
        // no host.
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    private void showAddMoreAccount() {
        // The add image shows only while isMarketOpen is true and at least one capital or external
        // account exists; search shows exactly when the image is hidden. Example: market open with
        // no accounts of either kind gives image GONE and search VISIBLE.
        boolean showImage = mAccountService.isMarketOpen() && (!CollectionUtils.isEmpty(mAccountService.getCapitalAccounts()) || !CollectionUtils.isEmpty(mAccountService.getExternalAccounts()));
        tabTitleView.setAddImageState(showImage ? View.VISIBLE : View.GONE, view -> {
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.ADD_ACCOUNT_PAGE, LBJsApi.class).start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tabTitleView.setSearchVisible(showImage ? View.GONE : View.VISIBLE);
    }

    private void showExtIcon() {
        final ImageView extImageView = tabTitleView.getExtImage();
        // Returns early without a title icon view or a context, since Glide needs the context.
        if (extImageView == null || getContext() == null) {
            return;
        }
        final String link = ConfigManager.getInstance().getFullUrl("app_portfolio_icon_link");
        String imageUrl;
        // The icon URL depends on whether dark mode is on; each state reads a different config
        // key.
        if (mAccountService.isDarkMode()) {
            imageUrl = ConfigManager.getInstance().getStringValue("app_portfolio_icon_black");
        } else {
            imageUrl = ConfigManager.getInstance().getStringValue("app_portfolio_icon");
        }

        // The icon is hidden only when both the image URL and the link are empty.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(link)) {
            extImageView.setVisibility(View.GONE);
        } else {
            extImageView.setVisibility(View.VISIBLE);
            // The bitmap is decoded at 60 by 60 and tinted for the theme once ready. A failed or
            // cleared load leaves the view as it was.
            Glide.with(getContext())
                    .asBitmap()
                    .override(60, 60)
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            extImageView.setImageBitmap(resource);
                            ThemeTintHelper.INSTANCE.tintImageView(extImageView);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            // A tap opens the link only if one is set, but is tracked either way.
            extImageView.setOnClickListener((view) -> {
                if (!TextUtils.isEmpty(link)) {
                    PageOpener.openCurrentPageUrl(link);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }

}
