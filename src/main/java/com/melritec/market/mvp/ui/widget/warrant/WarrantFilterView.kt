/*
 * Shows a rounded filter panel whose list of warrant filters the user edits in a local working
 * list, and applies them to the shared WarrantConfigManager config only on confirm. The adapter
 * reports each selection change, and the remember switch and reset also feed into
 * refreshConfirmButton. That method compares the working list and the pending remember flag with
 * the applied config and the stored preference, and turns confirm on or off. Confirming writes the
 * filters back, notifies watchers, persists the choice and closes through the host's
 * DismissCallback.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.global.entity.WarrantConfigFilter
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import app.account.AppPreferences
import app.ui.callback.ClickCallback
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class WarrantFilterView(context: Context, attrs: AttributeSet?) :
        SkinCompatLinearLayout(context, attrs) {
    /**
     * Child views are looked up lazily because they exist only after init inflates the layout; the
     * first access happens in initView.
     */
    private val ivCloseLazy = lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvResetLazy = lazy { findViewById<TextView>(R.id.tv_reset) }
    private val tvConfirmLazy = lazy { findViewById<TextView>(R.id.tv_confirm) }
    private val rememberFilterLazy = lazy { findViewById<CommonListItemView>(R.id.remember_filter) }
    private val rvFilterLazy = lazy { findViewById<RecyclerView>(R.id.tv_filter_list) }

    /**
     * The adapter is built over this same list object, so it is always cleared and refilled in
     * place rather than reassigned.
     */
    private val filterList = mutableListOf<WarrantConfigFilter>()

    private val adapterLazy =
            lazy { WarrantFilterListAdapter(context, filterList, filterChangeListener) }

    /**
     * Pending state of the remember switch; the preference is written only on confirm, and
     * refreshConfirmButton compares the two values.
     */
    private var rememberFilter =
            AppPreferences.getBooleanPrefixed("KEY_WARRANT_REMEMBER_FILTER", false)

    private var dismissCallback: DismissCallback? = null

    init {
        val bgResColor: Int = R.color.color_neutral_colour_30
        background = ShapeDrawables.createSolidDrawable(bgResColor, 18.intDpToPx())

        // Inflates into this view with attachToRoot true, so the children exist before
        // onFinishInflate runs initView.
        LayoutInflater.from(context)
                .inflate(R.layout.market_view_warrant_filter_view3, this, true)
    }

    /**
     * Clears selections only in the working list; the applied config stays unchanged until
     * confirm, so confirm becomes active when the config still had selections.
     */
    private fun onResetClick(v: View) {
        WarrantConfigManager.getInstance().clearSelections(filterList)
        adapterLazy.value.notifyDataSetChanged()
        refreshConfirmButton()
    }

    private fun onConfirmClick(v: View) {
        // Confirm stays inactive until the filter selection changes
    }

    /**
     * Confirm is active only when the working filters differ from the config's filter or the
     * switch differs from the stored preference. Example: the filters are unchanged and the user
     * turns remember on while the stored value is false; same is false, so the button is
     * highlighted and gets confirmClickListener, and switching back restores the grey no-op state.
     */
    private fun refreshConfirmButton() {
        val same =
                WarrantConfigManager.getInstance().isFiltersEqual(filterList, WarrantConfigManager.getInstance().getConfig()?.filter) &&
                        !(rememberFilter != AppPreferences.getBooleanPrefixed(
                                "KEY_WARRANT_REMEMBER_FILTER", false
                        ))
        if (!same) {
            tvConfirmLazy.value.setTextColor(
                    SkinCompatResources.getColor(context, R.color.front_bg_color_1)
            )
            val drawable: Drawable =
                    ShapeDrawables.createSolidDrawable(
                            R.color.text_color_1,
                            20.intDpToPx()
                    )
            tvConfirmLazy.value.background = drawable
            tvConfirmLazy.value.setOnClickListener(confirmClickListener)
        } else {
            tvConfirmLazy.value.setTextColor(
                    SkinCompatResources.getColor(context, R.color.text_color_3)
            )
            val drawable: Drawable =
                    ShapeDrawables.createSolidDrawable(
                            R.color.line_color,
                            20.intDpToPx()
                    )
            tvConfirmLazy.value.background = drawable
            // An empty listener replaces confirmClickListener, so a click after reverting every
            // change does nothing.
            tvConfirmLazy.value.setOnClickListener { }
        }
    }

    /**
     * Passed to the adapter so that every selection change re-evaluates the confirm button.
     */
    private val filterChangeListener: ClickCallback = object : ClickCallback {
        override fun onClick() {
            refreshConfirmButton()
        }
    }

    /**
     * Clears the config's filter list and refills it from the working list, then notifies watchers
     * and stores the remember flag. It then saves the whole config as JSON, or an empty string
     * when remember is off, and closes the panel.
     */
    private var confirmClickListener = OnClickListener { v ->
        WarrantConfigManager.getInstance().getConfig()?.filter?.clear()
        WarrantConfigManager.getInstance().getConfig()?.filter?.addAll(WarrantConfigManager.getInstance().copyFilters(filterList))
        WarrantConfigManager.getInstance().notifyWatchers()
        AppPreferences.setBooleanValue("KEY_WARRANT_REMEMBER_FILTER", rememberFilter)
        if (rememberFilter) {
            AppPreferences.setStringValuePrefixed(
                    "KEY_WARRANT_FILTER",
                    JsonUtils.objectToJson(WarrantConfigManager.getInstance().getConfig())
            )
        } else {
            AppPreferences.setStringValuePrefixed("KEY_WARRANT_FILTER", "")
        }
        dismiss()
    }

    private fun dismiss() {
        dismissCallback?.close()
    }

    /**
     * Public way for the host to close the panel; every close path only invokes the callback, so
     * nothing happens if no callback is set.
     */
    fun hide() {
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun onRememberToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        rememberFilter = isChecked
        refreshConfirmButton()
    }

    /**
     * Wires the views, loads the switch from the stored preference and fills the working list from
     * the config's filters; without a config the list stays empty. Confirm starts grey with
     * onConfirmClick, and only refreshConfirmButton swaps in the applying listener.
     */
    fun initView() {
        ivCloseLazy.value.setOnClickListener { v -> onCloseClick(v) }
        rvFilterLazy.value.layoutManager = LinearLayoutManager(context)
        rvFilterLazy.value.adapter = adapterLazy.value
        rememberFilterLazy.value.itemTextView.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_2)
        )
        rememberFilterLazy.value.itemTextView.textSize = 14.0f
        rememberFilterLazy.value.switch.isChecked =
                AppPreferences.getBooleanPrefixed("KEY_WARRANT_REMEMBER_FILTER", false)
        rememberFilterLazy.value.switch.setOnCheckedChangeListener { buttonView, isChecked -> onRememberToggled(buttonView, isChecked) }
        filterList.clear()
        if (WarrantConfigManager.getInstance().getConfig() != null) {
            filterList.addAll(
                    WarrantConfigManager.getInstance().copyFilters(WarrantConfigManager.getInstance().getConfig()?.filter)
            )
            adapterLazy.value.notifyDataSetChanged()
        }

        tvResetLazy.value.background=(ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color,
                20.intDpToPx()
        ))
        tvConfirmLazy.value.background=(ShapeDrawables.createSolidDrawable(
                R.color.line_color,
                20.intDpToPx()
        ))

        tvResetLazy.value.setOnClickListener { v -> onResetClick(v) }
        tvConfirmLazy.value.setOnClickListener { v -> onConfirmClick(v) }
    }

    fun setDismissCallback(callback: DismissCallback) {
        this.dismissCallback = callback
    }

    interface DismissCallback {
        fun close()
    }
}
