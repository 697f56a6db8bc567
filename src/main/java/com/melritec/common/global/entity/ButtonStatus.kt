/*
 * Three display states, each with a label and an integer code from 0 to 2.
 */
package com.melritec.common.global.entity

enum class ButtonStatus(val cnName: String, val button_control: Int) {
    STATUS_GONE("隐藏", 0),
    STATUS_UNABLE("不可用置灰", 1),
    STATUS_VISIBLE("显示", 2),
}
