/*
 * A lazily loaded fragment that lists chain cards for one counter in a horizontal row. An argument
 * picks the industrial chain or the concept chain. newInstance stores the arguments in a Bundle,
 * and initParams reads them back under the same keys. initViews binds the inflated root.
 * onViewCreated then sets up the layout manager and adapter and starts loadData. The request
 * callbacks store results in models, which updateViews pushes to the adapter while switching
 * between the list and the empty view. onViewCreated relies on initViews having set binding first;
 * if it has not, the ?. calls skip silently and nothing is attached.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.supplychain

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback3
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.mvp.BasePresenter
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.FragmentIndustrialSupplyChainBinding
import com.melritec.market.databinding.ItemCommonSupplyChainBinding
import com.melritec.market.mvvm.entity.IndustrialChainEntity
import com.melritec.market.mvvm.entity.IndustrialChainModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setAllGone
import unnamed.setAllVisible

class StockDetailIndustrialChainFragment : LazyBaseFragment<BasePresenter<*,*>>() {

    private var counterId: String? = null
    private var counterName: String? = null
    /**
     * Used as the prefix of each card's source tag. initParams overwrites the empty default with
     * the bundle value.
     */
    private var positionName: String? = ""
    /**
     * Latest non-null items from a successful request. Read by updateViews, and by the failure
     * callback to decide whether an error should replace the shown data.
     */
    private var models: List<IndustrialChainModel>? = null
    private var adapter: BaseBindingAdapter<ItemCommonSupplyChainBinding, IndustrialChainModel>? = null
    private var binding: FragmentIndustrialSupplyChainBinding? = null
    /**
     * Selects the endpoint in loadData and is passed on to every card.
     */
    private var industrialChain = false
    private var request: RequestCall<IndustrialChainEntity>? = null

    /**
     * @param counterId 标的 ID
     * @param isIndustrialChai 是否是产业链
     * @param counterName 资产名字
     * @param position_name 区域位置
     */
    companion object Factory {
        /**
         * The Bundle keys here must match the ones initParams reads; renaming one side alone loses
         * the value.
         */
        fun newInstance(
            counterId: String,
            isIndustrialChai: Boolean,
            counterName: String? = null,
            position_name: String? = null
        ): StockDetailIndustrialChainFragment {
            val fragment = StockDetailIndustrialChainFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            bundle.putBoolean("isIndustrialChai", isIndustrialChai)
            bundle.putString("counterName", counterName)
            bundle.putString("position_name", position_name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_industrial_supply_chain
    }

    /**
     * With a null bundle every string becomes null and industrialChain becomes false, so the
     * concept endpoint is used.
     */
    override fun initParams(bundle: Bundle?) {
        counterId = bundle?.getString("counterId")
        counterName = bundle?.getString("counterName")
        positionName = bundle?.getString("position_name")
        industrialChain = bundle?.getBoolean("isIndustrialChai", false) ?: false

    }

    override fun initViews() {
        // Binds the already inflated rootView instead of inflating again. If rootView is null,
        // binding stays null and the later view code does nothing.
        rootView?.let { binding = DataBindingUtil.bind<FragmentIndustrialSupplyChainBinding>(it) }
    }

    fun loadData() {
        // The counter ID is sent as is, even when null.
        request = if (industrialChain) MarketApi2.instance.getIndustrialChainByCounterId(counterId)
        else MarketApi2.instance.getConceptChainByCounterId(counterId)
        request?.bindLifecycle(this)
        // The isCache flag is ignored, so a cached result and a fresh one are handled the same
        // way.
        ApiCache.loadWithDefaultStrategy(request, object : RequestCallback3<IndustrialChainEntity> {
            override fun onReqSuccess(isCache: Boolean, result: IndustrialChainEntity?) {
                // filterNotNull drops null entries. A null result or null item list leaves models
                // null, which updateViews treats as empty.
                models = result?.items?.filterNotNull()
                if (!CollectionUtils.isEmpty(models)) {
                    binding?.emptyView.setAllGone()
                }
                updateViews()
            }

            override fun onReqFailed(code: Int, message: String?) {
                // If an earlier success, such as a cached one, already filled models, the failure
                // is ignored and the list stays. Only with nothing loaded does the network-error
                // image appear. The list's own visibility is not changed here.
                if (!CollectionUtils.isEmpty(models)) {
                    return
                }
                binding?.emptyView?.showImageAndMessage(
                    R.mipmap.common_net_error,
                    R.string.common_network_error
                )
                binding?.emptyView.setAllVisible()
            }

        })
    }

    /**
     * replaceData runs only when models is non-null. A null result therefore keeps the adapter's
     * old rows, but the list is still hidden behind the empty view.
     */
    private fun updateViews() {
        models?.let { adapter?.replaceData(it) }
        // The empty view's content is reset to "no data" on every refresh, which replaces any
        // network-error message shown earlier.
        binding?.emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
        if (CollectionUtils.isEmpty(models)) {
            binding?.emptyView.setAllVisible()
            binding?.rvStartSupplyData.setAllGone()
        } else {
            binding?.emptyView.setAllGone()
            binding?.rvStartSupplyData.setAllVisible()
        }
    }

    /**
     * 产业链 ， 供应链 视图的排布
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvStartSupplyData?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Built with models, which is usually still null at this point; the rows arrive later
        // through replaceData.
        adapter = object : BaseBindingAdapter<ItemCommonSupplyChainBinding, IndustrialChainModel>(models) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_common_supply_chain
            }

            override fun onBindItem(
                binding: ItemCommonSupplyChainBinding?,
                item: IndustrialChainModel?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                if (binding == null || item == null) {
                    return
                }
                val linearLayoutParams = binding.supplyChainView.layoutParams as RecyclerView.LayoutParams
                // The first card has no start margin, and each later card gets an 8dp gap before
                // it.
                if (position == 0) {
                    linearLayoutParams.marginStart = 0
                } else {
                    linearLayoutParams.marginStart = 8.dp().toInt()
                }

                // A single card fills the row's width. Otherwise every card uses itemWidth, so the
                // row scrolls.
                if (itemCount == 1) {
                    linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    linearLayoutParams.width = itemWidth()
                }
                // 178 dp
                linearLayoutParams.height = DensityUtils.dpToPx(178f)
                // The source tag uses a 1-based index; for example, positionName "top" at position
                // 1 gives "top-card-2". The layout position falls back to 0 when the holder is
                // null.
                binding.supplyChainView.setDataWithSource(
                    item,
                    industrialChain,
                    counterId,
                    counterName,
                    "$positionName-card-${position + 1}",
                        holder?.layoutPosition ?: 0
                )
            }

            /**
             * 返回 (屏幕宽度 - 20dp) 的 4/5
             */
            private fun itemWidth(): Int {
                // Example: a 1080px screen with 20dp equal to 60px gives (1080 - 60) * 4 / 5 =
                // 816px. The integer division drops any remainder.
                val screenW = DensityUtils.getScreenWidth(mContext)
                val widthPadding = DensityUtils.dpToPx(20f)
                val destWidth = (screenW - widthPadding)
                return destWidth * 4 / 5
            }
        }
        // The adapter is attached before loadData, so a fast or cached result already has a list
        // to fill.
        binding?.rvStartSupplyData?.adapter = adapter
        loadData()
    }
}
