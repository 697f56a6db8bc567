/*
 * A timed chain of events that adds a track id, a mutable end time and the child events recorded
 * under it.
 */
package com.melritec.performance.event

data class EventChain(val trackId: String,
                      override var name: String,
                      override var start: Long,
                      var end: Long,
                      override var ext: Map<String, Any>?,
                      val children: MutableList<Event> = mutableListOf()) : Event(name, start, ext)
