/*
 * Shows an invitation card with a title, an optional description, and either an invite button or a
 * row of overlapping invitee avatars. Tapping anywhere on the card opens the info's link in a web
 * view. setInviteInfo is the entry point: it stores the info, then calls showButtonText when there
 * are no avatars and showAvatarList otherwise. showAvatarList refills the shared avatarItems list
 * and creates the adapter on first use, and the adapter's bind callback reads inviteInfo again for
 * the overflow count. The card becomes visible only after a non-null info has been applied.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.account.databinding.AccountInvitationEventItemBinding
import com.melritec.account.databinding.LayoutAccountInvitationEventBinding
import com.melritec.account.mvp.model.entity.AccountInviteInfo
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter

class AccountInvitationEventView(context: Context?, attrs: AttributeSet?) :
    BaseAccountView(context, attrs) {
    private val binding: LayoutAccountInvitationEventBinding
    private var inviteInfo: AccountInviteInfo? = null
    private var avatarAdapter: BaseBindingAdapter<AccountInvitationEventItemBinding, String>? =
        null

    /**
     * Upper limit on real avatars shown before an overflow "N+" cell is added.
     */
    private val maxAvatars = 3

    private val avatarItems = arrayListOf<String>()

    init {
        binding = LayoutAccountInvitationEventBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(binding.root)
        // Adds 12 dp of bottom padding, converted to pixels.
        setPadding(0, 0, 0, DensityUtils.dpToPx(12f))
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Every item after the first is pulled 6 dp to the left so the avatars overlap.
            addItemDecoration(AvatarOverlapDecoration(6))
        }

        setOnClickListener {
            // Reads inviteInfo at click time, so the most recently applied link is used; with no
            // info or no link, the click does nothing.
            inviteInfo?.link?.also {
                RouterTable.openWebviewApi(it, LBJsApi::class.java).navigate()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showAvatarList() {
        binding.invite.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.right.visibility = View.VISIBLE

        // The invitee count, not the length of the avatar list, decides how many avatars are
        // shown.
        val maxShow = inviteInfo?.invitees ?: 0

        // With more than maxAvatars invitees, the first three avatars plus one empty entry are
        // shown, and the empty entry renders as the count: 5 invitees with 4 avatars give three
        // images and "5+". Otherwise at most that many avatars are taken, so 2 invitees with 4
        // avatars show two, and 0 invitees show none. If avatars is null while there are more than
        // three invitees, only the count cell is shown.
        val avatarList = when {
            maxShow > maxAvatars -> {
                inviteInfo?.avatars
                    ?.take(maxAvatars)
                    ?.toMutableList()
                    ?.apply { add("") }
                    ?: listOf("")
            }
            else -> {
                inviteInfo?.avatars?.take(maxShow) ?: listOf()
            }
        }
        // The adapter is created only on the first call and shares avatarItems, which is refilled
        // on every call. Later calls just notify it, and onBindItem still reads the current
        // inviteInfo for the "N+" text.
        avatarItems.clear()
        avatarItems.addAll(avatarList)
        if (avatarAdapter == null) {
            avatarAdapter = object : BaseBindingAdapter<AccountInvitationEventItemBinding, String>(
                avatarItems
            ) {
                override fun getLayoutResId(position: Int): Int {
                    return R.layout.account_invitation_event_item
                }

                override fun onBindItem(
                    binding: AccountInvitationEventItemBinding?,
                    item: String?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    if (binding == null) return
                    // If no avatar link is provided, use text as avatar
                    if (item.isNullOrEmpty()) {
                        // Clears any image left from a recycled holder before showing the count
                        // text.
                        binding.eventIcon.setImageResource(0)
                        binding.eventFrame.setBackgroundResource(R.drawable.account_invitation_event_gray)
                        binding.eventMoreText.apply {
                            visibility = View.VISIBLE
                            text = "%s+".format(inviteInfo?.invitees)
                        }
                    } else {
                        // Hides the count text so that a holder recycled from a count cell does
                        // not keep showing it.
                        binding.eventMoreText.visibility = View.GONE
                        binding.eventFrame.setBackgroundResource(R.drawable.account_invitation_event_white)
                        ImageLoader2.loadImage(binding.eventIcon, item)
                    }
                }
            }
            binding.recyclerView.adapter = avatarAdapter
        } else {
            avatarAdapter?.notifyDataSetChanged()
        }
    }

    private fun showButtonText() {
        binding.apply {
            invite.apply {
                visibility = View.VISIBLE
                text = inviteInfo?.button_text
            }
            recyclerView.visibility = View.GONE
            right.visibility = View.GONE
        }
    }

    override fun applySkin() {
        super.applySkin()
        setInviteInfo(inviteInfo)
    }

    override fun onRetry() {

    }

    fun setInviteInfo(info: AccountInviteInfo?) {
        // A null info, or one equal to the stored info, is ignored and the views are left as they
        // are.
        if (inviteInfo != info && info != null) {
            inviteInfo = info
            binding.title.text = info.title

            if (inviteInfo?.description.isNullOrEmpty()) {
                binding.description.visibility = View.GONE
            } else {
                binding.description.visibility = View.VISIBLE
                binding.description.text = inviteInfo?.description
            }

            if (inviteInfo?.avatars.isNullOrEmpty()) {
                showButtonText()
            } else {
                showAvatarList()
            }
            visibility = View.VISIBLE
        }
    }


    /**
     * Gives every item except the one at adapter position 0 a negative left offset. A view with no
     * adapter position (-1), such as one being removed, also gets no offset.
     */
    class AvatarOverlapDecoration(private val overlapWidth: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position > 0) {
                val offset = -1 * overlapWidth.intDpToPx()
                outRect.left = offset.toInt()
            }
        }
    }
}
