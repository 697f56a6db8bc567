/*
 * Shows a full-height bottom sheet that lists a user's collections as tappable items and routes a
 * tap to that collection's profile page. newInstance packs the user name and the collection list
 * into the fragment arguments, and onViewCreated reads them back before it builds the views, so
 * the list lives in the arguments rather than only in fields. onStart stretches the sheet to full
 * height once the dialog exists. Every click handler reports the tapped view to the analytics
 * helper after it acts.
 */
package com.melritec.libnews.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import helper.ViewHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.router.RouterTable
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsDolphinCollectionExpandDialogBinding
import com.melritec.libnews.databinding.NewsDolphinCollectionItemViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.setVisibleOrGone

class DolphinCollectionExpandDialog : BaseBottomSheetDialogFragment() {

    private lateinit var mBinding: NewsDolphinCollectionExpandDialogBinding
    private var userName: String? = null
    private var collections: List<CollectionInfo>? = null

    companion object {

        /**
         * A null list is stored as an empty one, so readArguments gets back an empty list rather
         * than null.
         */
        fun newInstance(userName: String?, collections: List<CollectionInfo>?): DolphinCollectionExpandDialog {
            return DolphinCollectionExpandDialog().apply {
                val args = Bundle().apply {
                    putString(USER_NAME_KEY, userName)
                    putParcelableArrayList(COLLECTIONS_KEY, ArrayList(collections.orEmpty()))
                }
                arguments = args
            }
        }

        private const val USER_NAME_KEY = "param_user_name"
        private const val COLLECTIONS_KEY = "param_collections"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.melritec.common.R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // Dims the area behind the sheet to half opacity, and with cancel on outside touch
            // enabled, a tap there closes the sheet.
            window?.run { setDimAmount(0.5f) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = NewsDolphinCollectionExpandDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.run {
            // This runs in onStart because the sheet view exists only once the dialog is shown;
            // forcing MATCH_PARENT makes the sheet fill the screen height.
            val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must be read before initView, since populateCollections draws its items from
        // the collections field.
        readArguments(savedInstanceState)
        initView()
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        userName = arguments?.getString(USER_NAME_KEY)
        collections = arguments?.getParcelableArrayList(COLLECTIONS_KEY)
    }

    private fun initView() {
        mBinding.tvName.text = resources.getString(R.string.news_dolphin_of_collection)
        ViewHelper.resetTextSize(mBinding.tvName)
        // The container, the top spacer and the close icon each just dismiss the sheet and record
        // the click.
        mBinding.flCollectionContainer.setOnClickListener { onCloseButtonClick(it) }
        mBinding.vTopSpace.setOnClickListener { onCancelButtonClick(it) }
        mBinding.ivClose.setOnClickListener { onConfirmButtonClick(it) }
        populateCollections()
    }

    private fun populateCollections() {
        // Clearing earlier items keeps a repeated call from duplicating entries, and an empty or
        // null list leaves the container empty.
        mBinding.flexboxContainer.removeAllViews()
        collections?.forEach { collection ->
            NewsDolphinCollectionItemViewBinding.inflate(
                layoutInflater,
                mBinding.flexboxContainer,
                true,
            ).apply {
                tvName.text = collection.name
                // A missing topic count is shown as 0, and the count view is always made visible.
                tvCount.text = (collection.topics_count ?: 0).toString()
                tvCount.setVisibleOrGone(true)
                // Navigating to the collection does not dismiss the sheet.
                root.setOnClickListener { openCollection(collection, it) }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onCloseButtonClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelButtonClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmButtonClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openCollection(collection: CollectionInfo, view: View) {
        RouterTable.openProfileCollection(collection.id).navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
