/*
 * Bottom sheet base fragment that picks a theme, opens the sheet fully expanded, can cap the
 * window height, and refuses to show when the activity or fragment manager is already gone. The
 * style is applied in onCreate from styleRes, so subclasses change the look by overriding
 * fitMelriTecStyle or styleRes, and opt out of the height cap through enableSetMaxHeight. Layout
 * changes are made in onStart each time the dialog starts. If dismissWhenTradeLoginExpired is set
 * before onCreate, the fragment joins the event bus and a TradeTokenExpiredEvent dismisses it;
 * onDestroy leaves the bus. The callback from setDismissListener hears every dismissal, and
 * lifecycle changes are passed to the Sensors analytics tracker.
 */
package com.melritec.common.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import app.events.EventBusHelper
import events.TradeTokenExpiredEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: BottomSheetDialogFragment基类
 */
open class BaseBottomSheetDialogFragment :
    BottomSheetDialogFragment(){
    private var dismissListener: DismissCallback? = null
    /**
     * Read in onCreate to decide on event bus registration, so it must be set before the fragment
     * is created; setting it later still gates onTradeTokenExpired but the fragment will not be
     * subscribed.
     */
    var dismissWhenTradeLoginExpired = false
    /**
     * Resolved through the router when the instance is constructed, and used only to ask for dark
     * mode when choosing the style.
     */
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    /**
     * 是否使用适配导航栏的弹窗风格
     */
    open fun fitMelriTecStyle(): Boolean {
        return false
    }

    /**
     * 是否需要设置对话框最大高度，默认需要设置，不适配的页面可以设为false。
     */
    open fun enableSetMaxHeight(): Boolean {
        return true
    }

    open val styleRes: Int
        get() = if (fitMelriTecStyle()) fitMelriTecStyleRes else R.style.bottom_sheet_dialog_style

    /**
     * Returns the night variant of the navigation-bar-aware style when the account service reports
     * dark mode, otherwise the day variant.
     */
    val fitMelriTecStyleRes: Int
        get() = if (accountService.isDarkMode()) {
            R.style.warp_navigation_bar_bottom_sheet_dialog_style_night
        } else {
            R.style.warp_navigation_bar_bottom_sheet_dialog_style
        }

    fun setDismissListener(lis: DismissCallback?) {
        dismissListener = lis
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, styleRes)
        if (dismissWhenTradeLoginExpired) {
            EventBusHelper.registerIfNeeded(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is reset each time: wrap-content height, expanded
        // state, and a peek height equal to the real screen height so that even the collapsed
        // state shows the whole sheet.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog!!.run {
            val bottomSheetInternal = this.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.setPeekHeight(StatusBarUtils2.getRealScreenHeight(AppContextHolder.getContext()))
            }
        }
        // The cap only applies with the navigation-bar-aware style. A floating window gets the
        // real screen height minus 44dp; otherwise the status bar height is added to the screen
        // height before subtracting. If 44dp came to 132px on a 2400px real screen, a floating
        // window would be capped at 2268px.
        if (fitMelriTecStyle() && enableSetMaxHeight()) {
            this.dialog?.window?.let { window ->
                if (window.isFloating) {
                    this.setMaxHeight(StatusBarUtils2.getRealScreenHeight(context) - DensityUtils.dp2px(44f))
                } else {
                    this.setMaxHeight(DensityUtils.getStatusBarHeight(context) + DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(44f))
                }
            }
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        // Zero or negative heights are ignored; otherwise the window spans the full width, takes
        // exactly this height and sits at the bottom.
        if (maxHeight > 0) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight
            )
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Makes the sheet non-hideable so it cannot be swiped away; this does nothing until the dialog
     * exists, so call it in or after onStart.
     */
    fun disableDraggable() {
        dialog?.run {
            val bottomSheetInternal = this.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal).isHideable = false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    /**
     * 显示弹窗
     *
     * @param context 上下文
     */
    open fun show(context: Context?) {
        if (context == null) {
            return
        }
        if (context is FragmentActivity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            this.show(context.supportFragmentManager)
        }
    }

    open fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager == null) {
            return
        }
        // The simple class name is the default tag, so every instance of one subclass shares the
        // same tag.
        this.show(fragmentManager, javaClass.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // This override never calls super.show, so it sets DialogFragment's private mDismissed
            // and mShownByMe flags itself, as the library's show would. If the reflection fails,
            // the stack trace is printed and showing continues.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            val shown_by_me = DialogFragment::class.java.getDeclaredField("mShownByMe")
            dismissed.isAccessible = true
            shown_by_me.isAccessible = true
            dismissed.setBoolean(this, false)
            shown_by_me.setBoolean(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An instance that is already added is left alone, so repeated show calls do not stack
        // copies. commitAllowingStateLoss lets the show go through even after the host has saved
        // its state.
        if (!this.isAdded) {
            val ft = manager.beginTransaction()
            ft.remove(this).commitAllowingStateLoss()
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    /**
     * 收到交易Token失效事件接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTradeTokenExpired(event: TradeTokenExpiredEvent) {
        // The flag is checked again here because the bus delivers to any registered instance.
        if (dismissWhenTradeLoginExpired) {
            handleTradeLoginExpire()
        }
    }

    /**
     * Dismisses while allowing state loss, because the event can arrive when the host has already
     * saved its state.
     */
    fun handleTradeLoginExpire() {
        this.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe to call whether or not onCreate registered, since it only unregisters a registered
        // subscriber.
        EventBusHelper.unregisterIfRegistered(this)
    }

    /**
     * These lifecycle overrides keep the default behaviour and only report page pause, resume,
     * hidden and view creation to the Sensors tracker.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
