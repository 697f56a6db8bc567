/*
 * Binds the drawing-toolbar header's magnet, continuous-drawing, hide and delete-all controls to
 * flags stored in MarketPreferences. Each click writes the stored flag, restyles that control
 * through SkinCompatResources, and posts an EventBus event (DrawConfigChangeEvent,
 * ShowHideDrawEvent or DeleteDrawDataEvent) so subscribers can react. The state lives in the
 * preferences rather than in this class, and every update method re-reads them, so a refresh
 * mirrors what is stored. The magnet arrow opens a popup list of three modes; the popup is built
 * lazily, and its checked item is rebuilt from the preferences each time it is shown. Deleting all
 * drawings asks for confirmation and then closes the hosting dialog.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.ui.adapter.KTimelinePopAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.DeleteDrawDataEvent
import com.melritec.market.mvp.ui.widget.stockDetail.DrawConfigChangeEvent
import com.melritec.market.mvp.ui.widget.stockDetail.ShowHideDrawEvent
import global.longbridge.libpierui.popup.RelativePopupWindow
import com.melritec.core.uitls.DensityUtils
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

/**
 * Takes the already inflated header view, and all binding happens in init, so constructing an
 * instance wires the listeners at once. parentDialog is used only to close the surrounding dialog
 * after a confirmed delete-all.
 */
class DrawToolbarHeader(
    header: View,
    private val parentDialog: DialogFragment
) {
    private lateinit var llDrawMagnet: LinearLayout
    private lateinit var ivDrawMagnet: ImageView
    private lateinit var tvDrawMagnet: TextView
    private lateinit var ivChangeMagnet: ImageView

    private lateinit var llContinueDraw: LinearLayout
    private lateinit var ivContinueDraw: ImageView
    private lateinit var tvContinueDraw: TextView

    private lateinit var llHide: LinearLayout
    private lateinit var ivHide: ImageView
    private lateinit var tvHide: TextView

    private lateinit var llDelete: LinearLayout

    /**
     * Null until the first showMagnetPopup call creates it, then reused; this is why it is
     * accessed with ?. throughout.
     */
    private var magnetPopup: RelativePopupWindow? = null
    private var popupAdapter: KTimelinePopAdapter? = null
    /**
     * This same list instance is handed to the adapter, so loadMagnetItems refills it in place and
     * notifyDataSetChanged is enough to refresh the popup.
     */
    private val magnetItems = mutableListOf<PopupListItemBean>()

    /**
     * Each group's views are looked up before its update call, because the update methods read
     * lateinit fields and would throw UninitializedPropertyAccessException if run first.
     */
    init {
        llDrawMagnet = header.findViewById(R.id.ll_magnet_draw)
        ivDrawMagnet = header.findViewById(R.id.iv_magnet_draw)
        tvDrawMagnet = header.findViewById(R.id.tv_magnet_draw)
        ivChangeMagnet = header.findViewById(R.id.iv_change_magnet)

        header.findViewById<View>(R.id.ll_magnet_left).setOnClickListener {
            val isOpen = MarketPreferences.isMarketDrawMagnetOpen()
            val magnetMode = MarketPreferences.getMarketDrawMagnetMode()
            
            // With mode 0 stored, flipping only the open flag would still render as off, because
            // updateMagnetView needs both the open flag and a non-zero mode. This branch therefore
            // also writes 1 via setMarketFundMagnetMode. In every other case only the open flag
            // flips; for example, open with mode 2 becomes closed and the mode is left alone.
            if (magnetMode == 0 && !isOpen) {
                MarketPreferences.setMarketDrawMagnetOpen(true)
                MarketPreferences.setMarketFundMagnetMode(1)
            } else {
                MarketPreferences.setMarketDrawMagnetOpen(!isOpen)
            }
            
            updateMagnetView(header.context)
            // Posted after the preferences are written, so subscribers that read MarketPreferences
            // see the new value.
            EventBus.getDefault().post(DrawConfigChangeEvent(true))
        }

        ivChangeMagnet.setOnClickListener {
            showMagnetPopup(header.context)
        }

        // Initial render from the stored preferences, so the header matches the current state when
        // the dialog opens.
        updateMagnetView(header.context)

        llContinueDraw = header.findViewById(R.id.ll_continue_draw)
        ivContinueDraw = header.findViewById(R.id.iv_continue_draw)
        tvContinueDraw = header.findViewById(R.id.tv_continue_draw)

        llContinueDraw.setOnClickListener {
            val isContinue = MarketPreferences.isMarketDrawContinue()
            MarketPreferences.setMarketDrawContinue(!isContinue)
            updateContinueDrawView(header.context)
            EventBus.getDefault().post(DrawConfigChangeEvent(true))
            // isContinue holds the state from before the toggle, so true here means continuous
            // drawing was just switched off.
            if (isContinue) {
                ToastUtils.showDToastRes(R.string.stock_detail_draw_continue_closed)
            } else {
                ToastUtils.showDToastRes(R.string.stock_detail_draw_continue_opened)
            }
        }

        updateContinueDrawView(header.context)

        llHide = header.findViewById(R.id.ll_hide_draw)
        ivHide = header.findViewById(R.id.iv_hide_draw)
        tvHide = header.findViewById(R.id.tv_hide_draw)

        llHide.setOnClickListener {
            val isHide = MarketPreferences.isMarketDrawHide()
            val newState = !isHide
            MarketPreferences.setMarketDrawHide(newState)
            updateHideView(header.context)
            // Unlike the other toggles, this posts ShowHideDrawEvent carrying the new hidden flag
            // instead of DrawConfigChangeEvent.
            EventBus.getDefault().post(ShowHideDrawEvent(newState))
        }

        updateHideView(header.context)

        llDelete = header.findViewById(R.id.ll_delete_all)
        llDelete.setOnClickListener {
            showDeleteConfirm(header.context)
        }
    }

    /**
     * Builds the popup once. It fills magnetItems, inflates the list layout, and wires item clicks
     * that store the chosen mode, close the popup, notify subscribers and restyle the header
     * button.
     */
    private fun initMagnetPopup(context: Context) {
        loadMagnetItems(context)

        val contentView = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null)
        // The width is 150 dp for wide-text languages and 135 dp otherwise; showMagnetPopup uses
        // the same two numbers for its horizontal offset.
        val width = DensityUtils.dp2px(context, if (LanguageUtils.isWideTextLanguage()) 150f else 135f)
        magnetPopup = RelativePopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setContentView(contentView)
        }

        magnetPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // value is 0, 1 or 2 as set in loadMagnetItems; choosing 0 also closes the magnet,
                // and any other value opens it.
                val value = magnetItems[position].value
                MarketPreferences.setMarketFundMagnetMode(value)
                MarketPreferences.setMarketDrawMagnetOpen(value != 0)
                popupAdapter?.notifyDataSetChanged()
                magnetPopup?.dismiss()
                EventBus.getDefault().post(DrawConfigChangeEvent(true))
                updateMagnetView(context)
            }

            override fun onItemLongPress(view: View?, position: Int) {}
        }))

        popupAdapter = KTimelinePopAdapter(R.layout.market_us_stock_choose_item, magnetItems)
        recyclerView.adapter = popupAdapter
    }

    /**
     * Rebuilds the three entries (values 0, 1 and 2) and sets each checked flag from the stored
     * mode and open flag. "No magnet" is checked whenever the magnet is closed, whatever the mode,
     * so mode 2 with the magnet closed checks item 0. A stored mode outside 0..2 while the magnet
     * is open checks none of them.
     */
    private fun loadMagnetItems(context: Context) {
        val mode = MarketPreferences.getMarketDrawMagnetMode()
        val isOpen = MarketPreferences.isMarketDrawMagnetOpen()

        val noMagnet = PopupListItemBean(
            context.resources.getString(R.string.stock_detail_draw_no_magnet),
            0,
            mode == 0 || !isOpen
        )
        val weakMagnet = PopupListItemBean(
            context.resources.getString(R.string.stock_detail_draw_weak_magnet),
            1,
            mode == 1 && isOpen
        )
        val strongMagnet = PopupListItemBean(
            context.resources.getString(R.string.stock_detail_draw_strong_magnet),
            2,
            mode == 2 && isOpen
        )

        // Cleared and refilled in place rather than replaced, so the reference the adapter holds
        // stays valid.
        magnetItems.clear()
        magnetItems.add(noMagnet)
        magnetItems.add(weakMagnet)
        magnetItems.add(strongMagnet)
    }

    /**
     * Uses the selected style (brand background, brand text colour, selected icon) when continuous
     * drawing is on, and the neutral line-bordered style otherwise.
     */
    private fun updateContinueDrawView(context: Context) {
        val isContinue = MarketPreferences.isMarketDrawContinue()

        if (isContinue) {
            llContinueDraw.background = SkinCompatResources.getDrawable(context, R.drawable.common_sp_brand_color_r8)
            tvContinueDraw.setTextColor(SkinCompatResources.getColor(context, R.color.brand_100))
            ivContinueDraw.setImageResource(R.mipmap.stock_detail_draw_continue_selected)
        } else {
            llContinueDraw.background = SkinCompatResources.getDrawable(context, R.drawable.common_sp_line_color_r8)
            tvContinueDraw.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            ivContinueDraw.setImageResource(R.mipmap.stock_detail_draw_continue)
        }
    }

    /**
     * The magnet counts as active only when it is open and the mode is non-zero. Mode 2 shows the
     * strong icon and label, and any other non-zero mode shows the weak ones. The dropdown arrow
     * is tinted with the brand colour when active and has its colour filter cleared otherwise.
     */
    private fun updateMagnetView(context: Context?) {
        val magnetMode = MarketPreferences.getMarketDrawMagnetMode()
        val isMagnetOpen = MarketPreferences.isMarketDrawMagnetOpen()
        
        if (isMagnetOpen && magnetMode != 0) {
            val color = R.color.brand_100
            llDrawMagnet.background = SkinCompatResources.getDrawable(context, R.drawable.common_sp_brand_color_r8)
            tvDrawMagnet.setTextColor(SkinCompatResources.getColor(context, color))
            
            if (magnetMode == 2) {
                ivDrawMagnet.setImageResource(R.mipmap.stock_detail_draw_magnet_strong)
                tvDrawMagnet.text = context?.getString(R.string.stock_detail_draw_strong_magnet_short)
            } else {
                ivDrawMagnet.setImageResource(R.mipmap.stock_detail_draw_magnet_weak)
                tvDrawMagnet.text = context?.getString(R.string.stock_detail_draw_weak_magnet_short)
            }
            
            val changeIcon = context?.getDrawable(R.mipmap.market_common_down_small)
            changeIcon?.tintDrawable(color)
            ivChangeMagnet.setImageDrawable(changeIcon)
            
        } else {
            llDrawMagnet.background = SkinCompatResources.getDrawable(context, R.drawable.common_sp_line_color_r8)
            tvDrawMagnet.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            ivDrawMagnet.setImageResource(R.mipmap.stock_detail_draw_magnet_none)
            tvDrawMagnet.text = context?.getString(R.string.stock_detail_draw_close_magnet)
            
            val changeIcon = context?.getDrawable(R.mipmap.market_common_down_small)
            changeIcon?.clearColorFilter()
            ivChangeMagnet.setImageDrawable(changeIcon)
        }
    }

    /**
     * The hidden state uses the selected styling, so a highlighted closed-eye icon means drawings
     * are currently hidden.
     */
    private fun updateHideView(context: Context) {
        val isHide = MarketPreferences.isMarketDrawHide()

        if (isHide) {
            llHide.background = SkinCompatResources.getDrawable(context, R.drawable.common_sp_brand_color_r8)
            tvHide.setTextColor(SkinCompatResources.getColor(context, R.color.brand_100))
            ivHide.setImageResource(R.mipmap.stock_detail_eyes_closed_selected)
        } else {
            llHide.background = SkinCompatResources.getDrawable(context, R.drawable.common_sp_line_color_r8)
            tvHide.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            ivHide.setImageResource(R.mipmap.stock_detail_eyes_closed)
        }
    }

    /**
     * Confirming posts DeleteDrawDataEvent(true), then dismisses the confirmation dialog and after
     * it the parent dialog; cancelling closes only the confirmation dialog.
     */
    private fun showDeleteConfirm(context: Context) {
        CommonDialog.createFromResourcesWithCancel(R.string.common_tip_2, R.string.stock_detail_draw_delete_confirm, false).apply {
            setDismissLeftBtn(R.string.comm_cancel)
            setRightBtn(R.string.comm_confirm) {
                EventBus.getDefault().post(DeleteDrawDataEvent(true))
                dismiss()
                parentDialog.dismiss()
            }
            show(context)
        }
    }

    /**
     * Makes sure the popup exists, refreshes the checked item from the current preferences, then
     * anchors the popup to the magnet button.
     */
    private fun showMagnetPopup(context: Context) {
        // A context that is not an Activity passes this check; only a finishing Activity prevents
        // the popup from showing.
        if ((context as? Activity)?.isFinishing == true) return

        if (magnetPopup == null) {
            initMagnetPopup(context)
        }

        // Reloaded on every show because the magnet state can change through the header button
        // while the popup is closed.
        loadMagnetItems(context)
        popupAdapter?.notifyDataSetChanged()

        // Example: for the 135 dp popup the offset is -(135 - 5) = -130 dp, converted to pixels by
        // intDpToPx; the 150 dp width gives -145 dp.
        val marginLeft = if (LanguageUtils.isWideTextLanguage()) 150 else 135
        // Shift the popup left so it ends just inside the magnet button
        val offsetX = (-(marginLeft - 5)).intDpToPx().toInt()

        magnetPopup?.showRelativeToWithOffsetAndClipping(
            llDrawMagnet,
            2,
            2,
            offsetX,
            0,
            true
        )
    }
}
