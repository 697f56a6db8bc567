package epoxy

import com.airbnb.epoxy.EpoxyController
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.libcomment.R

/**
 * A list's placeholder rows, as the hashtag lists add them: the empty row with its message, and the
 * error row that retries when tapped. Both are the common empty row.
 */
fun EpoxyController.emptyView(errorStringRes: Int) {
    CommonEmptyViewModel().apply {
        id("emptyView")
        setEmptyTextId(errorStringRes)
        setEmptyImageId(R.mipmap.common_list_empty)
    }.also { add(it) }
}

fun EpoxyController.errorView(retry: () -> Unit) {
    CommonEmptyViewModel().apply {
        id("errorView")
        setEmptyTextId(R.string.common_network_error)
        setEmptyImageId(R.mipmap.common_list_empty)
        setOnClickListener { retry() }
    }.also { add(it) }
}
