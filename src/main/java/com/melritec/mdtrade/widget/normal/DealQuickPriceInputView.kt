/*
 * Price field for quick orders that stops automatic price fills once the user has set a price.
 * userEdited becomes true when the text changes by typing or by the step buttons, and
 * onLayoutReady clears it. While it is true, fillLastPrice and onFillDataChanged return without
 * touching the field.
 */
package com.melritec.mdtrade.widget.normal

/**
 * 快速下单 价格输入框
 *
 */
class DealQuickPriceInputView(context: android.content.Context,
                              attributeSet: android.util.AttributeSet?) : com.melritec.mdtrade.widget.normal.DealPriceInputView2(context, attributeSet) {

    /**
     * True from the first typed edit or price step until the next onLayoutReady.
     */
    var userEdited: Boolean = false//用户是否自己改过价格

    override fun onLayoutReady() {
        super.onLayoutReady()
        // A newly laid-out view accepts automatic fills again.
        userEdited = false
    }

    override fun initViews() {
        super.initViews()
        etInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                // Text set by code is flagged by getIsSetText, so only typed changes mark the
                // price as edited.
                if (!etInput.getIsSetText()) {
                    userEdited = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //"0"：显示; "1": 隐藏但占位; 其他：隐藏不占位
        findViewById<android.widget.FrameLayout>(com.melritec.trade.R.id.fl_title).visibility = if ("0".equals(titleVisibility, true)) android.view.View.VISIBLE
        else if ("1".equals(titleVisibility, true)) android.view.View.INVISIBLE
        else android.view.View.GONE
    }

    override fun inflateLayout(context: android.content.Context?): android.view.View {
        return android.view.LayoutInflater.from(context).inflate(com.melritec.trade.R.layout.market_view_deal_quick_input_price, this, true)
    }

    override fun fillLastPrice() {
        // Keeps the user's price instead of writing the last price over it.
        if (userEdited) return
        super.fillLastPrice()
    }

    override fun onFillDataChanged(data: com.melritec.android.mdtrade.export.entity.DealFillOriginData?) {
        // Incoming fill data is ignored once the price has been edited, quantity included, because
        // the whole base fill is skipped.
        if (userEdited) return
        super.onFillDataChanged(data)
    }

    override fun increasePrice(dealInfoBean: com.melritec.android.mdtrade.export.entity.DealInfoBean?) {
        // The flag is set before stepping, so the stepped price counts as user-chosen.
        userEdited = true
        super.increasePrice(dealInfoBean)
    }

    override fun decreasePrice(dealInfoBean: com.melritec.android.mdtrade.export.entity.DealInfoBean?) {
        userEdited = true
        super.decreasePrice(dealInfoBean)
    }

}
