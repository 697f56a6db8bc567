/*
 * Declares a router service whose ocrImport call opens the route at OcrImportRoutes.PATH. It
 * passes the group id as the "group_id" parameter. The instance comes from ServiceManager.
 */
package com.melritec.search.export.router

import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARParam
import com.melritec.core.router.annotation.ARPath

interface OcrImportRouter {
    companion object {
        val router = ServiceManager.getInstance().getService(OcrImportRouter::class.java)
    }

    /**
     * The path is taken from the shared constant, so the route string is defined in one place.
     */
    @ARPath(value = OcrImportRoutes.PATH)
    fun ocrImport(@ARParam("group_id") group_id: String?): ARCall<Void>
}
