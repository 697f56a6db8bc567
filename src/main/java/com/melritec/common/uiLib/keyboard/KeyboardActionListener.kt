package com.melritec.common.uiLib.keyboard

import android.widget.EditText

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
interface KeyboardActionListener {
    //展开
    fun onShow() {

    }

    //隐藏
    fun onHide(text: String) {}

    //完成
    fun onDone(text: String) {}

    //加仓
    fun onBuy() {}

    //减仓
    fun onSell() {}

    //修改
    fun onModify() {}

    //清空
    fun onClean() {}

    //收起
    fun onPackUp() {}

    fun onTouchEditText(et: EditText) {

    }
}
