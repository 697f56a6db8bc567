/*
 * Lists operations, each with a display label, a key matched against incoming operation text, and
 * its coarser change category.
 */
package com.melritec.common.ws

enum class OperationType(val cnName: String, val key: String, val modify: String) {
    GROUP_CONSTITUENTS_CHANGE("成份股变更", "group_constituents_change","change_child"),
    CHANGE_NAME("修改分组名字", "change_name","change_group"),
    CREATE_GROUP("创建分组", "create_group","change_group"),
    DELETE_GROUP("删除分组", "delete_group","change_group"),
    ADD_FOLLOW_STOCK("添加成份股", "add","change_child")
}
