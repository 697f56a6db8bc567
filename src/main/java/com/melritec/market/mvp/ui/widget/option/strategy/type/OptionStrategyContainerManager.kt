/*
 * Keeps one OptionStrategyContainer per title type and shows only the current one, forwarding
 * StrategyView calls to it. Containers are created on demand by reflection, cached, and then
 * reused, and the first one is built in init from the host's type. Strategy types that share a
 * title type share one container and its views. Switching types hides the current container, then
 * shows a cached one or builds a new one, and finally retitles every cached container.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.type

import android.view.ViewGroup
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView
import unnamed.setVisibleOrGone

/**
 * 按策略标题类型创建并缓存策略容器
 */
class OptionStrategyContainerManager(private val parentGroup: ViewGroup, private val bridge: StrategyHost) :
        StrategyView {

    /**
     * Keyed by titleType, so the number of containers equals the number of distinct title types
     * used, not the number of strategy types.
     */
    private val containers = HashMap<ContainerType, OptionStrategyContainer>()
    /**
     * Every forwarding method is a no-op while this is null.
     */
    private var currentContainer: OptionStrategyContainer? = null

    init {
        createContainer(bridge.getStrategyType())
    }

    override fun setExpireDate(date: OptionChainDataListV4.ExpireDate) {
        currentContainer?.setExpireDate(date)
    }

    override fun showEmpty() {
        currentContainer?.onRefresh()
    }

    override fun setPutSupport(support: Boolean) {
        currentContainer?.onSupportChanged(support)
    }

    override fun setDirection(direction: OptionDirection) {
        currentContainer?.setDirection(direction)
    }

    override fun setStrategyType(strategyType: OptionStrategyType) {
        // Hides the old container first. When the new type maps to the same title type, the same
        // container is hidden and then shown again just below.
        currentContainer?.getContentView().setVisibleOrGone(false)
        if (containers.containsKey(strategyType.titleType)) {
            currentContainer = containers[strategyType.titleType]
            currentContainer?.getContentView().setVisibleOrGone(true)
            currentContainer?.onResume()
        } else {
            createContainer(strategyType)
        }

        // Hidden containers are retitled too, and through updateTitle each one also gets its
        // direction reset.
        containers.forEach { (_, container) ->
            container.updateTitle(strategyType)
        }
    }

    // 通过反射创建标题类型对应的容器
    private fun createContainer(strategyType: OptionStrategyType) {
        // The class of titleType must declare a (ViewGroup, StrategyHost) constructor, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val container = strategyType.titleType.clazz.getDeclaredConstructor(ViewGroup::class.java, StrategyHost::class.java).newInstance(parentGroup, bridge)
        container.onCreate()
        cacheContainer(strategyType, container)
    }

    private fun cacheContainer(type: OptionStrategyType, container: OptionStrategyContainer) {
        // Replaces any earlier entry for this title type and makes the new container the current
        // one.
        containers[type.titleType] = container
        currentContainer = container
    }

    fun getBridge(): StrategyHost = bridge
    fun getGroup() = parentGroup
}
