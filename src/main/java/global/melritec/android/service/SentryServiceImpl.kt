/*
 * Implements ISentryService with empty init and initSentry bodies, so calling either one does
 * nothing.
 */
package global.melritec.android.service

import android.content.Context

import com.melritec.common.router.service.ISentryService

class SentryServiceImpl : ISentryService {
    override fun init(context: Context?) {
    }

    override fun initSentry() {
    }

}
