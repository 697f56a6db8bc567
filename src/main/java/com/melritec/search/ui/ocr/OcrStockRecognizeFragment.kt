/*
 * Runs an OCR import flow: picked images are uploaded, the returned URLs are sent for stock
 * recognition, and the user picks which recognized stocks to import into groups. doRequestData
 * reads the "imgs" argument into uploadImages, whose success callback collects each "url" and
 * calls recognizeImages; that callback fills recognizedStocks and switches the screen state.
 * Selection lives in selectionMap keyed by counter_id, where a missing key counts as selected, and
 * both updateSelectionState and the adapter read it. Reselecting goes through the picker callback,
 * addImagesAndCrop and the crop activity (request 997), and result 999 in onActivityResult
 * restarts the upload.
 */
package com.melritec.search.ui.ocr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.setData
import com.melritec.common.kotlin.extends_.setDataArray
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.activity.PhotoPickerActivity
import com.melritec.common.uiLib.activity.PhotoPickerCallback
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ImageUploadUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.image.ImageLoader
import com.melritec.core.uitls.JsonUtils
import com.melritec.search.R
import com.melritec.search.databinding.FragOcrStockRecognizeBinding
import com.melritec.search.databinding.ItemOcrRecognizedResultBinding
import com.melritec.search.entity.RecognizeStockItem
import app.stock.event.StockGroupTabChange
import app.option.ServiceLocator
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import unnamed.setVisibleOrGone

@SuppressLint("StringFormatMatches", "NotifyDataSetChanged")
class OcrStockRecognizeFragment : MBaseFragment<FragOcrStockRecognizeBinding>() {

    /**
     * The three STATE_ values are passed to showStatus, which shows the matching panel.
     */
    companion object {
        const val STATE_LOADING = 1
        const val STATE_RESULT = 2
        const val STATE_EMPTY = 3
        const val LEGACY_REQUEST_CODE = 888
    }

    private lateinit var ocrModel: OcrViewModel
    /**
     * Set only by showStatus, so it mirrors the visible panel.
     */
    var status: Int = STATE_LOADING
    /**
     * The adapter is built over this same list, so replacing its contents and calling
     * notifyDataSetChanged refreshes the rows.
     */
    private val recognizedStocks = ArrayList<RecognizeStockItem>()
    /**
     * A counter_id with no entry counts as selected everywhere it is read, so a cleared map means
     * every stock is selected.
     */
    private val selectionMap = hashMapOf<String, Boolean>()
    /**
     * Holds the URLs from the latest successful upload.
     */
    private var imageUrls: Array<String> = arrayOf()

    /**
     * Image paths from before cropping, taken from the "original_imgs" argument or the latest
     * pick, and handed back to the crop screen for a re-crop.
     */
    private val originalImages = ArrayList<String>()

    /**
     * OCR识别
     */
    private fun recognizeImages(imgs: Array<String>) {
        // The result can arrive after the view is gone, so a detached fragment or missing binding
        // ends the callback early.
        ocrModel.recognize(imgs) { list, isSuccess ->
            if (isDetached || mBinding == null) {
                return@recognize
            }
            showStatus(
                when {
                    // A failed call, a null list or an empty list all show the empty panel; only a
                    // non-empty successful list shows results.
                    list.isNullOrEmpty() || !isSuccess -> STATE_EMPTY
                    else -> STATE_RESULT
                }
            )
            // Selection is reset so a new result starts with every stock selected.
            selectionMap.clear()
            recognizedStocks.setData(list, true)
            // The count is passed in directly because the cleared map makes all items selected:
            // with 4 stocks, check-all is on and the import button shows 4.
            updateSelectionState(true, list?.size ?: 0)
            mBinding.recognizedResult.tvCount.text =
                getString(R.string.market_ocr_recognize_stock_count, list?.size ?: 0)
            mBinding.recognizedResult.rvList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * With selectAll null, both values are recomputed from selectionMap. Example: 3 stocks with
     * one toggled off gives selectAll false and count 2. An empty list gives selectAll true and
     * count 0.
     */
    private fun updateSelectionState(selectAll: Boolean? = null, selectCount: Int = 0) {
        var selectCount = selectCount
        var selectAll = selectAll
        if (selectAll == null) {
            selectAll = true
            selectCount = 0
            for (it in recognizedStocks) {
                val selected = selectionMap[it.counter_id] ?: true
                // Stays true only while every stock seen so far is selected.
                selectAll = selectAll == true && selected
                if (selected) {
                    selectCount++
                }
            }
        }
        mBinding.recognizedResult.btnCheckAll.isSelected = selectAll
        mBinding.recognizedResult.btnImport.text = getString(
            R.string.market_ocr_recognize_stock_import_count,
            selectCount
        )
        // Import is disabled whenever nothing is selected.
        mBinding.recognizedResult.btnImport.isEnabled = selectCount != 0
    }

    /**
     * Each STATE_ value shows exactly one of the three panels; any other value hides all three.
     */
    private fun showStatus(status: Int) {
        this.status = status
        mBinding.recognizingPicture.root.setVisibleOrGone(status == STATE_LOADING)
        mBinding.recognizedResult.root.setVisibleOrGone(status == STATE_RESULT)
        mBinding.recognizePictureFailed.root.setVisibleOrGone(status == STATE_EMPTY)
        mBinding.navigationView.setTitle(
            getString(
                when (status) {
                    // Only the result state uses the result title; loading and empty share the
                    // other title.
                    STATE_RESULT -> R.string.market_ocr_recognize_stock_result_title
                    else -> R.string.market_ocr_recognize_stock_title
                }
            )
        )
    }

    /**
     * A null array uploads an empty list. Each path is requested at quality 100 before compression
     * and upload.
     */
    private fun uploadImages(imgsList: Array<String>?) {
        ImageUploadUtils.compressAndUploadImages(
            imgsList?.mapTo(ArrayList()) { ImageLoader.ImageRequest(it).setQuality(100).build() } ?: ArrayList(),
            object : ImageUploadUtils.UploadListCallback {
                override fun onSuccess(data: JSONArray?) {
                    if (isDetached || mBinding == null) {
                        return
                    }
                    // A null data array does nothing, so the loading panel stays up.
                    data?.also {
                        val jsonObjects = JsonUtils.jsonArrayToArrayList(it)
                        // An empty upload result shows a message and the empty state, as a failure
                        // does.
                        if (jsonObjects.isNullOrEmpty()) {
                            showMsg(getString(R.string.market_photo_upload_failed))
                            showStatus(STATE_EMPTY)
                        } else {
                            // Each element is read as either a fastjson or a fastjson2 JSONObject
                            // for its "url" field; any other element type fails the cast.
                            imageUrls = Array(jsonObjects.size) { i: Int ->
                                val jsonObject = jsonObjects[i]
                                if (jsonObject is JSONObject) {
                                    jsonObject.getString("url")
                                } else {
                                    (jsonObject as com.alibaba.fastjson2.JSONObject).getString("url")
                                }
                            }
                            // Recognition starts only once the upload has returned at least one
                            // entry.
                            recognizeImages(imageUrls)
                        }
                    }
                }

                // On failure a message is shown and the empty state offers reselecting images.
                override fun onFail() {
                    if (isDetached || mBinding == null) {
                        return
                    }
                    showMsg(getString(R.string.market_photo_upload_failed))
                    showStatus(STATE_EMPTY)
                }
            })
    }

    override fun doRequestData() {
        // Starts the flow with the images passed as arguments.
        uploadImages(arguments?.getStringArray("imgs"))
    }

    override fun getLayoutId(): Int = R.layout.frag_ocr_stock_recognize

    override fun initDataBinding() {
        // Must run before any recognition call, because recognizeImages uses ocrModel.
        ocrModel = getFragmentViewModel(OcrViewModel::class.java)
    }

    override fun initParams(bundle: Bundle?) {
        originalImages.setDataArray(arguments?.getStringArray("original_imgs"))
    }

    override fun initViews() {
        // The screen opens in the loading state while the upload runs.
        showStatus(STATE_LOADING)
        mBinding.recognizingPicture.lottieView.playAnimation()

        mBinding.recognizePictureFailed.btnReselect.background = ShapeDrawables.createSolidDrawable(
            R.color.common_color_new_brand,
            radius = 50.dpToPx().toFloat()
        )
        mBinding.recognizePictureFailed.btnReselect.setOnClickListener {
            // The callback is stored in a static field on PhotoPickerActivity and keeps a
            // reference to this fragment.
            PhotoPickerActivity.callback = PhotoPickCallback(this)
            PhotoPickerActivity.launch(requireContext(), 5)
        }
        mBinding.recognizePictureFailed.tvCancel.setOnClickListener { }
        mBinding.recognizedResult.btnCheckAll.setCompoundDrawableCompat(
            drawable = ShapeDrawables.createStateDrawableFromRes(
                mBinding.root.context,
                R.mipmap.common_item_uncheck,
                R.mipmap.common_item_checked,
                ShapeDrawables.ViewState.SELECT
            ),
            drawableWidth = 15.dpToPx().toFloat(),
            drawableHeight = 15.dpToPx().toFloat(),
            direction = 1
        )
        mBinding.recognizedResult.btnImport.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.segmented_controls_color_2, 50.dpToPx().toFloat()),
            ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 50.dpToPx().toFloat())
        )
        mBinding.recognizedResult.btnImport.setTextColor(
            ColorUtil.createColorStateList(R.color.text_color_3, R.color.white)
        )
        // Starts selected to match the all-selected default.
        mBinding.recognizedResult.btnCheckAll.isSelected = true
        mBinding.recognizedResult.rvList.addColorDivider(
            colorRes = R.color.line_color,
            height = 1f,
            paddingStart = 20.dpToPx().toFloat(),
            paddingEnd = 20.dpToPx().toFloat()
        )
        val adapter =
            object : BaseBindingAdapter<ItemOcrRecognizedResultBinding, RecognizeStockItem>(
                recognizedStocks
            ) {
                override fun getLayoutResId(viewType: Int): Int = R.layout.item_ocr_recognized_result

                override fun onBindItem(
                    binding: ItemOcrRecognizedResultBinding?,
                    item: RecognizeStockItem?,
                    position: Int,
                    helper: BaseViewHolder?
                ) {
                    binding?.setData(item)
                    StockMarketUtils.setTextWithDefaultSize(binding?.tvMarket, item?.market)
                    // Uses the same default as the import filter, so a row shows checked until it
                    // is toggled off.
                    val selected = selectionMap[item?.counter_id] ?: true
                    binding?.ivCheck?.isSelected = selected
                }

                override fun onCreateBindItem(binding: ItemOcrRecognizedResultBinding?) {
                    if (binding != null) {
                        binding.ivCheck?.setImageDrawable(
                            ShapeDrawables.createStateDrawableFromRes(
                                binding.root.context,
                                R.mipmap.common_item_uncheck,
                                R.mipmap.common_item_checked,
                                ShapeDrawables.ViewState.SELECT
                            )
                        )
                    }
                }
            }
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { item, holder, position ->
            val stock = item as RecognizeStockItem
            // Toggles the entry, and a missing entry first counts as true, so the first tap
            // deselects.
            selectionMap[stock.counter_id] = !(selectionMap[stock.counter_id] ?: true)
            // With no arguments, this recomputes the check-all state and count from the map.
            updateSelectionState()
            adapter.notifyDataSetChanged()
        })
        mBinding.recognizedResult.rvList.adapter = adapter
        mBinding.recognizedResult.btnCheckAll.setOnClickListener {
            // Inverts the current check-all state and writes an explicit entry for every stock.
            val selectAll = !it.isSelected
            recognizedStocks.forEach { item ->
                selectionMap[item.counter_id] = selectAll
            }
            updateSelectionState(selectAll, if (selectAll) recognizedStocks.size else 0)
            adapter.notifyDataSetChanged()
        }

        mBinding.recognizedResult.tvReCrop.setOnClickListener {
            // The crop result comes back to onActivityResult under request code 997.
            CropImagesActivity.start(context, originalImages, 997)
        }

        mBinding.recognizedResult.btnImport.setOnClickListener {
            // Collects the selected stocks using the same absent-means-selected rule.
            val recognized = recognizedStocks.filter { selectionMap[it.counter_id] ?: true }
            if (recognized.isEmpty()) {
                showMsg("未选中任何股票")
                return@setOnClickListener
            }
            // Passes the selected counter_ids and the host activity's "group_id" extra, or an
            // empty string if the extra is absent, and shows the result as a bottom sheet.
            val dialog: DialogFragment = ServiceLocator.instance.stockListSelectionWithGroup(
                recognized.map { it.counter_id }.toTypedArray(),
                activity.intent.getStringExtra("group_id") ?: ""
            ).get() as BottomSheetDialogFragment
            // The listener is tied to the view lifecycle, so a result is ignored once the view is
            // destroyed.
            childFragmentManager.setFragmentResultListener(
                "stock_list_selection",
                viewLifecycleOwner
            ) { _, res ->
                val groups = res.getParcelableArrayList<StockGroup>("stock_group_list")
                // The activity result is set to 100 whatever groups come back, and the activity
                // finishes afterwards.
                activity.setResult(100)
                groups?.also {
                    if (it.isNotEmpty()) {
                        // Chooses the tab to show. One group gives that group; several give the
                        // first custom group, or the first group if none is custom. Example: [A
                        // (not custom), B (custom)] gives B.
                        if (it.size == 1) {
                            EventBus.getDefault().post(StockGroupTabChange(it[0].id))
                        } else {
                            val customGroups = it.filter { grp -> grp.isCustom }
                            if (customGroups.isEmpty()) {
                                EventBus.getDefault().post(StockGroupTabChange(it[0].id))
                            } else {
                                EventBus.getDefault().post(StockGroupTabChange(customGroups[0].id))
                            }
                        }
                    }
                }
                activity.finish()
            }
            dialog.show(childFragmentManager, "StockListSelectionDialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result without an Intent is ignored, whatever its codes.
        if (null == data) {
            return
        }
        when (requestCode) {
            997 -> when (resultCode) {
                // Only crop results, request 997 with result 999, restart the flow: the loading
                // panel is shown and the "imgs" extra is uploaded again.
                999 -> {
                    val imgs = data.getStringArrayExtra("imgs")
                    showStatus(STATE_LOADING)
                    uploadImages(imgs)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loading animation along with the fragment.
        mBinding.recognizingPicture.lottieView.clearAnimation()
    }

    /**
     * A null or empty pick is ignored. Otherwise the picks replace originalImages so a later
     * re-crop starts from them.
     */
    private fun addImagesAndCrop(fileList: List<String>?) {
        if (null == fileList || fileList.isEmpty()) {
            return
        }
        originalImages.setData(fileList, false)
        CropImagesActivity.start(context, fileList, 997)
    }

    /**
     * Forwards picked image paths to the fragment it was built with.
     */
    class PhotoPickCallback internal constructor(private val fragment: OcrStockRecognizeFragment) :
        PhotoPickerCallback {
        override fun onPicked(list: List<String>?) {
            fragment.addImagesAndCrop(list)
        }
    }
}
