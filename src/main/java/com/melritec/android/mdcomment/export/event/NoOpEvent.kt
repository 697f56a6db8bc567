package com.melritec.android.mdcomment.export.event

/**
 * des 无操作
 *
 *
 *
 */
class NoOpEvent
