/*
 * Shows a post's media as a nine-photo grid and decides what a tap on a cell does. Epoxy sets the
 * article id, column count and media list, then calls bindNinePhotos once they are all in place.
 * The click delegate is installed once, posted from the constructor. A tap on a video opens the
 * topic detail. A tap on a photo with a link opens that link. Any other tap opens an image preview
 * of the non-video items and then reports the article through the comment service.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper
import com.melritec.libcomment.uilib.LbNinePhotoLayout
import skin.support.widget.SkinCompatFrameLayout
import java.io.File

/**
 * Epoxy view for the photo block of a topic item, with props set through the generated model based
 * on BaseEpoxyModel.
 */
@SuppressLint(value = ["NonConstantResourceId"])
@ModelView(
    saveViewState = false,
    baseModelClass = BaseEpoxyModel::class,
    defaultLayout = R.layout.comment_topic_item_photo_layout
)
internal class TopicItemPhotoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passed to the grid's setData and used for the video tap target and the report call; when
     * null, a video tap does nothing.
     */
    @set:ModelProp
    var articleId: String? = null

    private val ninePhotoLayout by lazyFindView<LbNinePhotoLayout>(R.id.npl_item_moment_photos)

    /**
     * Column count handed to setFixColum; stays 3 when the model leaves it unset.
     */
    @set:ModelProp
    var layoutFixColumn: Int = 3

    /**
     * Mixed photo and video entries in display order, copied into a new mutable list on each bind.
     */
    @set:ModelProp
    var images: List<CommonPhoto> = listOf()

    /**
     * The delegate is set on a later main-thread pass rather than in the constructor body, so the
     * child lookup happens after construction has finished.
     */
    init {
        post {
            bindDelegate()
        }
    }

    /**
     * `images` holds photos only, and `videos` is the number of videos before the clicked
     * position. The clicked position is shifted by that count so it indexes into `images`. For
     * example, with [video, photo, photo] and a click at 2, the preview opens at 2 - 1 = 1.
     */
    private fun previewImages(images: List<CommonPhoto>, videos: Int) {
        if (ninePhotoLayout == null) return
        // Directory under external storage handed to the preview helper together with the grid's
        // cell views and the photo-only list.
        val file = File(Environment.getExternalStorageDirectory(), "pictures")
        ImagePreviewHelper
            .showPreview(
                ninePhotoLayout.views,
                ninePhotoLayout,
                images,
                ninePhotoLayout.currentClickItemPosition - videos, file
            )
        // Runs after every preview opened from a tap; the service is cast to CommentService and
        // would throw if it were another type.
        val service = MdCommentApi.instance.getCommentService().get() as CommentService
        service.reportComment(articleId, "Post")

    }

    private fun bindDelegate() {
        ninePhotoLayout.delegate =
            object : LbNinePhotoLayout.Delegate {
                override fun onClick(
                    ninePhotoLayout: LbNinePhotoLayout,
                    view: View,
                    position: Int,
                    model: CommonPhoto,
                    models: List<CommonPhoto>,
                ) {
                    // A video tap returns even when articleId is null, so videos never reach the
                    // preview.
                    if (model.isVideo()) {
                        articleId?.let { id ->
                            RouterTable.openTopicDetailAlt(id, "").open()
                        }
                        return
                    } else {
                        // A non-video cell with a non-empty link opens that page instead of the
                        // preview.
                        if (!TextUtils.isEmpty(model.link)) {
                            PageOpener.openCurrentPageUrl(model.link)
                            return
                        }
                    }
                    // An empty list leaves the tap with no effect.
                    if (models.isNotEmpty()) {
                        // Videos are skipped in the preview, so the clicked position is shifted by their count
                        var videos = 0
                        val images = models.mapIndexedNotNull { index, photo ->
                            if (!photo.isVideo()) {
                                return@mapIndexedNotNull photo
                            } else {
                                // Counts videos before the grid's own currentClickItemPosition,
                                // which is the position previewImages subtracts from; for [photo,
                                // video, photo, video] tapped at 2, videos is 1 and the preview
                                // opens at index 1 of [p0, p2].
                                if (index < ninePhotoLayout.currentClickItemPosition) videos++

                                return@mapIndexedNotNull null
                            }
                        }
                        previewImages(images, videos)
                        return
                    }
                }

                override fun onExpand(
                    ninePhotoLayout: LbNinePhotoLayout,
                    view: View,
                    position: Int,
                    model: CommonPhoto,
                    models: List<CommonPhoto>,
                ) {
                    // Marks the grid as expanded, and refresh redraws it with that state.
                    ninePhotoLayout.setIsExpand(true)
                    ninePhotoLayout.refresh()
                }

            }
    }

    /**
     * Runs after Epoxy has applied all props, so the column count is in place before the data that
     * is laid out with it.
     */
    @AfterPropsSet
    fun bindNinePhotos() {
        ninePhotoLayout.setFixColum(layoutFixColumn)
        ninePhotoLayout.setData(images.toMutableList(), articleId)
    }
}
