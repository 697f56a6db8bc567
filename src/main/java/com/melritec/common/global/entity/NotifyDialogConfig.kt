/*
 * Holds the settings for a notify dialog: required track text, content and highlighted substrings,
 * plus an optional title, image, listener and key. createDefConfig sets only the three required
 * values and leaves every other property at its default. clone builds a new instance from all nine
 * properties, but the list and listener are passed by reference, so both copies share them.
 */
package com.melritec.common.global.entity

import com.melritec.common.router.service.AccountService

data class NotifyDialogConfig(
    var storeLastTime:Boolean = true,
    var specialImageRes:Int? = null,
    var mTrack:String,//打开弹框显示，点击按钮退出事件的埋点
    var title:String? = null,
    var content:String,
    //可以通过高亮指定那部分的内容
    var highLightContent: List<String>,
    var imageUrl:String? = null,
    var onPushDialogStatusListener: AccountService.ActionListener? = null,
    var specialKey: String? = null
){

    companion object{

        const val NOTIFY_DIALOG_EXPIRE_SECONDS="notify_dialog_expire_seconds"
        const val NOTIFY_DIALOG_EXPIRE_SECONDS_A="notify_dialog_expire_seconds_a"

        /**
         * 创建一个默认的配置
         * @param mTrack 用户点击取消按钮的时候，告诉后台的。 如果后台没有要求，给""即可
         */
        @JvmStatic
        fun createDefConfig(mTrack:String, content:String,highLightContent: List<String>):NotifyDialogConfig{

            return NotifyDialogConfig(
                mTrack = mTrack,
                title = null,
                content = content,
                imageUrl = null,
                onPushDialogStatusListener = null,
                specialKey = null,
                highLightContent = highLightContent)
        }
    }

    /**
     * The arguments are positional, so they must follow the constructor's parameter order if
     * properties are added or reordered.
     */
    fun clone(): NotifyDialogConfig {
        return NotifyDialogConfig(storeLastTime, specialImageRes, mTrack, title, content, highLightContent,imageUrl, onPushDialogStatusListener, specialKey)
    }
}
