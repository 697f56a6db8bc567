package tradelink

import app.router.paths.AccountServicePaths
import com.melritec.android.mdaccount.export.router.TradelinkService
import com.melritec.common.router.RouterTable

/**
 * Where the app's Tradelink service is found: the ARouter provider at the account's tradelink path
 * (none when the build carries no Tradelink SDK).
 */
object ServiceHolder {
    fun tradelinkService(): RouterTable.Route<TradelinkService?> =
        RouterTable.Route(AccountServicePaths.TRADELINK_SERVICE_PATH, arrayOf())
}
