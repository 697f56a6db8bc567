/*
 * Maps each share service to its route path through ARPath. The getters return nullable calls, so
 * callers must handle a missing service.
 */
package com.melritec.libsocial.service

import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARPath

interface ShareServiceRouter {
    /**
     * 玩法分享解决方案
     */
    @ARPath(ShareRoutePaths.Constants.SHARE_RESULT_PATH)
    fun getShareResultService():ARCall<ShareResultService>?
 /**
     * 路径路由服务
     */
    @ARPath(ShareRoutePaths.Constants.PATH_ROUTER_PATH)
    fun getPathRouterService():ARCall<PathRouterService>?
    
    companion object {
                
        /**
         * 玩法分享
         */
        @JvmField
        val shareRouter = ServiceManager.getInstance().getService(ShareServiceRouter::class.java)
    }
}
