/*
 * Holds the route paths that the share services are registered under.
 */
package com.melritec.libsocial.service

class ShareRoutePaths {
    object Constants {
        const val SHARE_RESULT_PATH = "/share/share_result"
        const val PATH_ROUTER_PATH = "/share/path_router"
    }
}
