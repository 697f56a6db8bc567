/*
 * Adds a CommonEmptyViewModel to an Epoxy ModelCollector for empty-list or no-network states.
 * Three families of shortcuts each pass into one full builder. addEmptyViewFull sets bottom text
 * and a whole-view click listener. addEmptyViewImpl adds a title and wires its listener to the
 * model's button. addErrorViewFull swaps in the no-network image and id. The empty builders share
 * the fixed id "common_empty_view", and the error builder uses "common_error_view".
 */
package app.ui.empty

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelCollector
import com.melritec.common.R
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel

/**
 * [CommonEmptyViewModel] 的扩展便捷方法，方便在[EpoxyController]中添加空view
 */
fun ModelCollector.addEmptyView() {
    // Uses common_no_data as bottom text, fills the parent and sets no click handling.
    addEmptyViewFull(desc = R.string.common_no_data, isMatchParent = true, buttonClickListener = null)
}

fun ModelCollector.addEmptyViewWithDesc(@StringRes desc:Int?) {
    addEmptyViewFull(desc = desc, isMatchParent = true, buttonClickListener = null)
}
fun ModelCollector.addEmptyViewWithDescMatch(@StringRes desc:Int?,isMatchParent:Boolean) {
    addEmptyViewFull(desc = desc, isMatchParent = isMatchParent, buttonClickListener = null)
}

/**
 * A null desc skips setEmptyBottonTextId, so the model keeps whatever bottom text it has by
 * default.
 */
fun ModelCollector.addEmptyViewFull(@StringRes desc:Int? = R.string.common_no_data, isMatchParent:Boolean=true, buttonClickListener: View.OnClickListener? = null){
    CommonEmptyViewModel()
            .id("common_empty_view")
            .setEmptyImageId(R.mipmap.common_list_empty)
            .apply {
                desc?.let {
                    setEmptyBottonTextId(it)
                }
                // The isMatchParent flag is passed straight to setSpaceVisiable.
                setSpaceVisiable(isMatchParent)
                // The listener goes to setOnClickListener, not the button listener that
                // addEmptyViewImpl uses.
                setOnClickListener(buttonClickListener)
            }.let { add(it) }
}


//带title的empty
fun ModelCollector.addEmptyViewBare() {
    // Sets common_no_data as the title rather than the bottom text, with no description.
    addEmptyViewImpl(title = R.string.common_no_data, isMatchParent = true, desc = null, emptyClickListener = null)
}

fun ModelCollector.addEmptyViewWithDescOnly(@StringRes desc:Int?) {
    // The defaults apply: title common_no_data, fill the parent, no listener.
    addEmptyViewImpl(desc = desc)
}

fun ModelCollector.addEmptyViewWithDescAndTitle(@StringRes desc:Int?, @StringRes title:Int? ) {
    addEmptyViewImpl(desc = desc,title = title)
}

fun ModelCollector.addEmptyViewWithDescTitleMatch(@StringRes desc:Int?, @StringRes title:Int?,isMatchParent:Boolean) {
    addEmptyViewImpl(desc = desc,title = title, isMatchParent = isMatchParent, emptyClickListener = null)
}

/**
 * Unlike addEmptyViewFull, desc defaults to null and title carries common_no_data.
 */
fun ModelCollector.addEmptyViewImpl(@StringRes desc:Int? = null,
                                                @StringRes title:Int? = R.string.common_no_data,
                                                isMatchParent:Boolean=true,
                                                emptyClickListener: View.OnClickListener? = null){
    CommonEmptyViewModel()
        .id("common_empty_view")
        .setEmptyImageId(R.mipmap.common_list_empty)
        .apply {
            // A null title skips setEmptyTextId, leaving the model's default title.
            title?.let {
                setEmptyTextId(it)
            }
            desc?.let {
                setEmptyBottonTextId(it)
            }
            setSpaceVisiable(isMatchParent)
            // The listener is set through setOnButtonClickListener.
            setOnButtonClickListener(emptyClickListener)
        }.let { add(it) }
}


fun ModelCollector.addErrorView() {
    // Defaults the bottom text to common_no_network.
    addErrorViewFull(desc = R.string.common_no_network, isMatchParent = true, buttonClickListener = null)
}

fun ModelCollector.addErrorViewWithDesc(@StringRes desc:Int?) {
    addErrorViewFull(desc = desc, isMatchParent = true, buttonClickListener = null)
}

fun ModelCollector.addErrorViewWithDescMatch(@StringRes desc:Int?,isMatchParent:Boolean) {
    addErrorViewFull(desc = desc, isMatchParent = isMatchParent, buttonClickListener = null)
}

fun ModelCollector.addErrorViewFull(@StringRes desc:Int? = R.string.common_no_network,
                                                isMatchParent:Boolean=true,
                                                buttonClickListener: View.OnClickListener? = null){
    // Mirrors addEmptyViewFull, differing only in id and image.
    CommonEmptyViewModel()
            .id("common_error_view")
            .setEmptyImageId(R.mipmap.common_no_net)
            .apply {
                desc?.let {
                    setEmptyBottonTextId(it)
                }
                setSpaceVisiable(isMatchParent)
                setOnClickListener(buttonClickListener)
            }.let { add(it) }
}
