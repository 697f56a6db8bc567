package com.melritec.market.mvp.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import appcontext.AppContextHolder

class CommonContentDialog(private val title: String?, val content: String?) : BaseDialog() {
    /**
     * With this constructor, title and content are null, so no title is applied and the text view
     * gets null text.
     */
    constructor() : this(null, null)

    private var contentView: TextView? = null

    private var scrollView: NestedScrollView? = null

    /**
     * The multiplication runs before the integer division, so a 2000 px screen gives 2000 * 3 / 5
     * = 1200. Dividing first would give 3 / 5 = 0.
     */
    val maxHeight = DensityUtils.getScreenHeight(AppContextHolder.getContext()) * 3 / 5
    override fun getContentLayoutResId() = R.layout.dialog_company_one_word

    override fun initContainerView(view: View?) {
        view?.let { v ->
            contentView =
                v.findViewById(R.id.tv_profile_content)
            scrollView = v.findViewById(R.id.scrollview)
            contentView?.run {
                text = content
                // Posting waits until the text view has been laid out, so its height reflects the
                // real content instead of 0.
                scrollView?.post {
                    adjustScrollHeight(this@CommonContentDialog, this)
                }
            }
        }
        // A null or empty title leaves the layout's own title untouched.
        if (title.isNullOrEmpty().not()) {
            setTitle(title)
        }
        setDismissRightBtn(R.string.common_i_know)
        setTitleBold(false)
    }

    override fun preInit() {

    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed)
            return
        try {
            //先移除已添加的实例再显示
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private companion object {
        /**
         * The scroll view only shrinks when the text is taller than `maxHeight`. Shorter text
         * keeps the layout's own height.
         */
        private fun adjustScrollHeight(dialog: CommonContentDialog, tv: TextView) {
            val lp = dialog.scrollView?.layoutParams
            if (tv.height > dialog.maxHeight) {
                lp?.height = dialog.maxHeight
                dialog.scrollView!!.layoutParams = lp
            }
        }
    }
}
