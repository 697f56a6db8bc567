/*
 * Constant route paths for three watchlist services, each following the /watchlist/<name>/service
 * pattern.
 */
package app.watchlist

/**
 * Service route paths
 */
object ServicePaths {
    /**
     * Watchlist service
     */
    const val WINDOW_SERVICE = "/watchlist/window/service"
    const val MANAGER_SERVICE = "/watchlist/manager/service"
    const val TENANT_CONFIG_SERVICE = "/watchlist/tenantConfig/service"
}
