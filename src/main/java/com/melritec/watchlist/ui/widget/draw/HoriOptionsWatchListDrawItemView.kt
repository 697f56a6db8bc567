/*
 * Draws one horizontal row of quote values for an option security on a layer canvas. Each public
 * setter does the same steps in order: it rebuilds the header list from the account service,
 * stores the security, rebuilds the layer and invalidates. The layer builder reads both of these
 * at build time. A value with no header key shows "--". A value whose formatter returns null shows
 * that key's default placeholder.
 */
package com.melritec.watchlist.ui.widget.draw

import android.content.Context
import android.util.AttributeSet
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.sortByComparator
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.watchlist.ui.widget.colorForTextInverted
import com.melritec.watchlist.utils.WatchHeaderFormatter
import lb.quote.gateway.OptionFieldsResponseOuterClass

class HoriOptionsWatchListDrawItemView(context: Context, attrs: AttributeSet?) : BaseDrawLayerView(context, attrs) {

    private var security: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security? = null

    /**
     * Shared as the height of every text, and of the second column, so all cells line up in the
     * row.
     */
    private val itemHeight = intDpToPx(70)
    private val placeholder = "--"
    private val maxLines = 4
    private val accountService: AccountService =
        RouterTable.openAccountService().getRouter().getService() as AccountService

    /**
     * The first two keys of the sorted list are skipped. With five sorted keys, indices 2, 3 and 4
     * give three header items.
     */
    private val headerStartIndex = 2
    /**
     * Can hold null entries when the data map has no match for a key; the builder skips those.
     */
    private val headerItems = ArrayList<WatchListHeaderData?>()

    /**
     * Runs on each rebuildLayer call, so it always reflects the current security and headerItems,
     * which must be set before the rebuild.
     */
    private val layerBuilder: DrawDsl.ContainerBuilder.() -> Unit = {
        loadTypeface()
        recycle()
        addRow({
            setFlags(64)
            setMarginStart(intDpToPx(16))
            setWidth(intDpToPx(40))
        }) {
            addColumn({
                setFlags(64)
                setWidth(-2.0f)
            }) {
                val lastdone = formatHeader(WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE)
                addText(
                    lastdone,
                    {
                        setTextSize(intSpToPx(16))
                        setColor(
                            colorForTextInverted(
                                lastdone,
                                WatchListHeaderData.HEADER_DATA_LASTDONE
                            )
                        )
                        setHeight(itemHeight)
                        setWidth(-2.0f)
                        setMaxLines(maxLines)
                    })
            }
            addColumn({
                setHeight(itemHeight)
                setWidth(-2.0f)
                setFlags(4)
            }) {
                val rate = formatHeader(WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE)
                addText(rate,
                    {
                        setTextSize(intSpToPx(16))
                        setColor(
                            colorForTextInverted(
                                rate,
                                WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                            )
                        )
                        setHeight(itemHeight)
                        setWidth(-2.0f)
                        setMaxLines(maxLines)
                    })
            }
            // Each non-null header becomes one more text in the row, coloured by its own key; null
            // entries add nothing.
            headerItems.forEach {
                it?.let { data ->
                    val text = formatHeader(data)
                    this.addText(text,
                        {
                            setTextSize(intSpToPx(16))
                            setColor(
                                colorForTextInverted(
                                    text,
                                    data
                                )
                            )
                            setHeight(itemHeight)
                            setWidth(-2.0f)
                            setMaxLines(maxLines)
                        })
                }
            }
        }
    }

    /**
     * The formatter reads the current security field, so the result depends on what was stored
     * before the rebuild.
     */
    private fun formatHeader(key: WatchListHeaderData?): String {
        return if (key == null)
            placeholder
        else {
            WatchHeaderFormatter.getOptionText(context, key, security) ?: key.defaultPlaceHolder
        }
    }

    override fun getLayerBuilder(): (DrawDsl.ContainerBuilder) -> Unit = layerBuilder

    /**
     * Sorts enabled "options" headers by their index in the account's list; keys not in it rank as
     * 100 and go after any listed key with a lower index. Codes [b, a] and keys [a, c, b] sort to
     * b, a, c, and skipping two leaves c.
     */
    private fun reloadHeaders() {
        val headerData = accountService.getRegionCodes()
        WatchHeaderData.mAllData
            .filter {
                it.group == "options"
                        && it.enable
            }
            .toMutableList()
            .also { list ->
                // Keys in the account's header order come first; all others go last
                list.sortByComparator { o1, o2 ->
                    (if (headerData.contains(o1.key)) headerData.indexOf(o1.key) else 100)
                        .compareTo(if (headerData.contains(o2.key)) headerData.indexOf(o2.key) else 100)
                }
            }
            .map {
                it.key
            }
            .also { keyList ->
                headerItems.clear()
                (headerStartIndex until keyList.size).forEach {
                    // Looks up the entry by "<key>|options"; a missing entry adds null.
                    headerItems.add(WatchHeaderData.mDataMap["${keyList[it]}|options"])
                }
            }
    }

    /**
     * Headers are reloaded first so the rebuilt layer sees the current account order, not the one
     * from the last call.
     */
    fun setData(data: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?) {
        reloadHeaders()
        security = data
        rebuildLayer()
        invalidate()
    }

    /**
     * Performs the same steps as setData with the given security.
     */
    fun setNoLastdone(data: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?) {
        reloadHeaders()
        security = data
        rebuildLayer()
        invalidate()
    }

    /**
     * Clears the security before rebuilding, so every value is formatted with no security data.
     */
    fun setNullPlaceholder(counterId: String) {
        reloadHeaders()
        security = null
        rebuildLayer()
        invalidate()
    }

}
