/*
 * Shows a titled strip of rotating tips for one financial-indicator location of a counter, backed
 * by a process-wide cache of entrance maps keyed by counter id and language. setLocation stores
 * the location, its name and the counter, starts loadData, then calls refresh. loadData skips the
 * request on a non-empty cache hit; otherwise it fetches entrances for a fixed list of locations
 * and caches them. refresh hides the view when there is no location, entrance or tip, and
 * otherwise fills the flipper and wires clicks. Detaching stops flipping and drops that counter's
 * cache entry, so a later setLocation requests it again.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import callback.RequestCallback2
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketItemFinanceEntranceViewBinding
import com.melritec.market.databinding.MarketItemStockPickerEntranceViewBinding
import com.melritec.market.mvp.ui.dialog.StockPickerEntranceDialog
import com.melritec.market.mvvm.entity.GroupEntrance
import com.melritec.market.mvvm.entity.GroupEntranceTip
import com.melritec.market.mvvm.entity.GroupEntrances
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class StockGroupEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatConstraintLayout(context, attrs) {
    private var location: String? = null
    private var locationName: String? = null
    private var counterId: String? = null
    /**
     * This is resolved once per view and used only to choose between dark and light tip icons.
     */
    private val accountService: AccountService = RouterTable.openAccountService().route().getService() as AccountService
    private val binding: MarketItemFinanceEntranceViewBinding
    init {
        binding = MarketItemFinanceEntranceViewBinding.inflate(LayoutInflater.from(context), this, true)
        ViewHelper.applyTextStyle(binding.title)
    }

    private fun refresh() {
        if (location.isNullOrEmpty()) {
            setVisibleOrGone(false)
            return
        }
        // Clearing the flipper before rebuilding stops repeated refresh calls from stacking
        // duplicate tip views.
        binding.viewFlipper.removeAllViews()
        val currentLanguage = LanguageUtils.getCurLanguage()
        // The lookup uses the map cached for counterId and the current language. A null or empty
        // counterId yields null, which hides the view.
        val entrance = getCachedEntrances(currentLanguage, counterId)?.get(location)
        if (entrance == null || entrance.tips.isNullOrEmpty()) {
            setVisibleOrGone(false)
            return
        }
        setVisibleOrGone(true)
        addTipViews(entrance)
        bindEntranceClick(entrance)
    }

    private fun addTipViews(groupEntrance: GroupEntrance) {
        groupEntrance.tips?.forEach { tip ->
            val bottomView = MarketItemStockPickerEntranceViewBinding
                    .inflate(
                            LayoutInflater.from(context),
                            binding.viewFlipper,
                            false
                    )
            // The dark icon is chosen when accountService.isDarkMode() returns true, the light
            // one otherwise.
            val icon = if (accountService.isDarkMode()) tip.dark_icon else tip.light_icon
            bottomView.searchIcon.loadImage(icon)
            ViewHelper.applyTextStyle(bottomView.descriptionView)
            bottomView.descriptionView.text = tip.text
            bottomView.root.setOnClickListener {
                onTipClick(tip)
            }
            binding.viewFlipper.addView(bottomView.root)
        }
        // Flipping starts only with two or more tips, so a single tip stays still.
        if ((groupEntrance.tips?.size ?: 0) > 1) {
            binding.viewFlipper.startFlipping()
        }
    }

    private fun onTipClick(item: GroupEntranceTip) {
        PageOpener.openCurrentPageUrl(item.router)
    }

    private fun bindEntranceClick(groupEntrance: GroupEntrance) {
        // The title click opens a picker dialog for this entrance's entries, labelled with
        // locationName.
        binding.title.setOnClickListener {
            StockPickerEntranceDialog()
                    .configure(counterId, locationName, groupEntrance.entries)
                    .show(context)
        }
    }

    private fun removeCache(currentLanguage: String, counterId: String?) {
        // The key has the same form used by get and cache; for example, counter "ABC" in language
        // "en" gives "ABC_en".
        groupEntranceCache.remove(counterId + "_" + currentLanguage)
    }

    private fun getCachedEntrances(currentLanguage: String, counterId: String?): Map<String, GroupEntrance>? {
        if (counterId.isNullOrEmpty()) return null
        return groupEntranceCache[counterId + "_" + currentLanguage]
    }

    private fun cacheEntrances(currentLanguage: String, counterId: String?, list: Map<String, GroupEntrance>?) {
        if (counterId.isNullOrEmpty()) return
        groupEntranceCache[counterId + "_" + currentLanguage] = list
    }

    private fun loadData() {
        // Only null stops here. An empty id still sends the request, but cacheEntrances drops its
        // result, so refresh keeps the view hidden.
        if (counterId == null) return
        val currentLanguage = LanguageUtils.getCurLanguage()
        // A cached empty map does not count as a hit, so it is requested again.
        if (getCachedEntrances(currentLanguage, counterId)?.isNotEmpty() == true) {
            return
        }
        MarketApi2.instance
                .getIndicatorEntries(counterId, getApiLocationParam())
                .enqueue(object : RequestCallback2<GroupEntrances> {
                    override fun onReqSuccess(result: GroupEntrances?) {
                        // The result is cached even after detach, while refresh runs only for a
                        // view that is still attached.
                        cacheEntrances(currentLanguage, counterId, result?.list)
                        if (!isAttachedToWindow) return
                        refresh()
                    }

                    // Failures are ignored, and the view stays as the last refresh left it.
                    override fun onReqFailed(code: Int, message: String) {}
                })
    }

    fun setLocation(location: String?, locationName: String?, counterId: String? = null) {
        this.location = location
        this.locationName = locationName
        this.counterId = counterId
        loadData()
        // On a cache miss this first refresh hides the view, and the response callback refreshes
        // again once data arrives.
        refresh()
    }
    /**
     * All thirteen locations are requested together, so one response serves every location view of
     * that counter through the shared cache.
     */
    private fun getApiLocationParam(): Array<String> {
        val locations = ArrayList<String>()
        locations.add("eps")
        locations.add("roe")
        locations.add("operating_revenue")
        locations.add("net_profit")
        locations.add("asset_liab")
        locations.add("leverage")
        locations.add("bps")
        locations.add("asset_turn")
        locations.add("net_operate_cash_flow")
        locations.add("net_invest_cash_flow")
        locations.add("net_finance_cash_flow")
        locations.add("net_free_cash_flow")
        locations.add("dividend")
        return locations.toTypedArray()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewFlipper.stopFlipping()
        removeCache(LanguageUtils.getCurLanguage(), counterId)
    }

    companion object {
        /**
         * Every instance in the process shares this cache, so views for the same counter and
         * language reuse one response. Entries leave only through removeCache when a view
         * detaches.
         */
        private val groupEntranceCache: MutableMap<String, Map<String, GroupEntrance>?> = LinkedHashMap()
    }
}
