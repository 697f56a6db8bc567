package com.melritec.market.mvp.ui.widget.cardstack

import android.content.Context
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener

/**
 * The card stack's layout manager of the "you may like" cards: cards move sideways only, the
 * vertical drags being left to the page (SensitiveHorizontallyCardNestScrollView takes them).
 */
class SensitiveHorizontallyCardStackLayoutManager(context: Context?, listener: CardStackListener) :
    CardStackLayoutManager(context, listener) {

    override fun canScrollVertically(): Boolean = false
}
