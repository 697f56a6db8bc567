/*
 * Screen for choosing and ordering table columns, with a list of chosen headers and, when any
 * exist, a list of candidate headers to add. Tapping a header moves it between the lists, and
 * pin-to-top and drag reorder the chosen list. Each change is sent as a comma-separated key string
 * through PreferenceChangeListener, under the preference name taken from the arguments.
 * applyHeaders fills the three collections before the adapters read them.
 */
package com.melritec.account.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper

import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentHeadersSettingBinding
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dataCenter.entity.ColumnHeader
import com.melritec.common.dataCenter.entity.ColumnHeaders
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.core.uitls.CollectionUtils

import global.longbridge.libpierui.adapter.drag.TouchCallback

class HeadersSettingFragment : MBaseFragment<AccountFragmentHeadersSettingBinding>() {
    private var columnHeaders: ColumnHeaders? = null
    private val selectedHeaders: ArrayList<ColumnHeader> = arrayListOf()
    private val candidateHeaders: ArrayList<ColumnHeader> = arrayListOf()
    /**
     * Kept in step with selectedHeaders on every add and remove. A candidate whose key is here is
     * left out of candidateHeaders.
     */
    private val selectedKeys: LinkedHashSet<String> = linkedSetOf()
    /**
     * Set at the end of every applyHeaders call. initViews calls applyHeaders before building the
     * adapters, so both adapters start in edit mode.
     */
    private var headersLoaded = false
    private var preference: String = ""
    private var listener: PreferenceChangeListener? = null

    companion object {
        const val KEY_COLUMN_HEADERS = "key_column_headers"
        const val DEFAULT_COLUMN_HEADERS = "default_column_headers"
        const val KEY_PREFERENCE = "key_preference"
        fun newInstance(headers: ColumnHeaders, preference: String): HeadersSettingFragment {
            val fragment = HeadersSettingFragment()
            val args = Bundle()
            args.putParcelable(KEY_COLUMN_HEADERS, headers)
            args.putString(KEY_PREFERENCE, preference)
            // Checked after the arguments are filled. An empty preference name or an empty current
            // list throws, so initViews can rely on the preference being present.
            if (TextUtils.isEmpty(preference) || CollectionUtils.isEmpty(headers.current))
                throw RuntimeException("create HeadersSettingFragment fail!")
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.account_fragment_headers_setting

    override fun initDataBinding() {

    }

    override fun initViews() {
        preference = getStringExtra(KEY_PREFERENCE)!!
        // reset is false because no adapter exists yet to notify, and the restored selection
        // should not be reported as a change.
        applyHeaders(arguments?.getParcelable(KEY_COLUMN_HEADERS), false)

        // With no candidates the add section is hidden, and top padding takes the place of its
        // titles.
        if (CollectionUtils.isEmpty(columnHeaders?.candidates)) {
            mBinding.allLayout.setPadding(0, 16.dpToPx(), 0, 0)
            mBinding.title1.visibility = View.GONE
            mBinding.title2.visibility = View.GONE
            mBinding.canAddList.visibility = View.GONE
        } else {
            initCandidateList()
        }

        initSelectedList()
    }


    private fun initCandidateList() {
        // Tapping a candidate appends it to the end of the chosen list, refreshes both lists and
        // saves.
        val adapter = HeaderColumnAdapter(candidateHeaders, true, { header ->
            candidateHeaders.remove(header)
            mBinding.canAddList.adapter?.notifyDataSetChanged()
            selectedHeaders.add(header)
            selectedKeys.add(header.key)
            mBinding.addedList.adapter?.notifyDataSetChanged()
            saveSelection()
        }, null, null)
        adapter.editMode = headersLoaded
        mBinding.canAddList.adapter = adapter
        mBinding.canAddList.addColorDivider(
            1f,
            R.color.line_color,
            paddingStart = 16.intDpToPx(),
            paddingEnd = 16.intDpToPx()
        )
    }

    private fun initSelectedList() {
        val adapter = HeaderColumnAdapter(selectedHeaders, false, { header ->
            selectedHeaders.remove(header)
            selectedKeys.remove(header.key)
            mBinding.addedList.adapter?.notifyDataSetChanged()
            // The candidate list is rebuilt in the order of columnHeaders.candidates, so a removed
            // header returns to its original slot rather than the end.
            candidateHeaders.clear()
            columnHeaders?.candidates?.forEach { column ->
                if (!selectedKeys.contains(column.key)) {
                    candidateHeaders.add(column)
                }
            }
            mBinding.canAddList.adapter?.notifyDataSetChanged()
            saveSelection()
        }, { saveSelection() }, {
            //拖动后回调
            if (!mBinding.addedList.isComputingLayout) {
                mBinding.addedList.adapter?.notifyDataSetChanged()
            }
            saveSelection()

        })
        val callback = TouchCallback(adapter)
        val singleTouchHelper = ItemTouchHelper(callback)
        singleTouchHelper.attachToRecyclerView(mBinding.addedList)
        adapter.editMode = headersLoaded
        adapter.bindToRecyclerView(mBinding.addedList)
        // The handle's touch listener calls this on press and passes the holder to the touch
        // helper to begin the drag.
        adapter.setOnDragFlagClickListener {
            singleTouchHelper.startDrag(it!!)
        }
        // The adapter can lock scrolling only when the layout manager is a
        // CustomScrollerLayoutManager.
        context?.let {
            mBinding.addedList.layoutManager = CustomScrollerLayoutManager(it)
        }
        mBinding.addedList.adapter = adapter
        mBinding.addedList.addColorDivider(
            1f,
            R.color.line_color,
            paddingStart = 16.intDpToPx(),
            paddingEnd = 16.intDpToPx()
        )
    }

    private fun saveSelection(reset: Boolean = false) {
        // Example: the keys name_code, price and change give "price,change", because name_code is
        // never written.
        val preStr = selectedHeaders.filter {
            "name_code" != it.key
        }.map {
            it.key
        }.joinToString(separator = ",")

        listener?.onPreferenceChanged(
            preference,
            if (reset) "" else preStr
        )
    }

    fun applyHeaders(headers: ColumnHeaders?, reset: Boolean = true) {
        columnHeaders = headers
        // A null headers argument leaves all lists unchanged but still marks the headers as
        // loaded.
        columnHeaders?.let {
            selectedKeys.clear()
            selectedHeaders.clear()
            candidateHeaders.clear()

            it.current?.forEach { column ->
                selectedHeaders.add(column)
                selectedKeys.add(column.key)
            }

            it.candidates?.forEach { column ->
                if (!selectedKeys.contains(column.key)) {
                    candidateHeaders.add(column)
                }
            }

            // Only on reset are the lists refreshed and an empty preference reported.
            if (reset) {
                mBinding.addedList.adapter?.notifyDataSetChanged()
                mBinding.canAddList.adapter?.notifyDataSetChanged()
                saveSelection(true)
            }
        }

        headersLoaded = true
    }

    fun setListener(cb: PreferenceChangeListener) {
        this.listener = cb
    }

}
