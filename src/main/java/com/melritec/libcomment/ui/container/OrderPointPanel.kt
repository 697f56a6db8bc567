/*
 * Controls a floating panel inside `root` that shows one of three lazily inflated sub-layouts,
 * plus a pop-up group menu with delete and edit actions. switchLayout records the chosen type and
 * shows only that stub's content. The check layout's click handler reads that type to keep the
 * menu shut for the stock group. Delete hides the panel and clears two events on the
 * activity-scoped OrderPointViewModel. Edit navigates from the given fragment to the order choose
 * screen, carrying `data` when it is set. With a null fragment, delete only hides the panel and
 * edit does nothing.
 */
package com.melritec.libcomment.ui.container

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.libui.widget.CheckableLinearLayout
import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView
import com.melritec.common.base.FBaseFragment
import androidx.navigation.fragment.NavHostFragment
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.OrderPointPayLoad
import com.melritec.libcomment.viewmodel.OrderPointViewModel

/**
 * Every view below is looked up at construction, so `root` must already contain each of these ids
 * when the controller is built.
 */
class FloatKlineLayoutController(val root: View, richSpanEditFragment: FBaseFragment<*>?) {
    /**
     * Callers assign this before editing. If it was never assigned, edit sends an empty bundle
     * instead of throwing.
     */
    lateinit var data: OrderPointPayLoad
    /**
     * Each of these holds its stub's inflated content and is assigned only on the first switch to
     * its type, so the other branches check isInitialized before hiding it.
     */
    private lateinit var mKlineLayout: FrameLayout
    private lateinit var mListTransactionLayout: FrameLayout
    private lateinit var mStockGroupLayout: ShareListPublishView

    /**
     * Whether the menu counts as open. Both the click handler and the focus handler flip it.
     */
    private var isShow = false

    /**
     * The last value passed to switchLayout, 0 until the first call.
     */
    private var layoutType = 0

    private val deleteTransaction: View = root.findViewById(R.id.delete_transaction)

    private val editTransaction: View = root.findViewById(R.id.edit_transaction)
    private val mGroupMenu: View = root.findViewById(R.id.group_menu)
    private val mCheckLayout: CheckableLinearLayout = root.findViewById(R.id.check_ll)
    private val mKlineStub: ViewStub = root.findViewById(R.id.kline_layout)
    private val mListTransactionStub: ViewStub = root.findViewById(R.id.list_transaction_layout)
    private val mStockGroupStub: ViewStub = root.findViewById(R.id.list_stock_group)


    init {
        // Toggles the group menu; it never opens while the stock group layout is shown
        mCheckLayout.setOnClickListener {
            if (!isShow && layoutType != 3) {
                mGroupMenu.visibility = View.VISIBLE
                mCheckLayout.isChecked = true
                isShow = true
            } else {
                mGroupMenu.visibility = View.INVISIBLE
                mCheckLayout.isChecked = false
                isShow = false
            }
        }

        // Gaining focus marks the menu open and checks the box but sets the menu GONE. Losing
        // focus clears both and leaves the menu INVISIBLE, so the next click opens it.
        root.setOnFocusChangeListener { v,
                                        hasFocus ->
            if (hasFocus) {
                isShow = true
                mCheckLayout.isChecked = true
                mGroupMenu.visibility = View.GONE

            } else {
                isShow = false
                mCheckLayout.isChecked = false
                mGroupMenu.visibility = View.INVISIBLE

            }
        }


        deleteTransaction.setOnClickListener {
            root.visibility = View.INVISIBLE

            // Scoped to the fragment's activity, so this is the same OrderPointViewModel instance
            // the activity's other fragments get. With no fragment or no activity there is no
            // model, and nothing is cleared.
            var transactionViewModel = if (null == richSpanEditFragment) {
                null
            } else {
                richSpanEditFragment.activity?.let {
                    ViewModelProvider(it).get(OrderPointViewModel::class.java)
                }
            }
            transactionViewModel?.payLoadEvent?.value = null
            transactionViewModel?.upLoadEvent?.value = null
        }

        editTransaction.setOnClickListener {
            val bundle = Bundle()
            // The payload travels under the "payload" key. Without data the navigation still
            // happens with an empty bundle.
            if (this::data.isInitialized) {
                bundle.putParcelable("payload", data)
            }
            richSpanEditFragment?.run {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_richEditFragment_to_OrderChooseFragment, bundle)
            }
        }
    }


    // type 1: kline, 2: transaction list, 3: stock group; anything else hides the panel
    fun switchLayout(type: Int) {
        layoutType = type
        when (type) {
            1 -> {
                // A ViewStub loses its parent once inflated, so a non-null parent means first use.
                // For example, switchLayout(1) called twice inflates only once, and the second
                // call just toggles visibility.
                if (mKlineStub.parent != null) {
                    mKlineLayout = mKlineStub.inflate() as FrameLayout
                }
                mKlineLayout.visibility = View.VISIBLE
                if (this::mListTransactionLayout.isInitialized) {
                    mListTransactionLayout.visibility = View.GONE
                }
                if (this::mStockGroupLayout.isInitialized) {
                    mStockGroupLayout.visibility = View.GONE
                }
                root.visibility = View.VISIBLE
            }
            2 -> {
                if (mListTransactionStub.parent != null) {
                    mListTransactionLayout = mListTransactionStub.inflate() as FrameLayout
                }
                mListTransactionLayout.visibility = View.VISIBLE
                if (this::mKlineLayout.isInitialized) {
                    mKlineLayout.visibility = View.GONE
                }
                if (this::mStockGroupLayout.isInitialized) {
                    mStockGroupLayout.visibility = View.GONE
                }
                root.visibility = View.VISIBLE
            }

            3 -> {
                if (mStockGroupStub.parent != null) {
                    mStockGroupLayout = mStockGroupStub.inflate() as ShareListPublishView
                }
                mStockGroupLayout.visibility = View.VISIBLE
                if (this::mKlineLayout.isInitialized) {
                    mKlineLayout.visibility = View.GONE
                }
                if (this::mListTransactionLayout.isInitialized) {
                    mListTransactionLayout.visibility = View.GONE
                }
                root.visibility = View.VISIBLE
            }
            else -> {

                // Only `root` is hidden, and the sub-layouts keep their visibility, so the next
                // valid type shows the right content again. layoutType still stores the unknown
                // value, so the menu guard no longer blocks.
                root.visibility = View.GONE
            }
        }
    }


}
