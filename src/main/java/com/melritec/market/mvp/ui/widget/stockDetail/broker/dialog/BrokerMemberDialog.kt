/*
 * Shows a bottom-sheet list of broker members with one name marked as selected. newInstance
 * creates the dialog, and setData must supply the list and selected name before the view is built,
 * because initView runs setupRecyclerView only once, during onCreateView. Tapping a row updates
 * the highlight, passes the item to OnMemberSelectListener and dismisses the dialog. The close
 * icon dismisses without a callback.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.broker.BrokerMemberItem
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter.BrokerMemberItemAdapter
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class BrokerMemberDialog : DialogFragment() {

    private lateinit var mMemberRv: RecyclerView
    private var adapter: BrokerMemberItemAdapter? = null

    private lateinit var mTopTv: TextView
    private lateinit var mTopCloseIv: ImageView

    private lateinit var mRootVg: NestedScrollView

    /**
     * setData fills this list, and the item-click handler reads from it by adapter position.
     */
    private val brokerList: MutableList<BrokerMemberItem> = mutableListOf()

    /**
     * Stays empty until setData runs, and the adapter uses it to highlight the current member.
     */
    private var selectName = ""

    interface OnMemberSelectListener {
        fun onMemberSelected(item: BrokerMemberItem)
    }

    private var listener: OnMemberSelectListener? = null

    fun setOnMemberSelectListener(listener: OnMemberSelectListener) {
        this.listener = listener
    }

    companion object {
        const val SELECT_NAME_KEY = "SELECT_NAME"

        @JvmStatic
        fun newInstance() = BrokerMemberDialog().apply {
            arguments = Bundle()
        }
    }


    private fun setupRecyclerView() {

        mMemberRv.layoutManager = LinearLayoutManager(requireContext())

        val memberAdapter = BrokerMemberItemAdapter(requireContext(), brokerList)

        // The click position is used as an index into brokerList, so the list must stay in the
        // same order as the rows the adapter shows.
        memberAdapter.setOnItemClickListener { _, _, position ->
            selectItem(brokerList[position])
        }

        adapter = memberAdapter

        memberAdapter.setSelectedName(selectName)

        adapter?.notifyDataSetChanged()

        mMemberRv.adapter = adapter
        adjustListHeight(mMemberRv)
    }

    private fun selectItem(item: BrokerMemberItem?){
        // A null item is ignored, and the dialog stays open.
        if (item == null) return
        adapter?.setSelectedName(item.name)
        adapter?.notifyDataSetChanged()
        // The listener is called before dismiss, so the callback runs while the dialog is still
        // attached.
        listener?.onMemberSelected(item)
        dismiss()
    }

    private fun adjustListHeight(recyclerView: RecyclerView) {
        // The height is fixed at 74% of the screen whatever the item count. For example, a 2000 px
        // screen gives 1480 px.
        val dialogHeight = (DensityUtils.getScreenHeight(context)  * 0.74).toInt()

        val params = recyclerView.layoutParams
        params.height = dialogHeight
        recyclerView.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeResId = R.style.bottom_sheet_dialog_style
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, themeResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is made transparent, so only the skinned background drawable on mRootVg
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val param = dialog?.window?.attributes
        param?.width = ViewGroup.LayoutParams.MATCH_PARENT
        param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        param?.verticalMargin = 0f
        dialog?.window?.attributes = param

        val view = inflater.inflate(R.layout.market_broker_member_dialog, container, false)
        mRootVg = view.findViewById(R.id.id_bg_view)
        // The drawable id is resolved through the skin library, so the background follows the
        // active skin.
        mRootVg.setBackgroundResource(SkinCompatResources.getTargetResId(context,R.drawable.common_portrait_bottom_dialog_bg))
        initView(view)
        return view
    }

    private fun initView(viewRoot: View) {
        mTopTv = viewRoot.findViewById(R.id.dialog_top_tv)
        ViewHelper.resetTextSize(mTopTv)

        mTopCloseIv = viewRoot.findViewById(R.id.dialog_top_close_iv)

        mTopTv.setTextColor(SkinCompatResources.getColor(context,R.color.text_color_1))
        mTopCloseIv.setImageResource(SkinCompatResources.getTargetResId(context,R.mipmap.icon_period_close))

        mTopCloseIv.setOnClickListener {
            dismiss()
        }

        mMemberRv = viewRoot.findViewById(R.id.id_minute_rv)
        setupRecyclerView()
    }


    /**
     * This only stores the values, so it must be called before the dialog's view is created for
     * them to appear.
     */
    fun setData(brokerList: List<BrokerMemberItem>, selectName: String){
        this.selectName = selectName
        this.brokerList.clear()
        this.brokerList.addAll(brokerList)
    }


}
