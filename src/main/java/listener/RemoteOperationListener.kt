package listener

import com.melritec.common.ws.RemoteOperation

/**
 * A watchlist page that acts on the watchlist's remote operations (a group created, renamed or
 * deleted on another device); its host hands each operation of the watchlist channel on to it.
 */
interface RemoteOperationListener {
    fun onWsOperation(operation: RemoteOperation)
}
