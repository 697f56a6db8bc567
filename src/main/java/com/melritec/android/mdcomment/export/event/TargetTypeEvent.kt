/*
 * Wraps a non-null target type; as a plain class, instances compare by reference.
 */
package com.melritec.android.mdcomment.export.event

class TargetTypeEvent(val targetType: String)
