/*
 * Keeps one profiling event chain per page name: startChain opens it under a new id, addEvent
 * attaches child events to it, and endChain stops and forgets it. Events for a page with no open
 * chain are dropped.
 */
package profile

import android.text.TextUtils
import com.melritec.performance.event.ProfileEventTracker

object PageEventChain {

    val chainListKey = "option_chain_list"

    private val chainIds = HashMap<String, String>()

    private fun newChainId(page: String?): String? {
        // The id is the current time in milliseconds, so two chains started in the same
        // millisecond get the same id.
        return if (TextUtils.isEmpty(page)) null else System.currentTimeMillis().toString()
    }

    private fun getChainId(page: String?): String? {
        return if (TextUtils.isEmpty(page)) null else chainIds[page]
    }

    fun addEvent(
        page: String?,
        eventName: String?,
        ext: Map<String, String>? = null
    ) {
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(eventName)) {
            return
        }
        getChainId(page)?.let {
            ProfileEventTracker.getInstance().addChildEvent(it, eventName!!, ext)
        }
    }

    fun startChain(page: String?, eventName: String?) {
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(eventName)) {
            return
        }
        // Restarting a page drops its previous id without stopping that chain in the tracker.
        chainIds.remove(page)
        newChainId(page)?.let {
            chainIds[page!!] = it
            ProfileEventTracker.getInstance().startEventChain(eventName!!, it)
        }
    }

    fun endChain(page: String?) {
        if (TextUtils.isEmpty(page)) {
            return
        }
        getChainId(page)?.let {
            ProfileEventTracker.getInstance().stopEventChain(it)
            chainIds.remove(page)
        }
    }
}
