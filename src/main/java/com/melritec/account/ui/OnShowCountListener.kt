package com.melritec.account.ui

/** 第三方登录可见数量监听器 */
interface OnShowCountListener {
    /** 回调数量 */
    fun onShowCountChanged(showCount:Int)
}
