/*
 * Epoxy model view that shows a titled web page of key financial figures. init prepares the
 * embedded WebView once with view-pager touch handling, default tracker settings and a JavaScript
 * bridge. bindKeyViews then sets the title and loads the bound URL after each round of props.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.UrlTracker
import com.melritec.libcomment.databinding.CommentContainerKeyFinancialViewBinding
import skin.support.widget.SkinCompatLinearLayout
import appcontext.AppContextHolder

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerKeyFinancialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private val binding = CommentContainerKeyFinancialViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var title: String? = null

    @set:ModelProp(
        options = [ModelProp.Option.IgnoreRequireHashCode]
    )
    /**
     * IgnoreRequireHashCode turns off Epoxy's hashCode check for this prop during model diffing.
     */
    var url: String? = null

    init {
        orientation = VERTICAL
        ViewHelper.applyTitleStyle(binding.valueText)
        binding.webView.setFixInViewpagerTouchConflict(true, this)
        UrlTracker.configureWebViewDefault(binding.webView)
        // The bridge holds the activity that is current when the view is built, not the one at
        // later binds.
        UrlTracker.addJavascriptObject(
            binding.webView,
            LBJsApi(binding.webView, AppContextHolder.curActivity())
        )
    }

    /**
     * Title and page are set together after Epoxy applies all props.
     */
    @AfterPropsSet
    fun bindKeyViews() {
        binding.valueText.text = title
        // A null url clears the page that was last loaded; each bind with a url loads it
        // again.
        url?.also {
            binding.webView.loadUrl(it)
        } ?: binding.webView.loadUrl("about:blank")
    }
}
