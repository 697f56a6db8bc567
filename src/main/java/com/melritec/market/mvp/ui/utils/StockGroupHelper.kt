/*
 * Runs create, rename, share and delete actions for watchlist stock groups, and serves routed
 * calls that open the group edit screen and forward share-list requests. The routed service
 * methods register a one-shot observer on an activity-scoped view model, then launch the edit
 * screen; the result code reaches the caller when that model changes. The companion's public show*
 * flows record the calling activity in a shared weak reference, then run a private worker that
 * calls the watch list manager or the stock list API. Each worker shows progress, notifies
 * follow-list watchers on success, and reports to a GroupActionListener wrapper that shows a toast
 * before forwarding to the caller's listener. Since currentActivity is shared, a newer flow
 * replaces the activity used for progress by one still running.
 */
package com.melritec.market.mvp.ui.utils

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.util.ShareBridgeApi
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.SLRelevantInfo
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockGroupAll
import com.melritec.common.global.entity.StockListCollect
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.router.service.StockGroupService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.rust.RustEngine
import com.melritec.market.R
import com.melritec.market.api.StockListApi
import com.melritec.market.mvp.model.entity.CreateStockList
import com.melritec.market.mvp.ui.activity.StockGroupEditActivity
import com.melritec.market.mvp.ui.dialog.GroupDeleteConfirmDialog
import com.melritec.market.mvp.ui.dialog.StockGroupCreatorDialog
import com.melritec.market.mvvm.viewmodel.ShareListChangeModel
import com.melritec.market.mvvm.viewmodel.ShareListChangeViewModel
import java.lang.ref.WeakReference
import market.event.StockGroupDeleteEvent
import org.greenrobot.eventbus.EventBus
import wendu.dsbridge.CompletionHandler
import appcontext.AppContextHolder

/**
 * Registered as a router provider so callers can obtain StockGroupService through the router; init
 * does no setup.
 */
@Route(path = "/market/stock_group_service", name = "provider service for stock group")
class StockGroupHelper : StockGroupService {

    override fun init(context: Context) {

    }

    /**
     * type 0：按[groupId]查找分组并打开分组编辑页；type 1：用[stockInfo]打开分组编辑页。
     * 编辑结束后通过[resultListener]回调 code（1 表示有变更）
     */
    override fun addToGroup(type: Int, groupId: String?, stockInfo: StockListInfo?, resultListener: StockGroupService.GroupCallback?) {
        // Types 0 and 1 share the observer setup below; any other type fails at once with "Params
        // error" and nothing is registered.
        when (type) {
            0, 1 -> {
                // The comparison `!= false` fails the call both when there is no current activity
                // and when it is destroyed, so the steps below start only with a live activity.
                if (AppContextHolder.getActivity()?.isDestroyed != false) {
                    resultListener?.onGroupFailure("Error")
                    return
                }
                // The model comes from the current activity's provider, so the observer only hears
                // changes posted to that activity's instance.
                val model = ModelManager.getInstance().getViewModelProvider(AppContextHolder.getActivity())
                        .get(ShareListChangeViewModel::class.java)
                // One-shot observer: on the first change it reports code 1 if `changed` is true
                // and 0 otherwise, then removes itself and calls clear on the shared value.
                val observer = object : Observer<ShareListChangeModel> {
                    override fun onChanged(it: ShareListChangeModel) {
                        val result = hashMapOf<String, Any>()
                        result["code"] = if (it.changed) 1 else 0
                        resultListener?.onGroupSuccess(result)
                        model.shareList.removeObserver(this)
                        model.shareList.clear()
                    }
                }
                // Registered before the edit screen is launched, so a result posted when that
                // screen returns is not missed.
                model.shareList.observe(AppContextHolder.getActivity() as LifecycleOwner,
                        observer)
                when (type) {
                    0 -> {
                        // A null groupId becomes an empty id. If no group is found or the activity
                        // is gone by now, the observer is removed again so a later unrelated
                        // change does not fire this caller's callback, and the caller gets
                        // "Error".
                        val shareInfo = watchListManager.findGroupById(groupId ?: "")
                        if (shareInfo != null && AppContextHolder.getActivity()?.isDestroyed == false) {
                            StockGroupEditActivity.start(AppContextHolder.getActivity(),
                                    shareInfo, false)
                        } else {
                            model.shareList.removeObserver(observer)
                            resultListener?.onGroupFailure("Error")
                        }
                    }
                    // With stock info the edit screen opens in share-list mode; a null stockInfo
                    // unregisters the observer and reports "Params error".
                    1 -> {
                        if (stockInfo != null) {
                            StockGroupEditActivity.startWithShareList(AppContextHolder.getActivity(),
                                    stockInfo)
                        } else {
                            model.shareList.removeObserver(observer)
                            resultListener?.onGroupFailure("Params error")
                        }
                    }
                }
            }
            else -> resultListener?.onGroupFailure("Params error")

        }

    }

    /**
     * A non-null id is passed to unfollowSharelist; the listener then receives the id exactly as
     * given, including null, without waiting for any result.
     */
    override fun createGroup(sharelist_id: String?, resultListener: StockGroupService.GroupCallback?) {
        if (sharelist_id != null) {
            watchListManager.unfollowSharelist(sharelist_id)
        }
        resultListener?.onGroupSuccess(sharelist_id)
    }

    /**
     * Requests shareListQuotes. On success the listener gets the collection before the watch list
     * manager saves it; on failure only the message is forwarded and the code is dropped.
     */
    override fun updateGroup(sharelist_id: String, subscription: Boolean, resultListener: StockGroupService.GroupCallback?) {
        StockListApi.api.shareListQuotes.subscribe(object : RequestCallback2<StockListCollect> {
            override fun onReqSuccess(otcInfo: StockListCollect?) {
                resultListener?.onGroupSuccess(otcInfo)
                watchListManager.saveStockListCollect(otcInfo)
            }

            override fun onReqFailed(code: Int, message: String) {
                resultListener?.onGroupFailure(message)
            }
        })

    }

    /**
     * getAction returns a tag chosen by the caller, which the workers echo back as `action` in
     * every callback. Failure and progress default to no-ops, so only onGroupActionSuccess must be
     * implemented.
     */
    interface GroupActionListener {
        fun getAction(): Any? = null
        fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?)
        fun onGroupActionFailure(action: Any?, groupName: String?, message: String? = null) {}
        fun onGroupActionProgress(action: Any?, groupName: String?) {}
    }

    companion object GroupActions {
        /**
         * Each show* flow that needs progress UI sets this. If the activity has been collected,
         * workers report failure instead of starting a request.
         */
        private var currentActivity: WeakReference<FBaseActivity<*>>? = null
        /**
         * Resolved once when the companion is first initialised and then shared by every worker
         * below.
         */
        private val watchListManager = WatchListRouter.instance.managerService.get()
        /**
         * Returns without effect when the activity is gone, finishing, or already showing
         * progress, so overlapping flows do not stack indicators.
         */
        private fun showProgress() {
            val activity = currentActivity?.get() ?: return
            if (activity.isFinishing || activity.isProgressShowing) return
            activity.showProgress()
        }

        /**
         * Unlike showProgress it does not check isProgressShowing, so dismissal is requested
         * whenever the activity is alive and not finishing.
         */
        private fun dismissProgress() {
            val activity = currentActivity?.get() ?: return
            if (activity.isFinishing) return
            activity.dismissProgress()
        }

        /**
         * The dialog callback hands over the entered name. createGroup reports a null name as a
         * failure, and the wrapper then shows the create-failure toast.
         */
        fun showCreateDialog(activity: FBaseActivity<*>?, listener: GroupActionListener? = null) {
            activity ?: return
            currentActivity = WeakReference(activity)
            val dialog = StockGroupCreatorDialog
                    .newWithOptions(activity.resources.getString(R.string.market_create_group_title))
            dialog.setCallback {
                createGroup(it, object : GroupActionListener {
                    // The caller's tag is read once, when the wrapper is built. Later changes to
                    // the caller's getAction are not seen, and the same holds for every wrapper
                    // below.
                    private val listenerAction = listener?.getAction()

                    override fun onGroupActionFailure(action: Any?, groupName: String?, message: String?) {
                        ToastUtils.showErrorToastRes(R.string.market_create_fail)
                        listener?.onGroupActionFailure(action, groupName, message)
                    }

                    override fun getAction(): Any? {
                        return listenerAction
                    }

                    override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                        ToastUtils.showSuccessToastRes(R.string.market_create_success)
                        listener?.onGroupActionSuccess(action, stockGroup)
                    }

                    override fun onGroupActionProgress(action: Any?, groupName: String?) {
                        listener?.onGroupActionProgress(action, groupName)
                    }
                })
            }
            dialog.show(activity)
        }

        /**
         * No dialog is shown: sharing starts at once. On failure a non-empty server message is
         * shown as the toast text, otherwise a generic share-failure text; success shows no toast.
         */
        fun showShareDialog(activity: FBaseActivity<*>?, group: StockGroup?, desc: String, coverUrl: String, listener: GroupActionListener?) {
            activity ?: return
            currentActivity = WeakReference(activity)
            shareGroup(group, desc, coverUrl, object : GroupActionListener {
                private val listenerAction = listener?.getAction()

                override fun onGroupActionFailure(action: Any?, groupName: String?, message: String?) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showErrorToast(message)
                    } else {
                        ToastUtils.showErrorToastRes(R.string.market_share_group_fail)
                    }
                    listener?.onGroupActionFailure(action, groupName, message)
                }

                override fun getAction(): Any? {
                    return listenerAction
                }

                override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                    listener?.onGroupActionSuccess(action, stockGroup)
                }

                override fun onGroupActionProgress(action: Any?, groupName: String?) {
                    listener?.onGroupActionProgress(action, groupName)
                }
            })

        }

        /**
         * Hands the JSON string to ShareBridgeApi.shareWithData. The completion handler ignores
         * progress and completion, and this method does not touch currentActivity or progress.
         */
        fun shareJsonToChat(activity: FBaseActivity<*>?, shareListJsonStr: String) {
            activity ?: return
            val shareBridgeApi = ShareBridgeApi(activity)
            shareBridgeApi.shareWithData(shareListJsonStr, object : CompletionHandler<Any> {
                override fun setProgressData(value: Any?) {

                }

                override fun complete() {

                }

                override fun complete(retValue: Any?) {

                }
            }, false)
        }

        /**
         * A null activity or an empty or null id calls back (false, null) without any request.
         * Otherwise the detail request is bound to the activity's lifecycle and its payload is
         * passed with true.
         */
        fun fetchShareList(activity: FBaseActivity<*>?, shareListId: String?, callback: ((Boolean, Any?) -> Unit)?) {
            if (activity == null || TextUtils.isEmpty(shareListId)) {
                callback?.invoke(false, null)
            } else {
                StockListApi.api.getShareListDetail(shareListId, false, false)
                        .bindLifecycle(activity)
                        .subscribe(object : RequestCallback2<Any> {
                            override fun onReqFailed(code: Int, message: String) {
                                callback?.invoke(false, null)
                            }

                            override fun onReqSuccess(otcInfo: Any?) {
                                callback?.invoke(true, otcInfo)
                            }

                        })
            }
        }

        /**
         * The dialog is prefilled with the group's current name and share-list flag; the entered
         * name is forced non-null before renameGroup runs.
         */
        fun showEditDialog(activity: FBaseActivity<*>?, group: StockGroup, listener: GroupActionListener?) {
            activity ?: return
            currentActivity = WeakReference(activity)
            val dialog = StockGroupCreatorDialog.newWithOptions(activity.resources.getString(R.string.market_edit_group_name_title), group.name, group.isShareList())
            dialog.setCallback {
                renameGroup(group, it!!, object : GroupActionListener {
                    private val listenerAction = listener?.getAction()

                    override fun getAction(): Any? {
                        return listenerAction
                    }

                    override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                        ToastUtils.showSuccessToastRes(R.string.market_update_success)
                        listener?.onGroupActionSuccess(action, stockGroup)
                    }

                    override fun onGroupActionFailure(action: Any?, groupName: String?, message: String?) {
                        ToastUtils.showErrorToastRes(R.string.market_update_fail)
                        listener?.onGroupActionFailure(action, groupName, message)
                    }

                    override fun onGroupActionProgress(action: Any?, groupName: String?) {
                        listener?.onGroupActionProgress(action, groupName)
                    }
                })
            }
            dialog.show(activity)
        }

        fun showDeleteDialog(activity: FBaseActivity<*>?, group: StockGroup, listener: GroupActionListener?) {
            activity ?: return
            currentActivity = WeakReference(activity)
            // Local helper so that the confirmed path and the direct path build the same wrapper;
            // removeStock is passed through to deleteGroup.
            fun deleteRequest(removeStock: Boolean) {
                // On success the wrapper first posts the delete event, then shows the toast, then
                // forwards, so event subscribers see the deletion before the caller's listener
                // does.
                deleteGroup(group, removeStock, object : GroupActionListener {
                    private val listenerAction = listener?.getAction()

                    override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                        // The engine success callback passes the deleted group (see `deleteGroup`),
                        // so the posted event carries its id.
                        EventBus.getDefault().post(StockGroupDeleteEvent(stockGroup?.id))
                        ToastUtils.showSuccessToastRes(R.string.common_delete_success)
                        listener?.onGroupActionSuccess(action, stockGroup)
                    }

                    override fun onGroupActionProgress(action: Any?, groupName: String?) {
                        listener?.onGroupActionProgress(action, groupName)
                    }

                    override fun onGroupActionFailure(action: Any?, groupName: String?, message: String?) {
                        ToastUtils.showErrorToastRes(R.string.common_delete_failure)
                        listener?.onGroupActionFailure(action, groupName, message)
                    }

                    override fun getAction(): Any? {
                        return listenerAction
                    }

                })
            }
            // A group with stocks needs confirmation, and the dialog's boolean decides whether its
            // stocks are also removed. Example: getSize() 3 opens the dialog; getSize() 0 deletes
            // at once with removeStock false.
            if (group.getSize() > 0) {
                GroupDeleteConfirmDialog.newInstance(group).apply {
                    setConfirmCallback {
                        deleteRequest(it)
                    }
                }.show(activity)
            } else {
                deleteRequest(false)
            }
        }


        /**
         * A null group returns without calling the listener at all; a collected activity reports
         * failure with the group name and no message.
         */
        private fun shareGroup(group: StockGroup?, desc: String, coverUrl: String, listener: GroupActionListener?) {
            group ?: return
            val activity = currentActivity?.get() ?: run {
                listener?.onGroupActionFailure(listener.getAction(), group.name)
                return
            }
            showProgress()
            listener?.onGroupActionProgress(listener.getAction(), group.name)
            // The group's name and id are sent with the description and cover URL. On success both
            // group and share-list data are refreshed before progress is hidden, and the listener
            // receives the original group, not the server's CreateStockList.
            StockListApi.api.createShareList(group.name, desc, coverUrl, true, group.id)
                    .bindLifecycle(activity)
                    .subscribe(object : RequestCallback2<CreateStockList> {
                        override fun onReqSuccess(otcInfo: CreateStockList?) {
                            watchListManager.refreshData()
                            watchListManager.refreshStockListData(null, true)
                            dismissProgress()
                            listener?.onGroupActionSuccess(listener.getAction(), group)
                        }

                        override fun onReqFailed(code: Int, message: String) {
                            dismissProgress()
                            listener?.onGroupActionFailure(listener.getAction(), group.name, message)
                        }
                    })


        }

        // 把股单 id 追加到分组以及 stockGroupAll 中同 id 分组的 relevant_info
        private fun addShareListInfo(group: StockGroup?, stockGroupAll: StockGroupAll?, stockListId: String) {
            group ?: return
            val info = SLRelevantInfo("sharelist_id", stockListId)
            group.relevant_info = if (group.relevant_info != null) {
                group.relevant_info?.toMutableList()?.apply { add(info) }
            } else {
                listOf(info)
            }
            stockGroupAll?.all?.forEach { item ->
                if (item.id == group.id) {
                    item.relevant_info = if (item.relevant_info != null) {
                        item.relevant_info?.toMutableList()?.apply { add(info) }
                    } else {
                        listOf(info)
                    }
                }
            }
        }


        /**
         * Same guards as shareGroup: a null group is silent, and a missing activity is reported as
         * failure before progress is shown.
         */
        private fun deleteGroup(group: StockGroup?, removeStock: Boolean, listener: GroupActionListener?) {
            group ?: return
            if (currentActivity?.get() == null) {
                listener?.onGroupActionFailure(listener.getAction(), group.name)
                return
            }
            showProgress()
            listener?.onGroupActionProgress(listener.getAction(), group.name)
            // Read before the asynchronous call so that the notification type matches the group as
            // it was when deletion began.
            val isShareList = group.isShareList()
            // removeStock comes from the confirmation dialog, or false for an empty group. On
            // success progress is hidden, watchers of the matching list type are notified, and the
            // listener receives the same group object.
            watchListManager.clearGroupStocks(group.id, removeStock, object : RustEngine.EngineCallback {
                override fun onError(code: Long, error: String) {
                    dismissProgress()
                    listener?.onGroupActionFailure(listener.getAction(), group.name, error)
                }

                override fun onSuccess() {
                    dismissProgress()
                    // Share-list groups notify GROUP_STOCKLIST watchers; plain groups notify
                    // GROUP.
                    val notifyType = if (isShareList) WatchlistType.GROUP_STOCKLIST else WatchlistType.GROUP
                    watchListManager.notifyFollowListCallBack(notifyType)
                    listener?.onGroupActionSuccess(listener.getAction(), group)
                }

            })
        }

        /**
         * Unlike the other workers, a null name also fails here, and the failure passes the name
         * (possibly null) as groupName with no message.
         */
        private fun createGroup(name: String?, listener: GroupActionListener?) {
            if (currentActivity?.get() == null || name == null) {
                listener?.onGroupActionFailure(listener.getAction(), name)
                return
            }
            showProgress()
            listener?.onGroupActionProgress(listener.getAction(), name)
            // The name is handed to watchListManager.clearGroup; this callback overrides the
            // onSuccess overload that carries data, which is where the new group's id arrives.
            watchListManager.clearGroup(name,
                    object : RustEngine.EmptyEngineCallback() {
                        override fun onError(code: Long, error: String) {
                            dismissProgress()
                            listener?.onGroupActionFailure(listener.getAction(), name, error)
                        }

                        override fun onSuccess(data: Any?) {
                            // Success is reported when the engine returns the new group's id (a
                            // number, looked up as its string form). An empty payload leaves
                            // progress showing and never calls the listener.
                            if (data != null) {
                                dismissProgress()
                                watchListManager.notifyFollowListCallBack(WatchlistType.GROUP)
                                // The new group is looked up by that id after the change is notified. The
                                // listener can still receive null if the lookup fails.
                                val stockGroup = watchListManager.findGroupById(data.toString())
                                listener?.onGroupActionSuccess(listener.getAction(), stockGroup)
                            }
                        }
                    })
        }

        /**
         * Progress and failure callbacks report newName rather than the group's current name, so
         * listeners see the name that was requested.
         */
        private fun renameGroup(group: StockGroup?, newName: String, listener: GroupActionListener?) {
            group ?: return
            if (currentActivity?.get() == null) {
                listener?.onGroupActionFailure(listener.getAction(), newName)
                return
            }
            showProgress()
            listener?.onGroupActionProgress(listener.getAction(), newName)
            // Captured before the asynchronous rename so the notification type follows the group
            // as it was when the call started.
            val isShareList = group.isShareList()
            watchListManager.renameGroup(group.id, newName, object : RustEngine.EngineCallback {
                override fun onSuccess() {
                    // Here watchers are notified before progress is hidden, the reverse of
                    // deleteGroup. The listener gets the same group object that was passed in;
                    // this method does not change its name field.
                    val notifyType = if (isShareList) WatchlistType.GROUP_STOCKLIST else WatchlistType.GROUP
                    watchListManager.notifyFollowListCallBack(notifyType)
                    dismissProgress()
                    listener?.onGroupActionSuccess(listener.getAction(), group)
                }

                // Failure hides progress and passes the engine's error text along with newName;
                // the numeric code is not forwarded.
                override fun onError(code: Long, error: String) {
                    dismissProgress()
                    listener?.onGroupActionFailure(listener.getAction(), newName, error)
                }
            })
        }

    }
}
