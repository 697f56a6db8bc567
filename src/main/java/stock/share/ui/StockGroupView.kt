/*
 * Binds a nullable StockGroup to a view and exposes its title, icon, arrow and root views, each
 * possibly null.
 */
package stock.share.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.global.entity.StockGroup

interface StockGroupView {

    fun getGroup(): StockGroup?

    fun bind(group: StockGroup?)

    fun getTitleView(): TextView?

    fun getIconView(): ImageView?

    fun getRootView(): View?

    fun getArrowView(): ImageView?

    fun hide()
}
