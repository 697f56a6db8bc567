/*
 * Topic stock detail screen with a key-speaker follow header placed above the base content.
 * newInstance stores the counter, target and target type under plain string keys. It stores the
 * speaker wrapper and user as parcelables, and skips any argument that is null. initParams lets
 * the base class read its arguments first, then restores the two parcelables. initViews lets the
 * base class build its views, then fills the top container with a CommentMasterSpeakerFollowView
 * bound to those objects.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.global.entity.User
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper
import com.melritec.libcomment.ui.view.CommentMasterSpeakerFollowView
import com.melritec.libcomment.viewmodel.TopicStockDetailViewModel

class TopicStockDetailUsersFragment : TopicStockDetailFragment() {


    private var speakerEntity: StockKeySpeakerUsersWrapper? = null

    private var user: User? = null

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TopicStockDetailViewModel::class.java)
    }


    override fun initParams(params: Bundle?) {
        super.initParams(params)

        // Both values stay null when their argument was not supplied, and bind then receives null.
        speakerEntity = params?.getParcelable(ARG_ENTITY)
        user = params?.getParcelable(ARG_USER)
    }

    override fun initViews() {
        super.initViews()
        mBinding.llTop.run {
            // Clearing the container first means running initViews again replaces the header
            // instead of adding a second one.
            removeAllViews()
            addView(CommentMasterSpeakerFollowView(context).apply {
                bind(speakerEntity, user)
            })
        }
    }

    companion object {
        const val ARG_ENTITY = "param_entity"
        const val ARG_USER = "param_user"
        const val ARG_COUNTER_ID = "param_counter_id"

        fun newInstance(
            counterId: String?,
            targetId: String?,
            targetType: String?,
            entity: StockKeySpeakerUsersWrapper?,
            user: User?,
        ): TopicStockDetailUsersFragment {
            val topicStockDetailFragment = TopicStockDetailUsersFragment()
            val bundle = Bundle()
            counterId?.apply {
                // These literal keys are the same strings as COUNTER_ID2, TARGET_ID2 and
                // TARGET_TYPE2 in TopicStockDetailUserStocksFragment.
                bundle.putString("counterId", this)

            }
            targetId?.apply {
                bundle.putString("targetId", this)

            }
            targetType?.apply {
                bundle.putString("targetType", this)
            }
            entity?.apply {
                bundle.putParcelable(ARG_ENTITY, this)
            }
            user?.apply {
                bundle.putParcelable(ARG_USER, this)
            }
            topicStockDetailFragment.arguments = bundle
            return topicStockDetailFragment
        }

    }

}
