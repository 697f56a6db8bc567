/*
 * Builds the openPdf route from url, path and title, then starts it.
 */
package com.melritec.common.utils

import com.melritec.common.router.RouterTable

object WebPageRouter {

    @JvmStatic
    fun openWebPage(url: String, path: String, title: String) {
        RouterTable.openPdf(url, path, title).start()
    }

}
