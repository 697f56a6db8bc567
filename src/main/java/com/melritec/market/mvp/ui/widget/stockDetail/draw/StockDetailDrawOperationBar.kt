/*
 * A floating toolbar view for drawing on stock charts. It holds the current shape type, color,
 * line thickness and a DrawConfigInfo that records whether a drawing is being created or edited.
 * setDrawConfig is the main entry point: it loads those fields from the active record, or from
 * saved preferences when no record applies. refreshViews then works out every icon's image, tint
 * and enabled state from those fields. Taps open lazily built color and thickness popups, toggle
 * the magnet preference, or flip the edited record's lock. Most actions are forwarded to the
 * DrawMenuListener callback.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.AppPreferences
import events.DrawTypeEvent
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.lib.lbcharts.model.DrawConfigInfo
import com.melritec.lib.lbcharts.model.Record
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.StockDetailDrawOperationBarBinding
import com.melritec.market.mvp.ui.widget.stockDetail.DrawConfigChangeEvent
import com.melritec.market.mvp.ui.widget.stockDetail.utils.DrawShapeUtils
import global.longbridge.libpierui.popup.RelativePopupWindow
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * Skin-aware through SkinCompatLinearLayout, and applySkin reapplies the backgrounds that initView
 * sets. The layout is inflated directly into this view.
 */
class StockDetailDrawOperationBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs) {

    /**
     * Current drawing state. When it is null, or holds neither an active creating nor editing
     * record, the delete and lock buttons are disabled and the status icon shows the default draw
     * image.
     */
    private var drawConfig: DrawConfigInfo? = null
    private var landScape: Boolean = false
    /**
     * Null means no shape is selected, and getDrawType then returns 1000.
     */
    private var drawType: DrawShapeType? = null
    /**
     * The BRAND default is replaced in init by the color name saved in preferences.
     */
    private var drawColor: DrawBrand? = DrawBrand.BRAND
    private var thickType: ThickType? = null
    private var operationBarCallback: DrawMenuListener? = null
    private var colorSelectView: ColorSelectView? = null
    /**
     * Each popup is built on its first tap and reused afterwards.
     */
    private var colorPopupWindow: RelativePopupWindow? = null
    /**
     * Passed with every tracking click. It starts as an empty string until setMCounterId is
     * called.
     */
    private var mCounterId: String? = ""
    private lateinit var binding: StockDetailDrawOperationBarBinding
    private var thickSelectView: ThickSelectView? = null
    private var thickPopupWindow: RelativePopupWindow? = null

    /**
     * Goes through setDrawConfig's fallback branch. That clears drawType, reloads color and
     * thickness from preferences, and refreshes the views.
     */
    fun resetDrawConfig() {
        setDrawConfig(null)
    }

    init {
        // Attaching to this as parent makes the layout's views direct children of this
        // LinearLayout, so binding must be set before initView touches them.
        binding = StockDetailDrawOperationBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Reads the saved color name, defaulting to "BLUE", which brandFromName maps to a
        // DrawBrand.
        val drawColorStr = AppPreferences.getStringPrefixed("last_draw_color", "BLUE")
        drawColor = DrawUtils.brandFromName(drawColorStr)
        val thickTypeStr = AppPreferences.getStringPrefixed("last_draw_color", "Thick_1_PIXEL")
        thickType = DrawUtils.thickFromName(thickTypeStr)
        initView()
    }

    /**
     * A creating record blocks deletion even if editing is also flagged. Example: is_creating_mode
     * true with creating_record set and is_editing_mode true returns false. Only editing mode with
     * a non-null editing_record returns true.
     */
    private fun isDeletable(drawConfig: DrawConfigInfo?): Boolean {
        if (drawConfig == null) {
            return false
        }
        if (drawConfig.`is_creating_mode` && drawConfig.`creating_record` != null) {
            return false
        }
        return drawConfig.`is_editing_mode` && drawConfig.`editing_record` != null
    }

    private fun showThickSelector() {
        if (thickPopupWindow == null) {
            thickSelectView = ThickSelectView(getContext())
            // Picking a thickness only stores it and resumes drawing. No view in refreshViews
            // depends on thickType, so no refresh is triggered here.
            thickSelectView?.setThickSelectListener {
                thickType = it
                thickPopupWindow?.dismiss()
                operationBarCallback?.continueDrawing()
            }
            val localPopupWindow = RelativePopupWindow(thickSelectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            thickPopupWindow = localPopupWindow
            localPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // indexOf yields -1 when thickType is null.
        thickSelectView?.setSelectPosition(ThickType.values().indexOf(thickType))
        // The popup is shifted 37 dp left and 4 dp up from the anchor. The values 1 and 2 are
        // passed through to RelativePopupWindow as given.
        val f0x: Int = -intDpToPx(37).toInt()
        val f1 = -intDpToPx(4).toInt()
        thickPopupWindow?.showRelativeToWithOffsetAndClipping(binding.ivThickSelect, 1, 2, f0x, f1, true)
        // The listener is set again on every show. When the popup closes, it removes the highlight
        // that the next line applies while the popup is open.
        thickPopupWindow?.setOnDismissListener {
            binding.ivThickSelect.setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))
        }
        binding.ivThickSelect.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
    }


    private fun initView() {
        // This is the same background applySkin rebuilds, so a skin change keeps the color button
        // consistent.
        binding.llColor.background = ShapeDrawables.createSolidDrawable(R.color.transparent, intDpToPx(4), R.color.color_skin_black, intDpToPx(1))
        binding.container.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        // The callback is told before this bar hides itself.
        binding.ivExit.setOnClickListener {
            operationBarCallback?.onDrawHidden();
            this@StockDetailDrawOperationBar.visibility = View.GONE
            DrawShapeUtils.trackDrawClick("工作台退出", mCounterId)
        }
        binding.llColor.apply {
            setOnClickListener { view ->
                if (colorPopupWindow == null) {
                    colorSelectView = ColorSelectView(getContext())
                    // Choosing a color triggers refreshViews, because the color swatch and the
                    // status, magnet and lock tints all use drawColor.
                    colorSelectView?.setColorSelectListener {
                        drawColor = it
                        colorPopupWindow?.dismiss()
                        refreshViews();
                        operationBarCallback?.continueDrawing();
                    }
                    DrawShapeUtils.trackDrawClick("工作台颜色", mCounterId)
                    val localPopupWindow = RelativePopupWindow(this@StockDetailDrawOperationBar.colorSelectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    colorPopupWindow = localPopupWindow
                    localPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The color popup is shifted 30 dp left and 12 dp up.
                val f0x: Int = -intDpToPx(30).toInt()
                val f1 = -intDpToPx(12).toInt()
                // indexOf yields -1 when drawColor is null.
                colorSelectView?.setSelectPosition(DrawBrand.values().indexOf(drawColor))
                colorPopupWindow?.showRelativeToWithOffsetAndClipping(binding.llColor, 1, 2, f0x, f1, true)
                colorPopupWindow?.setOnDismissListener {
                    binding.llColorParent.setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))
                }
                binding.llColorParent.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
            }
        }
        binding.ivThickSelect.setOnClickListener {
            DrawShapeUtils.trackDrawClick("工作台粗细", mCounterId)
            showThickSelector()
        }
        binding.ivStatus.setOnClickListener {
            DrawShapeUtils.trackDrawClick("工作台画线", mCounterId)
            operationBarCallback?.continueDrawing()
        }
        binding.ivDelete.setOnClickListener {
            DrawShapeUtils.trackDrawClick("工作台删除", mCounterId)
            operationBarCallback?.deleteAllDrawings()
        }
        // Flips the persisted magnet flag, redraws the magnet icon, and posts
        // DrawConfigChangeEvent(true) for other listeners.
        binding.ivMagnetStatus.setOnClickListener {
            MarketPreferences.setMarketDrawMagnetOpen(!MarketPreferences.isMarketDrawMagnetOpen())
            refreshViews()
            EventBus.getDefault().post(DrawConfigChangeEvent(true))
        }
        // This only acts when an editing record exists, meaning its id is not -1. It flips locked
        // on that record object in place, then passes the new value to the callback.
        binding.ivDrawLocked.setOnClickListener {
            val recordId = getEditRecordInfo()
            if (recordId != -1) {
                val locked = drawConfig?.`editing_record`?.`locked` ?: false
                drawConfig?.`editing_record`?.`locked` = !locked
                operationBarCallback?.setDrawLocked(!locked)
                refreshViews()
            }
        }
        refreshViews()
    }

    /**
     * Greys out delete until the next refreshViews re-evaluates isDeletable.
     */
    fun disableDelete() {
        TaskExecutor.instance.execute {
            binding.ivDelete.setImageResource(R.mipmap.stock_detail_operation_bar_delete_disable)
            binding.ivDelete.isEnabled = false
        }
    }

    /**
     * Falls back to the BRAND color string when no color is set.
     */
    fun getDrawColor(): String = drawColor?.color ?: DrawBrand.BRAND.color

    fun getDrawThick(): Float = thickType?.width ?: 1f

    fun getDrawType(): Int = drawType?.key ?: 1000

    /**
     * -1 marks the absence of an editing record, and both lock paths test for it.
     */
    fun getEditRecordInfo(): Int = drawConfig?.`editing_record`?.id ?: -1

    fun getMCounterId(): String? = mCounterId

    fun getMDrawConfig(): DrawConfigInfo? = drawConfig

    fun getOperationBarCallback(): DrawMenuListener? = operationBarCallback

    /**
     * Reads the draw-continue preference rather than any field of this view.
     */
    fun isKlineMode() = MarketPreferences.isMarketDrawContinue()

    fun isLandScape(): Boolean = landScape


    /**
     * Rebuilds every icon state from the current fields inside a TaskExecutor task. It can be
     * called repeatedly, and each call recomputes everything.
     */
    fun refreshViews() {
        TaskExecutor.instance.execute {
            // The fields are read when the task runs, not when refreshViews is called.
            val localDrawType = drawType
            val localDrawConfig = drawConfig
            // The status icon shows the selected shape's image only while creating. In every other
            // case it shows the generic draw image.
            if (localDrawType != null && localDrawConfig?.`is_creating_mode` == true) {
                binding.ivStatus.setImageResource(localDrawType.backgroundRes)
            } else {
                binding.ivStatus.setImageResource(R.mipmap.stock_detail_draw)
            }

            // The color swatch is a 2 dp rounded stroked shape, filled and outlined in the current
            // color.
            drawColor?.let {
                binding.vColor.let { drawColorView ->
                    drawColorView.background = ShapeDrawables.createStrokedDrawable(Color.parseColor(it.color), intDpToPx(2), Color.parseColor(it.color), 0f)
                }
            }

            // The status icon is tinted under the same condition that chose the shape image above.
            if (drawType != null && localDrawConfig?.`is_creating_mode` == true) {
                binding.ivStatus.setColorFilter(Color.parseColor(drawColor?.color))
            } else {
                binding.ivStatus.clearColorFilter()
            }

            if (isDeletable(drawConfig)) {
                binding.ivDelete.setImageResource(R.mipmap.stock_detail_operation_bar_delete)
                binding.ivDelete.isEnabled = true
            } else {
                binding.ivDelete.setImageResource(R.mipmap.stock_detail_operation_bar_delete_disable)
                binding.ivDelete.isEnabled = false
            }
            // Magnet level 0, or a closed magnet, shows the untinted "none" icon. Levels 1 and 2
            // show the weak and strong icons tinted with the draw color. Example: level 2 with the
            // magnet open shows strong and tinted. Any other level matches no branch and leaves
            // the icon unchanged.
            val magnetLevel = MarketPreferences.getMarketDrawMagnetMode()
            val magenetOpen = MarketPreferences.isMarketDrawMagnetOpen()
            if (magnetLevel == 0x00 || !magenetOpen) {
                binding.ivMagnetStatus.clearColorFilter()
                binding.ivMagnetStatus.setImageResource(R.mipmap.stock_detail_draw_magnet_none)
            } else if (magnetLevel == 1) {
                binding.ivMagnetStatus.setColorFilter(Color.parseColor(drawColor?.color))
                binding.ivMagnetStatus.setImageResource(R.mipmap.stock_detail_draw_magnet_weak)
            } else if (magnetLevel == 2) {
                binding.ivMagnetStatus.setColorFilter(Color.parseColor(drawColor?.color))
                binding.ivMagnetStatus.setImageResource(R.mipmap.stock_detail_draw_magnet_strong)
            }

            val recordID = getEditRecordInfo()
            if (recordID != -1) {
                val locked = drawConfig?.`editing_record`?.`locked` ?: false
                // The tint is applied before the branch and cleared for the unlocked case, so only
                // the locked icon stays tinted.
                binding.ivDrawLocked.setColorFilter(Color.parseColor(drawColor?.color))
                if (locked) {
                    binding.ivDrawLocked.setImageResource(R.mipmap.stock_detail_draw_locked)
                } else {
                    binding.ivDrawLocked.clearColorFilter()
                    binding.ivDrawLocked.setImageResource(R.mipmap.stock_detail_draw_unlocked)
                }
            } else {
                binding.ivDrawLocked.clearColorFilter()
                binding.ivDrawLocked.setImageResource(R.mipmap.stock_detail_draw_unlocked_disable)
            }
        }
    }

    /**
     * Reloads color and thickness from preferences without refreshing. The caller needs
     * refreshViews to update the swatch.
     */
    fun restoreLastDraw() {
        val drawColorStr = AppPreferences.getStringPrefixed("last_draw_color", "BLUE")
        drawColor = DrawUtils.brandFromName(drawColorStr)
        val thickTypeStr = AppPreferences.getStringPrefixed("last_draw_color", "Thick_1_PIXEL")
        thickType = DrawUtils.thickFromName(thickTypeStr)
    }

    /**
     * The editing branch is checked first, and a record counts only when it is null or its
     * shape_type is not 0. Example: an editing record with shape_type 0 falls through to the
     * creating check, then to the fallback. A null record gives shape 1001, the BRAND color and
     * width 1. line_width is truncated, so 2.7 becomes 2.
     */
    fun setDrawConfig(drawConfig: DrawConfigInfo?) {
        if (drawConfig != null
                && drawConfig.`is_editing_mode` && (drawConfig.`editing_record` == null || drawConfig.`editing_record`?.shape_type != 0)) {
            this.drawConfig = drawConfig
            drawType = DrawUtils.shapeFromKey(drawConfig.`editing_record`?.shape_type
                    ?: 1001)
            drawColor = DrawUtils.brandFromColor(drawConfig.`editing_record`?.color_str
                    ?: DrawBrand.BRAND.color)
            thickType = DrawUtils.thickFromWidth(drawConfig.`editing_record`?.line_width?.toInt()
                    ?: 1)
        } else if (drawConfig != null && drawConfig.`is_creating_mode` && (drawConfig.`creating_record` == null || drawConfig.`creating_record`?.shape_type != 0)) {
            this.drawConfig = drawConfig
            drawType = DrawUtils.shapeFromKey(drawConfig.`creating_record`?.shape_type
                    ?: 1001)
            drawColor = DrawUtils.brandFromColor(drawConfig.`creating_record`?.color_str
                    ?: DrawBrand.BRAND.color)
            thickType = DrawUtils.thickFromWidth(drawConfig.`creating_record`?.line_width?.toInt()
                    ?: 1)
        } else {
            // The fallback still stores the config as given, so a config with neither mode active
            // is kept but disables delete and lock.
            this.drawConfig = drawConfig
            this.drawType = null
            val drawColorStr = AppPreferences.getStringPrefixed("last_draw_color", "BLUE")
            drawColor = DrawUtils.brandFromName(drawColorStr)
            val thickTypeStr = AppPreferences.getStringPrefixed("last_draw_color", "Thick_1_PIXEL")
            thickType = DrawUtils.thickFromName(thickTypeStr)
        }
        refreshViews()
    }

    /**
     * Only the shape changes. Color and thickness keep their values.
     */
    fun setDrawType(pDrawType: DrawShapeType) {
        this.drawType = pDrawType
        refreshViews()
    }

    /**
     * For daily or five-day periods, this greys the status icon, disables delete and returns
     * without refreshing. Otherwise it clears the grey tint and, while creating, posts the
     * creating record's shape (default 1001) before refreshing.
     */
    fun setKlineType(klineType: Int) {
        TaskExecutor.instance.execute {
            if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineType)) {
                binding.ivStatus.setImageResource(R.mipmap.stock_detail_draw)
                binding.ivStatus.setColorFilter(Color.parseColor("#AFB3B6"))
                binding.ivDelete.setImageResource(R.mipmap.stock_detail_operation_bar_delete_disable)
                binding.ivDelete.isEnabled = false
                return@execute
            }
            binding.ivStatus.clearColorFilter()
            if (drawConfig?.`is_creating_mode` == true) {
                if (landScape) {
                    EventBus.getDefault().post(DrawTypeEvent(DrawUtils.shapeFromKey(drawConfig?.`creating_record`?.shape_type ?: 1001)))
                } else {
                    EventBus.getDefault().post(DrawTypeEvent(DrawUtils.shapeFromKey(drawConfig?.`creating_record`?.shape_type ?: 1001)))
                }
            }
            // refreshViews queues its own TaskExecutor task from inside this one.
            refreshViews()
        }
    }

    /**
     * Only stores the flag, which isLandScape returns.
     */
    fun setLandScape(landScape: Boolean) {
        this.landScape = landScape
    }

    fun setMCounterId(counterId: String?) {
        mCounterId = counterId
    }

    /**
     * Unlike setDrawConfig, this replaces the config without recomputing shape, color or thickness
     * and without refreshing the views.
     */
    fun setMDrawConfig(config: DrawConfigInfo?) {
        drawConfig = config
    }

    fun setOperationBarCallback(callback: DrawMenuListener?) {
        operationBarCallback = callback
    }

    /**
     * Skin colors are resolved when applied, so these two backgrounds are rebuilt after the
     * superclass applies the skin.
     */
    override fun applySkin() {
        super.applySkin()
        binding.llColor.background = ShapeDrawables.createSolidDrawable(R.color.transparent, intDpToPx(4), R.color.color_skin_black, intDpToPx(1))
        binding.container.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

}
