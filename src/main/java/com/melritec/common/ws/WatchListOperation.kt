/*
 * Maps each OperationType key to its constant for lookup, and defines two change-source tags.
 */
package com.melritec.common.ws

object WatchListOperation {
    val operationMap = HashMap<String, OperationType>().also { map ->
        OperationType.values().forEach {
            map[it.key] = it
        }
    }
    const val CHANGE_BY_CHILD = "change_child"
    const val CHANGE_BY_GROUP = "change_group"
}
