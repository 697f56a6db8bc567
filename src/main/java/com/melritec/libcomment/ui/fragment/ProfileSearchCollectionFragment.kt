/*
 * Shows the collection results of a profile search as an Epoxy list, reading the keyword and
 * result list from a ProfileSearchModel shared at activity scope. initObserver ties changes in the
 * collections LiveData to a model rebuild, and initViews defines what each rebuild draws: an
 * empty-state view, or one row per collection. Pull-to-refresh and load-more are turned off, and
 * scrolling the list hides the soft keyboard.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentProfileSearchArticlesBinding
import com.melritec.libcomment.ui.view.ProfileSearchCollectionViewModel
import com.melritec.libcomment.viewmodel.ProfileSearchModel
import skin.support.content.res.SkinCompatResources

class ProfileSearchCollectionFragment : MBaseFragment<FragmentProfileSearchArticlesBinding>() {
    /**
     * The model is fetched from the activity's ViewModelProvider, so the search screen and its
     * sibling fragments share one instance. The lazy value is computed once, so the activity must
     * be attached at first access, or null is cached.
     */
    private val viewModelLazy = lazy { getActivity()?.let { ViewModelProvider(it).get(ProfileSearchModel::class.java) } }
    private val viewModel: ProfileSearchModel? get() = viewModelLazy.value
    private var memberId: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_search_articles
    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun applySkin() {
        super.applySkin()
        mBinding.smartLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    override fun initObserver() {
        // Each new result list triggers a full rebuild through the withModels callback set in
        // initViews, and the footer is marked as having no more data.
        viewModel?.collections?.observe(this) {
            mBinding.epoxy.requestModelBuild()
            mBinding.smartLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // With no saved state, memberId stays null.
        savedInstanceState ?: return
        memberId = savedInstanceState.getString("member_id")
    }

    override fun initViews() {
        mBinding.smartLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        mBinding.smartLayout.setEnableRefresh(false)
        mBinding.smartLayout.setEnableLoadMore(false)
        // Hide the keyboard once the list scrolls noticeably.
        mBinding.epoxy.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (Math.abs(scrollY - oldScrollY) < 10) {
                // Small moves are ignored: scrollY 105 after 100 differs by 5 and is skipped,
                // while 120 after 100 differs by 20 and goes on.
                return@setOnScrollChangeListener
            }

            if (KeyboardUtils.isKeyboardVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity)
            }
        }
        mBinding.epoxy.withModels {

            val keyword = viewModel?.keyword?.value ?: ""
            val data = viewModel?.collections?.value
            // The empty view needs a non-empty keyword, so an empty result for a blank keyword
            // draws nothing at all.
            if (keyword.isNotEmpty() && (data == null || data.size == 0)) {
                CommonEmptyViewModel().apply {
                    idWithText("profile_search_collections")
                    setEmptyTextId(R.string.comment_search_empty)
                    setEmptyBottonTextId(R.string.comment_search_empty_msg)
                    setEmptyImageId(R.mipmap.common_list_empty)
                    setSpaceVisiable(false)
                }.let {
                    add(it)
                }
                // The early return keeps collection rows out of a build that shows the empty view.
                return@withModels
            }
            data?.forEach {
                ProfileSearchCollectionViewModel().apply {
                    // Each row's Epoxy id is the collection's id, so rows keep their identity
                    // across rebuilds.
                    idCharSequence(it.id)
                    setKeyword(keyword)
                    setCollection(it)
                    setCollectionClickListener {
                        // Tapping a row routes through RouterTable and navigates to the profile
                        // collection screen.
                        RouterTable.openProfileCollection(it.id).navigate()
                    }
                }.let {
                    add(it)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(memberId: String): ProfileSearchCollectionFragment {
            val fragment = ProfileSearchCollectionFragment()
            val args = Bundle()
            // The member id goes into the fragment arguments under the key "member_id".
            args.putString("member_id", memberId)
            fragment.arguments = args
            return fragment
        }
    }
}
