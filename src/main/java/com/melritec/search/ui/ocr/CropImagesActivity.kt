/*
 * Lets the user crop a set of image files passed in the "imgs" extra and returns the saved
 * results. Each path becomes a PictureEditView page in the groupCropContainer pager, and a
 * thumbnail row (rvImgs) mirrors the pages. A normal/clip mode toggle enables editing. Confirmed
 * crops flow through CropCallback into onCropResult, which records them in croppedBitmaps so
 * thumbnails and the revoke button follow them. currentIndex and the cropping flag are shared by
 * the pager, the thumbnails and every button handler, and upload hands each page's bitmap to
 * FileViewModel and returns the saved paths.
 */
package com.melritec.search.ui.ocr

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.viewmodel.FileViewModel
import com.melritec.crop.EditCallback
import com.melritec.crop.EditMode
import com.melritec.crop.ui.PictureEditView
import com.melritec.search.R
import com.melritec.search.databinding.AcCropImagesBinding
import com.melritec.search.databinding.ItemCropImgBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import java.io.File
import unnamed.visibleOrGone

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class CropImagesActivity : MBaseActivity<AcCropImagesBinding>() {
    private lateinit var fileModel: FileViewModel

    /**
     * Holds MODE_NORMAL or MODE_CLIP; switchMode compares against it and returns early, so it must
     * only change there.
     */
    private var mode = MODE_NORMAL
    /** 缓存的图片地址 */
    private val imagePaths = arrayListOf<String>()

    /**
     * Index of the visible page, written by both thumbnail clicks and the pager's page listener
     * and read by every button handler.
     */
    private var currentIndex = 0
    /**
     * Set true by revoke and cleared by onCropFinished; while true, a confirmed crop is not stored
     * in croppedBitmaps and leaving clip mode restores currentBitmap instead.
     */
    private var cropping = false
    /**
     * Crop result moved aside by revoke so it can be restored if the user leaves clip mode without
     * cropping again.
     */
    private var currentBitmap: Bitmap? = null
    /** 保存的裁切后的bitmap **/
    private val croppedBitmaps = hashMapOf<Int, Bitmap?>()

    override fun getLayoutId() = R.layout.ac_crop_images

    override fun initDataBinding() {
        fileModel = getAppViewModel(FileViewModel::class.java)
    }

    override fun initViews() {
        // A missing extra yields an empty array, so the pager and thumbnail row are simply empty.
        val imgPaths = intent.getStringArrayExtra("imgs").orEmpty()
        imagePaths += imgPaths
        initPager()
        showPage(currentIndex)
        mBinding.tvMaxCount.text = imagePaths.size.toString()
        mBinding.btnUpload.background = ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 50.dpToPx().toFloat())
        val adapter = object : BaseBindingAdapter<ItemCropImgBinding, String>(imagePaths) {
            override fun getLayoutResId(viewType: Int) = R.layout.item_crop_img
            override fun onBindItem(binding: ItemCropImgBinding?, item: String?, position: Int, holder: BaseViewHolder?) {
                if (croppedBitmaps[position] != null) {
                    binding?.ivCropImg?.run {
                        setImageBitmap(croppedBitmaps[position])
                    }
                } else {
                    binding?.ivCropImg?.run {
                        loadImage(item)
                    }
                }
                // Only the thumbnail at currentIndex shows the selection border, which is why
                // index changes call notifyDataSetChanged.
                binding?.viewSelectedBorder?.visibleOrGone(currentIndex == position)
            }

            override fun onCreateBindItem(binding: ItemCropImgBinding?) {
                binding?.viewSelectedBorder?.background = ShapeDrawables.createSolidDrawable(
                        strokeColorRes = R.color.common_color_new_brand,
                        strokeWidth = 1.dpToPx().toFloat()
                )
            }
        }
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { item, _, position ->
            item as String
            // Tapping the already selected thumbnail does nothing; otherwise any clip in progress
            // is cancelled before moving to the tapped page.
            if (position != currentIndex) {
                switchMode(MODE_NORMAL, true)
                currentIndex = position
                showPage(position)
                updateConfirmEnabled(currentIndex)
                adapter.notifyDataSetChanged()
            }
        })
        // The SELECT state swaps the crop icon for a white close icon, matching
        // ivStartCrop.isSelected being set in switchMode.
        mBinding.ivStartCrop.setImageDrawable(
                ShapeDrawables.createStateDrawable(
                        ContextCompat.getDrawable(this, R.mipmap.icon_crop_img)!!,
                        ContextCompat.getDrawable(this, R.drawable.app_window_close)!!.tintDrawable(R.color.white),
                        ShapeDrawables.ViewState.SELECT
                )
        )
        mBinding.tvRevokeCrop.setTextColor(
                ColorUtil.createThemedColorStateList(R.color.text_color_3, R.color.white)
        )
        // Starts disabled because no page has a stored crop yet.
        mBinding.tvRevokeCrop.isEnabled = false
        mBinding.rvImgs.adapter = adapter
        mBinding.tvMaxCount.background = ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 50.dpToPx().toFloat())

        mBinding.ivStartCrop.setOnClickListener {
            val clipMode = mode == MODE_CLIP
            if (clipMode) {
                // 撤销后未重新剪切时，恢复之前的剪切结果
                if (cropping) {
                    // Passing false as applying stores the stashed bitmap back under currentIndex;
                    // a null stash is ignored by onCropResult.
                    onCropResult(currentIndex, currentBitmap, false)
                } else {
                    // containsKey is true even for an entry revoked to null, so the button can be
                    // enabled here while updateConfirmEnabled would disable it.
                    mBinding.tvRevokeCrop.isEnabled = croppedBitmaps.containsKey(currentIndex)
                }
            }
            // Leaving clip mode passes viewNormal true, so pages cancel the clip rather than just
            // switching edit mode.
            switchMode(if (clipMode) MODE_NORMAL else MODE_CLIP, clipMode)
        }
        mBinding.ivClose.setOnClickListener { onBackPressed() }
        mBinding.ivCheckCrop.setOnClickListener {
            // Assumes the container's child at currentIndex is the page for currentIndex; the
            // guard skips the crop when that child does not exist.
            if (currentIndex >= mBinding.groupCropContainer.childCount) {
                return@setOnClickListener
            }
            val editView = mBinding.groupCropContainer.getChildAt(currentIndex) as PictureEditView
            editView.applyCrop(CropCallback(this))
            // Uses the default viewNormal false, so pages go to EditMode.NONE instead of
            // cancelClip, keeping the crop just applied.
            switchMode(MODE_NORMAL)
        }
        mBinding.btnUpload.setOnClickListener {
            // 保存图片到文件中
            val imgName = "/${System.currentTimeMillis()}"
            // Index i maps to the pager child i; with three paths and two attached children the
            // array is [bitmap0, bitmap1, null].
            val cropped = Array<Bitmap?>(imagePaths.size) { i ->
                if (i < mBinding.groupCropContainer.childCount) {
                    (mBinding.groupCropContainer.getChildAt(i) as PictureEditView).bitmap
                } else null
            }
            fileModel.saveBitmaps(TEMP_DIR, imgName, cropped) {
                setResult(RESULT_CODE_CROPPED, Intent().apply {
                    // A null path list from the save callback becomes an empty array, so the
                    // caller always receives the "imgs" extra.
                    putExtra("imgs", it?.toTypedArray().orEmpty())
                })
                finish()
            }
        }
        mBinding.tvRevokeCrop.setOnClickListener {
            val editView = mBinding.groupCropContainer.getChildAt(currentIndex) as PictureEditView
            editView.revokeCrop()
            // Marks the page as revoked but not re-cropped, so a later confirm is not recorded
            // until onCropFinished clears the flag.
            cropping = true
            if (croppedBitmaps.containsKey(currentIndex)) {
                currentBitmap = croppedBitmaps[currentIndex]
                // The key is kept with a null value, so the thumbnail falls back to loading the
                // file and updateConfirmEnabled disables revoke.
                croppedBitmaps[currentIndex] = null
            }
            updateConfirmEnabled(currentIndex)
            mBinding.rvImgs.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Forwards the bitmap produced by applyCrop together with the current index and the cropping
     * flag read at callback time.
     */
    private class CropCallback(private val activity: CropImagesActivity) : EditCallback {
        override fun onBitmapReady(bitmap: Bitmap?) {
            activity.onCropResult(activity.currentIndex, bitmap, activity.cropping)
        }
    }

    /**
     * Registered on every page in instantiateItem; its callback marks the crop finished and
     * re-enables revoke.
     */
    private val autoTouchCropListener = PictureEditView.AutoTouchCropListener {
        onCropFinished()
    }
    /**
     * A null bitmap is ignored entirely; with applying true the bitmap is not stored, but revoke
     * state and thumbnails are still refreshed.
     */
    private val onCropResult: (Int, Bitmap?, Boolean) -> Unit = { index, bitmap, applying ->
        bitmap?.run {
            if (!applying) {
                croppedBitmaps[index] = this
            }
            updateConfirmEnabled(index)
            mBinding.rvImgs.adapter?.notifyDataSetChanged()
        }
    }

    /** 切换编辑视图 **/
    private fun switchMode(mode: Int, viewNormal: Boolean = false) {
        // Because of this return, a call with viewNormal true while already in the target mode
        // cancels nothing.
        if (this.mode == mode) {
            return
        }
        this.mode = mode
        val cropMode = mode == MODE_CLIP
        mBinding.ivStartCrop.isSelected = cropMode
        mBinding.btnUpload.visibleOrGone(!cropMode)
        mBinding.ivCheckCrop.visibleOrGone(cropMode)
        mBinding.tvRevokeCrop.visibleOrGone(cropMode)
        mBinding.groupCropContainer.setNoScroll(cropMode) // 剪切状态下禁用滑动，保证区域操作
        for (i in 0 until mBinding.groupCropContainer.childCount) {
            (mBinding.groupCropContainer.getChildAt(i) as PictureEditView).run {
                // Pages accept touch only in clip mode; instantiateItem starts them disabled to
                // match MODE_NORMAL.
                isEnabled = cropMode
                if (viewNormal) {
                    cancelClip()
                } else {
                    setMode(if (cropMode) EditMode.CLIP else EditMode.NONE)
                }
            }
        }
    }

    /**
     * 切换图片预览
     * @param index 下标
     */
    private fun showPage(index: Int) {
        // Shows a one-based position, for example index 0 of three images gives "1/3".
        mBinding.tvTitle.text = "${index + 1}/${imagePaths.size}"
        // Changing currentItem fires onPageSelected, which also updates currentIndex and the
        // thumbnails.
        mBinding.groupCropContainer.currentItem = index
    }

    /** 剪切完成 **/
    private fun onCropFinished() {
        cropping = false
        mBinding.tvRevokeCrop.isEnabled = true
    }

    /** 更新撤销按钮的可用状态 **/
    private fun updateConfirmEnabled(index: Int) {
        // An entry revoked to null counts as having no crop, so revoke stays disabled for it.
        mBinding.tvRevokeCrop.isEnabled = croppedBitmaps.containsKey(index) && croppedBitmaps[index] != null
    }

    /** 初始化图片展示 **/
    private fun initPager() {
        val pagerAdapter = object : PagerAdapter() {
            // Removes the page view from the pager when it is dropped.
            override fun destroyItem(containers: ViewGroup, position: Int, currentObj: Any) {
                containers.removeView(currentObj as View)
            }

            override fun getCount() = imagePaths.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val pictureView = PictureEditView(container.context, null)
                pictureView.layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                    gravity = Gravity.CENTER
                }

                val pictureBitmap = imagePaths[position]

                // Each page loads its picture from the local file path at the same index.
                pictureView.setImageUri(Uri.fromFile(File(pictureBitmap)))
                pictureView.setIOnAutoTouchCropListener(autoTouchCropListener)
                pictureView.isEnabled = false// 初始状态是非剪切视图
                container.addView(
                    pictureView
                )
                return pictureView
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
        mBinding.groupCropContainer.apply {
            adapter = pagerAdapter
            // Keeps every page attached, so all edit views keep their state and the child lookups
            // by index in the handlers can find them.
            offscreenPageLimit = imagePaths.size
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Swiping updates currentIndex and the title but not the revoke button state.
                    currentIndex = position
                    mBinding.tvTitle.text = "${position + 1}/${imagePaths.size}"
                    mBinding.rvImgs.adapter?.notifyDataSetChanged()
                }
            })
            setNoScroll(false)
        }
    }

    companion object {
        /** 临时存储的文件夹名称 **/
        const val TEMP_DIR = "temporary"
        /** 剪切完成的返回码 **/
        const val RESULT_CODE_CROPPED = 999
        /**
         * Alternative request code to REQUEST_CODE_DEFAULT that callers can pass to start.
         */
        const val REQUEST_CODE_ALT = 997
        /** 默认的请求码 **/
        const val REQUEST_CODE_DEFAULT = 998
        /** 普通模式 **/
        const val MODE_NORMAL = 1
        /** 剪切模式 **/
        const val MODE_CLIP = 2

        /**
         * 启动当前页面
         * @param context 上下文
         * @param images 需要裁切的图片
         * @param code 返回的请求码
         */
        fun start(context: Context?, images: List<String>?, code: Int = REQUEST_CODE_DEFAULT) {
            // Uses the same "imgs" key that initViews reads, and the code is the request code the
            // caller later sees with RESULT_CODE_CROPPED.
            context.startActivityWithParams(CropImagesActivity::class.java, code) {
                putStringArray("imgs", images?.toTypedArray())
            }
        }
    }
}
