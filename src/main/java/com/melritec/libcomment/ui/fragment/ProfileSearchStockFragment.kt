/*
 * Shows the stock results of a profile search as an Epoxy list, taking the keyword and the
 * securities list from a ProfileSearchModel shared at activity scope. A change to the securities
 * LiveData triggers a model rebuild, and each rebuild draws either an empty-state view or one
 * stock row per entry. The member id and user name are attached to each row as its target,
 * together with the search keyword. Pull-to-refresh and load-more are turned off, and scrolling
 * the list hides the soft keyboard.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentProfileSearchArticlesBinding
import com.melritec.libcomment.ui.view.TopicStockItemViewModel
import com.melritec.libcomment.viewmodel.ProfileSearchModel
import skin.support.content.res.SkinCompatResources

class ProfileSearchStockFragment : MBaseFragment<FragmentProfileSearchArticlesBinding>() {
    /**
     * Scoped to the activity, so the search keyword and results are shared with the hosting
     * screen. The lazy value is computed once, so the activity must be attached the first time it
     * is read.
     */
    private val viewModelLazy = lazy { getActivity()?.let { ViewModelProvider(it).get(ProfileSearchModel::class.java) } }
    private val viewModel: ProfileSearchModel? get() = viewModelLazy.value
    private var memberId: String? = null
    private var userName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_search_articles
    override fun initDataBinding() {
        mBinding.lifecycleOwner = this

    }

    override fun applySkin() {
        super.applySkin()
        mBinding.smartLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    override fun initObserver() {
        // Each new securities list rebuilds all models and marks the footer as having no more
        // data.
        viewModel?.securities?.observe(this) {
            mBinding.epoxy.requestModelBuild()
            mBinding.smartLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // Both fields stay null when there is no saved state.
        savedInstanceState ?: return
        memberId = savedInstanceState.getString("member_id")
        userName = savedInstanceState.getString("user_name")
    }

    override fun initViews() {
        mBinding.smartLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        mBinding.smartLayout.setEnableRefresh(false)
        mBinding.smartLayout.setEnableLoadMore(false)
        // Hide the keyboard once the list scrolls noticeably.
        mBinding.epoxy.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (Math.abs(scrollY - oldScrollY) < 10) {
                // The 10-pixel threshold filters out tiny scroll deltas, so the keyboard is hidden
                // only on a real scroll.
                return@setOnScrollChangeListener
            }
            if (KeyboardUtils.isKeyboardVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity)
            }
        }
        mBinding.epoxy.withModels {
            val keyword = viewModel?.keyword?.value ?: ""
            val data = viewModel?.securities?.value
            // The empty view appears only for a non-empty keyword with a null or empty list, and
            // the early return below keeps stock rows out of that build.
            if (keyword.isNotEmpty() && (data == null || data.size == 0)) {
                CommonEmptyViewModel().apply {
                    // A fixed id is used because at most one empty view exists per build.
                    idWithText("profile_search_stock_view")
                    setEmptyTextId(R.string.comment_search_empty)
                    setEmptyBottonTextId(R.string.comment_search_empty_msg)
                    setEmptyImageId(R.mipmap.common_list_empty)
                    setSpaceVisiable(false)
                }.let {
                    add(it)
                }
                return@withModels
            }
            data?.forEachIndexed { index, it ->
                TopicStockItemViewModel().apply {
                    // The id joins counter_id, position and trend count: counter_id "X" at index 2
                    // with 3 trends gives "X_2_3". A repeated counter_id at another position
                    // therefore still gets a distinct id, and a change in trend count gives the
                    // row a new id.
                    id(it.counter_id + "_" + index + "_" + (it.security_trends?.size ?: 0))
                    // Every row is tagged with target type "Member" and this fragment's member id
                    // and name, so it refers to the profile being searched.
                    targetType("Member")
                    targetId(memberId)
                    targetName(userName)
                    searchKey(keyword)
                    counterId(it.counter_id)
                    securityTrends(it.security_trends)
                    topicCount(it.year_topics_count)
                    lastTopicDesc(it.last_topic_description)
                }.let {
                    add(it)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(memberId: String, userName: String?): ProfileSearchStockFragment {
            val fragment = ProfileSearchStockFragment()
            val args = Bundle()
            args.putString("member_id", memberId)
            // The user name is optional and is left out of the arguments when it is null, while
            // the member id is always stored.
            if (userName != null) {
                args.putString("user_name", userName)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
