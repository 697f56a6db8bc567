package emptyview

import android.view.View
import androidx.annotation.StringRes
import app.ui.empty.addEmptyViewImpl
import app.ui.empty.addErrorViewFull
import com.airbnb.epoxy.ModelCollector
import com.melritec.common.R

/**
 * Default empty view of a list: the empty image with a title (no data by default); the listener
 * goes to the retry button.
 */
fun ModelCollector.addEmptyViewDefaultsWithTitle(
    @StringRes titleRes: Int? = R.string.common_no_data,
    onClickListener: View.OnClickListener? = null
) {
    addEmptyViewImpl(title = titleRes, emptyClickListener = onClickListener)
}

/**
 * Default error view of a list: the no-network image and text; the listener retries on a click.
 */
fun ModelCollector.addErrorViewDefaults(onClickListener: View.OnClickListener? = null) {
    addErrorViewFull(buttonClickListener = onClickListener)
}
