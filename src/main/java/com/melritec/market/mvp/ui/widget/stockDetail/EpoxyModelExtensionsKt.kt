/*
 * Each infix extension builds one Epoxy model for the stock-detail screen and adds it to a
 * ModelCollector, so layout code can write a builder block instead of constructing the model by
 * hand. Every function creates a fresh model and runs the caller's block on it, with the builder
 * interface as receiver. Only then does it add the model, so the collector receives a model that
 * is already configured.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.airbnb.epoxy.ModelCollector

/**
 * @see CommonStockTitleBarViewEpoxyModel
 */
infix fun ModelCollector.commonStockTitleBarView(modelInitializer: CommonStockTitleBarModelBuilder.() -> Unit) {
    // apply runs the block on the new model itself, which compiles only because the model type
    // implements CommonStockTitleBarModelBuilder; apply returns that configured model, which is
    // then passed to add.
    add(CommonStockTitleBarViewEpoxyModel().apply { modelInitializer() })
}

/**
 * @see CompanyItemHeaderViewModel
 */
infix fun ModelCollector.companyItemHeaderView(modelInitializer: CompanyItemHeaderViewModelBuilder.() -> Unit) {
    add(CompanyItemHeaderViewModel().apply { modelInitializer() })
}

/**
 * @see CompanyItemViewModel
 */
infix fun ModelCollector.companyItemView(modelInitializer: CompanyItemViewModelBuilder.() -> Unit) {
    add(CompanyItemViewModel().apply { modelInitializer() })
}

/**
 * @see NoticeItemViewModel
 */
infix fun ModelCollector.noticeItemView(modelInitializer: NoticeItemModelBuilder.() -> Unit) {
    add(NoticeItemViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailDeepTabArticleViewModel
 */
infix fun ModelCollector.stockDetailDeepTabArticleView(modelInitializer: StockDetailDeepTabArticleViewModelBuilder.() -> Unit) {
    add(StockDetailDeepTabArticleViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailDeepTabEmptyViewModel
 */
infix fun ModelCollector.stockDetailDeepTabEmptyView(modelInitializer: StockDetailDeepTabEmptyViewBuilder.() -> Unit) {
    // A new instance is created per call, so repeated calls add separate models; nothing here
    // reuses or deduplicates them, and any identity a model needs must be set inside the block.
    add(StockDetailDeepTabEmptyViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailDeepTabFactorViewModel
 */
infix fun ModelCollector.stockDetailDeepTabFactorView(modelInitializer: StockDetailDeepTabFactorViewModelBuilder.() -> Unit) {
    add(StockDetailDeepTabFactorViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailDeepTabTitleViewModel
 */
infix fun ModelCollector.stockDetailDeepTabTitleView(modelInitializer: StockDetailDeepTabTitleViewModelBuilder.() -> Unit) {
    add(StockDetailDeepTabTitleViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailShareholderDetailHeaderViewModel
 */
infix fun ModelCollector.stockDetailShareholderDetailHeaderView(modelInitializer: StockDetailShareholderDetailHeaderViewModelBuilder.() -> Unit) {
    add(StockDetailShareholderDetailHeaderViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailShareholderHeaderViewModel
 */
infix fun ModelCollector.stockDetailShareholderHeaderView(modelInitializer: StockDetailShareholderHeaderModelBuilder.() -> Unit) {
    add(StockDetailShareholderHeaderViewModel().apply { modelInitializer() })
}

/**
 * @see StockDetailShareholderItemViewModel
 */
infix fun ModelCollector.stockDetailShareholderItemView(modelInitializer: StockDetailShareholderItemModelBuilder.() -> Unit) {
    add(StockDetailShareholderItemViewModel().apply { modelInitializer() })
}
