/*
 * Adds one placeholder model to an Epoxy controller whenever a build produces no models. The
 * interceptor registered in init runs on each build. It appends mEmptyModel only if an EmptyModel
 * has been set through setEmptyLayout, preShowEmptyCallBack returns true and the built list is
 * empty. EmptyModel hands Epoxy a View created ahead of time instead of inflating a layout, so the
 * same view instance is shown each time.
 */
package com.melritec.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController

/**
 * add the empty layout when the data is empty
 */
class EmptySimpleEpoxyController : SimpleEpoxyController() {
    private var mEmptyModel: EmptyModel? = null
    private object AlwaysShowEmptySupplier : (() -> Boolean) {
        override fun invoke() = true
    }

    init {
        addInterceptor {
            // All three checks are evaluated on every build, so a later setEmptyLayout call or
            // callback change takes effect on the next build.
            if (mEmptyModel != null && preShowEmptyCallBack.invoke() && it.isEmpty()) {
                it.add(mEmptyModel)
            }
        }
    }

    /**
     * The default supplier returns true, so the placeholder shows whenever the list is empty and a
     * model exists; assign a different function to suppress it.
     */
    var preShowEmptyCallBack: () -> Boolean = AlwaysShowEmptySupplier

    fun setEmptyLayout(view: View) {
        mEmptyModel = EmptyModel(view)
    }

    fun setEmptyLayout(context: Context, layoutid: Int) {
        val view = LayoutInflater.from(context).inflate(layoutid, null, false)
        // MATCH_PARENT on both axes makes the placeholder fill the RecyclerView instead of
        // wrapping its content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val emptyModel = EmptyModel(view)
        emptyModel.id("com.melritec.market.mvp.ui.utils\$EmptyModel")
        mEmptyModel = emptyModel
    }

    /**
     * Wraps a prebuilt View as an Epoxy model; buildView returns that same view, so no layout
     * resource is inflated.
     */
    class EmptyModel(private val view: View) : EpoxyModel<View>() {
        // fixed view type used for the empty model
        private object ModelIdSupplier : (() -> Int) {
            /**
             * The view type reported by getViewType, computed once through the lazy delegate
             * below.
             */
            override fun invoke() = 2130706432
        }

        private val modelIdLazy = lazy(ModelIdSupplier)

        override fun buildView(parent: ViewGroup): View {
            return view
        }

        override fun getDefaultLayout(): Int {
            return 0
        }

        override fun getViewType(): Int {
            return modelId
        }

        fun getView(): View {
            return view
        }

        val modelId by modelIdLazy
    }
}
