/*
 * Lets the user edit a shared stock list's description and cover, or delete the list. The list
 * arrives as a parcelable extra, is stored in a field and pushed into the view model. From then on
 * the activity reacts to the view model's LiveData: list changes redraw the name and cover, and a
 * successful save or delete posts a bus event and closes the screen. A cover picked through the
 * bridge reaches the view model as a URL taken from the JSON reply.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.mdcomment.export.util.ShareBridgeApi
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentActivityShareListSettingBinding
import com.melritec.libcomment.entity.event.ShareListDeleteEvent
import com.melritec.libcomment.entity.event.ShareListInfoUpdateEvent
import com.melritec.libcomment.viewmodel.ShareListSettingViewModel
import org.json.JSONObject
import skin.support.content.res.SkinCompatResources
import wendu.dsbridge.CompletionHandler

class ShareListSettingActivity : MBaseActivity<CommentActivityShareListSettingBinding>() {

    /**
     * Creating the view model lazily defers it until first use, when the activity exists; passing
     * the activity scopes the view model to it.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this@ShareListSettingActivity)[ShareListSettingViewModel::class.java]
    }

    private val viewModel by viewModelLazy

    /**
     * Starts as the intent's list and is replaced by every value the view model emits, so the
     * delete event uses the latest id.
     */
    private var stockListInfo: StockListInfo? = null

    override fun getLayoutId() = R.layout.comment_activity_share_list_setting

    override fun initDataBinding() {
        mBinding.apply {
            lifecycleOwner = this@ShareListSettingActivity
        }
    }

    override fun initParams() {
        // This is null when the activity is started without the extra, and fillInfoViews then
        // leaves the views empty.
        stockListInfo = intent.getParcelableExtra(EXTRA_SHARE_LIST_INFO)
        viewModel.stockListInfo.value = stockListInfo
    }

    override fun initViews() {
        observeViewModel()

        mBinding.apply {
            customTitleBar.titleBarRightBtn.setOnClickListener {
                // Only the text in the field is sent; whether it was saved comes back through
                // updateSuccess.
                viewModel.updateDescription(editDec.text.toString())
            }

            rlCover.setOnClickListener {
                fetchShareUrl()
            }

            editDec.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Input beyond the limit is cut back to the maximum length
                    if (p0?.length ?: 0 > MAX_DESCRIPTION_LENGTH) {
                        tvLimit.setTextColor(SkinCompatResources.getColor(context, R.color.color_EF2543))
                        tvLimit.text = MAX_DESCRIPTION_LENGTH.toString()

                        // Pasting 305 characters keeps the first 300. Because setText runs this
                        // watcher again with 300 characters, that second pass takes the else
                        // branch.
                        editDec.setText(p0?.subSequence(0, MAX_DESCRIPTION_LENGTH))
                        // Moves the cursor back to the end, since setText resets it.
                        editDec.setSelection(MAX_DESCRIPTION_LENGTH)
                    } else {
                        tvLimit.setTextColor(SkinCompatResources.getColor(context, R.color.color_C2C7CC))
                        // With 42 characters typed, the counter reads "42/300".
                        tvLimit.text = "${p0?.length ?: 0}/$MAX_DESCRIPTION_LENGTH"
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })

            tvDelete.setOnClickListener {
                showDeleteDialog()
            }
        }

        fillInfoViews()
    }

    /**
     * Only the confirm button calls deleteShareList, and its result arrives through deleteSuccess.
     */
    private fun showDeleteDialog() {
        val dialog = CommonDialog.create(
            getString(R.string.comment_share_list_setting_delete_title),
            getString(R.string.comment_share_list_setting_delete_content)
        )
        dialog.setLeftBtn(R.string.comm_cancel) {
            dialog.dismiss()
        }
        dialog.setRightBtn(R.string.comm_confirm) {
            viewModel.deleteShareList()
            dialog.dismiss()
        }
        dialog.show(context)
    }

    private fun observeViewModel() {
        // The observer keeps the activity's field in step with the emitted value and refreshes the
        // name and cover, leaving the description being typed untouched.
        viewModel.stockListInfo.observe(this) { info ->
            stockListInfo = info
            info?.let {
                mBinding.tvGroupName.text = it.name
                it.cover?.apply {
                    ImageLoader2.loadImage(mBinding.ivCover, this)
                }
            }
        }

        // On true, the activity shows a success toast, broadcasts the list and closes; on false it
        // only shows the failure toast and stays open for another try.
        viewModel.updateSuccess.observe(this) {
            ToastUtils.showMessageToastRes(
                if (it) {
                    R.string.comment_share_list_setting_save_success
                } else {
                    R.string.comment_share_list_setting_save_fail
                }
            )
            if (it) {
                // The event carries the view model's current list, which includes any new cover,
                // rather than the text in the edit field.
                viewModel.stockListInfo.value?.let {
                    LiveEventBusUtils.postEvent(
                        "share_list_update",
                        ShareListInfoUpdateEvent(it.id, it.name, it.cover, it.description)
                    )
                }
                finish()
            }
        }

        viewModel.deleteSuccess.observe(this) {
            ToastUtils.showMessageToastRes(
                if (it) {
                    R.string.common_opt_success
                } else {
                    R.string.common_operation_failed
                }
            )
            if (it) {
                // The id comes from the activity's field, so it is null if no list was ever set.
                LiveEventBusUtils.postEvent(
                    "share_list_delete",
                    ShareListDeleteEvent(stockListInfo?.id)
                )

                finish()
            }
        }
    }

    /**
     * Only this method fills the description field. Without a list, no view is filled.
     */
    private fun fillInfoViews() {
        stockListInfo?.let {
            mBinding.tvGroupName.text = it.name

            it.cover?.apply {
                ImageLoader2.loadImage(mBinding.ivCover, this)
            }
            mBinding.editDec.setText(it.description)
        }
    }

    private fun fetchShareUrl() {
        // The bridge opens a cover picker for the "social" service; its answer arrives in
        // complete(retValue).
        ShareBridgeApi(this).selectCover(JSONObject().apply {
            put("service", "social")
        }, object : CompletionHandler<Any> {
            override fun setProgressData(value: Any?) {

            }

            override fun complete(retValue: Any?) {
                // The reply is expected as {"data":{"url":...}}. A missing key makes getJSONObject
                // or getString throw, the exception is ignored, and the cover stays as it was.
                val data = JsonUtils.stringToJsonObject(retValue.toString())
                try {
                    val url = data.getJSONObject("data").getString("url")
                    viewModel.updateCover(url)
                } catch (e: Exception) {
                }
            }

            override fun complete() {
            }
        })
    }

    companion object {
        const val EXTRA_SHARE_LIST_INFO = "share_list_info"
        /**
         * This is the hard cap on description length and the denominator shown in the counter.
         */
        const val MAX_DESCRIPTION_LENGTH = 300

        /**
         * Callers open the screen through this method, which passes the list as the extra that
         * initParams reads.
         */
        fun start(
            activity: Activity,
            stockGroupShareList: StockListInfo
        ) {
            val intent = Intent(activity, ShareListSettingActivity::class.java).apply {
                putExtra(EXTRA_SHARE_LIST_INFO, stockGroupShareList)

            }
            activity.startActivity(intent)
        }
    }
}
