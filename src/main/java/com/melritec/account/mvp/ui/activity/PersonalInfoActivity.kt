/*
 * Shows the personal data the app collects as a list of rows in a RecyclerView, each with a title,
 * a purpose line and a content value. initViews requests the login devices and builds the rows at
 * once. When the request succeeds, the device count is stored in deviceCountText and refreshItems
 * runs again, replacing the adapter with a new one. Rows that open another screen are anonymous
 * ItemInfo subclasses overriding onClick, which the adapter calls when the content text is tapped.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.account.api.AccountApi
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.databinding.AccountActivityPersonalInfoBinding
import com.melritec.account.mvp.model.entity.DevicesList
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.core.deviceid.AndroidIdUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.StringHelper2

class PersonalInfoActivity : SettingBaseActivity<IPresenter<*>>() {

    /**
     * Text for the historical login device count. It stays empty until getDevices succeeds, so the
     * first build, or a failed request, shows only " / " and the detail label in that row.
     */
    var deviceCountText: String = ""

    /**
     * Assigned in getCustomHeaderView. initViews and refreshItems read it, so reading it before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AccountActivityPersonalInfoBinding

    override fun getContentLayoutId(): Int {
        return 0//Need override getCustomHeaderView, return 0
    }

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityPersonalInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initParams() {

    }

    override fun initViews() {
        setTitleRes(R.string.personal_information_collection_status)

        // The result only feeds the count text: 20 or more devices show as "≥ 20", and 7 devices
        // show as "7". A failure is ignored, leaving deviceCountText empty.
        AccountApi.api.getDevices("20", "")
            .bindLifecycle(this)
            .subscribe(object : RequestCallback2<DevicesList> {
                override fun onReqSuccess(result: DevicesList?) {
                    deviceCountText = if ((result?.devices?.size ?: 0) >= 20) {
                        "≥ 20"
                    } else {
                        (result?.devices?.size ?: 0).toString()
                    }
                    refreshItems()
                }

                override fun onReqFailed(code: Int, message: String?) {

                }
            })
        mBinding.recyclerView.addColorDivider(8f.dpToPx(), colorRes = R.color.transparent, firstShow = true, lastShow = true)
        // This first build runs before the device request can return, so the rows appear at once
        // with an empty device count.
        refreshItems()
    }

    /**
     * An empty contentStr adds nothing, otherwise " / contentStr" is appended. A count of 0 or
     * less shows the not-collected text, and 1 to 20 is shown through common_times_s. Above 20 the
     * count is capped at 20 with a "≥" prefix: 25 with "abc" gives "≥" + times(20) + " / abc",
     * while 20 itself prints without "≥".
     */
    fun formatDeviceCount(count: Int, contentStr: String): String {
        var contentStr = contentStr
        if (TextUtils.isEmpty(contentStr)) {
            contentStr = ""
        } else {
            contentStr = " / $contentStr"
        }
        return if (count <= 0) {
            getString(R.string.account_not_collected) + contentStr
        } else {
            if (count > 20) {
                "≥" + getString(R.string.common_times_s, "20") + contentStr
            } else {
                getString(R.string.common_times_s, count.toString()) + contentStr
            }
        }
    }

    /**
     * Rebuilds all seven rows from the current values and sets a new adapter, so a call after the
     * device request replaces the whole list rather than updating one row.
     */
    fun refreshItems() {
        val data = ArrayList<ItemInfo>().apply {
            add(
                ItemInfo(
                    getString(R.string.account_clipboard),
                    getString(R.string.account_community_clipboard),
                    formatDeviceCount(StringHelper2.getClipboardCopyCount(), StringHelper2.getClipboardText(this@PersonalInfoActivity))
                )
            )
            // This row always reports one collection, with the Android ID read through the
            // application context.
            add(
                ItemInfo(
                    getString(R.string.account_device_serial_number),
                    getString(R.string.account_ensure_stable_product_operation),
                    getString(R.string.common_times_s, "1") + " / " + AndroidIdUtils.getInstance().getAndroidId(application)
                )
            )
            add(
                ItemInfo(
                    getString(R.string.account_operating_system_version),
                    getString(R.string.account_ensure_stable_product_operation),
                    "Android / " + Build.VERSION.RELEASE
                )
            )
            add(
                ItemInfo(
                    getString(R.string.account_app_version),
                    getString(R.string.account_ensure_stable_product_operation),
                    DeviceUtils.getVersionName()
                )
            )

            // Tapping this row's content runs the empty base onClick and then opens
            // UsedPhoneActivity.
            add(
                object : ItemInfo(
                    getString(R.string.account_historical_login_device_information),
                    getString(R.string.account_ensure_stable_product_operation),
                    "$deviceCountText / ${getString(R.string.common_look_detail)}"
                ) {
                    override fun onClick() {
                        super.onClick()
                        UsedPhoneActivity.start(this@PersonalInfoActivity)
                    }
                }
            )

            add(
                ItemInfo(
                    getString(R.string.account_phone),
                    getString(R.string.account_used_for_account_opening),
                    getString(R.string.common_times_s, "1") + " / " + AccountManager.getInstance().phoneMasked
                )
            )

            add(
                object : ItemInfo(
                        getString(R.string.account_nickname_profile_avatar),
                        getString(R.string.account_complete_personal_profile_information),
                        getString(R.string.common_look_detail)
                    ) {
                    override fun onClick() {
                        UserInfoActivity.start2(this@PersonalInfoActivity)
                    }
                }
            )
        }
        mBinding.recyclerView.adapter = PersonalInfoAdapter(data)
    }

    /**
     * Row model for the adapter. The base onClick does nothing, so only subclasses that override
     * it react to taps.
     */
    open class ItemInfo(val title: String?, val subTitle: String?, val content: String?) {
        open fun onClick() {
        }
    }

    inner class PersonalInfoAdapter(data: List<ItemInfo>?) :
        BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.account_item_personal_info, data) {
        /**
         * Only the content TextView gets a click listener, so taps on the title or subtitle do
         * nothing. A null item leaves all three texts null and makes the click a no-op.
         */
        override fun convert(helper: BaseViewHolder, item: ItemInfo?) {
            helper.getView<TextView>(R.id.tv_title).text = item?.title
            helper.getView<TextView>(R.id.tv_sub_title).text = item?.subTitle
            val contentView = helper.getView<TextView>(R.id.tv_content)
            contentView.text = item?.content

            contentView.setOnClickListener {
                item?.onClick()
            }
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            val starter = Intent(context, PersonalInfoActivity::class.java)
            context.startActivity(starter)
        }
    }
}
