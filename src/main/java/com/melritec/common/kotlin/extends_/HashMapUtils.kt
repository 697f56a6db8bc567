package com.melritec.common.kotlin.extends_

/**
 * 默认返回false
 * @param key 匹配键
 * @return 返回指定HashMap<T, Boolean> key 对应的value
 * @return false 不存在key
 */
fun <T>HashMap<T, Boolean>.getBooleanOr(
    key: T
): Boolean = this[key] ?: false


/**
 * 获取key对应的value，为空时返回默认值
 * @param key 匹配键
 * @param defaultValue 默认值
 * @return 返回指定HashMap<String,Any> key 对应的value
 */
fun <T>HashMap<String, Any>.getAnyOr(
    key: String,
    defaultValue: T
):T {
    val temp = this[key]
    return if (temp == null) {
        defaultValue
    } else {
        // This is an unchecked cast. A value of a different type only fails when the caller uses
        // it as T.
        temp as T
    }
}

/**
 * 获取key对应的value，为空时返回默认值
 * @param key 匹配键
 * @param defaultValue 默认值
 * @return 返回指定HashMap<String,T> key 对应的value
 */
fun <T> HashMap<String, T>.getOr(
    key: String,
    defaultValue: T
): T {
    // A key mapped to null also returns defaultValue, the same as a missing key.
    return this[key] ?: defaultValue
}
