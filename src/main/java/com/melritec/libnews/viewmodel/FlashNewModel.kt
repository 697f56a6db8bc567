/*
 * Holds an observable, initially empty list of articles for a screen to display.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.android.mdcomment.export.entity.Article

class FlashNewModel : ViewModel() {
    val articles = MutableLiveData(ArrayList<Article>())
}
