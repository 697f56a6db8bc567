/*
 * Shows a stock's name above its code in one layout. Styling is read from XML attributes when the
 * view is created, and data arrives later through setStockInfo. A click opens the stock detail
 * page for the stored counterId, but only while detail navigation is enabled and the id is in the
 * listed set. Public setters adjust the name's size, bold, colour and heights after creation, and
 * highlightKeyword marks a search term in both texts.
 */
package com.melritec.android.mdmarket.export.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.CommonStockNameCodeViewBinding
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.highlightText
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

/**
 * 名称+代码组合
 */
class CommonStockNameCodeView(context: Context?, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs) {

    private var counterId: String? = null
    private var needToDetail: Boolean = true
    private var tab: String? = null
    /**
     * Inflated and attached during construction, before the init block runs, so init's setters can
     * already reach the name and spacer views.
     */
    private val binding: CommonStockNameCodeViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.common_stock_name_code_view,
        this, true
    )

    init {
        // With a null context no attributes are read, so none of the defaults below are applied
        // either.
        var themeArray: TypedArray? = null
        if (context != null) {
            themeArray =
                context.obtainStyledAttributes(attrs, R.styleable.CommonStockNameCodeView)
        }
        themeArray?.apply {
            val nameBold = getBoolean(R.styleable.CommonStockNameCodeView_csncv_name_bold, true)
            val spaceHeightPx =
                getDimension(R.styleable.CommonStockNameCodeView_csncv_space_height, 0f).toInt()
            val nameHeightPx =
                getDimension(R.styleable.CommonStockNameCodeView_csncv_name_height, 0f).toInt()
            val nameTextPxSize = getDimension(
                R.styleable.CommonStockNameCodeView_csncv_name_text_size,
                14.intSpToPx().toFloat()
            )
            // 0 means no colour attribute was given, and setStockNameTextColor then keeps the
            // layout's colour.
            val nameTextColor =
                getResourceId(R.styleable.CommonStockNameCodeView_csncv_name_text_color, 0)
            val useAutoSize =
                getBoolean(R.styleable.CommonStockNameCodeView_csncv_name_auto_size, true)

            setStockNameTextColor(nameTextColor)
            setStockNameTextSize(nameTextPxSize, useAutoSize)
            setSpaceHeight(spaceHeightPx)
            setStockNameTextBold(nameBold)
            setStockNameHeight(nameHeightPx)

            // Recycled only after every value has been read and applied.
            recycle()
        }
    }

    /**
     * Acts only when height is non-zero. If the view has no layout params yet, new
     * ConstraintLayout params are made with defWidth and the height. A null view is left
     * unchanged.
     */
    private fun applyViewHeight(
        view: View?, height: Int, defWidth: Int
    ) {
        if (height != 0) {
            val lp = view?.layoutParams ?: ConstraintLayout.LayoutParams(
                defWidth, height
            )
            lp.height = height
            view?.layoutParams = lp
        }
    }

    fun setStockInfo(
        stockName: String?,
        counterId: String?,
        needToDetail: Boolean = true,
        tab: String? = null,
        delay: Boolean = false,
        // The page the row is shown on (the financial report list passes "finance").
        source: String? = null
    ) {
        // Stored in fields because the click listener reads them at click time, not when it is
        // set. A later call with a new id or tab therefore redirects an existing listener.
        this.counterId = counterId
        this.needToDetail = needToDetail
        this.tab = tab
        binding.name = stockName
        binding.counterId = counterId
        // Puts the delay icon at the end of the code text. It is resolved through the skin
        // resources so it follows the current skin, and delay false clears it.
        binding.textCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (delay) SkinCompatResources.getTargetResId(context, R.mipmap.icon_stock_delay_quote) else 0,
            0
        )
        // Passing false sets no listener, and one set by an earlier call with true stays but
        // does nothing while the stored flag is false.
        if (needToDetail) {
            this.setOnClickListener {
                this.counterId?.takeIf { this.needToDetail }?.let { counterId ->
                    if (StockMarketUtils.isInListedSet(counterId)) {
                        // The detail route takes a list of ids; here the list holds only this one.
                        ArrayList<String>().apply {
                            add(counterId)
                        }.apply {
                            RouterTable.openStockDetailTabs(
                                0, this, this@CommonStockNameCodeView.tab
                            )
                                .navigate()
                        }
                    }
                }
            }
        }
    }

    fun highlightKeyword(key: String?, color: Int) {
        // Works on each text view's text as currently shown, so it should run after the name and
        // code are displayed.
        binding.textName.highlightText(binding.textName.text.toString(), key, color)
        binding.textCode.highlightText(binding.textCode.text.toString(), key, color)
    }

    @SuppressLint("RestrictedApi")
    fun setStockNameTextSize(textSize: Float, autoSize: Boolean = true) {
        // The size is in pixels. With autoSize on, this size becomes the maximum, the minimum is
        // 10sp and the step is 1sp; a 14sp size gives a range of 10sp to 14sp.
        binding.textName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if(autoSize){
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.textName,
                    10.intSpToPx().toInt(),
                    textSize.toInt(),
                    1.intSpToPx().toInt(), TypedValue.COMPLEX_UNIT_PX
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun setSpaceHeight(height: Int) {
        applyViewHeight(binding.spacer, height, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    fun setStockNameHeight(height: Int) {
        applyViewHeight(binding.textName, height, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    fun setStockNameTextBold(fakeBoldText: Boolean) {
        // Bold is faked by stroking the glyph outline: width 1.05 thickens it, and 0 leaves the
        // normal weight. The style stays FILL_AND_STROKE in both cases.
        binding.textName.paint?.style = Paint.Style.FILL_AND_STROKE
        binding.textName.paint?.strokeWidth = if (fakeBoldText) 1.05f else 0.0f
    }

    fun setStockNameTextColor(textColor: Int) {
        // An id of 0 leaves the colour unchanged. Any other id is resolved through the skin
        // resources against the app context.
        if (textColor != 0) {
            binding.textName.setTextColor(
                SkinCompatResources.getColor(
                   AppContextHolder.getContext(), textColor
                )
            )
        }
    }
}
