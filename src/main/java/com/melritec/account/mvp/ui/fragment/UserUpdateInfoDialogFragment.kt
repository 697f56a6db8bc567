/*
 * Shows a bottom sheet where the user sees their avatar and can edit a nickname, while the actual
 * nickname submit and avatar editing are handed to a host-supplied ActionListener. The layout is
 * inflated in onCreateView, then onViewCreated wires the clicks and the nickname field through
 * initView and opens the sheet fully once the dialog shows. The update button is enabled only
 * while the field holds a non-empty name that differs from the stored username, and this is
 * rechecked after every text change. Submitting also needs an avatar to exist in AccountManager.
 * Until setActionListener is called, clicks and dismissal reach no host.
 */
package com.melritec.account.mvp.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.databinding.AccountDialogUserUpdateInfoBinding
import com.melritec.account.ui.EmojiInputFilter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.MaxWidthInputFilter
import buttonstyle.bindCenterButtonBackground
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class UserUpdateInfoDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: AccountDialogUserUpdateInfoBinding
    private var actionListener: ActionListener? = null
    private val accountService =
        RouterTable.openAccountService().getProvider().getService()
    /**
     * Read at construction with !!, so the account service must be available when the fragment is
     * created, or construction throws NullPointerException.
     */
    private val originLocale = accountService!!.getLocale()

    private fun refreshConfirm() {
        val inputText = binding.nickEdit.text.toString()
        // For example, with stored username "Ann": field "Ann" disables the button, "Anna" enables
        // it, and an empty field disables it.
        binding.updateButton.isEnabled =
            !TextUtils.isEmpty(inputText) && !TextUtils.equals(AccountManager.getUsername(), inputText)
    }

    private fun initEditText() {
        binding.nickEdit.apply {
            val username = AccountManager.getUsername()
            if (!TextUtils.isEmpty(username)) {
                // The prefill happens before the watcher is attached, so it does not trigger
                // refreshConfirm; the explicit call after the apply block sets the initial button
                // state instead.
                setText(username)
            }
            // Nickname editing not allowed: lock the field and hide the clear icon
            if (!AccountManager.isCanNickModified()) {
                isEnabled = false
                isFocusable = false
                setTextColor(
                    SkinCompatResources.getColor(
                        this@UserUpdateInfoDialogFragment.context,
                        R.color.text_color_2
                    )
                )
                binding.clearIcon.setVisibleOrGone(false)
            } else {
                filters = arrayOf(
                    MaxWidthInputFilter(paint, 10),
                    EmojiInputFilter()
                )
            }
            // Only afterTextChanged does work, so every edit, including clearing the field or a
            // change altered by the filters, re-evaluates the button.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    refreshConfirm()
                }
            })
        }
        refreshConfirm()
    }

    private fun doNext() {
        // The avatar check runs first, so with no avatar only a toast appears and even a valid
        // nickname is not submitted.
        val isAvatarEmpty = TextUtils.isEmpty(AccountManager.getAvatar())
        if (isAvatarEmpty) {
            ToastUtils.showToast(R.string.account_agree_community_avatar_error_tip)
            return
        }
        val nickName = binding.nickEdit.text.toString()
        // An empty nickname is dropped silently; the button is already disabled in that case.
        if (!TextUtils.isEmpty(nickName)) {
            actionListener?.onNickNameSubmitted(nickName)
        }
    }

    private fun initView() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.avatarView.setAvatarWithStroke(
            accountService!!.getAvatar(),
            accountService.isOpenOnline()
        )
        binding.avatarView.setOnClickListener {
            actionListener?.onAvatarEditRequested()
        }
        binding.avatarEditText.setOnClickListener {
            actionListener?.onAvatarEditRequested()
        }
        initEditText()
        binding.clearIcon.setOnClickListener {
            // Setting null empties the field and fires the watcher, which disables the update
            // button.
            binding.nickEdit.setText(null)
        }
        binding.updateButton.bindCenterButtonBackground()
        binding.updateButton.setOnClickListener {
            doNext()
        }
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Uses the lateinit binding, so calling it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun updateAvatar(userAvatar: String?, isCertification: Boolean?) {
        binding.avatarView.setAvatarWithStroke(userAvatar, isCertification)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme applies to the sheet.
        setStyle(
            STYLE_NORMAL,
            R.style.bottom_sheet_dialog_adjustResize_style
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDialogUserUpdateInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for any dismissal, whether from the close icon, a back press or an outside tap.
        actionListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        val dialog = this.getDialog()
        // Without this, the sheet opens at its peek height. Setting STATE_EXPANDED on show opens
        // it fully, and requestLayout on the view two levels up makes that container lay out
        // again.
        dialog?.setOnShowListener { dia ->
            val bottomSheetDialog = dia as BottomSheetDialog
            val bottomSheetView =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetView != null) {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetView.parent.parent.requestLayout()
            }
        }
    }

    /**
     * Every callback is optional in effect: with no listener set, the matching actions do nothing.
     */
    interface ActionListener {
        fun onNickNameSubmitted(nickName: String)
        fun onAvatarEditRequested()
        fun onDismiss()
    }
}
