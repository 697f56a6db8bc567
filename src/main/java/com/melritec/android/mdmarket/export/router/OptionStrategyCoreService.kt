package com.melritec.android.mdmarket.export.router

import androidx.lifecycle.LifecycleOwner
import app.option.OptionSelectionState
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.OptionChainInfoByDayV4

/**
 * 期权策略共享核心服务接口
 */
interface OptionStrategyCoreService : IProvider {

    /**
     * onError is optional; with the default null an error reaches call as a null result. The error
     * receives an Int and a possibly null message.
     */
    fun getOptionDateList(
        counterId: String,
        date: String,
        owner: LifecycleOwner,
        call: (OptionChainDataListV4?) -> Unit,
        onError: ((Int, String?) -> Unit)? = null
    )

    /**
     * Like getOptionDateList, but for a single date filtered by standardAttr. onError is optional
     * here as well.
     */
    fun getOptionList(
        counterId: String,
        date: String,
        standardAttr: String,
        owner: LifecycleOwner,
        call: (OptionChainInfoByDayV4?) -> Unit,
        onError: ((Int, String?) -> Unit)? = null
    )

    /**
     * 构建策略所需的共享配置以及策略参数信息。
     */
    fun buildStrategyConfig(build: OptionSelectionState.() -> Unit)

    /**
     * 绑定 LifecycleOwner。
     */
    fun attachLifecycle(lifecycleOwner: LifecycleOwner?)

    /**
     * 解除生命周期绑定。
     */
    fun detachLifecycle(lifecycleOwner: LifecycleOwner?)
}
