package com.melritec.watchlist.ui.activity

import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.watchlist.WatchListRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.RemoteOperation
import com.melritec.common.ws.WSApi
import com.melritec.watchlist.R
import com.melritec.watchlist.export.manager.OrientationManager
import com.melritec.watchlist.export.router.WatchListWindowService
import com.melritec.watchlist.ui.fragment.HoriFundWatchListFragment
import com.melritec.watchlist.ui.fragment.HoriOptionsWatchListFragment
import com.melritec.watchlist.ui.fragment.HoriStockWatchListFragment
import com.melritec.watchlist.utils.WatchListManager
import listener.RemoteOperationListener

/**
 * The watchlist in landscape (/watchlist/hori_list): one group's list at a time, the group of the
 * `group_id` extra or else the first one. Its list pages switch the group ([switchToGroup]), open
 * the group picker ([showGroupSelector]) and go back to portrait ([exitHorizontalMode]). The list
 * page is the landscape tab of the group's kind (fund, option or stock); the watchlist channel's
 * remote operations are handed on to it.
 */
@Route(path = "/watchlist/hori_list")
class HorizontalWatchListActivity : FBaseActivity<IPresenter<*>>() {

    private var groupId: String? = null

    override fun getLayoutId(): Int = R.layout.watchlist_activity_horizontal

    override fun initParams() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        groupId = intent?.getStringExtra("group_id")
    }

    private val wsCallback = object : IWSCallBack<List<RemoteOperation>?> {
        override fun onWSReceived(data: List<RemoteOperation>?) {
            val page = supportFragmentManager.findFragmentById(R.id.fl_hori_watchlist) as? RemoteOperationListener ?: return
            data?.forEach { page.onWsOperation(it) }
        }
    }

    override fun onDestroy() {
        WSApi.unBindWatchList(wsCallback)
        super.onDestroy()
    }

    override fun initViews() {
        WSApi.bindWatchList(wsCallback)
        val groups = WatchListManager.getInstance().getGroups()
        val group = groupId?.let { WatchListManager.getInstance().findGroup(it) } ?: groups.firstOrNull() ?: return
        switchToGroup(group)
    }

    /** Shows the list of [group] in place of the one shown. */
    fun switchToGroup(group: StockGroup) {
        groupId = group.id
        val windowService = WatchListRouter.instance.windowService.get() as WatchListWindowService
        val page = when {
            StockMarketUtils.isFundsType(group.name) -> HoriFundWatchListFragment()
            group.isOptions -> HoriOptionsWatchListFragment()
            else -> HoriStockWatchListFragment()
        }
        page.arguments = windowService.buildGroupArguments(group)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_hori_watchlist, page)
            .commitAllowingStateLoss()
    }

    /** Lets the user pick another group by name; the picked one is shown. */
    fun showGroupSelector() {
        val groups = WatchListManager.getInstance().getGroups()
        AlertDialog.Builder(this)
            .setItems(groups.map { it.show_name.ifEmpty { it.name } }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                switchToGroup(groups[which])
            }
            .show()
    }

    /** Back to the portrait watchlist: rotation follows the device again and this page closes. */
    fun exitHorizontalMode() {
        OrientationManager.setRotationEnabled(true)
        finish()
    }
}
