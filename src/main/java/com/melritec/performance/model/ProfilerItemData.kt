/*
 * Groups one record of profiling results: scalar readings such as memory, CPU, thermal value and
 * frame rates, alongside lists of threads, methods, slow loop messages, blocked UI stacks, page
 * launch times, evil methods, GC samples, leaked activities and events.
 */
package com.melritec.performance.model

import com.melritec.performance.event.Event
import com.melritec.performance.monitor.GCSample

data class ProfilerItemData(
    val fps: List<Int>,
    val frames: List<Long>,
    val memory: Float,
    val jvmMemory: Float,
    val nativeMemory: Int,
    val memory_ava: Float,
    val cpu: Float,
    val processCpu: Float,
    val life_t: Long,
    val time: String,
    val vc: String,
    val thermal_num: Float,
    val threads: List<ThreadInfo>,
    val methods: List<MethodInfo>,
    val largeTimeMessages: List<LoopMessageInfo>,
    val uiBlockStacks: List<UiBlockStackInfo>,
    val pages: List<ActivityLaunchTime>,
    val evilMethods: List<EvilMethodModel>,
    val gcSamples: List<GCSample>,
    val leakActivities: List<LeakActivity>,
    val events: List<Event>
)
