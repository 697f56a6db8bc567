/*
 * Fetches the news service from the navigation API and casts it, so it can serve as a lazy
 * initializer.
 */
package com.melritec.libcomment.ui.view

import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService

internal object MdNewsServiceFactory : () -> MdNewsService {
    override fun invoke(): MdNewsService {
        return NewsNavApi.api.getNewsService().get() as MdNewsService
    }
}
