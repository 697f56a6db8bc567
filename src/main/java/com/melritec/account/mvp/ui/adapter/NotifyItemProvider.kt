/*
 * Renders one notification row for a multi-type quick adapter by toggling containers inside a
 * single layout instead of using separate layouts. convert hands the item to bindContent, which
 * always sets the time and background first. It then picks one of four variants: empty,
 * multi-image, single comment or single image. Each variant sets the visibility of the containers
 * it uses on every bind, because recycled holders keep the previous row's state. In the
 * multi-image variant, the first entry fills the header and the remaining entries fill a nested
 * RecyclerView whose adapter is reused across binds.
 */
package com.melritec.account.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.melritec.account.R
import com.melritec.android.libui.widget.DividerItemDecoration
import com.melritec.android.mdaccount.export.entity.NotificationBoxData
import com.melritec.android.mdaccount.export.entity.Notifycation
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils

class NotifyItemProvider(private var type: Int) : BaseItemProvider<Notifycation, BaseViewHolder>() {


    /**
     * Yields 0 when either the box data list or its inner list is null, so such rows never reach
     * the multi-image branch.
     */
    private fun countImages(item: Notifycation) = item.notificationBoxDataList?.list?.size
            ?: 0

    /**
     * Created once per provider on first use, so the same instance can be removed and re-added on
     * every rebind; it has 16dp margins on both sides.
     */
    private val dividerDecoration by lazy { DividerItemDecoration(mContext, 1).apply { setMargins(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), 0) } }

    private val divider
        get() = dividerDecoration

    private fun bindTime(helper: BaseViewHolder, item: Notifycation) {
        helper.setText(R.id.account_tv_notify_list_item_time, DateUtils.formatTime(item.sendTime))
        // A new rounded 8dp drawable is built on every bind, so each row's background matches
        // regardless of what it showed before.
        helper.getView<RelativeLayout>(R.id.rl_root).background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, DensityUtils.dp2px(8f).toFloat(), R.color.front_bg_color_1, 1f)
    }

    /**
     * True for an empty list as well as for a first entry with a null or empty cover; it is only
     * consulted once the multi-image case is ruled out.
     */
    private fun hasNoCover(item: Notifycation) = item.notificationBoxDataList?.list?.firstOrNull()?.cover.isNullOrEmpty()

    /**
     * A row counts as empty if the raw box data is blank or the parsed list is flagged as an
     * exception, whatever entries it still holds.
     */
    private fun isNoContent(item: Notifycation) = item.boxData.isNullOrEmpty() || item.notificationBoxDataList?.isException == true

    private fun bindImage(helper: BaseViewHolder, item: NotificationBoxData) {
        val iv = helper.getView<ImageView>(R.id.iv_image)
        // INVISIBLE keeps the image's space, so the text beside it does not shift between rows
        // with and without a cover.
        if (item.cover.isNullOrEmpty()) {
            iv.visibility = View.INVISIBLE
        } else {
            iv.visibility = View.VISIBLE
            ImageLoader2.loadImage(iv, item.cover ?: "")
        }
    }

    /**
     * Without a title, the content may use 5 lines; with a title, it is capped at 3 so the row
     * keeps a similar height. This overrides any maxLines a caller set earlier.
     */
    private fun bindText(helper: BaseViewHolder, boxData: NotificationBoxData) {
        val textView = helper.getView<TextView>(R.id.account_tv_notify_list_item_content)
        if (boxData.languageTitle.isNullOrEmpty()) {
            helper.setGone(R.id.account_tv_notify_list_item_title, false)
            textView.maxLines = 5
        } else {
            helper.setGone(R.id.account_tv_notify_list_item_title, true)
            helper.setText(R.id.account_tv_notify_list_item_title, boxData.languageTitle)
            textView.maxLines = 3
        }
        if (boxData.languageDescription.isNullOrEmpty()) {
            helper.setGone(R.id.account_tv_notify_list_item_content, false)
        } else {
            helper.setGone(R.id.account_tv_notify_list_item_content, true)
            helper.setText(R.id.account_tv_notify_list_item_content, boxData.languageDescription)
        }
    }

    /**
     * The default resource is set before loading so a blank URL still shows a placeholder. The
     * profile avatar with certification is used only for single-entry community items; otherwise
     * the kind logo is shown, never certified.
     */
    private fun bindAvatar(helper: BaseViewHolder, item: NotificationBoxData, isSingle: Boolean) {
        val ivAvatar = helper.getView<UserAvatarView>(R.id.account_iv_notify_list_item)
        ivAvatar.setDefaultResId(R.mipmap.common_market_default)
        if (isSingle && item.isCommunity) {
            ivAvatar.setAvatarCertified(item.profileAvatar ?: "", item.certification)

        } else {
            ivAvatar.setAvatarCertified(item.kindLogo ?: "", false)
        }
    }

    /**
     * Follows the same rule as bindAvatar, so the name always matches the avatar beside it.
     */
    private fun bindSource(helper: BaseViewHolder, item: NotificationBoxData, isSingle: Boolean) {
        if (isSingle && item.isCommunity) {
            helper.setText(R.id.account_tv_notify_list_item_source, item.profileName)
        } else {
            helper.setText(R.id.account_tv_notify_list_item_source, item.kindName)
        }
    }


    private fun bindContent(helper: BaseViewHolder, item: Notifycation) {
        bindTime(helper, item)
        val imageCount = countImages(item)
        // Order decides precedence. An exception-flagged item with three entries shows empty. Two
        // entries go to multi-image even when the first has no cover. One entry with a blank cover
        // is shown as a comment.
        when {
            isNoContent(item) -> bindEmpty(helper)
            imageCount >= 2 -> bindMultiImages(helper, item)
            hasNoCover(item) -> bindSingleComment(helper, item)
            else -> bindSingleImage(helper, item)
        }
    }

    private fun bindSingleComment(helper: BaseViewHolder, item: Notifycation) {
        helper.setGone(R.id.account_iv_notify_container, false)
        helper.setGone(R.id.account_rv_list, false)
        helper.setGone(R.id.account_comment_container, true)
        val tvContent = helper.getView<TextView>(R.id.account_tv_notify_list_item_content)
        // bindText below runs afterwards and resets this to 3 when the entry has a title, so 5
        // holds only for untitled entries.
        tvContent.maxLines = 5
        item.notificationBoxDataList?.list?.firstOrNull()?.run {
            bindAvatar(helper, this, true)
            bindText(helper, this)
            bindSource(helper, this, true)
        }
    }

    private fun bindSingleImage(helper: BaseViewHolder, item: Notifycation) {
        helper.setGone(R.id.account_iv_notify_container, true)
        helper.setGone(R.id.account_rv_list, false)
        helper.setGone(R.id.account_tv_notify_item_title, false)
        helper.setGone(R.id.account_comment_container, true)
        item.notificationBoxDataList?.list?.firstOrNull()?.run {
            bindImage(helper, this)
            bindAvatar(helper, this, true)
            bindSource(helper, this, true)
            bindText(helper, this)
        }
    }

    private fun bindMultiImages(helper: BaseViewHolder, item: Notifycation) {
        helper.setGone(R.id.account_iv_notify_container, true)
        helper.setGone(R.id.account_rv_list, true)
        helper.setGone(R.id.account_tv_notify_item_title, true)
        helper.setGone(R.id.account_comment_container, false)
        val data = item.notificationBoxDataList?.list
        if (data != null) {
            // With 4 entries, entry 0 fills the header avatar, image, source and title, and
            // entries 1 to 3 go to the nested list.
            data.firstOrNull()?.run {
                bindAvatar(helper, this, false)
                bindImage(helper, this)
                bindSource(helper, this, false)
                helper.setText(R.id.account_tv_notify_item_title, this.languageTitle)
            }
            val recycleView = helper.getView<RecyclerView>(R.id.account_rv_list)

            // The layout manager and adapter are set only the first time this RecyclerView is
            // bound. Later binds replace the data, which relies on the existing adapter being a
            // BaseQuickAdapter of NotificationBoxData. subList(1, size) is empty for a single
            // entry.
            val anAdapter: RecyclerView.Adapter<*>? = if (recycleView.adapter == null) {
                recycleView.layoutManager = LinearLayoutManager(helper.itemView.context)
                CommunityPickChildAdapter(R.layout.account_item_notify_list_community_pick_child).also {
                    it.addData(data.subList(1, data.size))
                }
            } else {
                recycleView.adapter!!.apply { (this as BaseQuickAdapter<NotificationBoxData, BaseViewHolder>).replaceData(data.subList(1, data.size)) }
            }
            // Removing before adding keeps exactly one divider on the list across repeated binds
            // of a recycled holder.
            recycleView.removeItemDecoration(divider)
            recycleView.addItemDecoration(divider)
            recycleView.adapter = anAdapter
        } else {
            // This overrides the visibility set above with INVISIBLE, which keeps the nested
            // list's space in the row.
            helper.setVisible(R.id.account_rv_list, false)
        }

    }

    /**
     * The texts are cleared so a recycled holder does not show an earlier notification's title,
     * content or source alongside the system avatar.
     */
    private fun bindEmpty(helper: BaseViewHolder) {
        helper.setGone(R.id.account_iv_notify_container, false)
        helper.setGone(R.id.account_rv_list, false)
        helper.setGone(R.id.account_tv_notify_item_title, false)
        helper.setGone(R.id.account_comment_container, true)
        helper.setText(R.id.account_tv_notify_list_item_title, "")
        helper.setText(R.id.account_tv_notify_list_item_content, "")
        helper.setText(R.id.account_tv_notify_list_item_source, "")
        val ivAvatar = helper.getView<UserAvatarView>(R.id.account_iv_notify_list_item)
        ivAvatar.setSystemData(R.mipmap.common_market_default)
    }

    /**
     * A null item leaves the holder exactly as it was last bound.
     */
    override fun convert(helper: BaseViewHolder, item: Notifycation?, position: Int) {
        item?.run {
            bindContent(helper, item)
        }
    }

    /**
     * Returns the current field, so the value passed to the constructor or the last setType
     * decides which rows this provider claims.
     */
    override fun viewType(): Int {
        return type
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun layout(): Int {
        return R.layout.account_item_notify_list_community_pick
    }

    companion object {
        /**
         * The class reads its type from the constructor, not from this constant.
         */
        const val VIEW_TYPE = 2
    }
}
