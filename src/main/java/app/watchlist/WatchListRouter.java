package app.watchlist;

import com.melritec.core.router.ARCall;
import com.melritec.core.router.ServiceManager;
import com.melritec.core.router.annotation.ARPath;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.melritec.watchlist.export.router.WatchListTenantConfigService;
import com.melritec.watchlist.export.router.WatchListWindowService;

/**
 * Watchlist 对外暴露的服务
 */
public interface WatchListRouter {

    /**
     * 实例
     */
    WatchListRouter instance = ServiceManager.getInstance().getService(WatchListRouter.class);

    /**
     * 租户配置服务
     *
     * @return WatchListTenantConfigService
     */
    @ARPath("/watchlist/tenantConfig/service")
    ARCall<WatchListTenantConfigService> getTenantConfigService();

    /**
     * 自选股窗口服务
     *
     * @return WatchListWindowService
     */
    @ARPath("/watchlist/window/service")
    ARCall<WatchListWindowService> getWindowService();

    /**
     * 自选股管理服务
     *
     * @return WatchListManagerService
     */
    @ARPath("/watchlist/manager/service")
    ARCall<WatchListManagerService> getManagerService();

}
