/*
 * Declares an ARouter provider that opens a page given by its path.
 */
package com.melritec.libsocial.service

import com.alibaba.android.arouter.facade.template.IProvider

interface PathRouterService : IProvider {

    /**
     * path路由
     */
    fun navigateTo(page: String)
}
