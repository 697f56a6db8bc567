package com.melritec.common.env

import com.melritec.common.global.constant.DomainConstants
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The environments the app knows, one [EnvConfig] per [EnvType], and the one it runs against.
 * Every domain of every environment is the app's host of DomainConstants (this machine by
 * default); ChangeDomainHelper rewrites them when the server hands out other access points.
 */
object EnvManager {

    @JvmField
    val instance: EnvManager = this

    /** The environment in use; online unless a test build switched it. */
    var currentFlag: Int = EnvType.ON_LINE.flag

    val envList: CopyOnWriteArrayList<EnvConfig> = CopyOnWriteArrayList(EnvType.values().map { type ->
        object : DefaultEnvConfig(type, domains(DomainConstants.BASE_URL_CN), domains(DomainConstants.BASE_URL_INTL)) {
            override fun getName(): String = type.name.lowercase()
        }
    })

    private fun domains(host: String): EnvValues = EnvValues().apply {
        for (i in 0..13) values[i] = host
    }

    fun getInstance(): EnvManager = this

    /** The config of the environment with this flag, or the online one if none has it. */
    fun getEnvConfig(flag: Int): EnvConfig =
        envList.firstOrNull { it.flag.flag == flag } ?: findConfig(EnvType.ON_LINE)

    fun findConfig(type: EnvType): EnvConfig = envList.first { it.flag == type }

    fun isOnline(): Boolean = currentFlag == EnvType.ON_LINE.flag

    fun isPre(): Boolean = currentFlag == EnvType.PRE_ONLINE.flag || currentFlag == EnvType.PRE_ONLINE2.flag

    /** Added to the vendor name off the online environment ("_sit", "_dev" ...). */
    fun getSuffix(): String = if (isOnline()) "" else "_" + getEnvConfig(currentFlag).getName()

    /** Every domain of every environment (trusted by the web pages). */
    fun getAllUrls(): List<String> =
        envList.flatMap { it.cnEnv.values.values + it.globalEnv.values.values }.distinct()

    /** The share domains (6, 7) of every environment: the web addresses the QR scanner opens. */
    val webUrls: List<String>
        get() = envList.flatMap { env ->
            listOf(env.cnEnv, env.globalEnv).flatMap { listOfNotNull(it.values[6], it.values[7]) }
        }.distinct()
}
