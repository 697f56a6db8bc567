/*
 * Shows a paged list of recently studied courses and lets the user select and delete entries in an
 * edit mode. The activity observes the view model's course list, last-page flag, load-finished
 * flag, edit-mode flag and collection of ids marked for deletion, and updates the refresh layout,
 * footer, empty view and toolbar controls from them. Selection is recorded in two places: a map of
 * id to checked state, read when rows are bound, and the delete-id collection, which drives the
 * delete and select-all controls. Each toggle updates both and then refreshes the delete-id
 * LiveData. viewModel and adapter are lateinit, so both must be assigned before the observers that
 * use them run.
 */
package com.melritec.libnews.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.ColorUtil
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ActRecentlyCourseBinding
import com.melritec.libnews.databinding.ItemCourseStudyScheduleBinding
import com.melritec.libnews.entity.RecentlyCourse
import com.melritec.libnews.viewmodel.CollegeRecentlyViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter

@Route(path = "/news_live/recently_course")
class RecentlyCourseActivity : MBaseActivity<ActRecentlyCourseBinding>() {
    private lateinit var viewModel: CollegeRecentlyViewModel
    private lateinit var adapter: BaseBindingAdapter<ItemCourseStudyScheduleBinding, RecentlyCourse>
    /**
     * Offset for the next page request; for example, after a first page of 20 courses, loadPage
     * asks for offset 20 and size 20.
     */
    private var courseCount = 0
    private val pageSize = 20
    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, RecentlyCourseActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun initDataBinding() {
        viewModel = getActivityViewModel(CollegeRecentlyViewModel::class.java)
        mBinding.setActivity(this)
    }

    override fun initObserver() {
        viewModel.editMode.observe(this) {
            // editMode must already hold a value, because the non-null assertion throws on null.
            val isEdit = it!!
            mBinding.editLayout.visibility = if (isEdit) View.VISIBLE else View.GONE
            mBinding.tvEdit.text = getString(if (isEdit) R.string.common_complete else R.string.commont_edit)
            // Rebinding every row lets onBindItem show or hide the check images for the new mode.
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }


        viewModel.getDeleteIds().observe(this) {
            mBinding.tvDelete.isEnabled = it.size > 0
            // Select-all shows as selected only when every loaded course is marked, for example 3
            // of 3; an empty selection never counts.
            mBinding.ivSelectAll.isSelected =  it.size > 0 && viewModel.getCourses().value?.size == it.size
        }


        viewModel.getCourses().observe(this) {
            mBinding.refreshLayout.refreshAndFinish()
            // An empty result leaves the offset unchanged.
            if (it.size > 0) {
                courseCount = it.size
            }
            adapter.notifyDataSetChanged()
            mBinding.tvEdit.isEnabled = it.size > 0
        }


        viewModel.isLastPage().observe(this) {
            // Existing footers are removed first, so repeated last-page updates never add a second
            // footer.
            adapter.removeAllFooterView()
            if (it!!) {
                mBinding.refreshLayout.setEnableLoadMore(false)
                // The end-of-list footer appears only when at least one course is loaded.
                if (viewModel.getCourses().value!!.size > 0) {
                    adapter.addFooterView(createFooterView())
                }
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
            adapter.notifyDataSetChanged()
        }


        viewModel.getLoadFinished().observe(this) {
            mBinding.refreshLayout.refreshAndFinish()
            mBinding.emptyView.visibility = View.GONE
            // True means the load succeeded and false means it failed; a null value only stops the
            // refresh and hides the empty view.
            when (it) {
                true -> {
                    mBinding.emptyView.showImageTitleAndMessage(R.mipmap.common_list_empty, R.string.college_course_learning_no_record_title, R.string.college_course_learning_no_record_content)
                    mBinding.emptyView.visibility = if (viewModel.getCourses().value!!.size == 0) View.VISIBLE else View.GONE
                }
                false -> {
                    // When courses are already listed, a failure shows a toast and keeps the list
                    // instead of replacing it with the network-error state.
                    if (viewModel.getCourses().value!!.size > 0) {
                        ToastUtils.showToast(R.string.common_network_error)
                    } else {
                        mBinding.emptyView.showNetworkErrorState(false)
                    }
                }
                else -> {

                }
            }
        }

    }

    override fun finish() {
        super.finish()
        // The page-stop event is reported after the superclass finishes the activity.
        LbTrackerManager.reportPageStop()
    }
    override fun initViews() {
        LbTrackerManager.reportPageStart()
        mBinding.tvDelete.setTextColor(ColorUtil.createColorStateList(R.color.text_color_2, R.color.link_text_color))
        mBinding.tvDelete.isEnabled = false
        mBinding.tvDelete.setOnClickListener {

            viewModel.getDeleteIds().value?.let {
                LbTrackerManager.reportClick("20051", 4)
                // The marked ids are copied into an Int list for the delete request, and each id
                // must be non-null.
                val ids = arrayListOf<Int>()
                for (it1 in it) {
                    ids.add(it1!!.toInt())
                }

                showProgress()
                viewModel.deleteCourses(ids.toArray(arrayOf())) { it, msg ->
                    dismissProgress()
                    if (it) {
                        ToastUtils.showSuccessToast(msg ?: getString(R.string.common_delete_success))
                    } else {
                        ToastUtils.showErrorToast(msg ?: getString(R.string.common_delete_failure))
                    }

                    // Once the list is empty the footer is dropped, and setting load-finished to
                    // true reruns its observer, which then shows the empty view.
                    if (viewModel.getCourses().value!!.size == 0) {
                        adapter.removeAllFooterView()
                    }

                    viewModel.getLoadFinished().setLiveDataValue(true)
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.ivSelectAll.isSelected = false
        mBinding.ivSelectAll.setOnClickListener {
            LbTrackerManager.reportClick("20051", 3)
            // The view's state is flipped first, so the branch below acts on the new state.
            it.isSelected = !it.isSelected
            val list = viewModel.getCourses().value

            if (list != null) {
                if (it.isSelected) {
                    list.forEach {
                        viewModel.getSelectedIds()[it.id] = true
                        // The contains check keeps an id from being added to the delete collection
                        // twice.
                        if (viewModel.getDeleteIds().value?.contains(it.id) == false) {
                            viewModel.getDeleteIds().value?.add(it.id)
                        }
                    }
                } else {
                    list.forEach {
                        viewModel.getSelectedIds()[it.id] = false
                        viewModel.getDeleteIds().value?.remove(it.id)
                    }
                }
            }

            // Changing the collection in place does not notify LiveData observers by itself, so
            // the refresh is needed for the delete button and select-all state to update.
            viewModel.getDeleteIds().refreshLiveData()
            adapter.notifyDataSetChanged()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mBinding.tvEdit.setTextColor(ColorUtil.createColorStateList(R.color.text_color_2, R.color.link_text_color))

        // The adapter is built from whatever course list value the view model holds at this
        // moment.
        adapter = object : BaseBindingAdapter<ItemCourseStudyScheduleBinding, RecentlyCourse>(viewModel.getCourses().value) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_course_study_schedule
            }

            override fun onBindItem(binding: ItemCourseStudyScheduleBinding?, item: RecentlyCourse?, position: Int, holder: BaseViewHolder?) {
                binding?.data = item
                binding?.imageView?.visibility = if (viewModel.editMode.value!!) View.VISIBLE else View.GONE
                // A course with no entry in the map is shown as unchecked.
                binding?.imageView?.isSelected = viewModel.getSelectedIds()[item?.id] ?: false
                binding?.imageView?.setOnClickListener {
                    run {
                        toggleCourseSelection(item, it)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { data, holder, position ->
            run {
                val item: RecentlyCourse? = data as? RecentlyCourse
                if (item != null) {
                    // Outside edit mode, including when the flag is null, a tap opens the course
                    // detail. In edit mode the tap toggles the row's check image, as tapping the
                    // image does.
                    if (viewModel.editMode.value != true) {
                        RouterTable.openCourseDetail(item.id).go()
                        LbTrackerManager.reportClickWithValue("20051", 5, item.title)
                    } else {
                        val imageView: ImageView? = holder?.itemView?.findViewById(R.id.iv_check)
                        if (imageView != null) {
                            toggleCourseSelection(item, imageView)
                        }
                    }
                }
            }
        })

        mBinding.recyclerView.adapter = adapter


        mBinding.emptyView.setOnButtonClickListener {
            resetAndLoad()
        }

        // The first load starts at offset 0.
        resetAndLoad()
    }

    private fun createFooterView(): View {
        return LayoutInflater.from(getContext()).inflate(R.layout.common_list_tail_with_transparent, null)
    }

    /**
     * The map receives the negation of the view's state before it is flipped, so the map and the
     * view end up agreeing. A course with a null id updates only the map and never the delete
     * collection.
     */
    private fun toggleCourseSelection(item: RecentlyCourse?, imageView: View) {
        LbTrackerManager.reportClick("20051", 2)
        viewModel.getSelectedIds()[item?.id] = !imageView.isSelected
        imageView.isSelected = !imageView.isSelected
        item?.let {
            if (it.id != null) {
                if (imageView.isSelected) {
                    viewModel.getDeleteIds().value?.add(it.id!!)
                } else {
                    viewModel.getDeleteIds().value?.remove(it.id!!)
                }
            }
        }
        viewModel.getDeleteIds().refreshLiveData()
    }


    override fun getLayoutId(): Int {
        return R.layout.act_recently_course
    }

    /**
     * The offset is reset so loading starts over from the first page. This is used for the initial
     * load and for the empty view's button.
     */
    fun resetAndLoad() {
        courseCount = 0
        loadPage()
    }

    fun loadPage() {
        viewModel.loadCourses(courseCount, pageSize)
    }

    fun toggleEditMode() {
        // The cast requires editMode to hold a non-null Boolean. The click is reported only when
        // the new value is false, that is, when the user leaves edit mode.
        viewModel.editMode.setLiveDataValue(!(viewModel.editMode.value as Boolean))
        if (!(viewModel.editMode.value as Boolean)) {
            LbTrackerManager.reportClick("20051", 1)
        }
    }
}
