/*
 * Confirms a scan-based login for the token passed in through the route. With no token the screen
 * closes at once. Otherwise the confirm button sends the token to SocialApi.api.authScanLogin from
 * an IO coroutine, dims the button and shows a progress bar while waiting, then returns to the
 * main thread to report the outcome. Success shows a tip and closes shortly after, result codes
 * 401100 and 401101 open a failure dialog that closes the screen when acknowledged, and any other
 * failure toasts the server message.
 */
package com.melritec.libcomment.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.community.api.SocialApi
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.launchIO
import com.melritec.common.kotlin.extends_.launchMain
import com.melritec.common.uiLib.dialog.ToastDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActBarCodeLoginAuthBinding

@Route(path = "/web_login/submit")
class BarCodeLoginAuthActivity : MBaseActivity<ActBarCodeLoginAuthBinding>() {

    /**
     * The matching injector copies the "token" intent extra into this field; it stays null when
     * the extra is missing.
     */
    @JvmField
    @Autowired(name = "token")
    var token: String? = null

    override fun getLayoutId() = R.layout.act_bar_code_login_auth

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        // Without a token there is nothing to authorize, so the activity closes before any click
        // listener is set; an empty string is treated the same as null.
        if (token.isNullOrEmpty()) {
            finish()
            return
        }

        mBinding.btnConfirm.setOnClickListener { onConfirmClick() }
    }

    private fun showAuthFailureDialog() {
        // When the base class reports no context, the dialog is skipped and the screen stays open.
        val context = context ?: return
        ToastDialog(context).apply {
            create()
            bindInfo(
                ToastDialog.ToastInfo(
                    context.getString(R.string.comment_barcode_login_auth_failure_title),
                    context.getString(R.string.comment_barcode_login_auth_failure_message),
                    context.getString(R.string.common_i_know_2)
                )
            )
            // Acknowledging the failure closes the screen too.
            setConfirmListener { finish() }
        }.show()
    }

    private fun onConfirmClick() {
        lifecycleScope.launchIO {
            // Waits for the request to finish; the result is then handled on the main thread
            // because it touches views and toasts.
            val response = SocialApi.api.authScanLogin(token).await()
            lifecycleScope.launchMain {
                if (response.isRealSuccessFul()) {
                    ToastUtils.showMessageToastRes(R.string.comment_barcode_login_auth_logging_tip)
                    // The 300 ms delay keeps the tip visible briefly before the activity closes;
                    // btnBack only serves as the view to post the delayed action on.
                    mBinding.btnBack.postDelayed({
                        finish()
                    }, 300)
                } else if (response.reResult?.code == 401100
                    || response.reResult?.code == 401101
                ) {
                    showAuthFailureDialog()
                } else {
                    ToastUtils.showMessageToast(response.reResult?.message)
                }
            }
            // Restores the idle look of the button for every outcome, in a separate main-thread
            // launch queued after the result handling.
            lifecycleScope.launchMain {
                mBinding.progressBar.visibility = View.GONE
                mBinding.btnConfirm.alpha = 1F
            }
        }
        // Runs once launchIO has returned, so the button is dimmed and the progress bar shown
        // while the request is pending.
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.btnConfirm.alpha = 0.8F
    }
}
