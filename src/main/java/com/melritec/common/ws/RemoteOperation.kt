/*
 * Holds a remote operation and maps its operation key to a change category via
 * WatchListOperation.operationMap.
 */
package com.melritec.common.ws

data class RemoteOperation constructor(
    val source: String?,
    val operation: String,
    val group_id: String?,
    val member_id: String?,
    val device_id: String?
) {
    /**
     * 操作 更细粒度类型
     */
    fun getChangeType(): String {
        //默认 change_group
        var type = OperationType.CREATE_GROUP.modify
        // The loop has no break, so the last matching entry wins; with no match the create-group
        // category is kept.
        for (entry in WatchListOperation.operationMap) {
            if (operation == entry.value.key) {
                type = entry.value.modify
            }
        }
        return type
    }
}
