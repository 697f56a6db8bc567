/*
 * Shows a bottom sheet that lets the user pick the watchlist display mode and toggle the mini
 * trend chart. The mode list is built from BaseWatchListFragment.modes. Taps on it go to
 * ItemClickListener, which reads this dialog's accountService and mini chart views. The switch
 * writes the global WealthWatchListFlags flag. In the more and optional modes it also writes the
 * companion's remembered value, which ItemClickListener uses to restore the flag when the user
 * switches back to those modes. Changes are announced as REFRESH_MINUTE_CHART and REFRESH_MODE
 * events through EventBusHelper.
 */
package com.melritec.watchlist.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemWatchlistTypeBinding
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.utils.WealthWatchListFlags
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setVisibleOrGone
import app.events.EventBusHelper
import events.ThreadExecutor
import android.graphics.Typeface
import helper.ViewHelper

class WatchlistTypeBottomDialog : BottomSheetDialogFragment() {

    /**
     * Resolved when the dialog object is created; the !! throws at that point if the provider
     * yields null. ItemClickListener uses this same instance.
     */
    val accountService = RouterTable.openAccountService().provider().get()!!
    /**
     * Public so ItemClickListener can uncheck and disable the switch when columns or zoom is
     * chosen.
     */
    var miniChartCheckBox: SilentCheckBox? = null
    var miniChartView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.layout_watchlist_type_dialog, container)
        initView(rootView!!)
        return rootView
    }

    private fun initView(rootView: View) {
        rootView.apply {
            ViewHelper.applyFont(findViewById<TextView>(R.id.tv_title))
            findViewById<View>(R.id.iv_close).apply {
                setOnClickListener {
                    dismiss()
                }
            }
            // Captured once, when the view is built; the switch listener below tests this
            // snapshot, not the mode current at click time.
            val signature = accountService.getSignature()
            miniChartCheckBox = findViewById(R.id.scb_mini_chart)
            miniChartView = findViewById(R.id.tv_mini_chart)
            miniChartCheckBox?.setButtonDrawable(R.drawable.commonui_icon_switch)
            miniChartCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                WealthWatchListFlags.wealthWatchListEnabled = isChecked
                if (TextUtils.equals(signature, "more|YES") ||
                    TextUtils.equals(signature, "optional|YES")
                ) {
                    // Only the more and optional modes update the remembered value, so a toggle
                    // made elsewhere does not change what those modes restore.
                    isMiniChartEnabled = isChecked
                }
                val action = if (isChecked) "迷你趋势图开" else "迷你趋势图关"
                // Read again at click time, so the tracking report names the mode that is current
                // when the switch is tapped.
                val signature = accountService.getSignature()
                TrackReporter.instance.reportWatchlistElementClick(
                    action,
                    BaseWatchListFragment.getModeName(signature),
                )
                EventBusHelper.post(ThreadExecutor(REFRESH_MINUTE_CHART, ""))
            }
            // The switch opens showing the global flag. In more or optional mode, the remembered
            // value is also brought in line with the flag.
            var enable = WealthWatchListFlags.wealthWatchListEnabled
            if (TextUtils.equals(signature, "more|YES") ||
                TextUtils.equals(signature, "optional|YES")
            ) {
                isMiniChartEnabled = enable
            }
            miniChartCheckBox?.setCheckedSilent(enable)
            // Columns and zoom show the switch unchecked, disabled and at half alpha. The global
            // flag is not changed here.
            if (TextUtils.equals(signature, "zoom|YES") || TextUtils.equals(
                    signature,
                    "columns|YES"
                )
            ) {
                miniChartCheckBox?.run {
                    isEnabled = false
                }
                miniChartView?.isEnabled = false
                miniChartCheckBox?.alpha = 0.5f
                miniChartCheckBox?.setCheckedSilent(false)
            }

            val watchListTypeRecyclerView =
                findViewById<RecyclerView>(R.id.rv_watchlist_type)

            // Adds a 12dp gap between the mode cards.
            watchListTypeRecyclerView.addItemDecoration(
                RecyclerViewItemDecoration.Builder(requireContext())
                    .color(0)
                    .thickness(12.intDpToPx())
                    .build()
            )

            // Each item is one mode string from BaseWatchListFragment.modes, with its icon and
            // title resolved from that string.
            val launchStyleAdapter =
                object :
                    BaseBindingAdapter<ItemWatchlistTypeBinding, String>(BaseWatchListFragment.modes) {
                    override fun getLayoutResId(position: Int): Int {
                        return R.layout.item_watchlist_type
                    }

                    override fun onBindItem(
                        itemBinding: ItemWatchlistTypeBinding?,
                        watchListType: String?,
                        position: Int,
                        holder: BaseViewHolder?,
                    ) {
                        // Read on every bind, so the highlight follows the current mode. Example:
                        // with signature "zoom|YES", only the "zoom|YES" row gets the check mark,
                        // the applied font and the bordered background.
                        val signature = accountService.getSignature()
                        val isSame = TextUtils.equals(signature, watchListType)
                        itemBinding?.ivSelected?.setVisibleOrGone(isSame)
                        itemBinding?.ivTypeIcon?.setImageResource(
                            BaseWatchListFragment.getModeIconRes(watchListType ?: "")
                        )

                        itemBinding?.tvTypeName?.setText(
                            BaseWatchListFragment.getModeTitleRes(
                                watchListType ?: ""
                            )
                        )
                        if (isSame) {
                            ViewHelper.applyFont(itemBinding?.tvTypeName)
                            itemBinding?.root?.background =
                                ShapeDrawables.createSolidDrawable(
                                    R.color.front_bg_color_1,
                                    8.intDpToPx(),
                                    R.color.text_color_1,
                                    1.intDpToPx()
                                )
                        } else {
                            // Rows are recycled, so a row that was highlighted earlier must have
                            // its typeface reset here or it would keep the selected font.
                            itemBinding?.tvTypeName?.typeface = Typeface.DEFAULT
                            itemBinding?.root?.background =
                                ShapeDrawables.createSolidDrawable(
                                    R.color.tag_bg_color,
                                    8.intDpToPx()
                                )
                        }
                        // mutate gives this icon its own drawable state, so the tint does not
                        // spread to other users of the same drawable.
                        itemBinding?.ivTypeIcon?.drawable?.mutate()?.apply {
                            setTint(R.color.text_color_1.skinColorFromRes())
                        }
                    }
                }

            // The touch listener turns taps into positions and hands them to ItemClickListener,
            // which reads the item from this adapter and then dismisses this dialog.
            watchListTypeRecyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(
                    this@WatchlistTypeBottomDialog.context,
                    watchListTypeRecyclerView,
                    ItemClickListener(launchStyleAdapter, this@WatchlistTypeBottomDialog),
                )
            )
            watchListTypeRecyclerView.adapter = launchStyleAdapter
        }
    }

    /**
     * Companion state is shared by every instance of the dialog, so the remembered switch value
     * outlives a single sheet.
     */
    companion object {
        // Mini chart switch state remembered from the "more" and "optional" modes
        private var isMiniChartEnabled = false

        fun isMiniChartEnabled(): Boolean = Companion.isMiniChartEnabled

        fun setMiniChartEnabled(enabled: Boolean) {
            isMiniChartEnabled = enabled
        }

        /**
         * Keys for the ThreadExecutor events posted by this dialog and by ItemClickListener.
         * REFRESH_MODE carries the chosen mode string, and REFRESH_MINUTE_CHART carries an empty
         * string.
         */
        const val REFRESH_MINUTE_CHART = "refresh_minu_chart"
        const val REFRESH_MODE = "refresh_mode"
    }
}
