package com.melritec.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import butterknife.ButterKnife
import com.melritec.common.mvp.IPresenter

/**
 * Fragment whose content is inflated, bound and set up only when it first becomes visible to the
 * user; until then it shows an empty frame. Each later return to view calls onVisibleRefresh.
 */
abstract class LazyBaseFragment<T : IPresenter<*>> : BaseVisibilityFragment<T>() {

    private var lazyContainer: FrameLayout? = null
    private var lazyInflater: LayoutInflater? = null
    private var contentLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val frame = FrameLayout(inflater.context)
        lazyContainer = frame
        lazyInflater = inflater
        contentLoaded = false
        rootView = frame
        return frame
    }

    override fun onContentViewCreated(view: View) {
        if (isVisibleToUser()) {
            loadContent()
        }
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadContent()
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        if (contentLoaded) onVisibleRefresh() else loadContent()
    }

    /** The fragment is visible again after its first showing. */
    open fun onVisibleRefresh() {
    }

    /** True once the real content has been inflated and set up. */
    fun isContentLoaded(): Boolean = contentLoaded

    private fun loadContent() {
        val frame = lazyContainer ?: return
        val inflater = lazyInflater ?: return
        if (contentLoaded) return
        contentLoaded = true
        val content = initContentView(inflater, frame)
        if (content.parent == null) frame.addView(content)
        super.onContentViewCreated(content)
    }

    override fun onDestroyView() {
        // A page destroyed before it was ever shown gets its content inflated and bound, not set up,
        // so that its own onDestroyView finds the views it lets go.
        val frame = lazyContainer
        val inflater = lazyInflater
        if (!contentLoaded && frame != null && inflater != null) ButterKnife.bind(this, initContentView(inflater, frame))
        super.onDestroyView()
        lazyContainer = null
        lazyInflater = null
        contentLoaded = false
    }
}
