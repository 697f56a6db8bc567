/*
 * Renders one related-stock row: name, market code, a coloured change percentage and a follow
 * toggle. Tapping the row opens stock detail and then calls the optional callback. Epoxy sets
 * `item` and `callback`, then calls `bind`, which fills the texts and then `refreshFollowState`.
 * `refreshFollowState` reads the current follow state from the follow service and re-installs the
 * icon's click handler. A tap shows a spinner and sends a follow or unfollow request with
 * `followCallback`; success refreshes the row and failure restores the icon. While attached, the
 * view listens on the default EventBus so that follow changes made elsewhere also refresh the row.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import common.view.widget.BooleanResultCallback
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.ContainerCounter
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.libcomment.R
import app.stock.event.CounterFollowEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

/*
 * 相关股票进入股票详情页面
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These are looked up on first access, which comes after `init` has inflated the layout into
     * this view.
     */
    private val tvName by lazy { findViewById<TextView>(R.id.tv_counter_name) }
    private val tvType by lazy { findViewById<TextView>(R.id.tv_counter_type) }
    private val tvCode by lazy { findViewById<TextView>(R.id.tv_counter_code) }
    private val ivFollow by lazy { findViewById<ImageView>(R.id.iv_counter_follow) }

    private val tvChg by lazy { findViewById<TextView>(R.id.tv_counter_chg) }
    private val pbProgress by lazy { findViewById<ProgressBar>(R.id.pb_stock_follow_progress) }

    /**
     * Epoxy assigns this before `bind`, and the flag means `ContainerCounter` need not implement
     * `hashCode`. Because it is `lateinit`, a row click, `bind` or an event arriving before
     * assignment throws.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var item: ContainerCounter

    /**
     * This is resolved once on first use and shared by the refresh and click paths; the cast
     * throws if the router returns another type.
     */
    private val followAgentService by lazy {
        RouterTable
            .openFollowAgentService()
            .get() as FollowAgentService
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_container_counters, this, true)
        // The value 8 is converted with `intDpToPx` and applied to all four sides.
        val padding8 = 8.intDpToPx().toInt()
        setPadding(padding8, padding8, padding8, padding8)
        // `applySkin` sets the same drawable again so the background follows skin changes.
        background =
            SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)

        setOnClickListener {
            // A null `counter_id` is passed as an empty string inside the one-element list.
            RouterTable.openStockDetailPlain(0, arrayListOf(item.counter_id ?: ""))
                .navigate()

            // The callback runs after navigation is started and receives the bound item.
            callback?.let {
                it(item)
            }
        }
    }

    /**
     * When this is null, a tap only navigates.
     */
    @set:CallbackProp
    var callback: ((item: ContainerCounter) -> Unit)? = null

    /**
     * 关注回调
     */
    private val followCallback: BooleanResultCallback = object : BooleanResultCallback {
        // Restores the icon and hides the spinner when the request fails, undoing the loading
        // state set by the click.
        override fun onFailure() {
            ivFollow.visibility = VISIBLE
            pbProgress.visibility = GONE
        }

        // The boolean is ignored; the state is read again from the service instead.
        override fun onResult(follow: Boolean) {
            refreshFollowState()
        }
    }

    /**
     * 刷新自选状态
     */
    private fun refreshFollowState() {
        val counterId = item.counter_id ?: ""
        // The click handler below captures this value. Each refresh must therefore re-install the
        // handler, or the next tap would repeat the old direction.
        val follow = followAgentService.isFollowingAgent(counterId)
        // This clears any loading state left by an earlier tap.
        ivFollow.visibility = VISIBLE
        pbProgress.visibility = GONE
        ivFollow.setImageResource(
            SkinCompatResources.getTargetResId(
                context,
                if (follow) R.mipmap.common_stock_item_follow else R.mipmap.market_iv_stock_detail_unfollow
            )
        )
        // Example: if `follow` is true, a tap calls `unfollowAgent` and logs "取消关注". After
        // `onResult`, the refresh reads false, so the next tap follows.
        ivFollow.setOnClickListener {
            // `INVISIBLE` keeps the icon's layout space while the spinner is shown in its place.
            ivFollow.visibility = INVISIBLE
            pbProgress.visibility = VISIBLE
            val map = HashMap<String, Any>()
            if (follow) {
                followAgentService.unfollowAgent(counterId, followCallback)
                map["follow_direction"] = "取消关注"
            } else {
                followAgentService.followAgent(item.name, counterId, followCallback)
                map["follow_direction"] = "关注"
            }
            // The tracking event records direction, scene, stock name and counter id under the
            // name `follow_stock`.
            map["follow_scene"] = "related-stock"
            map["stock_name"] = item.name ?: ""
            map["counter_id"] = counterId
            TrackDataManager.trackMap("follow_stock", map)
        }
    }

    @SuppressLint("SetTextI18n")
    @AfterPropsSet
    fun bind() {
        item.also {
            // A null id becomes an empty string for the market prefix and market code lookups.
            val counterId = it.counter_id ?: ""
            tvName.text = it.name
            tvCode.text = StockMarketUtils.getMarketPrefix(counterId)
            StockMarketUtils.setColoredText(
                tvType,
                StockMarketUtils.getMarketCode(counterId),
                12f
            )
            // The account service is looked up on every bind and supplies the rise, fall and flat
            // colours.
            val accountService = RouterTable
                .openAccountService()
                .navigate()
                .getResult() as AccountService
            // `chg` arrives as a string. A null or non-numeric value shows "--" in the flat
            // colour. For example, "1.5" gives 1.5 > 0 and the rise colour, while "0" gives the
            // flat colour.
            val chg = it.chg?.toDoubleOrNull()
            if (chg == null) {
                tvChg.setTextColor(accountService.getFlatColor())
                tvChg.text = "--"
            } else {
                if (chg > 0) {
                    tvChg.setTextColor(accountService.getRiseColor())
                } else if (chg < 0) {
                    tvChg.setTextColor(accountService.getFallColor())
                } else {
                    tvChg.setTextColor(accountService.getFlatColor())
                }
                tvChg.text = StockMarketUtils.formatSignedPercent2(chg)
            }
        }
        // This runs after the texts so the icon and its handler match the newly bound item.
        refreshFollowState()
    }

    override fun applySkin() {
        super.applySkin()
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here is balanced by unregistration in `onDetachedFromWindow`, so a recycled
        // row registers again each time it is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Any `CounterFollowEvent` refreshes the row, whichever counter it concerns. It runs on the
     * posting thread, which is EventBus's default mode.
     */
    @Subscribe
    fun onCounterFollowChanged(event: CounterFollowEvent) {
        refreshFollowState()
    }
}
