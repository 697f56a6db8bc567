/*
 * Builds a router-table route to the account module's feature service, found by its registered
 * path.
 */
package accountrouter

import app.router.paths.AccountServicePaths
import com.melritec.android.mdaccount.export.router.AccountFeatureService
import com.melritec.common.router.RouterTable

/**
 * Routes to the account module's services.
 */
object AccountRouter {
    /**
     * Makes a new Route on each call, with no arguments; the service type is nullable, so callers
     * must handle null.
     */
    fun openAccountFeature(): RouterTable.Route<AccountFeatureService?> =
        RouterTable.Route(AccountServicePaths.FEATURE_SERVICE_PATH, arrayOf())
}
