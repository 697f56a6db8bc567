/*
 * Shows the user's saved drafts one page at a time and lets them open one or delete several.
 * DraftViewModel holds the shared state: topics is the list, loading acts as the edit-mode flag,
 * and selectedMap records which draft ids are checked. Its observers refresh the list and swap the
 * bottom buttons. In normal mode, tapping a row fetches that draft's detail and returns it to the
 * caller as the activity result. In edit mode, tapping a row toggles its selection instead.
 * viewModel must be assigned in initDataBinding before initViews reads it to build the adapter.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.entity.TopicDetail
import com.melritec.android.mdcomment.export.entity.TopicEntity
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.getBooleanOr
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActDraftRichBinding
import com.melritec.libcomment.databinding.ItemDraftRichBinding
import com.melritec.libcomment.viewmodel.DraftViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import app.community.api.SocialApi
import callback.RequestCallback2

/**
 *@desc 草稿箱
 *
 */
@Route(path = "/community/comment/draft_list")
class DraftRichActivity : MBaseActivity<ActDraftRichBinding>() {
    private lateinit var viewModel: DraftViewModel
    /**
     * Next page number to request. It starts at 1, the topics observer increments it after each
     * non-empty page, and reload resets it.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.act_draft_rich

    override fun initParams() = Unit

    override fun initDataBinding() {
        viewModel = getActivityViewModel(DraftViewModel::class.java)
        mBinding.activity = this
    }

    override fun initViews() {
        mBinding.tvDelete.setTextColor(
            ColorUtil.createThemedColorStateList(
                R.color.line_color,
                R.color.common_color_new_brand,
                ColorUtil.ColorState.ENABLE
            )
        )
        mBinding.tvEdit.setTextColor(
            ColorUtil.createThemedColorStateList(
                R.color.line_color,
                R.color.text_color_1,
                ColorUtil.ColorState.ENABLE
            )
        )
        mBinding.bottomBar.dividerDrawable = ShapeDrawables.createSizedColorDrawable(R.color.line_color, 1f, 1f)
        // Both buttons start disabled: tvEdit turns on once topics has items, and tvDelete turns
        // on only while at least one row is selected.
        mBinding.tvDelete.isEnabled = false
        mBinding.tvEdit.isEnabled = false
        // The adapter is built on the list topics holds right now; the observers only call
        // notifyDataSetChanged, so new rows appear only if they land in this same list.
        val adapter = object : BaseBindingAdapter<ItemDraftRichBinding, TopicEntity>(viewModel.topics.value) {
            override fun getLayoutResId(viewType: Int): Int = R.layout.item_draft_rich

            override fun onCreateBindItem(binding: ItemDraftRichBinding?) {
                binding?.image?.run {
                    // This background changes with the view's selected state, so setting
                    // isSelected in onBindItem shows the checked or unchecked image.
                    background = context?.let {
                        ShapeDrawables.createStateDrawableFromRes(
                            it,
                            R.mipmap.check_bg_unchecked_guide_line2,
                            R.mipmap.check_bg_checked_guide_line,
                            ShapeDrawables.ViewState.SELECT
                        )
                    }
                }
            }

            override fun onBindItem(
                binding: ItemDraftRichBinding?,
                item: TopicEntity?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                // The checkbox is shown only in edit mode; the !! throws if loading has no value
                // yet.
                binding?.image?.run { visibility = if (viewModel.loading.value!!) View.VISIBLE else View.GONE }
                // Ids missing from selectedMap render as unchecked.
                binding?.image?.run { isSelected = viewModel.selectedMap[item?.id] ?: false }
                binding?.data = item
            }
        }.apply {
            setOnItemClickListener(object : CommonAdapter.ItemClickListener<Any> {
                override fun onItemClick(v: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
                    val entity = v as TopicEntity
                    // In edit mode a tap flips the stored flag for the id, with a null id using an
                    // empty-string key. For example, tapping A twice leaves {A=false}, so
                    // hasSelection returns false and delete is disabled again.
                    if (viewModel.loading.value!!) {
                        viewModel.selectedMap[entity.id.orEmpty()] = !viewModel.selectedMap.getBooleanOr(entity.id.orEmpty())
                        mBinding.recyclerView.adapter?.notifyDataSetChanged()
                        mBinding.tvDelete.isEnabled = hasSelection()
                        return
                    }
                    // Outside edit mode, a tap opens the draft instead.
                    loadDraft(entity.id)
                }
            })
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addColorDivider(
            1f, R.color.line_color,
            false, true, 20.intDpToPx(), 20.intDpToPx()
        )
        fetchPage()
    }

    private fun loadDraft(id: String?) {
        // A null or empty id shows a parameter error and sends no request.
        if (TextUtils.isEmpty(id)){
            ToastUtils.showToast(getString(R.string.common_params_error))
            return
        }
        showProgress()
        SocialApi.api.getUserTopic(id).enqueue(object : RequestCallback2<TopicDetail> {
            override fun onReqSuccess(result: TopicDetail?) {
                dismissProgress()
                // Only a detail that carries a topic is handed back: the caller started through
                // start receives it in the "draft" extra with RESULT_DRAFT_SAVED.
                if (result?.topic != null){
                    val intent = Intent()
                    intent.putExtra("draft", result.topic)
                    setResult(RESULT_DRAFT_SAVED,intent)
                    finish()
                }else{
                    ToastUtils.showToast(getString(R.string.common_data_error))
                }
            }

            override fun onReqFailed(code: Int, message: String?) {
                dismissProgress()
                // Falls back to a generic error text when the server gives no message.
                ToastUtils.showToast(message?:getString(R.string.common_meg_live_error))
            }

        })
    }

    override fun initObserver() {
        viewModel.topics.observe(this) {
            mBinding.refreshLayout.refreshAndFinish()
            // page advances only on a non-empty result, so fetching after an empty page asks for
            // the same page again.
            if (it.size > 0) page++
            mBinding.tvEdit.isEnabled = it.size > 0
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        viewModel.loading.observe(this) {
            mBinding.tvEdit.visibility = if (it) View.GONE else View.VISIBLE
            // The two buttons are swapped: tvEdit shows outside edit mode and tvDelete shows
            // inside it.
            mBinding.tvDelete.visibility = if (!it) View.GONE else View.VISIBLE
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        viewModel.selectedIds.observe(this) {
            // Any emission disables delete, but selectedMap itself is left as it is.
            mBinding.tvDelete.isEnabled = false
        }
    }

    /**
     * Returns true if any entry is true; entries that were toggled off stay in the map as false.
     */
    private fun hasSelection(): Boolean {
        viewModel.selectedMap.forEach {
            if (it.value) return true
        }
        return false
    }

    fun deleteSelected() {
        showProgress()
        // Collects only the checked ids; a null key becomes an empty string in the array passed to
        // deleteDrafts.
        val ids = mutableListOf<String?>().apply {
            viewModel.selectedMap.forEach {
                if (it.value) add(it.key)
            }
        }
        viewModel.deleteDrafts(Array(ids.size) { ids[it] ?: "" }) { success: Boolean, msg: String ->
            dismissProgress()
            // Only failure is reported here; on success the list and selection update through the
            // observers.
            if (!success) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(R.string.common_meg_live_error)
                } else {
                    ToastUtils.showToast(msg)
                }
            }
        }
    }

    fun fetchPage() {
        viewModel.loadPage(page)
    }

    fun reload() {
        page = 1
        fetchPage()
    }

    fun toggleEditMode() {
        // Flips edit mode; the loading observer then swaps the buttons and rebinds the rows.
        viewModel.loading.setLiveDataValue(!viewModel.loading.value!!)
    }

    override fun onBackPressed() {
        // In edit mode, back only leaves edit mode; a second press closes the screen.
        if (viewModel.loading.value!!) {
            viewModel.loading.setLiveDataValue(false)
        } else super.onBackPressed()
    }

    companion object {
        /**
         * Request code used by start; RESULT_DRAFT_SAVED marks a draft returned by loadDraft.
         */
        const val REQUEST_DRAFT = 999
        const val RESULT_DRAFT_SAVED = 1000
        fun start(
            activity: Activity?
        ) {
            activity?.startActivityForResult(Intent(activity, DraftRichActivity::class.java), REQUEST_DRAFT)
        }
    }
}
