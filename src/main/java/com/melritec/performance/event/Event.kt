/*
 * Base record of a named event with a start time and optional extension map.
 */
package com.melritec.performance.event

open class Event(open val name: String, open val start: Long, open var ext: Map<String, Any>? = null) {

    override fun toString(): String {
        return "Event(name=$name, start=$start, ext=$ext)"
    }

}
