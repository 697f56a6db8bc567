/*
 * Lets the user pick a cover image and write a description for a stock group, then submits both
 * through StockGroupHelper's share dialog. The group comes in as a parcelable intent extra and
 * pre-fills the name field. The cover dialog either returns a ready URL or a local file that is
 * uploaded first; both routes end in showCover, which stores coverUrl. Each text or cover change
 * calls updateSaveState, which enables the title bar's right button only once a description and a
 * cover exist; on a successful share an event is posted and the page closes.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseTrackActivity
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.uiLib.dialog.SelectStockCoverDialog
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.ImageUploadUtils
import com.melritec.common.utils.TextInputUtils
import ui.drawable.DrawableHelper
import com.melritec.core.image.ImageLoader
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import market.event.StockGroupShareEvent
import com.melritec.market.mvp.ui.utils.StockGroupHelper
import global.longbridge.libpierui.widget.RoundImageView
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import skin.support.content.res.SkinCompatResources

/**
 * 自选分组创建、分享页
 */
@Route(path = "/market/stock/list_creator")
class StockListCreatorActivity : FBaseTrackActivity<IPresenter<*>>() {

    private val rootView by lazy { findViewById<View>(R.id.act_root) }
    private val titleBar by lazy { findViewById<CustomTitleBar>(R.id.custom_title_bar) }
    private val logoView by lazy { findViewById<RoundImageView>(R.id.riv_stock_list_logo) }
    private val nameInput by lazy { findViewById<EditText>(R.id.et_stock_list_name) }
    private val descInput by lazy { findViewById<EditText>(R.id.et_stock_list_desc) }
    private val descCount by lazy { findViewById<TextView>(R.id.tv_stock_list_desc_count) }

    // 已选封面图片地址
    private var coverUrl: String? = null

    /**
     * Null when the activity was started without a "group" extra, since launch only adds it for a
     * non-null group; the name field then starts empty.
     */
    private val stockGroup by lazy {
        intent?.getParcelableExtra<StockGroup>("group")
    }


    override fun getLayoutId(): Int = R.layout.act_stock_list_creator

    override fun getPageId(): String = ""

    override fun getControlValue(): String = ""

    override fun initParams() {
    }

    override fun initViews() {
        rootView.background = DrawableHelper.createStatusBarShadowDrawable(this)

        titleBar.titleBarTitle.text = getString(R.string.stock_list_group_share_title)

        // The name is only pre-filled here; updateSaveState does not check it, so an empty name
        // does not block saving.
        nameInput.setText(stockGroup?.name)

        titleBar.titleBarLeftBtn.setOnClickListener {
            finish()
        }
        titleBar.titleBarRightBtn.setOnClickListener {
            submitGroup()
        }
        // Run once before any listener fires so the save button starts disabled, as coverUrl is
        // still null at this point.
        updateSaveState()
        findViewById<FrameLayout>(R.id.fl_stock_list_logo).setOnClickListener {
            showCoverDialog()
        }
        nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSaveState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        descInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSaveState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Caps the description at 300 by TextInputUtils' own measure; the counter in
        // updateSaveState shows the same limit.
        descInput.filters = arrayOf<InputFilter>(TextInputUtils.LengthInputFilter(300))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so its setup applies before the base class builds the page.
        ActivityUtils2.setupBeforeCreate(this)
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
    }

    private fun showCoverDialog() {
        SelectStockCoverDialog()
                .apply {
                    coverListener = object : SelectStockCoverDialog.OnCoverSelectedListener {
                        override fun onGalleryPicked(imageUrl: String) {
                            // Empty URLs from the gallery are ignored, which leaves any earlier
                            // cover in place.
                            if (imageUrl.isNotEmpty()) {
                                showCover(imageUrl)
                            }
                        }

                        // A local file has no usable URL yet, so it goes through uploadCover,
                        // which calls showCover only after the upload returns one.
                        override fun onFileReady(path: String) {
                            uploadCover(path)
                        }

                    }
                    cancelListener = Runnable {
                        onDialogDismiss()
                    }
                }
                .show(supportFragmentManager)
    }

    private fun onDialogDismiss() {
    }

    /**
     * Shared end point of both cover routes: it records the URL the submit step will send and
     * re-evaluates the save button.
     */
    private fun showCover(value: String?) {
        coverUrl = value
        if (!TextUtils.isEmpty(value)) {
            ImageLoader2.loadImage(logoView, value!!)
        }
        updateSaveState()
    }

    private fun uploadCover(path: String) {
        showProgress()
        ImageUploadUtils.uploadImage(ImageLoader.ImageRequest.createDefault(path).build(), object : ImageUploadUtils.UploadCallback {
            override fun onProgress(resultObj: JSONObject?, totalSize: Long, uploadedSize: Long, progressValue: Int) {
            }

            // On failure only the progress indicator is removed; coverUrl keeps its previous
            // value.
            override fun onFail() {
                dismissProgress()
            }

            override fun onSuccess(resultObj: JSONObject?) {
                dismissProgress()
                resultObj?.let {
                    // The uploaded image's address is read from the "url" field of the upload
                    // result.
                    val url = it.getString("url")
                    if (!TextUtils.isEmpty(url)) {
                        showCover(url)
                    }
                }
            }

        })
    }

    private fun updateSaveState() {
        // The counter uses getStringWidth rather than the raw character count, e.g. it shows
        // "n/300" for whatever width that helper reports.
        val len = TextInputUtils.getStringWidth(descInput.text?.toString())
        descCount.text = "${len}/300"
        // Both a non-empty description and a chosen cover are required; for example, typing a
        // description before choosing a cover still leaves the button disabled.
        val enabled = !TextUtils.isEmpty(descInput.text) && !TextUtils.isEmpty(coverUrl)
        titleBar.titleBarRightBtn.isEnabled = enabled
        // The colour follows the enabled state so a disabled button also looks inactive under the
        // current skin.
        val color = SkinCompatResources.getColor(context, if (enabled) R.color.link_text_color else R.color.text_color_3)
        titleBar.titleBarRightBtn.setTextColor(color)
    }

    override fun finish() {
        super.finish()
        // Overridden so every close, including the one after a successful share, slides the page
        // out toward the bottom.
        overridePendingTransition(R.anim.slide_silent_from_bottom, R.anim.slide_out_from_bottom)
    }

    private fun submitGroup() {
        showProgress()
        val desc = descInput.text.toString()
        // coverUrl!! depends on the right button being clickable only after updateSaveState found
        // a non-empty cover.
        StockGroupHelper.showShareDialog(this, stockGroup, desc, coverUrl!!, object : StockGroupHelper.GroupActionListener {
            override fun onGroupActionSuccess(info: Any?, g: StockGroup?) {
                // The group returned by the share flow is broadcast so other screens can react
                // before this page closes.
                EventBus.getDefault().post(StockGroupShareEvent(g))
                finish()
            }
        })

    }


    companion object Navigator2 {
        /**
         * With a null context the intent is built but nothing is started.
         */
        fun launch(context: Context?, group: StockGroup?) {
            val intent = Intent(context, StockListCreatorActivity::class.java).apply {
                group?.let {
                    putExtra("group", group)
                }
            }
            context?.startActivity(intent)
        }
    }
}
