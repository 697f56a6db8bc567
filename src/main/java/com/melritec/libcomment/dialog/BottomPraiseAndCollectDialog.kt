/*
 * A bottom sheet that shows three caller-supplied counts: activities, likes and favorites. Callers
 * chain the setters, which return the dialog through apply, before the sheet is shown.
 * onCreateView creates the lateinit binding, and initView reads it, so initView must run after
 * onCreateView. The counts are copied into the text views only inside initView, so setting them
 * after that point does not change what is shown. The cancel image and the confirm button both
 * just dismiss the sheet.
 */
package com.melritec.libcomment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentProfilePraiseAndCollectBinding
import helper.ViewHelper

class BottomPraiseAndCollectDialog : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {
    private lateinit var binding: CommentProfilePraiseAndCollectBinding

    /**
     * Null until a setter runs; null means no value is known.
     */
    private var activityCount: Int? = null
    private var likeCount: Int? = null
    private var favoriteCount: Int? = null

    fun setActivities(activityCount: Int?) = apply {
        this.activityCount = activityCount
    }

    fun setLikes(likeCount: Int?) = apply {
        this.likeCount = likeCount
    }

    fun setFavorites(favoriteCount: Int?) = apply {
        this.favoriteCount = favoriteCount
    }

    override fun getResourceId(): Int {
        return R.layout.comment_profile_praise_and_collect
    }

    override fun initView() {
        ViewHelper.resetTextSize(binding.titleText)
        binding.cancelImage.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        // A null count gives the text view null rather than "0" or "null".
        binding.activitiesText.text = activityCount?.toString()
        binding.likesText.text = likeCount?.toString()
        binding.collectText.text = favoriteCount?.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentProfilePraiseAndCollectBinding.inflate(inflater, container, false)
        return binding.root
    }
}
