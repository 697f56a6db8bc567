/*
 * Logging and timing helpers whose bodies are empty. The log, mark and caller functions output
 * nothing or return an empty string. The run functions only invoke the block, so callers keep its
 * effects.
 */
package com.melritec.common.kotlin.extends_

const val logTag = "Develop日志"
const val timingLabel = "测试方法耗时"

// 空实现，不输出任何内容
fun logContent(key:String? = logTag,content: String){
}

fun runTimed(key:String? = timingLabel,block: () -> Unit){
    block.invoke()
}

private val timers = hashMapOf<String,TimingRecord>()
private val records = arrayListOf<Pair<String, Long>>()
private const val level = 1
private val millisUnit = "毫秒"
private var startTime = 0L

// 空实现，不记录计时
fun markStart(key:String){
}

fun callerInfo(top: Int = 1, findPage: Boolean = false): String {
    return ""
}

fun wrapContent(content: String = ""): String {
    return ""
}

/**
 * When block is null nothing runs.
 */
fun markTime(key: String, description: String, type: String? = null, block: (() -> Unit)? = null) {
    block?.invoke()
}

fun runWithBuilder(key:String,build:ViewState.() -> Unit,block: () -> Unit){
    block.invoke()
}

/**
 * Runs block under the timing label key; build sets the log options. Timing is not logged.
 */
fun printMethodConsume(key: String, build: ViewState.() -> Unit, block: () -> Unit) {
    runWithBuilder(key, build, block)
}

/**
 * The receiver becomes the first JVM parameter, so without this name both forms would clash with
 * the same signature.
 */
@JvmName("printMethodConsumeOf")
fun String.printMethodConsume(build: ViewState.() -> Unit, block: () -> Unit) {
    runWithBuilder(this, build, block)
}
