/*
 * Shows the viewing history in three pages behind a tab indicator, with a title-bar action that
 * clears the history. The left title button finishes the activity. The right button opens a
 * confirm dialog whose confirm action calls clearHistory on the view model. The pager and the tab
 * indicator each forward selection changes to the other, so swiping and tapping stay in step.
 */
package com.melritec.libcomment.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentViewHistoryActivityBinding
import com.melritec.libcomment.viewmodel.CommentViewHistoryViewModel

@Route(path = "/community/view_history")
class CommentViewHistoryActivity : MBaseActivity<CommentViewHistoryActivityBinding>() {

    private lateinit var pageAdapter: PageAdapter
    /**
     * Created lazily on first access, which here is the first confirmed clear.
     */
    private val viewModel: CommentViewHistoryViewModel by lazy { ViewModelProvider(this).get(CommentViewHistoryViewModel::class.java) }

    override fun getLayoutId() = R.layout.comment_view_history_activity

    override fun initDataBinding() {

    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        mBinding.customTitleBar.titleBarRightBtn.setOnClickListener { showClearDialog() }

        // The first tab passes null as its second argument, while the other two pass "Topic" and
        // "Post"; the order of this list sets the page order.
        val ptRecord = CommentTab(getString(R.string.common_all), null)
        val ptTopic = CommentTab(getString(R.string.comment_profile_search_post), "Topic")
        val ptInfo = CommentTab(getString(R.string.comment_information), "Post")

        val pts = arrayListOf(ptRecord, ptTopic, ptInfo)

        pageAdapter = PageAdapter((context as FragmentActivity), pts)
        mBinding.viewPager.adapter = pageAdapter
        // With three tabs the limit is 3, so every page is kept alive once created instead of
        // being rebuilt after it is swiped away.
        mBinding.viewPager.offscreenPageLimit = pts.size
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabPageIndicator.setCurrentItem(position)
            }
        })

        mBinding.tabPageIndicator.setPagerAdapter(pageAdapter)
        // The indicator reports the tapped index, and it is applied directly as the pager's
        // current item.
        mBinding.tabPageIndicator.setOnTabChangeListener { mBinding.viewPager.currentItem = it }
    }

    private fun showClearDialog() {
        val dialog = CommonDialog.createCancelable(null, getString(R.string.comment_view_history_clear_tip), false)
        // Only the confirm button clears the history; cancel just dismisses the dialog.
        dialog.setRightBtn(R.string.comm_confirm) {
            dialog.dismiss()
            viewModel.clearHistory()
        }
        dialog.setLeftBtn(R.string.comm_cancel) { dialog.dismiss() }
        dialog.show(this)
    }

}
