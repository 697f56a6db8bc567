package com.melritec.libcomment.ui.activity

/** The kinds of tag the long editor puts into its text. */
object StockTagView {
    const val TYPE_STOCK = 1
}
