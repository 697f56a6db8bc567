/*
 * Renders the header row of an options list page as an Epoxy model view. The two column titles
 * come from the tab's first two indicators. Tapping the info icon either opens a configured web
 * page or shows an info dialog, depending on dataType.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.market.databinding.MarketDiscoverOptionsListPageHeadViewBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import com.melritec.market.mvvm.viewmodel.MarketOptionsListPageDataModel
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketOptionsListHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The prop is exempt from Epoxy's hashCode requirement, so the model is built even though this
     * type may not implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var tab: MarketOptionsListIndexItem? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var dataType: String? = null

    private val binding =
        MarketDiscoverOptionsListPageHeadViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun onHeaderClick(view: View) {
        // Only the exact value "extend" takes the web page branch. Null and every other value show
        // the dialog for the current tab.
        if (dataType == "extend") {
            val url = ConfigManager.getInstance().getStringConfig("Option_overnight")
            // A missing or empty config value makes the tap do nothing, rather than opening an
            // empty URL.
            if (TextUtils.isEmpty(url)) {
                return
            }
            RouterTable.openWebview(url).navigate()
        } else {
            MarketOptionsListPageDataModel.showInfoDialog(context, tab)
        }
    }

    /**
     * Epoxy calls this after all props are set, so tab and dataType are both current when it runs.
     */
    @AfterPropsSet
    fun bindHeader() {
        binding.infoIcon.setOnClickListener(::onHeaderClick)
        val list = tab?.indicators
        // getOrNull takes the nullable list, so a null tab or a short indicator list gives null
        // here. That leaves the matching title empty.
        val first = list.getOrNull(0)
        val second = list.getOrNull(1)
        binding.headerTitle1.text = first?.name
        binding.headerTitle2.text = second?.name
    }
}
