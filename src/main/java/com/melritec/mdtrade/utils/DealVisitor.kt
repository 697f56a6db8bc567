/*
 * Abstract visitor base: subclasses implement accept, and reset does nothing.
 */
package com.melritec.mdtrade.utils

abstract class DealVisitor {
    abstract fun accept(processor: DealVisitor)

    fun reset() {
    }
}
