package com.melritec.libcomment.ui.activity

import android.net.Uri
import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import com.alibaba.fastjson.JSONArray
import com.melritec.common.uiLib.activity.PhotoPickerActivity
import com.melritec.common.uiLib.activity.PhotoPickerCallback
import java.io.File

/**
 * The long editor's content (its rich html and stock quotes) and the picture picked for it.
 */
class RichEditViewModel : ViewModel() {
    val mCommentSpacePPO = CommentSpacePPO()
    var filePath: String? = null
    var uri: Uri? = null

    /** Opens the app's photo picker; a picked file becomes filePath/uri and onPicked runs. */
    fun pickPhoto(maxSize: Long, onPicked: () -> Unit) {
        PhotoPickerActivity.callback = object : PhotoPickerCallback {
            override fun onPicked(paths: List<String>?) {
                val path = paths?.firstOrNull() ?: return
                filePath = path
                uri = Uri.fromFile(File(path))
                onPicked()
            }
        }
        PhotoPickerActivity.launch(AppContextHolder.getContext())
    }

    class CommentSpacePPO {
        var richHtml: String? = null
        var stockQuoteObjectList: JSONArray? = null
    }
}
