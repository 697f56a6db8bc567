/*
 * A link-entry dialog with a web-address field and a name field. The confirm button stays disabled
 * until both fields hold text. On confirm, the address is passed through
 * StringUtils.withHttpScheme and checked with StringUtils.isUrl. A valid result goes to the
 * caller's callback together with the name, and the dialog closes. An invalid one only shows an
 * error toast and leaves the dialog open.
 */
package com.melritec.common.uiLib.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.melritec.common.R
import com.melritec.common.databinding.DialogEditLinkBinding
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.StringUtils

class LinkDialog : BaseDialog() {

    lateinit var mBinding: DialogEditLinkBinding

    /**
     * Stays uninitialized unless setCallBack is called; the confirm handler checks for that
     * instead of throwing.
     */
    private lateinit var mCallBack: (url: String, name: String) -> Unit

    fun setCallBack(callback: (url: String, name: String) -> Unit) {
        mCallBack = callback
    }

    private fun initButtons() {
        setTitle(getString(R.string.insert_link))
        setLeftBtn(R.string.comm_cancel) { dismiss() }
        setRightBtn(R.string.comm_confirm) {
            // The name field is not validated here; it only has to be non-empty to enable this
            // button.
            val url = StringUtils.withHttpScheme(mBinding.webAddressInput.text.toString())
            val isUrl = StringUtils.isUrl(url)
            if (isUrl) {
                // Without a callback a valid link is simply dropped, but the dialog still
                // dismisses.
                if (this::mCallBack.isInitialized) {
                    mCallBack.invoke(url!!, mBinding.webNameInput.text.toString())
                }
                dismiss()
            } else {
                ToastUtils.showToast(getString(R.string.error_link))
            }
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_edit_link
    }

    override fun inflateContent() {
        super.inflateContent()
        // Attaches the inflated fields to contentContainer. mBinding must be set here before
        // initContainerView or the confirm handler touch it.
        mBinding = DialogEditLinkBinding.inflate(LayoutInflater.from(context), contentContainer, true)
    }

    override fun preInit() {

    }

    override fun initContainerView(container: View?) {
        initButtons()
        // Both watchers below re-run updateConfirmButton after every edit. For example, typing an
        // address alone keeps the button off until a name is also typed.
        rightBtn.isEnabled = false
        mBinding.webAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateConfirmButton()
            }
        })
        mBinding.webNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateConfirmButton()
            }
        })
    }

    private fun updateConfirmButton() {
        // TextUtils.isEmpty treats whitespace as text, so a single space in each field enables
        // confirm.
        rightBtn.isEnabled = !TextUtils.isEmpty(mBinding.webAddressInput.text.toString()) &&
                !TextUtils.isEmpty(mBinding.webNameInput.text.toString())
    }
}
