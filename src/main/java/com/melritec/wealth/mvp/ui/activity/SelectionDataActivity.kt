/*
 * Shows a picker list whose title, tip, rows, close flag and request code all arrive as intent
 * extras, packed by the companion's startActivity under the private keys. initParams reads the
 * extras and sets the content view; initViews binds the title bar, the tip and the rows. A tap
 * posts the row's position on the default EventBus, so the caller must subscribe and match the
 * request code to know which picker answered.
 */
package com.melritec.wealth.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.core.image.ImageLoader2
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivitySelectionDataBinding
import com.melritec.wealth.mvp.model.entity.SelectionData
import app.wealth.event.SelectionResult
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * A list to pick one entry from (a withdrawal currency, a bank card type ...): a title, an optional
 * tip above the rows, each row its icon and text. The pick is posted as a [SelectionResult] with
 * the caller's request code, and the page closes when the caller asked for it.
 */
@Route(group = "wealth", path = "/wealth/select_bank_card_type")
class SelectionDataActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivitySelectionDataBinding
    private var title: String? = null
    private var desc: String? = null
    /**
     * Starts empty, so a missing or wrongly typed list extra shows an empty list instead of
     * failing.
     */
    private var dataList: List<SelectionData> = emptyList()
    private var closeOnSelect = true
    /**
     * Null only when the intent has no request-code extra; the companion starter always puts one.
     */
    private var requestCode: Int? = null

    /**
     * The content view comes from the view binding set in initParams, not from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun initParams() {
        title = intent.getStringExtra(EXTRA_TITLE)
        desc = intent.getStringExtra(EXTRA_DESC)
        @Suppress("UNCHECKED_CAST")
        dataList = intent.getSerializableExtra(EXTRA_DATA) as? List<SelectionData> ?: emptyList()
        closeOnSelect = intent.getBooleanExtra(EXTRA_CLOSE, true)
        // hasExtra keeps an absent code (null) apart from a code of 0.
        requestCode = if (intent.hasExtra(EXTRA_REQUEST_CODE)) intent.getIntExtra(EXTRA_REQUEST_CODE, 0) else null
        mBinding = WealthActivitySelectionDataBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.text = title
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        mBinding.tvTopTip.text = desc
        // The tip row is hidden when desc is null or empty.
        mBinding.tvTopTip.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        val adapter = object : BaseQuickAdapter<SelectionData, BaseViewHolder>(R.layout.wealth_item_selection_data, dataList) {
            override fun convert(helper: BaseViewHolder, item: SelectionData) {
                helper.getView<TextView>(R.id.tv_text).text = item.text
                val icon = helper.getView<ImageView>(R.id.iv_icon)
                icon.visibility = if (item.showIcon) View.VISIBLE else View.GONE
                // A drawable resource id takes precedence over the icon URL; an item with both set
                // shows the resource.
                when {
                    !item.showIcon -> Unit
                    item.iconDrawableResId != 0 -> icon.setImageResource(item.iconDrawableResId)
                    !item.icon.isNullOrEmpty() -> ImageLoader2.loadImage(icon, item.icon)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(SelectionResult(requestCode, position))
            if (closeOnSelect) finish()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * These keys are shared by startActivity and initParams and must match on both sides.
         */
        private const val EXTRA_TITLE = "extra_name_1"
        private const val EXTRA_DESC = "extra_name_2"
        private const val EXTRA_DATA = "extra_name_3"
        private const val EXTRA_CLOSE = "extra_name_4"
        private const val EXTRA_REQUEST_CODE = "extra_name_5"

        fun startActivity(activity: Activity, title: String?, desc: String?, dataList: ArrayList<SelectionData>, closeOnSelect: Boolean, requestCode: Int) {
            val intent = Intent(activity, SelectionDataActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_DESC, desc)
            // The cast selects the Serializable overload of putExtra; every SelectionData element
            // must also be Serializable for the list to be written into the intent.
            intent.putExtra(EXTRA_DATA, dataList as Serializable)
            intent.putExtra(EXTRA_CLOSE, closeOnSelect)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            // The screen is not started for a result; the choice comes back only through the
            // posted event.
            activity.startActivity(intent)
        }
    }
}
