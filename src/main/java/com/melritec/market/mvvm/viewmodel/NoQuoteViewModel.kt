/*
 * Holds three string-keyed maps of LiveData for quote tag lists and counts, each created with an
 * initial capacity of 3. This class adds no entries, and tagLists can be replaced because it is a
 * var.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.market.mvvm.entity.QuoteTag

class NoQuoteViewModel : ViewModel() {
    val quoteTags: HashMap<String, MutableLiveData<ArrayList<QuoteTag>>> =
        HashMap<String, MutableLiveData<ArrayList<QuoteTag>>> (3)

    val counts: HashMap<String, MutableLiveData<Int>> =
        HashMap<String, MutableLiveData<Int>> (3)

    var tagLists: HashMap<String, MutableLiveData<List<QuoteTag>>> =
        HashMap<String, MutableLiveData<List<QuoteTag>>> (3)
}
