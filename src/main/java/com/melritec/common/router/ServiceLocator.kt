/*
 * Lazily creates and caches one implementation each of the Sentry, Volcengine and Zoloz service
 * interfaces. Each getter uses double-checked locking on a @Volatile field with one shared lock.
 * It creates the Sentry class directly and the other two by class name through reflection. If
 * creation throws, a toast is shown when PushUtils reports debug enabled, and the getter returns
 * the matching no-op service without caching it, so the next call tries again.
 */
package com.melritec.common.router

import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.router.service.IZolozService
import com.melritec.common.router.service.ISentryService
import com.melritec.common.router.service.getSentryService as noOpSentryService
import com.melritec.common.router.service.getVolcengineService as noOpVolcengineService
import com.melritec.common.router.service.getZolozService as noOpZolozService
import com.melritec.common.utils.PushUtils
import com.melritec.common.utils.ToastUtils
import global.melritec.android.service.SentryServiceImpl

/**
 * 服务定位器，具体实现反射加载
 */
object ServiceLocator {
    /**
     * Resolved with Class.forName, so renaming or moving these classes makes the lookup fail at
     * runtime and the no-op service is returned instead.
     */
    private const val ZOLOZ_IMPL_CLASS_NAME = "com.melritec.account.service.ZolozServiceImpl"
    private const val VOLCENGINE_IMPL_CLASS_NAME = "com.melritec.common.service.VolcengineServiceImpl"
    private const val SENTRY_IMPL_CLASS_NAME = "global.melritec.android.service.SentryServiceImpl"

    /**
     * Volatile so a thread that skips the lock sees an instance published by another thread.
     */
    @Volatile
    private var sentryService: ISentryService? = null
    @Volatile
    private var volcengineService: IVolcengineService? = null
    @Volatile
    private var zolozService: IZolozService? = null

    /**
     * One lock guards all three services, so creating one blocks the creation of the others.
     */
    private val lock = Any()

    /**
     * 获取 Sentry 服务实例
     */
    @JvmStatic
    fun getSentryService(): ISentryService {
        if (sentryService == null) {
            synchronized(lock) {
                if (sentryService == null) {
                    try {
                        // Class.newInstance needs an accessible no-argument constructor; any
                        // Throwable, including a failed cast, is caught below.
                        val instance = SentryServiceImpl::class.java.newInstance()
                        sentryService = instance as ISentryService
                    } catch (t: Throwable) {
                        if (PushUtils.isDebugEnabled()) {
                            ToastUtils.showToast("Danger!!!! sentry service not found!!!!")
                        }
                    }
                }
            }
        }
        // The no-op fallback is not stored, so each call after a failure retries creation under
        // the lock.
        return sentryService ?: noOpSentryService()
    }

    /**
     * 获取 Volcengine 服务实例
     */
    @JvmStatic
    fun getVolcengineService(): IVolcengineService {
        if (volcengineService == null) {
            synchronized(lock) {
                if (volcengineService == null) {
                    try {
                        val clazz = Class.forName(VOLCENGINE_IMPL_CLASS_NAME)
                        val instance = clazz.newInstance()
                        volcengineService = instance as IVolcengineService
                    } catch (t: Throwable) {
                        if (PushUtils.isDebugEnabled()) {
                            ToastUtils.showToast("Danger!!!! volcengine service not found!!!!")
                        }
                    }
                }
            }
        }
        return volcengineService ?: noOpVolcengineService()
    }

    /**
     * 获取 Zoloz 服务实例
     */
    @JvmStatic
    fun getZolozService(): IZolozService {
        if (zolozService == null) {
            synchronized(lock) {
                if (zolozService == null) {
                    try {
                        val instance = Class.forName(ZOLOZ_IMPL_CLASS_NAME).newInstance()
                        zolozService = instance as IZolozService
                    } catch (t: Throwable) {
                        if (PushUtils.isDebugEnabled()) {
                            ToastUtils.showToast("Danger!!!! zoloz service not found!!!!")
                        }
                    }
                }
            }
        }
        return zolozService ?: noOpZolozService()
    }
}
