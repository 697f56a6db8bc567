/*
 * Runs added visitors one by one, in the order they were added; each accept call passes the chain
 * itself to the next visitor, which moves on by calling accept again.
 */
package com.melritec.mdtrade.utils

/**
 * 处理链，按添加顺序依次执行处理器
 */
class PayProcessorChain : DealVisitor() {

    private val processors: MutableList<DealVisitor> = ArrayList()
    //当前已经执行的个数；
    private var currentIndex = 0

    override fun accept(processor: DealVisitor) {
        // The index only goes up, so after every processor has run, further accept calls do
        // nothing.
        if (currentIndex == processors.size) {
            return
        }
        val dealVisitor = processors[currentIndex]
        currentIndex++
        dealVisitor.accept(this)
    }

    fun addProcessor(abstractPay: DealVisitor): PayProcessorChain {
        processors.add(abstractPay)
        return this
    }
}
