/*
 * Keeps the latest fold state and FoldingFeature in process-wide singleton fields, and answers
 * layout and split questions by combining them with the device type from FoldableStateMonitor2.
 * onFoldChanged stores the open flag and reconciles the cached feature. It then posts the flag on
 * the "fold_screen_state" LiveEventBus key that observeFoldState subscribes to. Until
 * onFoldChanged first runs, the open check falls back to matching the screen size against the fold
 * config. Pocket devices get false for every layout and split question.
 */
package com.melritec.common.utils.foldscreen

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.window.layout.FoldingFeature

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.logMessage

import app.account.AppPreferences

import appcontext.AppContextHolder

/**
 * 折叠屏状态管理：缓存展开状态与 foldingFeature，并通过 LiveEventBus 通知折叠变化
 */

object FoldScreenManager {
    private val logService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Null until onFoldChanged first runs, so until then isFoldOpen relies only on the resolution
     * match.
     */
    private var largeScreen: Boolean? = null
    private var foldingFeature: FoldingFeature? = null


    /**
     * Elvis binds tighter than ||, so this reads (largeScreen ?: false) || resolution match. A
     * stored false still reports open when the screen size matches a configured open size.
     */
    private fun isFoldOpen(): Boolean = largeScreen ?: false || FoldableStateMonitor2.isFoldByResolution()
    fun getFoldingFeature(): FoldingFeature? {
        return foldingFeature
    }

    /**
     * 是否能分屏
     * 规则：
     * 1、口袋屏横竖屏都不能分屏
     * 2、折叠屏展开后都能分屏
     * 3、当前分屏中不能再次分屏
     */
    fun canSplitScreen(): Boolean {
        val deviceType = FoldableStateMonitor2.getDeviceType()
        if(FoldableStateMonitor2.isPocket(deviceType)){
            return false
        }
        // A split already active in preferences blocks another split. shouldShowWindowSplitButton
        // does not make this check.
        if (AppPreferences.isSplitScreenEnabled()) {
            return false
        }
        // A pad qualifies only while wider than tall. An open fold qualifies in either
        // orientation.
        return isFoldOpen()|| FoldableStateMonitor2.isPadLandscape(deviceType)
    }

    /**
     * 是否使用二分屏布局
     * 逻辑说明：折叠屏展开或平板使用二分屏布局
     * 口袋屏不使用二分屏布局
     */
    fun isTabletLayout(): Boolean {
        val deviceType=FoldableStateMonitor2.getDeviceType()
        if(FoldableStateMonitor2.isPocket(deviceType)){
            return false
        }
        // Unlike canSplitScreen, any pad qualifies here, whatever its orientation.
        return isFoldOpen()|| FoldableStateMonitor2.isPad(deviceType)
    }


    /**
     * 监听折叠状态变化（LiveEventBus）
     * @param lifecycleOwner 生命周期拥有者（Activity/Fragment）
     * @param observer 观察者
     */
    fun observeFoldState(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        // Observers bound to the owner's lifecycle receive the Boolean that onFoldChanged posts on
        // this same key.
        LiveEventBus.get("fold_screen_state", Boolean::class.java)
            .observe(lifecycleOwner, observer)
    }


    /**
     *  获取当前屏幕状态的唯一标识（用于缓存key）
     */
    fun getScreenKey(): String {
        val context=AppContextHolder.getApplication()
        val screenWidth= DensityUtils.getScreenWidth(context)
        val screenHeight= DensityUtils.getScreenHeight(context)
        // For example, 1080 by 2400 with splitting not allowed gives "1080_2400_false". Because
        // the key includes canSplitScreen, a change in the split preference yields a different key
        // for the same size.
        return "${screenWidth}_${screenHeight}_${canSplitScreen()}"
    }

    /**
     *  获取当前屏幕状态的唯一标识（用于缓存key）
     */
    fun getScreenKeyWithSize(width: Int, height: Int): String {

        // Same key format as getScreenKey, built from a caller-supplied size instead of the
        // measured screen.
        return "${width}_${height}_${canSplitScreen()}"
    }


    fun setFoldingFeature(foldingFeature: FoldingFeature?) {
        this.foldingFeature = foldingFeature
    }

    /*
    * 接收折叠屏信息，
    * @param largeScreen 当前屏幕状态 true 展开 false 收起
    */
    fun onFoldChanged(largeScreen: Boolean, foldingFeature: FoldingFeature?){

        val msg="发送折叠变化通知：large:$largeScreen foldFeature:$foldingFeature"
        logService.d("FoldableStateMonitor", msg)
        logMessage("FoldableStateMonitor", msg)

        // Stored before the event is posted, so observers that query isFoldOpen see the new state.
        this@FoldScreenManager.largeScreen=largeScreen

        // An open report without a feature keeps the cached feature only if it is FLAT, and clears
        // it otherwise. Any other report, including a folded one with null, replaces the cached
        // feature as given.
        if(largeScreen && foldingFeature==null){
            if(this@FoldScreenManager.foldingFeature?.state!=FoldingFeature.State.FLAT){
                this@FoldScreenManager.foldingFeature=null
            }
        }else {
            this@FoldScreenManager.foldingFeature=foldingFeature
        }

        LiveEventBusUtils.configureKeyAlwaysActive("fold_screen_state", false)


        // The payload is only the open flag. Observers read the feature through getFoldingFeature.
        LiveEventBusUtils.postEvent("fold_screen_state", largeScreen)

    }



    /**
     *  判断是否显示分屏按钮
     *
     *规则：
     * 1、口袋屏横竖屏都不显示分屏
     * 2、折叠屏展开后都显示分屏按钮
     * 3、平板横屏显示分屏按钮
     *
     */
    fun shouldShowWindowSplitButton(): Boolean {
        val deviceType=FoldableStateMonitor2.getDeviceType()
        if(FoldableStateMonitor2.isPocket(deviceType)){
            logService.d("FoldableStateMonitor","showWindowSpiltButton:false  isPocketByDeviceType")
            return false
        }

        val isFoldOpenState= isFoldOpen()

        val isPadHoriByDeviceType=FoldableStateMonitor2.isPadLandscape(deviceType)

        // Same rule as canSplitScreen but without the preference check, so the button can show
        // while a split is already active.
        val showWindowSpiltButton= isFoldOpenState  || isPadHoriByDeviceType

        logService.d("FoldableStateMonitor","showWindowSpiltButton:$showWindowSpiltButton isFoldOpenState:$isFoldOpenState isPadHoriByDeviceType:$isPadHoriByDeviceType deviceType:$deviceType")
        return showWindowSpiltButton
    }

    /**
     * 判断是否使用平板布局
     * 判断折叠屏 或者 平板
     *
     * 规则：
     * 1、口袋屏横竖屏都不显示平板布局
     * 2、折叠屏展开后都显示平板布局
     * 3、Pad都显示平板布局
     */
    fun shouldUseTabletLayout(): Boolean {
        val deviceType=FoldableStateMonitor2.getDeviceType()
        if(FoldableStateMonitor2.isPocket(deviceType)){
            return false
        }
        // Same outcome as isTabletLayout; only the operand order differs.
        return  FoldableStateMonitor2.isPad(deviceType)|| isFoldOpen()
    }



}
