/*
 * Pull-to-refresh header that switches between two pages, using two image views that flip and
 * cross-fade. It also swaps its state texts to name the page the pull will switch to. init
 * configures the base header, runs switchPage once and sets both images to pivot around a point
 * 25dp in. A caller then drives the flip through applyTransition and confirms the change with
 * switchPage. The background colour is read from skin resources in init and again in applySkin.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.constant.c
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class ToggleClassicsHeader(context: Context, direction: Int = 0) : ClassicsHeader(context), SkinCompatSupportable {
    private val pageA = 0
    private val pageB = 1
    /**
     * The init block calls switchPage, which flips this value. So a header constructed with
     * direction 0 starts on pageB.
     */
    private var currentPage = direction

    /**
     * Looked up once at construction; the animator resources below read isDarkMode each time
     * they are used.
     */
    private var accountService = RouterTable.openAccountService().build().get() as AccountService

    private val a2BAnimatorRes: Int
        get() = if (accountService.isDarkMode) {
            R.mipmap.market_a_to_b_animator_night
        } else {
            R.mipmap.market_a_to_b_animator
        }

    private val b2AAnimatorRes: Int
        get() = if (accountService.isDarkMode) {
            R.mipmap.market_b_to_a_animator_night
        } else {
            R.mipmap.market_b_to_a_animator
        }

    private val animatorA by lazy { bindView<ImageView>(R.id.iv_animator_a) }
    private val animatorB by lazy { bindView<ImageView>(R.id.iv_animator_b) }

    init {
        B(false)
        w(c.f)
        r(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.bg_color))
        u(null)
        f(null)
        x(14.0f)
        q(300)
        switchPage()
        bindView<View>(R.id.group_animator).visibility = View.VISIBLE
        // Both images rotate about the same 25dp point, so their flips line up.
        animatorA.pivotX = 25.intDpToPx()
        animatorA.pivotY = 25.intDpToPx()

        animatorB.pivotX = 25.intDpToPx()
        animatorB.pivotY = 25.intDpToPx()
    }

    /**
     * At percent 0 the alphas match what switchPage set. For example, on pageA image A is
     * invisible at 180° and image B is visible at 0°. At percent 1 the roles reverse: A is fully
     * visible at 360° and B is hidden at 180°.
     */
    fun applyTransition(percent: Float) {
        animatorA.alpha = if (currentPage == pageA) percent else 1 - percent
        animatorB.alpha = if (currentPage == pageA) 1 - percent else percent
        animatorA.rotationY = if (currentPage == pageA) percent * 180 + 180 else percent * 180
        animatorB.rotationY = if (currentPage == pageA) percent * 180 else percent * 180 + -180
    }

    /**
     * Flips the page first, so the alphas and texts set below describe the new page.
     */
    fun switchPage() {
        currentPage = if (currentPage == pageA) pageB else pageA
        animatorA.alpha = if (currentPage == pageA) 0f else 1f
        animatorB.alpha = if (currentPage == pageA) 1f else 0f

        // header texts for pulling, release, refreshing and finished states
        z = AppContextHolder.getAppContext().getString(if (currentPage == pageA) R.string.market_pull_change_A_page else R.string.market_pull_change_B_page)
        C = AppContextHolder.getAppContext().getString(if (currentPage == pageA) R.string.market_release_change_A_page else R.string.market_release_change_B_page)
        A = AppContextHolder.getAppContext().getString(if (currentPage == pageA) R.string.market_refreshing_change_A_page else R.string.market_refreshing_change_B_page)
        D = AppContextHolder.getAppContext().getString(R.string.market_change_finish)
    }

    /**
     * The setter changes only the page value. It does not update the alphas or texts that
     * switchPage would set.
     */
    var direction: Int
        get() {
            return currentPage
        }
        set(value) {
            currentPage = value
        }

    /**
     * Reads bg_color again so the header follows skin changes, passing it to r just as init does.
     */
    override fun applySkin() {
        r(SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.bg_color))
    }
}
