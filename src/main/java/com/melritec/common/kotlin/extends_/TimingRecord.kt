package com.melritec.common.kotlin.extends_

/**
 * One running timer of the develop log: when it started and how often it was hit.
 */
class TimingRecord(var startTime: Long = 0L, var hitCount: Int = 0)
