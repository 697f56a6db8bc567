/*
 * A skinnable LinearLayout that lists broker daily holding rows in a RecyclerView. The owner first
 * calls updateCounter with the counter and participant, which clears stale rows, re-creates the
 * adapter and sets the header colours. It then calls requestData, which asks the shared
 * BrokerDailyCache for data. On success the callback refills the list that the adapter shares and
 * refreshes it; a failure leaves the list unchanged.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import app.broker.BrokerDailyData
import app.broker.BrokerDailyItem
import callback.RequestCallback2
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter.BrokerDailyAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDailyCache
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatLinearLayout

class BrokerDailyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * ButterKnife must bind before any lateinit field below is read, so initView and requestData
     * work only after construction has finished.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_broker_daily_list, this, true)
        ButterKnife.bind(this, this)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)

    }


    @BindView(R2.id.tv_date)
    lateinit var mDateTv: AppCompatTextView

    @BindView(R2.id.tv_ratio)
    lateinit var mRatioTv: AppCompatTextView

    @BindView(R2.id.tv_shares)
    lateinit var mSharesTv: AppCompatTextView

    @BindView(R2.id.tv_change)
    lateinit var mChangeTv: AppCompatTextView

    @BindView(R2.id.rv_daily)
    lateinit var mDailyRv: RecyclerView

    private var adapter: BrokerDailyAdapter? = null

    private var counterId: String? = null
    private var partiNumber: String? = null

    /**
     * This is the process-wide instance, so every list view showing the same pair shares one
     * request and one stored result.
     */
    private val cache = BrokerDailyCache.getInstance()

    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place and
     * never reassigned.
     */
    private var dailyList: MutableList<BrokerDailyItem> = ArrayList()

    /**
     * The same object is queued each time requestData is called. Clearing the list before addAll
     * means that if it is answered more than once, the rows still appear only once.
     */
    val mCallback = object : RequestCallback2<BrokerDailyData>{
        override fun onReqSuccess(result: BrokerDailyData) {
            dailyList.clear()
            dailyList.addAll(result.list)
            adapter?.notifyDataSetChanged()
        }

        // A failure leaves the current rows and adapter untouched.
        override fun onReqFailed(code: Int, message: String) {
        }

    }

    /**
     * Each call builds a new layout manager and a new adapter over dailyList.
     */
    private fun initRecycler() {
        if (mDailyRv != null) {
            mDailyRv.layoutManager = LinearLayoutManager(context)
            adapter = BrokerDailyAdapter(context, dailyList)
            mDailyRv.adapter = adapter
        }
    }


    /**
     * Called from updateCounter, so every counter update installs a fresh adapter and sets the
     * four headers to the skin colour text_color_2.
     */
    fun initView(){
        initRecycler()
        mDateTv.setTextColor(
            SkinResources.getColor(
                context,
                R.color.text_color_2
            )
        )
        mRatioTv.setTextColor(
            SkinResources.getColor(
                context,
                R.color.text_color_2
            )
        )
        mSharesTv.setTextColor(
            SkinResources.getColor(
                context,
                R.color.text_color_2
            )
        )
        mChangeTv.setTextColor(
            SkinResources.getColor(
                context,
                R.color.text_color_2
            )
        )
    }

    /**
     * Uses the last pair set by updateCounter. Before that first call both ids are null, so the
     * key is (null, null).
     */
    fun requestData() {
        cache.load(counterId, partiNumber, mCallback)
    }


    /**
     * Old rows are cleared only when the pair changes, and initView then attaches a new adapter
     * over that list. Nothing is loaded here; requestData must be called afterwards.
     */
    fun updateCounter(counterId: String?, partiNumber: String?) {
        if (this.counterId != counterId || this.partiNumber != partiNumber) {
            dailyList.clear()
        }
        this.counterId = counterId
        this.partiNumber = partiNumber
        initView()
    }

}
