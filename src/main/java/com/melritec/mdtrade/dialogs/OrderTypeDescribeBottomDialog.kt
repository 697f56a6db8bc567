/*
 * Shows a bottom dialog that turns a list of popup items into order-type categories and presents
 * them as a capsule tab menu linked to a ViewPager of fragments. After the activity is created,
 * initViews builds the categories and the preselected position, then passes both to the tab menu
 * and the pager. The two stay in step: tapping a tab moves the pager, and selecting a page checks
 * the tab. The binding is inflated in onCreateView and must exist before initViews runs.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.mdtrade.adapter.OrderTypeDescribeFragmentAdapter
import com.melritec.mdtrade.data.entity.OrderTypeCategory
import com.melritec.trade.databinding.TradeOrderTypeDescribeBottomDialogBinding

/**
 * The no-argument constructor leaves both properties null; with null types initViews does nothing.
 */
class OrderTypeDescribeBottomDialog(
    var types: java.util.ArrayList<PopupListItemBean2>?,
    var counterId: String?
) :
    BaseAppCompatDialog() {
    /**
     * Set to the last item marked isSelect and stays 0 if none is marked.
     */
    private var selectedIndex = 0

    private lateinit var binding: TradeOrderTypeDescribeBottomDialogBinding //inflate绑定

    constructor() : this(null, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TradeOrderTypeDescribeBottomDialogBinding.inflate(inflater, container, false)

        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.cancelIcon.setOnClickListener {  dismissAllowingStateLoss() }
        initViews()
    }

    private fun initViews() {
        types?.let { typeList ->
            val categories = ArrayList<OrderTypeCategory>()
            for (i in (0 until typeList.size)) {
                val item = typeList[i]
                val category = OrderTypeCategory()
                // Null items and items without display text are skipped, and selectedIndex records
                // the position among the kept items.
                if (item != null && !TextUtils.isEmpty(item.displayStr)) {
                    if (item.isSelect) {
                        // For items [null, A, B marked selected], B gets index 1 because the null
                        // item was skipped.
                        selectedIndex = categories.size;
                    }
                    category.title = item.displayStr
                    category.direction = item.direction
                    // Kept items must carry a String value, otherwise this cast throws.
                    category.type = item.value as String
                    categories.add(category)
                }
            }
            updateTabTitles(categories)
            setupViewPager(categories)
            // Posted so the scroll runs after the items set above have reached the view.
            binding.capsuleMenuView.post {
                binding.capsuleMenuView.scrollToChecked()
            }
        }
    }

    private fun updateTabTitles(tabCategories: List<OrderTypeCategory>?) {
        val categories: MutableList<OrderTypeCategory> = ArrayList()
        tabCategories
            ?.filterTo(categories) { orderTypeCategory: OrderTypeCategory -> !TextUtils.isEmpty(orderTypeCategory.title) }
        if (categories.isNotEmpty()) {
            binding.capsuleMenuView.visibility = View.VISIBLE
            val titles: List<String?> =
                categories.map { it.title }
            // Tab positions map straight to pager pages, so both must use the same category order.
            binding.capsuleMenuView.setItemsWith(titles, selectedIndex) { position: Int ->
                binding.viewPager.currentItem = position
            }
        } else {
            binding.capsuleMenuView.visibility = View.GONE
        }
    }

    private fun setupViewPager(categories: List<OrderTypeCategory>?) {
        // Without categories or a counterId the pager gets no adapter and stays empty.
        if (categories?.isNotEmpty() != true) return
        val counterId: String = this.counterId ?: return
        val pagerAdapter =
            OrderTypeDescribeFragmentAdapter(
                counterId,
                categories,
                childFragmentManager,
                1
            )
        // Keeping every page offscreen keeps all fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = categories.size
        binding.viewPager.adapter = pagerAdapter
        val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.capsuleMenuView.setCheckedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding.viewPager.addOnPageChangeListener(listener)
        // Opens on the preselected page without animating.
        binding.viewPager.setCurrentItem(selectedIndex, false)
    }

    companion object Factory {
        @JvmStatic
        fun create(
            types: java.util.ArrayList<PopupListItemBean2>?,
            counterId: String?
        ): OrderTypeDescribeBottomDialog {
            return OrderTypeDescribeBottomDialog(types, counterId)
        }
    }
}
