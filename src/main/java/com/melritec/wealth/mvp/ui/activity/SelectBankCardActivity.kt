/*
 * Lets the user pick one bank from region groups passed in by the caller and returns that bank's
 * id as the activity result. startActivity puts the list in the intent; initParams reads it back
 * and decides whether search is shown. initViews builds an outer list whose only content is a
 * header RecyclerView driven by cardAdapter, plus an optional support footer. Each group row nests
 * its own bank adapter, whose item click calls onCardSelect, which sets RESULT_OK and finishes.
 * Typing in the search box builds a filtered set of groups from bankList and swaps it into
 * cardAdapter.
 */
package com.melritec.wealth.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setClickableText
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.QiyukfHelper
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.TextInputUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivitySelectBankCardBinding
import com.melritec.wealth.mvp.model.entity.BankInfo
import com.melritec.wealth.mvp.model.entity.BankRegionGroup
import global.melritec.libpierui.card.CardFrameLayout
import java.io.Serializable
import unnamed.setVisibleOrGone

@Route(group = "wealth", path = "/wealth/select_bank_card")
@SuppressLint("CheckResult")
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class SelectBankCardActivity : MBaseActivity<WealthActivitySelectBankCardBinding>() {
    companion object {
        val BANK_LIST = "bankList"
        /**
         * The list is cast to Serializable, so the caller must pass a serializable list
         * implementation such as ArrayList, or the cast throws ClassCastException. The chosen bank
         * arrives in the caller's onActivityResult under this requestCode.
         */
        fun startActivity(activity: Activity, bankList: List<BankRegionGroup>, requestCode: Int) {
            val intent = Intent(activity, SelectBankCardActivity::class.java).apply {
                putExtra(
                        BANK_LIST,
                        bankList as Serializable
                )
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    var bankList: MutableList<BankRegionGroup>? = null
    var footView: View? = null
    /**
     * Recomputed in initParams from the group count; initViews also uses it to decide whether the
     * support footer is added.
     */
    var showSearchView: Boolean? = true
    /**
     * Read on every bank row bind; any value other than true hides the icon card.
     */
    var showBankIcon: Boolean? = true

    /**
     * Constructed with null data, so it shows no rows of its own, only the header and footer views
     * added in initViews.
     */
    val outerAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(null) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            // 仅用于承载 header 和 footer
        }
    }

    var cardAdapter: SelectBankCardAdapter? = null

    override fun getLayoutId() = R.layout.wealth_activity_select_bank_card

    override fun initParams() {
        // A missing or mistyped extra falls back to an empty list, so bankList is non-null
        // afterwards, which the !! uses below depend on. The cast is unchecked, so element types
        // are not verified here.
        bankList = intent?.getSerializableExtra(BANK_LIST) as? MutableList<BankRegionGroup> ?: mutableListOf()
        // Counts groups, not banks: 0 or 1 group gives false, 2 or more gives true.
        showSearchView = !CollectionUtils.isEmpty(bankList) && bankList!!.size > 1
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        val params = mBinding.titleBar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = QMUIStatusBarHelper.getStatusBarHeight(context)
        mBinding.titleBar.layoutParams = params
        SystemUiUtils.setLightStatusBar(mBinding.root, true)
        setCursorDrawable()
        mBinding.recyclerView.adapter = outerAdapter
        val headerView = LayoutInflater.from(this).inflate(R.layout.wealth_select_bank_header_view, null) as RecyclerView
        headerView.background = ShapeDrawables.createSolidDrawable(R.color.wealth_tag_bg_color, 12f.dpToPx())
        headerView.addColorDivider(intDpToPx(16), R.color.transparent, firstShow = true, lastShow = true)
        cardAdapter = SelectBankCardAdapter(bankList)
        headerView.adapter = cardAdapter
        // Until privacy is accepted, the link resource is 0 rather than the contact-service
        // string. The non-null cast throws if the service lookup returns null.
        val msgRes = if (!(RouterTable.openLongPortService().navigate().get() as LongPortService).isPrivacyAccepted) {
            0
        } else {
            R.string.wealth_can_not_find_bank_contact_service
        }
        mBinding.emptyView.setIconResource(R.mipmap.common_no_data_icon).setContentText(R.string.wealth_search_empty).setLinkText(msgRes).setLinkClickListener {
            QiyukfHelper.openSupport(this)
        }
        // Margins are set after adding; if the header's params are not MarginLayoutParams, the
        // safe cast skips them.
        outerAdapter.addHeaderView(headerView)
        (headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = 20f.dpToPx().toInt()
            it.marginEnd = 20f.dpToPx().toInt()
            headerView.layoutParams = it
        }
        if (showSearchView == true) {
            footView = LayoutInflater.from(this).inflate(R.layout.wealth_select_bank_foot_view, null)
            footView?.setOnClickListener {
                QiyukfHelper.openSupport(this)
            }
            val bool = RouterTable.openLongPortService().navigate().get()?.isPrivacyAccepted
            // A null result is treated as not accepted, so the footer appears only with search
            // shown and privacy accepted.
            if (bool != null && bool) {
                outerAdapter.addFooterView(footView)
            }
        }
        if (showSearchView == true) {
            mBinding.tvTopTip.setVisibleOrGone(true)
            mBinding.searchEditText.setVisibleOrGone(true)
            val string = getString(R.string.wealth_bank_consists_code_and_name)
            val skString = getString(R.string.wealth_what_is_bank_code)
            val content = "$string$skString"
            // The link span runs from string.length to content.length, covering only the appended
            // question; with a 10-char first part and 8-char second, characters 10 to 18 are
            // clickable.
            mBinding.tvTopTip.setClickableText(
                    content,
                    R.color.link_text_color.skinColorFromRes(),
                    string.length,
                    content.length,
                    false,
                    17
            ) {
                val url = ConfigManager.getInstance().getStringConfig("bank-code")
                RouterTable.openWebviewApi(url, LBJsApi::class.java).navigate()
            }
            mBinding.searchEditText.setTextChangeCallback {
                // Refilters on every text change; a null text from the callback would throw at !!.
                filterData(it!!)
            }
        } else {
            mBinding.tvTopTip.setVisibleOrGone(false)
            mBinding.searchEditText.setVisibleOrGone(false)
        }
        if (CollectionUtils.isEmpty(bankList)) {
            showEmptyView(true)
        } else {
            showEmptyView(false)
        }
    }

    override fun initDataBinding() {
    }

    override fun setFitsSystemWindows() {

    }

    // 过滤列表
    private fun filterData(searchStr: String) {
        // Matching is a case-sensitive substring test on the name in the current language, always
        // starting from bankList rather than the last result. An empty search string matches every
        // bank, restoring the full list. A bank with a null name for that language throws at !!.
        // Groups with no matches are dropped; a matching group is cloned and the clone gets only
        // the matched banks.
        val result = mutableListOf<BankRegionGroup>()
        bankList!!.forEach { regionGroup ->
            val list = mutableListOf<BankInfo>()
            regionGroup.banks!!.forEach {
                if ((if (LanguageUtils.isEnglish()) it.name_en else it.name)!!.contains(searchStr)) {
                    list.add(it)
                }
            }
            if (!CollectionUtils.isEmpty(list)) {
                val item = regionGroup.clone() as BankRegionGroup
                item.banks = list
                result.add(item)
            }
        }
        if (result.isNotEmpty()) {
            cardAdapter?.setNewData(result)
            showEmptyView(false)
        } else {
            // With no matches the adapter keeps its previous data; only the visibility changes.
            showEmptyView(true)
        }
    }

    fun onCardSelect(card: BankInfo?) {
        // A null card is ignored and the activity stays open.
        card ?: return
        val data = Intent().apply {
            // The caller reads the selection under this key.
            putExtra("bankId", card.id)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun showEmptyView(show: Boolean) {
        mBinding.emptyView.setVisibleOrGone(show)
        mBinding.recyclerView?.apply {
            this.setVisibleOrGone(!show)
        }
    }

    // 设置光标样式
    fun setCursorDrawable() {
        // The search view is a composite, so the cursor drawable must be applied to its inner
        // EditText.
        val searchEditText = mBinding.searchEditText.findViewById<EditText>(
                global.melritec.libpierui.R.id.et_search_text
        )
        TextInputUtils.setCursorDrawable(searchEditText, R.drawable.edit_text_cursor)
    }

    inner class SelectBankCardAdapter(data: MutableList<BankRegionGroup>?)
        : BaseQuickAdapter<BankRegionGroup, BaseViewHolder>(R.layout.wealth_item_select_bank_card, data) {

        override fun convert(helper: BaseViewHolder, item: BankRegionGroup?) {
            item ?: return
            val tvHeader = helper.getView<TextView>(R.id.wealth_tv_header)
            val simpleRecyclerView = helper.getView<RecyclerView>(R.id.wealth_recycle_view)
            // Group titles show only when more than one group is currently in the adapter, so
            // filtering down to one group hides its title.
            if (mData.size > 1) {
                tvHeader.text = item.group_name
                tvHeader.setVisibleOrGone(true)
            } else {
                tvHeader.setVisibleOrGone(false)
            }
            // A fresh inner adapter is made on each bind; the click position indexes item.banks,
            // the same list this adapter displays.
            val innerAdapter = SelectBankCardItemAdapter(item.banks)
            innerAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                onCardSelect(item.banks?.get(position))
            }
            simpleRecyclerView.adapter = innerAdapter
            // Rows are recycled, so this check stops a second divider being added each time a
            // holder is rebound.
            if (simpleRecyclerView.itemDecorationCount == 0) {
                val width: Float = intDpToPx(20)
                simpleRecyclerView.addColorDivider(width, R.color.transparent)
            }
        }
    }

    inner class SelectBankCardItemAdapter(data: MutableList<BankInfo>?)
        : BaseQuickAdapter<BankInfo, BaseViewHolder>(R.layout.wealth_item_select_bank_card_item, data) {
        override fun convert(helper: BaseViewHolder, item: BankInfo?) {
            item ?: return
            val itemTv = helper.getView<TextView>(R.id.wealth_tv_bank)
            val itemIvIcon = helper.getView<ImageView>(R.id.wealth_iv_icon)
            val itemIconCard = helper.getView<CardFrameLayout>(R.id.wealth_icon_card)
            // Uses the same language switch as filterData, so search matches the text the user
            // sees.
            itemTv.text = if (LanguageUtils.isEnglish()) item.name_en else item.name
            if (showBankIcon == true) {
                itemIconCard.setVisibleOrGone(true)
                ImageLoader2.loadPlaceholderRes(
                        itemIvIcon, item.icon,
                        R.mipmap.wealth_ic_bank_logo_default
                )
            } else {
                itemIconCard.setVisibleOrGone(false)
            }
        }
    }
}
