/*
 * Abstract base activity that runs one fixed start-up sequence for every subclass: it restores
 * saved state, styles the window and system bars, injects router arguments, sets orientation from
 * fold state, attaches the presenter and registers for events, then calls initParams, inflates the
 * layout, binds views and calls initViews. The later lifecycle callbacks mirror that setup.
 * onResume pushes the page name, parameter and route read from intent extras into TrackDataManager
 * and registers the trade-token watcher, and onPause clears those values again. onDestroy
 * unregisters everything and disposes subscriptions. It also keeps at most one loading dialog in
 * progressDlg and re-applies bar colors when the skin changes.
 */
package com.melritec.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.R;
import com.melritec.common.ValueStore;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.mvp.IView;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.BundleClassLoaderHelper;
import com.melritec.common.utils.TradeListenerHolder;
import com.melritec.common.utils.foldscreen.FoldScreenManager;
import com.melritec.common.utils.foldscreen.FoldableStateMonitor;
import com.melritec.common.utils.font.AndroidFontScale;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.LogExt;
import com.melritec.core.uitls.ConfigUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import app.account.AppPreferences;

import io.reactivex.disposables.CompositeDisposable;

import skin.support.SkinCompatManager;
import skin.support.app.SkinActivityLifecycle;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.events.EventBusHelper;
import app.events.EventMessage;

import appbase.ActivityRegistry;
import appcontext.AppContextHolder;

public abstract class FBaseActivity<P extends IPresenter> extends FixedTransactionTooLargeActivity implements FragmentHost, IView, SkinCompatSupportable, ScreenAutoTracker {
    /**
     * Intent extra keys that onCreate reads into pageName, pageParameter and route; whoever
     * launches a subclass puts the tracking values under these keys.
     */
    public static final String PAGE_NAME = "buried_page_name";
    public static final String PAGE_PARAMETER = "buried_page_parameter";
    public static final String ROUTER = "buried_router";
    private static final String TAG = "FBaseActivity";
    /**
     * Subclasses assign this in setupComponent, which onCreate calls before attaching the view; if
     * it is still null, attachView and onDestroy are both skipped.
     */
    protected P mPresenter;
    /**
     * Each show method dismisses the previous dialog before creating a new one, so this field
     * refers to at most one dialog.
     */
    protected Dialog progressDlg;
    protected ViewGroup rootView;
    protected String route;
    protected String pageName;
    protected String pageParameter;
    /**
     * Holds subscriptions tied to this screen and is disposed in onDestroy; under RxJava's rules
     * anything added after that is disposed at once.
     */
    protected final CompositeDisposable lifecycleDisposable = new CompositeDisposable();
    // Volcengine Trace
    private IVolcengineService iVolcengineService = ServiceLocator.getVolcengineService();

    /**
     * Resolved through the router while the object is being constructed, so the token watcher can
     * use it before onCreate runs.
     */
    protected final TradeService baseTradeService = RouterTable.INSTANCE.openTradeService().build().navigation();

    private boolean tradeTokenChecked = false;
    /**
     * Evaluated once during construction, before any subclass field initializers have run, so an
     * override must not read subclass fields.
     */
    private boolean needCheckTradeToken = needCheckTradeToken();
    /**
     * Trace: the first callback with false while tradeTokenChecked is false shows the face check
     * and sets tradeTokenChecked to true; a repeated false does nothing; a true resets it to
     * false, so the next false shows the check again.
     */
    private TradeService.TradeTokenCallback tradeTokenInvalidWatcher = isTokenInvalid -> {
        if (!needCheckTradeToken) {
            return;
        }
        if (!isTokenInvalid && !tradeTokenChecked) {
            baseTradeService.showFaceCheck(getSupportFragmentManager(), new TradeService.VerifyCallback() {

            }, true);
        }
        tradeTokenChecked = !isTokenInvalid;
    };
    /**
     * Set in onCreate from the disable_animation value so that finish also suppresses the exit
     * transition.
     */
    private boolean isAnimationDisabled = false;

    /**
     * Key taken from TrackDataManager in onResume and handed back in onPause so the two calls pair
     * up.
     */
    private String mSensorTrackStartKey = "";

    /**
     * The foldable monitor callback arrives here; handleFoldScreenChange ignores isFolded and
     * simply recomputes the orientation.
     */
    public static void dispatchFoldScreenChange(FBaseActivity activity, Boolean isFolded) {
        activity.handleFoldScreenChange(isFolded);
    }

    /**
     * Simple class names that are forced to landscape when the tablet layout is not in use; filled
     * by initHorizontalActivityList.
     */
    private List<String> horizontalActivity = new ArrayList<>();
    FoldableStateMonitor foldableStateMonitor = null;

    /**
     * Return false to skip creating the FoldableStateMonitor; the orientation is still set once in
     * onCreate.
     */
    protected boolean registerWindowLayoutInfoListener() {
        return true;
    }

    /**
     * With the tablet layout the orientation is left unspecified so the screen can rotate freely;
     * otherwise listed names get landscape and all others get portrait. For example,
     * HorizontalWatchListActivity is landscape when the tablet layout is off and unspecified when
     * it is on.
     */
    private void configureOrientatio() {
        if (FoldScreenManager.INSTANCE.shouldUseTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else {
            if (horizontalActivity.contains(getClass().getSimpleName())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    private void handleFoldScreenChange(Boolean isFolded) {
        configureOrientatio();
    }

    private void initFoldScreenListener() {
        // The list must be filled before configureOrientatio so the name lookup can find entries.
        initHorizontalActivityList();
        configureOrientatio();
        boolean shouldRegister = registerWindowLayoutInfoListener();
        // The null check creates the monitor only once; as a lifecycle observer it follows this
        // activity. Its isOpen value is inverted into isFolded.
        if (shouldRegister && foldableStateMonitor == null) {
            foldableStateMonitor = new FoldableStateMonitor(this, isOpen -> dispatchFoldScreenChange(this, !isOpen));
            getLifecycle().addObserver(foldableStateMonitor);
        }
    }

    private void initHorizontalActivityList(){
        horizontalActivity.add("DynamicStockDetailHorizontalActivity");
        horizontalActivity.add("HorizontalWatchListActivity");
        horizontalActivity.add("WebViewLandScapeActivity");
    }

    private void registerFoldListener() {

    }

    private void unregisterFoldListener() {

    }

    /**
     * Returning 0 makes initContentView skip setContentView, leaving the subclass to supply
     * content itself.
     */
    protected abstract int getLayoutId();

    /**
     * Runs before the layout is set, so views are not available yet.
     */
    protected abstract void initParams();

    /**
     * Runs last in onCreate, after ButterKnife has bound the views.
     */
    protected abstract void initViews();

    /**
     * Returning true adds FLAG_SECURE only when AppContextHolder also reports secure mode as
     * enabled.
     */
    protected boolean isSecure() {
        return false;
    }

    public FragmentActivity activity() {
        return this;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the language chosen by LanguageUtils.
        super.attachBaseContext(LanguageUtils.applyLanguage(newBase));
    }

    @Override
    public void applySkin() {
        translucentStatusBarColor();
        changeNavigationBarColor();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (rootView != null) {
                rootView.setBackgroundColor(SkinCompatResources.getColor(this, R.color.bg_color));
            }
        }
        RouterTable.INSTANCE
                .openAccountService()
                .build()
                .navigation()
                .resetDefault();
    }

    protected void changeNavigationBarColor() {
        // Does nothing without a skin manager. With skin enabled for this context the color comes
        // from skin resources, otherwise from the plain app resources.
        if
        (SkinCompatManager.getInstance() == null) return;
        if (SkinCompatManager.getInstance().isContextSkinEnable(this)) {
            SystemUiUtils.setNavigationBarColor(this, SkinCompatResources.getColor(this, R.color.common_navigation_bar_color));
        } else {
            SystemUiUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.common_navigation_bar_color));
        }
    }

    protected void initBaseView() {
    }

    protected void initContentView() {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The account service updates its configuration before the framework handles the change;
        // afterwards the fold monitor receives the new configuration.
        RouterTable.INSTANCE.openAccountService().build().navigation().updateConfiguration();
        super.onConfigurationChanged(newConfig);
        if (foldableStateMonitor != null) {
            foldableStateMonitor.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogExt.logMessage(TAG, this.getClass().getSimpleName() + "-onCreate");
        iVolcengineService.onTrace(getLocalClassName(), "onCreate", true);
        // When class loaders need restoring and that fails, onCreate still calls super.onCreate
        // (Android requires it) but without the saved state, then finishes immediately and closes
        // the trace.
        if (savedInstanceState != null && BundleClassLoaderHelper.INSTANCE.needsClassLoaderFix()) {
            try {
                BundleClassLoaderHelper.restoreClassLoaders(this, savedInstanceState);
            } catch (Exception e) {
                e.printStackTrace();
                super.onCreate(null);
                finish();
                iVolcengineService.onTrace(getLocalClassName(), "onCreate", false);
                return;
            }
            super.onCreate(savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
        }
        if (isSecure() && AppContextHolder.isSecureModeEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        ActivityRegistry.register(this);
        // transparent status bar
        translucent();
        translucentStatusBarColor();
        changeNavigationBarColor();

        // Fills router-injected fields from intent extras before setupComponent and the init hooks
        // read them.
        ARouter.getInstance().inject(this);
        initFoldScreenListener();
        // Must precede the mPresenter null check, because this is where subclasses create the
        // presenter.
        setupComponent();

        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleOwner(this);
        }

        // Only subclasses annotated with BindEventBus subscribe; onDestroy repeats the same check
        // to unregister.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.registerIfNeeded(this);
        }

        // Boolean.TRUE.equals treats a missing or null value as false, so animation stays enabled
        // by default.
        if (Boolean.TRUE.equals(ValueStore.take("disable_animation", Boolean.class))) {
            isAnimationDisabled = true;
            overridePendingTransition(0, 0);
        }

        pageName = getIntent().getStringExtra(PAGE_NAME);
        pageParameter = getIntent().getStringExtra(PAGE_PARAMETER);
        route = getIntent().getStringExtra(ROUTER);

        // The order matters: parameters first, then the layout, then the content frame lookup, the
        // base view hook, ButterKnife binding of inflated views, the fitsSystemWindows flag on the
        // first child, and finally initViews.
        initParams();
        initContentView();
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        initBaseView();
        ButterKnife.bind(this);
        setFitsSystemWindows();
        initViews();

        iVolcengineService.onTrace(getLocalClassName(), "onCreate", false);
        iVolcengineService.e("ActivityCount", getLocalClassName() + " onCreate" );
    }

    protected void setFitsSystemWindows() {
        // compat immersive mode effect
        View container = rootView.getChildAt(0);
        if (container != null) {
            container.setFitsSystemWindows(true);
        }
    }

    @Override
    public void setupComponent() {
    }

    @Override
    protected void onDestroy() {
        // Dialogs, the registry entry, subscriptions and the event bus are released before
        // super.onDestroy; the presenter, skin lifecycle and token watcher are released after it.
        DialogManager.getInstance().clear(this);
        ActivityRegistry.unregister(this);
        lifecycleDisposable.dispose();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.unregisterIfRegistered(this);
        }
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        SkinActivityLifecycle skinLifecycle = SkinActivityLifecycle.getInstance();
        if (skinLifecycle != null) skinLifecycle.onActivityDestroyed(this);
        if (needCheckTradeToken) {
            TradeListenerHolder.getInstance().unregisterListener(tradeTokenInvalidWatcher);
        }
        iVolcengineService.e("ActivityCount", getLocalClassName() + " onDestroy" );
    }

    /**
     * EventBus delivers on the main thread and forwards to receiveEvent, which subclasses
     * override; the default does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        receiveEvent(event);
    }

    /**
     * As a sticky subscriber it also receives the last sticky EventMessage at registration time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventMessage event) {
        receiveStickyEvent(event);
    }


    protected void receiveEvent(EventMessage event) {

    }

    protected void receiveStickyEvent(EventMessage event) {

    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FragmentManager getIFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        iVolcengineService.onTrace(getLocalClassName(), "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return new JSONObject();
    }

    /**
     * Returns true only for subclasses whose package starts with one of the two prefixes; with no
     * package, or an empty name, it returns false.
     */
    protected boolean needCheckTradeToken() {
        Package aPackage = getClass().getPackage();
        if (aPackage != null) {
            String packageName = aPackage.getName();
            if (!TextUtils.isEmpty(packageName)) {
                if (packageName.startsWith("com.melritec.wealth")) {
                    return true;
                }
                if (packageName.startsWith("com.melritec.mdtrade")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void translucentStatusBarColor() {
        if (SkinCompatManager.getInstance() == null) return;
        // Dark status bar icons appear only when skinning is enabled for this context and the
        // current skin is named night; every other case uses light mode.
        if (SkinCompatManager.getInstance().isContextSkinEnable(this) && "night".equals(SkinCompatManager.getInstance().getCurSkinName())) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    @Override
    public void showProgress() {
        // Dismissing first keeps one dialog at a time; when the activity is destroyed, no new
        // dialog is shown.
        dismissProgress();
        if (isDestroyed()) return;
        progressDlg = createLoadingDialog(this, null, false);
        progressDlg.show();
    }

    public void showProgressTranClick() {
        dismissProgress();
        if (isDestroyed()) return;
        progressDlg = createLoadingDialog(this, null, true);
        progressDlg.show();
    }

    @Override
    public void dismissProgress() {

        // When the activity is destroyed this returns without clearing progressDlg; otherwise it
        // cancels a showing dialog and always clears the reference.
        if (isDestroyed()) return;
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.cancel();
        }
        progressDlg = null;
    }

    @Override
    public boolean isProgressShowing() {
        if (isDestroyed()) return false;
        return progressDlg != null && progressDlg.isShowing();
    }

    public Dialog createLoadingDialog(Activity context, String msg) {
        return createLoadingDialog(context, msg, false);
    }

    public Dialog createLoadingDialog(Activity context, String msg, boolean isClickTran) {
        // Inflated from the application context; an empty or null msg hides the text view.
        final View v = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.common_view_loading_dialog, null);
        LinearLayout layout = v.findViewById(R.id.common_dialog_view);
        TextView loadingText = v.findViewById(R.id.common_circle_text);
        if (!TextUtils.isEmpty(msg)) {
            loadingText.setVisibility(View.VISIBLE);
            loadingText.setText(msg);
        } else {
            loadingText.setVisibility(View.GONE);
        }

        Dialog loadingDialog = new Dialog(context, R.style.common_loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The back key can cancel the dialog, but a touch outside cannot.
        loadingDialog.setCancelable(true);
        if (isClickTran) {
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Replaces all of the window's existing flags with FLAG_NOT_FOCUSABLE alone, which is
            // the variant used by showProgressTranClick.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            window.setAttributes(layoutParams);
        }
        // The content is the inner LinearLayout, not the inflated root v, sized to fill the
        // dialog.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return loadingDialog;
    }

    @Override
    public void showProgress(int resId) {
        showProgress(getString(resId));
    }

    @Override
    public void showProgress(String msg) {
        dismissProgress();
        if (isDestroyed()) return;
        progressDlg = createLoadingDialog(this, msg, false);
        progressDlg.show();
    }

    /**
     * Updates the text shown in the current loading dialog.
     *
     * @param msg
     */
    @Override
    public void updateProgressMsg(String msg) {
        // Finds the text view by id inside the current dialog; nothing happens when no dialog has
        // been created.
        if (progressDlg != null) {
            TextView title = progressDlg.findViewById(R.id.common_circle_text);
            if (title != null) {
                title.setText(msg);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Any exception raised while dispatching is printed and the event is reported as handled,
        // so the activity keeps running.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    protected void translucent() {
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    protected void onResume() {
        iVolcengineService.onTrace(getLocalClassName(), "onResume", true);
        // Tracking values are pushed before super.onResume; an empty page name leaves the global
        // name untouched.
        updatePageName(getSensorPageName());
        TrackDataManager.setPageParameter(getSensorPageParameter());
        TrackDataManager.setRoute(getSensorRouter());
        mSensorTrackStartKey = TrackDataManager.getDefaultValue();

        super.onResume();
        // Read on every resume, so a change to the setting takes effect the next time the screen
        // returns.
        if (AppPreferences.getBooleanPrefixed("account_screen_on", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Registered on each resume; it is unregistered in onDestroy.
        if (needCheckTradeToken) {
            TradeListenerHolder.getInstance().registerListener(tradeTokenInvalidWatcher);
        }
        iVolcengineService.onTrace(getLocalClassName(), "onResume", false);
        iVolcengineService.e("ActivityCount", getLocalClassName() + " onResume" );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the key taken in onResume to record time spent on this class.
        TrackDataManager.placeholderTrack(mSensorTrackStartKey, getClass().getName());
        // Only the values this screen supplied are cleared, leaving values set by others in place.
        if (!TextUtils.isEmpty(getSensorPageName())) {
            TrackDataManager.clearPageName();
        }
        if (!TextUtils.isEmpty(getSensorPageParameter())) {
            TrackDataManager.clearPageParameter();
        }
        if (!TextUtils.isEmpty(getSensorRouter())) {
            TrackDataManager.clearRoute();
        }

        LogUtils2.debug("trackPageStay", getClass().getName());
        iVolcengineService.e("ActivityCount", getLocalClassName() + " onPause" );

    }

    protected void updatePageName(String pageCode) {
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        // Maps the screen URL to the resolved name, then makes that name current.
        String pageName = TrackDataManager.resolvePageName(pageCode);
        TrackDataManager.putPageName(getScreenUrl(), pageName);
        TrackDataManager.setPageName(pageName);
    }

    @Override
    protected void onRestart() {
        iVolcengineService.onTrace(getLocalClassName(), "onRestart", true);
        super.onRestart();
        iVolcengineService.onTrace(getLocalClassName(), "onRestart", false);
    }

    @Override
    protected void onStart() {
        iVolcengineService.onTrace(getLocalClassName(), "onStart", true);
        super.onStart();
        iVolcengineService.onTrace(getLocalClassName(), "onStart", false);
        iVolcengineService.e("ActivityCount", getLocalClassName() + " onStart" );
        registerFoldListener();
    }

    @Override
    protected void onStop() {
        unregisterFoldListener();
        super.onStop();
        iVolcengineService.e("ActivityCount", getLocalClassName() + " onStop" );
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish so it applies to the exit animation.
        if (isAnimationDisabled) {
            overridePendingTransition(0, 0);
        }
    }

    public void finishDelay() {
        // Defers finish through TaskExecutor with a delay of 500.
        TaskExecutor.postDelayed(this::finish, 500L);
    }

    public String getSensorRouter() {
        return route;
    }

    public String getSensorPageName() {
        return pageName;
    }

    public String getSensorPageParameter() {
        return pageParameter;
    }

    @Override
    public String getScreenUrl() {
        String pageName = getSensorPageName();
        // With no page-name extra, this returns the fully qualified class name; otherwise it
        // returns the name resolved from the extra.
        return TextUtils.isEmpty(pageName) ? getClass().getName() : TrackDataManager.resolvePageName(pageName);
    }

    protected boolean getBoolean(int resId) {
        return ConfigUtils.getBooleanRes(this, resId);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup passes through resetFontScale, so font scaling is adjusted
        // wherever resources are read.
        return AndroidFontScale.INSTANCE.resetFontScale(super.getResources());
    }

    public CompositeDisposable getLifecycleDisposable() {
        return lifecycleDisposable;
    }

    public ViewGroup getRootView() {
        return rootView;
    }
}
