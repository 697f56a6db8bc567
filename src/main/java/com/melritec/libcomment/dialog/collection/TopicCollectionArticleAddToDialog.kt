/*
 * Shows a bottom sheet where the user picks which collections an article should be added to, can
 * narrow the list by name and can create a new collection. loadCollections fills collections, and
 * each change to the data or to the search text goes through filterCollections, which works out
 * the search subset and asks the Epoxy list to rebuild. Each rebuild also refreshes the confirm
 * button from the full list. A toggle swaps in a copy of the changed item, so collections stays
 * the one source of selection state. Confirming posts the selected collections on an event bus and
 * closes the sheet.
 */
package com.melritec.libcomment.dialog.collection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.CollectionSelectedWrapper
import com.melritec.common.kotlin.extends_.appendItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.launchIO
import com.melritec.common.kotlin.extends_.launchMain
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.TextInputUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicCollectionCreateItemViewModel
import com.melritec.libcomment.ui.view.TopicCollectionItemViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.button.RoundButton
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources

class TopicCollectionArticleAddToDialog(val articleId: String, val memberId: String) :
    BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {

    override fun getResourceId(): Int {
        return R.layout.dialog_topic_collection_article_add_to
    }

    private val closeIcon by bindView<ImageView>(R.id.iv_close)
    private val editText by bindView<EditText>(R.id.edit_text)
    private val clearIcon by bindView<ImageView>(R.id.iv_search_clear)
    private val recyclerView by bindView<EpoxyRecyclerView>(R.id.erv_collection_list)
    private val confirmButton by bindView<RoundButton>(R.id.rb_confirm)

    /**
     * Null until the user first types; null and empty both mean no search is active.
     */
    private var searchText: String? = null
    private var collections: List<CollectionInfo> = emptyList()
    /**
     * Kept empty while no search is active and read only when searchText is non-empty.
     */
    private var filteredCollections: List<CollectionInfo> = emptyList()
    /**
     * Set after the first load attempt, whether it succeeded or not, and from then on stops
     * filterCollections from scheduling height fixes.
     */
    private var dataLoaded = false

    override fun initView() {
        closeIcon?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                clearIcon?.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                s.toString().let {
                    // Skips work when the text is unchanged, but the first empty string still
                    // differs from the initial null and triggers one filter pass.
                    if (searchText != it) {
                        searchText = it
                        filterCollections()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        clearIcon?.setOnClickListener {
            editText?.setText("")
            editText?.let {
                TextInputUtils.focusAndShowKeyboard(it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        recyclerView?.withModels {
            // Runs on every rebuild, so toggles, loads and newly created collections all update
            // the button's count and colours.
            lifecycleScope.launchMain {
                updateConfirmButton()
            }
            // In search mode the create row is hidden and only matching collections are listed.
            val isSearch = searchText.isNullOrEmpty() == false
            val showCollects = if (isSearch) filteredCollections else collections
            if (!isSearch) {
                TopicCollectionCreateItemViewModel().apply {
                    id("collection-create")
                    setOnClickListener {
                        showCreateDialog()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }.addTo(this)
            }
            showCollects.forEach { collection ->
                TopicCollectionItemViewModel().apply {
                    // The id is derived from the collection id so that rows stay matched to their
                    // collection across rebuilds.
                    id("collection-${collection.id}")
                    info(collection)
                    keyword(searchText)
                    setSelectClickListener {
                        toggleCollectionSelection(it)
                    }
                }.addTo(this)
            }
        }
        confirmButton?.setOnClickListener {
            // Reads the full list, so collections selected earlier but hidden by the current
            // search are still submitted.
            val selectedCollects = collections.filter { it.added == true }
            // With nothing selected the click is only tracked and the sheet stays open.
            if (selectedCollects.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            LiveEventBusUtils.postEvent(
                "article_add_to_collection",
                CollectionSelectedWrapper(articleId, memberId, selectedCollects)
            )
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        loadCollections()
    }

    private fun toggleCollectionSelection(id: String) {
        // Looks up by id in the full list; an id that is not found is ignored.
        val index = collections.indexOfFirst { it.id == id }
        if (index == -1) return
        val item = collections[index]
        // A null added flag counts as unselected, so null becomes true.
        val newAdded = item.added != true
        collections = collections.replaceAt(index, item.copy(added = newAdded))
        // Rebuilds filteredCollections so that it holds the updated copy rather than the stale
        // item.
        filterCollections()
    }

    private fun loadCollections() {
        lifecycleScope.launchIO {
            val call = SocialApi.instance.getCollections(memberId, articleId).await()
            if (call.isSuccess()) {
                val body = call.body
                // A successful call with a null body clears the list, while a failed call keeps
                // whatever was already there.
                collections = body?.collections ?: emptyList()
            }
            // Runs even when the call fails, so the list is still rebuilt and the first height fix
            // is scheduled.
            filterCollections()
            // Set only after filterCollections, so the call just above still schedules the height
            // fix.
            dataLoaded = true
        }
    }

    private fun updateConfirmButton() {
        val selectedCollection = collections.count { it.added == true }
        val isDark = SkinCompatManager.getInstance().isNightMode()
        // When something is selected, text_color_1 and text_color_1_night swap between text and
        // background depending on night mode; for example, with two selected in day mode the
        // button shows the selected-count string with text_color_1 as its background.
        if (selectedCollection > 0) {
            if (isDark) {
                confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
                confirmButton?.setBgColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_color_1_night,
                        context?.theme
                    )
                )
            } else {
                confirmButton?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_color_1_night,
                        context?.theme
                    )
                )
                confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
            }
            confirmButton?.text =
                context?.getString(R.string.comment_collection_confirm_selected, selectedCollection) ?: ""
        } else {
            // Unselected colours are taken from the skin resources rather than through
            // ResourcesCompat.
            confirmButton?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            confirmButton?.setBgColor(SkinCompatResources.getColor(context, R.color.front_bg_color))
            confirmButton?.text = context?.getString(R.string.comm_confirm) ?: ""
        }
    }

    private fun filterCollections() {
        filteredCollections = if (searchText.isNullOrEmpty()) {
            emptyList()
        } else {
            // The match is String.contains, which is case-sensitive, so "Tech" does not match
            // "tech".
            collections.filter { it.name?.contains(searchText.orEmpty()) == true }
        }
        recyclerView?.requestModelBuild()
        // The sheet height is only fixed until the first load has finished
        if (dataLoaded) return
        // Until dataLoaded is set, each call, including typing or toggles before the load
        // finishes, schedules its own fixedCurrentHeight call 500 ms later.
        lifecycleScope.launchMain {
            view?.postDelayed({
                fixedCurrentHeight()
            }, 500)
        }
    }

    private fun showCreateDialog() {
        // The create dialog hands the entered name back to runCreateCollection.
        TopicCollectionCreateDialog(this::runCreateCollection).show(
            childFragmentManager,
            "TopicCollectionCreateDialog"
        )
    }

    private fun runCreateCollection(name: String) {
        showProgress("")
        lifecycleScope.launchIO {
            // Uses the fully qualified SocialApi.api, not the SocialApi.instance that
            // loadCollections uses.
            val api = app.community.api.SocialApi.api
            val call = api.createCollection(name).await()
            withMain {
                // The progress indicator is dismissed whether or not the request succeeded.
                dismissProgress()
            }
            if (call.isSuccess()) {
                // If a successful response has no topic_collection, nothing changes; otherwise the
                // new collection is appended to collections and the list is rebuilt.
                call.body?.topic_collection?.also {
                    withMain {
                        collections = collections.appendItem(it)
                        filterCollections()
                    }
                }
            } else {
                withMain {
                    // On failure a toast shows the message from reResult.
                    ToastUtils.showErrorToast(call.reResult?.message)
                }
            }
        }
    }
}
