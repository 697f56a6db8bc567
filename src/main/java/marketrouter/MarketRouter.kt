/*
 * Builds RouterTable routes to the market module's service paths, passing any given arguments
 * through unchanged as the route's arguments.
 */
package marketrouter

import com.melritec.common.router.RouterTable

/**
 * The market module's services, as ARouter$$Providers$$mdmarket registers them, opened like
 * RouterTable's routes.
 */
object MarketRouter {
    fun openMarketQuoteService(vararg args: Any?): RouterTable.Route<Any?> = RouterTable.Route("/market/quote/service", args)
    fun openMarketConfigureService(vararg args: Any?): RouterTable.Route<Any?> = RouterTable.Route("/market/config/service", args)
    fun openTenantConfigService(vararg args: Any?): RouterTable.Route<Any?> = RouterTable.Route("/market/tenantConfig/service", args)
    /**
     * The same path as openMarketConfigureService, with an empty argument array.
     */
    fun marketConfigureRoute(): RouterTable.Route<Any?> = openMarketConfigureService()
}
