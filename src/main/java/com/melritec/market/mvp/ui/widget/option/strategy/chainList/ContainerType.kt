/*
 * Maps each chain list layout option to the container class that implements it.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

enum class ContainerType(val clazz: Class<out OptionChainListContainer>) {
    T_CONTAINER(OptionChainListTContainer::class.java),
    PAR_CONTAINER(OptionChainListParContainer::class.java)
}
