/*
 * Both measure functions only run the given block, if there is one, and return; the key, label and
 * type arguments do not change what happens.
 */
package com.melritec.common.kotlin.expansion

private val factor: Int = 1

private val unitLabel: String = "毫秒"//这里单位就是毫秒

private val cache = HashMap<String, ChainTime>()

const val defaultLabel: String = "测试方法耗时"//默认展示日志的title

fun measureWithPrefix(key: String? = defaultLabel, prefix: String = "", block: () -> Unit) {
    block()
}

fun measure(key: String, description: String, type: String? = null, block: (() -> Unit)? = null) {
    block?.invoke()
}
