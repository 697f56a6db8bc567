/*
 * Fills WatchListAppWidget's shared view model with one stock and its quote. It then adds the
 * widget through the AppWidgetManager shadow to check the header, builds the row factory directly
 * and renders its first row. The view model is static, so teardown empties its stocks and
 * securities and stops the quote timer so nothing leaks into other tests.
 */
package com.melritec.homewidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.melritec.common.global.entity.BaseStock
import com.melritec.homewidget.ui.watchlist.WatchListAppWidget
import com.melritec.homewidget.ui.watchlist.WatchListViewService
import com.melritec.homewidget.utils.WidgetTimerManager
import lb.quote.gateway.FieldOuterClass.Field
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The watchlist widget, declared in the manifest: an update builds its header through the provider,
 * and its row list (the provider's RemoteViewsService) shows the widget model's stocks with their
 * quotes.
 */
@RunWith(RobolectricTestRunner::class)
class WatchListWidgetTest {

    @After
    fun stopTimer() {
        // onUpdate starts the widget's 5-second quote timer.
        WidgetTimerManager.stopWatchListTimer()
        WatchListAppWidget.viewModel.getStocks().clear()
        WatchListAppWidget.viewModel.getSecurities().clear()
    }

    @Test
    fun anUpdateShowsTheWatchlistStocksWithTheirQuotes() {
        val app = RuntimeEnvironment.getApplication()
        val stock = BaseStock().apply { counter_id = "ST/HK/700"; name = "Tencent"; code = "700" }
        WatchListAppWidget.viewModel.getStocks().add(stock)
        // The security is keyed by the same counter id as the stock, which is how the row is
        // paired with its quote.
        WatchListAppWidget.viewModel.getSecurities()["ST/HK/700"] = Security.newBuilder()
            .setCounterId("ST/HK/700")
            // 105: Hong Kong, trading
            .setField(Field.newBuilder().setLastDone("420.000").setPrevClose("400.000").setTradeStatus(105))
            .build()

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(WatchListAppWidget::class.java, R.layout.watch_list_app_widget)
        val header = widgets.getViewFor(widgetId)
        assertEquals(app.getString(R.string.app_widget_watchlist_title),
            header.findViewById<TextView>(R.id.tv_widget_watchlist_title).text.toString())

        // Building the factory here with the widget's id lets the test call onDataSetChanged,
        // count and getViewAt itself instead of through the service.
        val rows = WatchListViewService.WatchListRemoteViewsFactory(app,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        rows.onDataSetChanged()
        assertEquals(1, rows.count)
        // apply inflates the RemoteViews into a real view so its text can be read.
        val row = rows.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Tencent", row.findViewById<TextView>(R.id.tv_stock_name).text.toString())
        assertEquals("420.000", row.findViewById<TextView>(R.id.tv_stock_lastdone).text.toString())
        // (420 - 400) / 400 = 5%, shown with a sign and two decimals.
        assertEquals("+5.00%", row.findViewById<TextView>(R.id.tv_stock_rate).text.toString())
    }
}
