/*
 * Declares routing paths for market services, a stock-list bridge and several stock-group dialogs
 * and selection sheets. Each method returns an ARCall typed by what its path yields. The shared
 * instance field is resolved through ServiceManager when the interface is first initialized, so
 * callers reach every route through ServiceLocator.instance. Arguments are tagged with ARParam
 * keys, and those strings, not the Java parameter names, are what the annotations carry.
 */
package app.option;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.android.mdmarket.export.bridge.StockListBridge;
import com.melritec.android.mdmarket.export.router.IMarketBusinessService;
import com.melritec.android.mdmarket.export.router.MarketCalculateService;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.router.MarketOptionStrategyService;
import com.melritec.android.mdmarket.export.router.MarketQuoteService;
import com.melritec.android.mdmarket.export.router.MarketSettingService;
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService;
import com.melritec.android.mdmarket.export.router.OptionStrategyCoreService;
import com.melritec.common.global.entity.StockGroup;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.core.router.ARCall;
import com.melritec.core.router.ServiceManager;
import com.melritec.core.router.annotation.ARParam;
import com.melritec.core.router.annotation.ARPath;

public interface ServiceLocator {
    /**
     * Interface fields are implicitly public static final, so this lookup runs once when
     * ServiceLocator is initialized and every caller shares the resulting object.
     */
    ServiceLocator instance = ServiceManager.getInstance().getService(ServiceLocator.class);

    @ARPath("/market/calculate/service")
    ARCall<MarketCalculateService> calculateService();

    @ARPath("/market/config/service")
    ARCall<MarketConfigureService> configureService();

    @ARPath("/market/quote/service")
    ARCall<MarketQuoteService> quoteService();

    @ARPath("/market/tenantConfig/service")
    ARCall<MarketTenantConfigService> tenantConfigService();

    @ARPath("/stocklist/bridge/service")
    ARCall<StockListBridge> stockListBridge();

    @ARPath("/market/setting/service")
    ARCall<MarketSettingService> settingService();

    @ARPath("/market/business/service")
    ARCall<IMarketBusinessService> businessService();

    /**
     * The result type is Void, so callers get no typed value back; the group and the flag travel
     * under the keys stockGroup and isAISort.
     */
    @ARPath("/market/stock_group_edit")
    ARCall<Void> stockGroupEditDialog(@ARParam("stockGroup") StockGroup group,
                                      @ARParam("isAISort") boolean isAISort);

    @ARPath("/market/stock_group_search")
    ARCall<Void> stockGroupSearchDialog(@ARParam("stockGroup") StockGroup stockGroup);

    /**
     * This route tags its group as stock_group and the ids as counter_ids, unlike the other group
     * routes. Its result is typed as BaseDialog, so the caller receives a dialog object.
     */
    @ARPath("/market/stock_delete_confirm")
    ARCall<BaseDialog> stockDeleteConfirmDialog(@ARParam("stock_group") StockGroup group,
                                                @ARParam("counter_ids") String[] counterIds);

    @ARPath("/market/stock_list_selection")
    ARCall<BottomSheetDialogFragment> stockListSelection(@ARParam("stockIds") String[] counterIds);


    /**
     * Targets the same path as stockListSelection with the same stockIds key and adds only
     * groupId; the two methods differ only in the parameters they send.
     */
    @ARPath("/market/stock_list_selection")
    ARCall<BottomSheetDialogFragment> stockListSelectionWithGroup(@ARParam("stockIds") String[] counterIds, @ARParam("groupId") String groupId);

    @ARPath("/market/option_strategy/core")
    ARCall<OptionStrategyCoreService> optionStrategyCoreService();

    @ARPath("/market/option_strategy/service")
    ARCall<MarketOptionStrategyService> optionStrategyService();

}
