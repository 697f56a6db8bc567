package com.melritec.libcomment.ui.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.melritec.libcomment.R

/**
 * The day header between a stock's topic articles of different days (TopicStockDetailFragment):
 * the date of the articles below it.
 */
class TopicDateModel : EpoxyModel<TextView>() {
    private var dateText: CharSequence? = null

    fun dateText(dateText: CharSequence?): TopicDateModel {
        this.dateText = dateText
        return this
    }

    override fun getDefaultLayout(): Int = R.layout.comment_topic_stock_date_item

    override fun bind(view: TextView) {
        view.text = dateText
    }
}
