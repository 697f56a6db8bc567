/*
 * Binds a list of FilterItem into rows of common_item_filter_picker_item. Each row is a
 * CheckedTextView showing the item's display name and picked state. The nested view holder binds
 * that CheckedTextView through ButterKnife when it is built, so convert can use it directly. An
 * AccountService is fetched from the router each time an adapter is created.
 */
package mvp.ui.adapter

import android.view.View
import android.widget.CheckedTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.R2
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

class CommonFilterPickerItemAdapter(data: List<FilterItem>?) :
    BaseQuickAdapter<FilterItem, CommonFilterPickerItemAdapter.CommonFilterPickerViewHolder>(
        R.layout.common_item_filter_picker_item,
        data
    ) {

    /**
     * Resolved by routing, and the cast requires the navigation result to be an AccountService.
     */
    var accountService: AccountService =
        RouterTable.openAccountService().route().navigation().get() as AccountService

    override fun convert(helper: CommonFilterPickerViewHolder, item: FilterItem) {
        val showName = item.getShowName()
        helper.textView.text = showName
        // A null isPicked shows the row as unchecked.
        helper.textView.isChecked = item.isPicked ?: false
    }

    class CommonFilterPickerViewHolder(view: View?) : BaseViewHolder(view) {
        @BindView(R2.id.ctv_sub_tab)
        lateinit var textView: CheckedTextView

        init {
            // Binding fills the lateinit textView, and a null view throws a NullPointerException
            // here.
            ButterKnife.bind(this, view!!)
        }
    }
}
