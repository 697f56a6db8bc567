/*
 * Binds an abstract Epoxy model that adds nothing to StockSearchAdapterModel to the layout id
 * given in its annotation.
 */
package com.melritec.search.ui.result.all.view;

import com.airbnb.epoxy.EpoxyModelClass;
import com.melritec.search.ui.result.stock.StockSearchAdapterModel;

@EpoxyModelClass(layout = 10054)
public abstract class AbstractSearchResultModel extends StockSearchAdapterModel {
}
