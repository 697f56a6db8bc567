/*
 * A mutable property reference bound to one SliderSelectProgressBar that reads and writes its
 * callbacks through Kotlin reflection; name, owner and signature describe that property.
 */
package global.melritec.libpierui.widget

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SliderCallbacksReference(bar: SliderSelectProgressBar) : MutablePropertyReference0(bar) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(SliderSelectProgressBar::class.java)
    }

    override fun get(): Any? {
        return (receiver as SliderSelectProgressBar).callbacks
    }

    /**
     * The cast checks only that the value is a one-argument function, so any other value throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as SliderSelectProgressBar).callbacks = value as (Float?) -> Unit
    }

    override val name: String
        get() {
            return "callbacks"
        }

    override fun getSignature(): String {
        return "getCallbacks()Lkotlin/jvm/functions/Function1;"
    }

}
