/*
 * Returns true only if sbla is signed and expired is exactly false; any null gives false.
 */
@file:JvmName("OrderGrantedInfoKt")

package com.melritec.common.global.entity

// 这里定义一个辅助方法进行逻辑判断
fun OrderGrantedInfoBean.isSblaSuccess(): Boolean {
    return sbla?.status == OrderGrantedInfo.SIGNED && sbla?.expired == false
}
