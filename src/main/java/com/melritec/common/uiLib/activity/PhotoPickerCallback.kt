/*
 * Receives picked paths; interceptError returning false lets onPicked still run.
 */
package com.melritec.common.uiLib.activity

/**
 * 图片选择结果回调
 */
interface PhotoPickerCallback {
    fun onPicked(paths: List<String>?)
    fun interceptError(message: String?): Boolean {
        return false
    }
}
