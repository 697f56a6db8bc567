package global.melritec.android;

import android.app.Application;
import android.text.TextUtils;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.network.HttpManager;

/**
 * Start-up steps that may only run once the privacy policy is agreed: LBApplication runs them at
 * once when it was agreed before, LaunchActivity runs them after the agreement.
 */
public final class AppInitializer {
    private static boolean networkReady;
    private static boolean sdkReady;

    private AppInitializer() {
    }

    /**
     * The network layer, with its response cache, before the first request.
     */
    public static void preInit() {
        if (networkReady) {
            return;
        }
        networkReady = true;
        HttpManager.init(null, true, true);
    }

    /**
     * The cached configs, the trackers and the social platforms, once per process.
     *
     * @param launchScreen true when called from the launch screen
     */
    public static void initSdk(Application application, boolean launchScreen) {
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        ConfigManager.getInstance().loadAllTenantConfigs();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
        String phone = accountService == null ? null : accountService.getPhone();
        LbTrackerManager.initTracker(application, null, TextUtils.isEmpty(phone) ? "" : phone);
        ShareConfig.initShare(application);
    }

    /**
     * Right after a first agreement: the network layer comes up before the launch screen's SDKs.
     */
    public static void initAfterAgree(Application application) {
        preInit();
    }
}
