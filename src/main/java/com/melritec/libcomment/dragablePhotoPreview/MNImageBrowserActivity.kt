/*
 * Shows photos passed in an Intent in a full-screen, draggable gallery. start() or a router path
 * launches it. onCreate sets up the window and attaches a lazily built gallery viewer. It then
 * reads the extras to build the photo list and the share and save flags, and finally hides system
 * UI. Back presses and configuration changes go to the viewer first, and the viewer's exit
 * callback finishes the activity with no transition.
 */
package com.melritec.libcomment.dragablePhotoPreview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.global.entity.js.JsBridgeUrlPosition
import com.melritec.common.utils.ActivityUtils2
import com.melritec.libcomment.dragablePhotoPreview.extension.PhotoListBuilder
import com.melritec.libcomment.dragablePhotoPreview.extension.PreviewWindowHelper
import com.melritec.libcomment.dragablePhotoPreview.extension.view.DraggableImageGalleryViewer
import com.melritec.libcomment.dragablePhotoPreview.DraggableImage
import java.io.File

/**
 * Registered with ARouter, so the activity can be opened by this path as well as through start().
 */
@Route(path = "/community/position_preview", group = "community")
class MNImageBrowserActivity : AppCompatActivity() {


    /**
     * Intent extra keys. actionShare and actionSave are the public values a caller may put in the
     * actions list.
     */
    companion object {
        private const val extraPosition = "position"
        private const val extraPhotos = "photos"
        private const val extraActions = "actions"
        private const val extraSupportShare = "support_share"
        private const val extraSupportSave = "support_save"
        private const val extraShowNavBar = "showNavBar"
        private const val extraPhotoDir = "photo_dir"
        const val actionShare = "share"
        const val actionSave = "save"
        private const val extraNative = "native"
        private const val extraUrl = "url"
        private const val extraTargetLinkInfo = "target_link_info"
        private const val extraUrlPositions = "urlPostions"

        /**
         * Always sets the native extra, so readIntentExtras reads the photos as a serialized
         * DraggableImage list. NEW_TASK lets a non-activity context start the activity.
         */
        fun start(context: Context, draggableImages: ArrayList<DraggableImage>, index: Int = 0, supportSave: Boolean,
                  supportShare: Boolean, showNavBar: Boolean, saveImgDir: String) {
            val intent = Intent(context, MNImageBrowserActivity::class.java)
            intent.putExtra(extraPhotos, draggableImages)
            intent.putExtra(extraPosition, index)
            intent.putExtra(extraNative, "native")
            intent.putExtra(extraSupportSave, supportSave)
            intent.putExtra(extraSupportShare, supportShare)
            intent.putExtra(extraShowNavBar, showNavBar)
            intent.putExtra(extraPhotoDir, saveImgDir)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    private var photoDir: String? = null
    private var position: Int = 0
    private var url: String? = null
    private var supportSave: Boolean = false
    private var supportShare: Boolean = false
    private var showNavBar: Boolean = false
    private var urlPositions: List<JsBridgeUrlPosition>? = null

    /**
     * Built on first access, which is the setContentView call in onCreate. Dismiss only closes the
     * viewer, while exit finishes the activity with no transition animation.
     */
    private val galleryViewer by lazy {
        DraggableImageGalleryViewer(this).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setGalleryActionListener(object : DraggableImageGalleryViewer.GalleryActionListener {
                override fun onDismiss() {
                    it.close()
                }

                override fun onExit() {
                    this@MNImageBrowserActivity.finish()
                    this@MNImageBrowserActivity.overridePendingTransition(0, 0)
                }
            })
        }
    }

    // Hides the navigation bar, except on Android 11+ when the caller asked to keep it
    private fun hideSystemUi() {
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) || !showNavBar) {
            val params = window.attributes
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            window.attributes = params
        }
    }

    /**
     * Must run after setContentView, because it fills the attached viewer. It must also run before
     * hideSystemUi, which depends on showNavBar being read here.
     */
    private fun readIntentExtras() {
        val intent = intent
        if(intent != null){
            supportSave = intent.getBooleanExtra(extraSupportSave, false)
            supportShare = intent.getBooleanExtra(extraSupportShare, false)
            showNavBar = intent.getBooleanExtra(extraShowNavBar, false)
            photoDir = intent.getStringExtra(extraPhotoDir)
            url = intent.getStringExtra(extraUrl)
            if(intent.hasExtra(extraUrlPositions))
            urlPositions = intent.getSerializableExtra(extraUrlPositions) as? List<JsBridgeUrlPosition>
            // Creates the save directory up front when a non-empty path is given.
            if (photoDir?.isNotEmpty() == true) {
                val file = File(photoDir)
                if (!file.exists()) file.mkdirs()
            }
            position = intent.getIntExtra(extraPosition, 0)
            // With the native extra, the photos are DraggableImage objects. Otherwise they are a
            // list of strings, or just the url when one is given, and PhotoListBuilder turns them
            // into images.
            if (intent.hasExtra(extraNative)) {
                (intent.getSerializableExtra(extraPhotos) as? List<DraggableImage>)
                    ?: arrayListOf<DraggableImage>()
            } else {
                val images: ArrayList<String?>
                images = if (TextUtils.isEmpty(url)) {
                    intent.getStringArrayListExtra(extraPhotos) as ArrayList<String?>
                } else {
                    arrayListOf<String?>().also {
                        it.add(url)
                    }
                }
                // A single image only has index 0, so any passed position is dropped.
                if(images.size == 1) position = 0
                PhotoListBuilder.getList(images, urlPositions, showNavBar, intent.getStringExtra(extraTargetLinkInfo))
            }.apply {
                // An actions list overrides the share flag. For example, ["save"] gives share
                // false and save true. Save is only ever switched on here, and without a list it
                // is forced on.
                val items: ArrayList<String>? = intent.getStringArrayListExtra(extraActions)
                if (items != null) {
                    supportShare = false
                    for (item in items) {
                        if (actionShare == item) {
                            supportShare = true
                        }
                        if (actionSave == item) {
                            supportSave = true
                        }
                    }
                } else {
                    supportSave = true
                }
                // For an empty list nothing is shown, and the viewer stays blank.
                if (this.isNotEmpty()) {
                    galleryViewer.showImages(this, position, true, supportShare)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so that no opening animation plays.
        overridePendingTransition(0, 0)
        ActivityUtils2.beforeCreate(this)
        super.onCreate(savedInstanceState)

        PreviewWindowHelper.setupWindow(this)
        setContentView(galleryViewer)
        readIntentExtras()
        hideSystemUi()
    }

    override fun onBackPressed() {
        // The viewer handles back first, and the activity only acts when the viewer returns false.
        if (!galleryViewer.handleBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refreshes the pager's pages so they are laid out again for the new configuration.
        galleryViewer.getViewPager()?.let {
            it.adapter?.notifyDataSetChanged()
        }
    }
}
