/*
 * Builds the fund section's grid of shortcut entries, each pairing an icon and title with a
 * visibility check and a click action. getVisibleShortcuts runs every entry's check, then reorders
 * the survivors by a remote id list. Most click actions report a click event and open a web page
 * or route. Some first pass through the login and trade gate in checkTradeTokenAndRun, and the
 * fund-category entries fetch recommended funds before opening the rank page. Visibility and
 * targets come from remote config read at call time, so repeated calls can give different results.
 */
package com.melritec.market.mvp.ui.utils

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import callback.RequestCallback3
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.FundRecommendGridVo
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.LoginHelper
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.LBJsApi
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.mvvm.entity.FundShortcutModel
import appcontext.AppContextHolder

object FundShortcuts {
    /**
     * 每行最多4个
     */
    val columnCount = 4

    /**
     * Returns the list stored under this config key as-is, read fresh on each call.
     */
    fun getWealthModuleList(): MutableList<String?> =
        ConfigManager.getInstance().getListConfig("market_wealth_module_list")

    /**
     * Declared order is the display order whenever no remote sort list is configured; each id is
     * matched against that list and is also the name reported on click for most entries.
     */
    private val shortcuts = arrayListOf(
        FundShortcutModel(
            id = "yinghebao",
            icon = R.mipmap.market_ic_shortcut_fund_home,
            titleRes = R.string.market_fund_shortcut_funds_home,
            checkFun = {
                !RemoteFeatureConfig.vendorFundsHomeUrl.isNullOrBlank()
                        && !TextUtils.isEmpty(AppContextHolder.get().getString(R.string.market_fund_shortcut_funds_home))
            },
            onClick = {
                checkTradeTokenAndRun(context = it) {
                    // Runs as the callback handed to checkLoginAndTrade, so the click is reported
                    // and the page opened only when that helper invokes it.
                    TrackReporter
                        .reportElementClick(
                            "home_function_icon",
                            "yinghebao"
                        )
                    // Placeholders in the remote URL are substituted before it is opened; the
                    // visibility check has already ensured the URL is not blank.
                    val url = CommonConst.WebUrlConfig.replacePlaceholders(
                        RemoteFeatureConfig.vendorFundsHomeUrl
                    )
                    RouterTable
                        .openWebviewApi(
                            url,
                            LBJsApi::class.java
                        )
                        .navigateWithoutContext()
                }
            }
        ),
        FundShortcutModel(
            id = "fund_order",
            icon = R.mipmap.market_ic_shortcut_fund_order,
            titleRes = R.string.market_fund_shortcut_fund_order,
            checkFun = { readFeatureFlag("fund_order_icon") },
            onClick = {
                checkTradeTokenAndRun(context = it, checkTradeToken = true) {
                    // Only this entry passes checkTradeToken = true; every other gated entry uses
                    // the default false.
                    TrackReporter.reportElementClick(
                        "home_function_icon",
                        "fund_order"
                    )
                    // Opened without a context, so the router resolves the target on its own.
                    RouterTable.openFortuneFund().navigateWithoutContext()
                }
            }
        ),
        FundShortcutModel(
            id = "ranking",
            icon = R.mipmap.market_ic_shortcut_fund_ranking,
            titleRes = R.string.market_fund_shortcut_fund_ranking,
            checkFun = {
                readFeatureFlag("market_fund_menu_ranking")
            },
            onClick = {
                openRecommendFunds(
                    it,
                    it.getString(R.string.market_fund_shortcut_fund_ranking_title),
                    "",
                    trackName = "ranking"
                )
            }
        ),
        FundShortcutModel(
            id = "bond_fund",
            icon = R.mipmap.market_ic_shortcut_fund_bond,
            titleRes = R.string.market_fund_shortcut_bond_fund,
            checkFun = {
                readFeatureFlag("bond_fund_icon")
            },
            onClick = {
                openRecommendFunds(
                    it,
                    it.getString(R.string.market_fund_shortcut_bond_fund),
                    "2",
                    trackName = "bond_fund"
                )
            }
        ),
        FundShortcutModel(
            id = "mmf_fund",
            icon = R.mipmap.market_ic_shortcut_fund_mmf,
            titleRes = R.string.market_fund_shortcut_mmf_fund,
            checkFun = {
                readFeatureFlag("money_market_fund_icon")
            },
            onClick = {
                openRecommendFunds(
                    it,
                    it.getString(R.string.market_fund_shortcut_mmf_title),
                    "1",
                    trackName = "mmf_fund"
                )
            }
        ),
        FundShortcutModel(
            id = "equity_fund",
            icon = R.mipmap.market_ic_shortcut_fund_stock,
            titleRes = R.string.market_fund_shortcut_equity_fund,
            checkFun = {
                readFeatureFlag("equity_fund_icon")
            },
            onClick = {
                openRecommendFunds(
                    it,
                    it.getString(R.string.market_fund_shortcut_equity_fund),
                    "4",
                    trackName = "equity_fund"
                )
            }
        ),
        FundShortcutModel(
            id = "aip",
            icon = R.mipmap.market_ic_shortcut_aip,
            titleRes = R.string.market_fund_shortcut_aip,
            checkFun = {
                readFeatureFlag("market_fund_menu_auto_invest")
            },
            onClick = {
                checkTradeTokenAndRun(it) {
                    // Gated like the others but with the default checkTradeToken = false, then
                    // opens a fixed URL constant in the web view.
                    TrackReporter.reportElementClick(
                        "home_function_icon",
                        "aip"
                    )
                    RouterTable
                        .openWebviewApi(CommonConst.WebUrlConfig.aipNewUrlAlt, LBJsApi::class.java)
                        .navigateWithoutContext()
                }
            }
        ),
        FundShortcutModel(
            id = "mmf",
            icon = R.mipmap.market_ic_shortcut_mmf,
            titleRes = R.string.market_fund_shortcut_mmf,
            checkFun = {
                RouterTable.openWealthService().navigateWithoutContext().get()
                    ?.isHkStock("market_fund_menu_mmf") == true
            },
            onClick = {
                TrackReporter.reportElementClick(
                    "home_function_icon",
                    "mmf"
                )
                RouterTable.openWealthService().navigateWithoutContext().get()?.let { mmfService ->
                    if (it is FragmentActivity) {
                        // The page opens only for a FragmentActivity context; for other contexts
                        // the click has already been reported and nothing is opened. The entry is
                        // visible only when the service exists and its isHkStock check returns
                        // true, because a null service makes the comparison false.
                        mmfService.openWealthPage(it)
                    }
                }
            }
        ),
        FundShortcutModel(
            id = "private_fund",
            icon = R.mipmap.market_ic_shortcut_private_offering_fund,
            titleRes = R.string.market_fund_shortcut_private_fund,
            checkFun = {
                readFeatureFlag("market_fund_menu_private")
            },
            onClick = {
                TrackReporter.reportElementClick(
                    "home_function_icon",
                    "private_fund"
                )
                RouterTable.openWebviewApi(
                    CommonConst.WebUrlConfig.privateFundListUrl,
                    LBJsApi::class.java
                ).navigateWithoutContext()
            }
        ),
        FundShortcutModel(
            id = "structured_product",
            icon = R.mipmap.market_ic_fund_structured_product,
            titleRes = R.string.market_fund_structured_product,
            checkFun = {
                ConfigManager.getInstance().getFullUrl("market_wealth_structured_product_entrance_link")
                        .isNullOrBlank()
                        .not()
            },
            onClick = {
                ConfigManager.getInstance()
                    .getFullUrl("market_wealth_structured_product_entrance_link")
                    ?.takeIf {
                        // The URL is read again at click time rather than reused from the
                        // visibility check, so a link removed in between makes the click do
                        // nothing, without reporting an event.
                        it.isNotBlank()
                    }?.let { url ->
                        TrackReporter.reportElementClick(
                            "home_function_icon",
                            "structured_product"
                        )
                        // The full URL from config is opened directly, with no login gate.
                        RouterTable.openWebviewApi(url, LBJsApi::class.java)
                            .navigateWithoutContext()
                    }
            }
        ),
        FundShortcutModel(
            id = "bonds",
            icon = R.mipmap.market_ic_fund_bonds,
            titleRes = R.string.market_fund_feature_bonds,
            checkFun = {
                ConfigManager.getInstance()
                    .getFullUrl("market_wealth_bonds_entrance_link")
                    .isNullOrBlank().not()
            },
            onClick = {
                ConfigManager.getInstance().getFullUrl("market_wealth_bonds_entrance_link")
                    ?.takeIf { it.isNotBlank() }?.let { url ->
                        TrackReporter.reportElementClick(
                            "home_function_icon",
                            "bonds"
                        )
                        // Same flow as the structured product entry, keyed on the bonds link: a
                        // null or blank value skips both the event and navigation.
                        RouterTable.openWebviewApi(url, LBJsApi::class.java)
                            .navigateWithoutContext()
                    }
            }
        ),
        FundShortcutModel(
            id = "course",
            icon = R.mipmap.market_ic_shortcut_course,
            titleRes = R.string.market_fund_shortcut_course,
            checkFun = {
                readFeatureFlag("market_fund_menu_course")
            },
            onClick = {
                TrackReporter.reportElementClick(
                    "home_function_icon",
                    "course"
                )
                DynamicTabRouter.openCollegeFund()
            }
        ), FundShortcutModel(
            id = "pi",
            icon = R.mipmap.market_ic_shortcut_pi,
            titleRes = R.string.market_fund_shortcut_pi,
            checkFun = {
                readFeatureFlag("market_fund_menu_pi")
            },
            onClick = {
                checkTradeTokenAndRun(it) {
                    // Reported inside the gate callback, so no event is sent if the callback is
                    // not invoked.
                    TrackReporter.reportElementClick(
                        "home_function_icon",
                        "pi"
                    )
                    // Fallback target: the configured base URL with from=funds appended.
                    val defaultUrl = UrlUtils.appendParams(
                        CommonConst.WebUrlConfig.piUrl,
                        hashMapOf("from" to "funds")
                    )
                    // A non-blank remote pi_url takes precedence over the built default.
                    val pitUrl =
                        ConfigManager.getInstance().getFullUrl("pi_url").takeIf {
                            !it.isNullOrBlank()
                        } ?: defaultUrl

                    RouterTable
                        .openWebviewApi(pitUrl, LBJsApi::class.java)
                        .navigateWithoutContext()
                }
            }
        )
    )

    /**
     * Runs every entry's visibility check on each call and then applies the optional remote
     * ordering.
     */
    fun getVisibleShortcuts(): List<FundShortcutModel> {
        // Filtering happens before sorting, so ids in the sort list whose entries are hidden have
        // no effect.
        val visibleShortcuts = shortcuts.filter { it.checkFun() }
        // A null or empty sort list returns the filtered entries in declared order.
        val sortList =
            ConfigManager.getInstance().getListConfig("fund_shortcut_list").takeIf {
                !CollectionUtils.isEmpty(it)
            } ?: return visibleShortcuts

        // sortedWith is a stable sort, so entries that compare equal keep their declared order.
        return visibleShortcuts.sortedWith(Comparator { o1, o2 ->
            val index1 = sortList.indexOf(o1.id)
            val index2 = sortList.indexOf(o2.id)
            when {
                // Two unlisted entries both have -1 and compare equal, so they stay in declared
                // order after all listed ones. Example: with sort list [aip, ranking] and visible
                // [yinghebao, ranking, aip], the result is aip, ranking, yinghebao.
                index1 == index2 -> 0
                // An unlisted entry sorts after any listed one.
                index1 < 0 -> 1
                index2 < 0 -> -1
                else -> index1 - index2
            }
        })
    }

    /**
     * Thin wrapper that lets entries omit checkTradeToken and get false by default.
     */
    private fun checkTradeTokenAndRun(
        context: Context,
        checkTradeToken: Boolean = false,
        callback: () -> Unit
    ) {
        LoginHelper.checkLoginAndTrade(
            context = context,
            checkTradeToken = checkTradeToken,
            callback = callback)
    }

    /**
     * Only FBaseActivity contexts show a progress indicator; any other context makes this a no-op,
     * as does dismissProgress.
     */
    private fun showProgress(context: Context) {
        if (context is FBaseActivity<*>) {
            context.showProgress()
        }
    }


    private fun dismissProgress(context: Context) {
        if (context is FBaseActivity<*>) {
            context.dismissProgress()
        }
    }

    /**
     * Looks up the named flag in ConfigManager on each call, so toggles apply the next time
     * visibility is checked.
     */
    private fun readFeatureFlag(key: String): Boolean =
        ConfigManager.getInstance().isFeatureEnabled(key)

    /**
     * Opens the fund rank page, with or without prefetched data for one fund class.
     */
    private fun openRecommendFunds(
        context: Context,
        title: String,
        classType: String?,
        trackName: String
    ) {
        // The ranking entry passes an empty class type, which skips the click event and the
        // network call and opens the rank page with null data.
        if (classType.isNullOrEmpty()) {
            RouterTable.openFundRank(null, title, classType).navigateWithoutContext()
        } else {
            // Only category entries with a non-empty class type report the click, before the fetch
            // starts.
            TrackReporter
                .reportElementClick("home_function_icon", trackName)
            val accountService =
                RouterTable.openAccountService().navigateWithoutContext().get() as AccountService
            // Progress is shown before the request and dismissed in both the success and failure
            // callbacks.
            showProgress(context)
            // The account level is passed to the recommended-funds request.
            val level = accountService.level
            // The request is bound to the activity's lifecycle through bindLifecycle, and the
            // callback reports whether a success came from cache.
            ApiCache.loadWithStrategy(
                2,
                MarketApi.api.getRecommendFunds(level)
                    .bindLifecycle(context as FBaseActivity<*>),
                object : RequestCallback3<FundRecommendGridVo> {
                    // Opens the rank page with the classes that match classType, or with no data
                    // if none match.
                    override fun onReqSuccess(isCache: Boolean, result: FundRecommendGridVo) {
                        // In this branch classType is non-empty, so the isEmpty test is false and
                        // only classes whose id equals classType remain. Example: "2" keeps just
                        // the class with id "2".
                        val list =
                            result.classes.filter { TextUtils.isEmpty(classType) || it.id == classType }
                        // No matching class opens the rank page without data, as the ranking entry
                        // does.
                        if (CollectionUtils.isEmpty(list) && !TextUtils.isEmpty(classType)) {
                            RouterTable.openFundRank(null, title, classType).navigateWithoutContext()
                        } else {
                            // The result is changed in place to keep only the matching classes
                            // before it is handed to the router.
                            result.classes = list
                            RouterTable.openFundRank(result, title, classType)
                                .navigateWithoutContext()
                        }
                        // Dismissed after navigation is requested, in both branches.
                        dismissProgress(context)
                    }

                    // On failure a toast is shown and the progress shown earlier is dismissed
                    // here.
                    override fun onReqFailed(code: Int, message: String) {
                        dismissProgress(context)
                        ToastUtils.showToast(message)
                    }
                })
        }
    }
}
