/*
 * Bundles two independent line styles and one label style per holder.
 */
package com.melritec.market.mvvm.ui.widget

class ChartStyleHolder {
    var primaryStyle = ChartLineStyle()
    var secondaryStyle = ChartLineStyle()
    var labelStyle = ChartLabelStyle()
}
