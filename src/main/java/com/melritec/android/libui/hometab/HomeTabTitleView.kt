/*
 * Builds a horizontal home-tab header with three parts: a content LinearLayout that receives the
 * children added to this view, an optional extra layout, and a CommonTitleMsgSearchView at the
 * end. Styled attributes set the scene, the width split, and whether a weak-network loading view
 * goes into the icon strip. On attach the header pads itself by the status bar height. The other
 * methods forward icons, visibility and click listeners to the strip's image views and do nothing
 * while msgSearchView is null.
 */
package com.melritec.android.libui.hometab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.libui.R
import com.melritec.android.libui.widget.WeakNetworkLoadingView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import skin.support.widget.SkinCompatLinearLayout

class HomeTabTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * When true, the content layout takes all the width left of the icon strip. When false, it
     * wraps its content and extraLayout takes the remaining width.
     */
    private var childMatchParent = true
    private var msgSearchView: CommonTitleMsgSearchView? = null
    private var extraLayout: LinearLayout? = null
    private var contentLayout: LinearLayout? = null
    /**
     * -1 means no scene; values 0 to 4 match HomeTabScene ordinals and choose the service icon.
     */
    private var scene = -1

    /**
     * Scene label for the weak-network loading view; for example, 1 gives "market". Scenes outside
     * 0 to 4, including the default -1, give an empty string.
     */
    private val quotePositionString: String
        get() {
            val quotePositionString = when (scene) {
                0 -> {
                    "home"
                }
                1 -> {
                    "market"
                }
                2 -> {
                    "feed"
                }
                3 -> {
                    "portfolio"
                }
                4 -> {
                    "mine"
                }
                else -> ""
            }
            return quotePositionString
        }

    init {
        // Attributes are read into fields before anything is built, because scene and
        // childMatchParent shape the layout below.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HomeTabTitleView, defStyleAttr, 0)
        val enableShowWeakLoading =
            typedArray.getBoolean(R.styleable.HomeTabTitleView_enableShowWeakLoading, false)
        scene = typedArray.getInt(R.styleable.HomeTabTitleView_scene, -1)
        childMatchParent =
            typedArray.getBoolean(R.styleable.HomeTabTitleView_isChildMatchParent, true)
        typedArray.recycle()
        background = null
        orientation = HORIZONTAL

        contentLayout = LinearLayout(context)
        contentLayout?.orientation = HORIZONTAL

        // width 0 with weight 1 fills the remaining space
        val lpContentWidth = if (childMatchParent) 0 else LayoutParams.WRAP_CONTENT
        val lpContent = LayoutParams(lpContentWidth, LayoutParams.WRAP_CONTENT)
        if (childMatchParent) {
            lpContent.weight = 1.0f
        }
        lpContent.gravity = Gravity.CENTER_VERTICAL
        // Each container is assigned to its field before addView is called. The overridden addView
        // adds a view directly to this one only when it matches one of those fields by reference;
        // otherwise the view would be nested into contentLayout.
        addView(contentLayout, lpContent)

        if (!childMatchParent) {
            extraLayout = LinearLayout(context)
            extraLayout?.orientation = HORIZONTAL
            val lpExtra = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            lpExtra.weight = 1.0f
            lpExtra.gravity = Gravity.CENTER_VERTICAL
            addView(extraLayout, lpExtra)
        }
        msgSearchView = CommonTitleMsgSearchView(context)
        //弱网loading态
        if (enableShowWeakLoading) {
            // The loading view goes at index 0 of the icon strip, so it sits before the inflated
            // icons, sized 30.toPx() square with 5.toPx() padding on every side.
            val weakNetworkLoadingView = WeakNetworkLoadingView(context)
            val weakViewPadding = 5.toPx()
            weakNetworkLoadingView.scene = quotePositionString
            weakNetworkLoadingView.setPadding(
                weakViewPadding,
                weakViewPadding,
                weakViewPadding,
                weakViewPadding
            )
            if (msgSearchView != null) {
                msgSearchView!!.addView(
                    weakNetworkLoadingView, 0,
                    LayoutParams(30.toPx(), 30.toPx())
                )
            }
        }
        //添加服务icon
        if (scene >= 0 && msgSearchView !== null) {
            // The service icon is requested before the strip is added, and only when a scene is
            // set.
            msgSearchView!!.setVisibleServiceIcon(scene)
        }
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_VERTICAL
        addView(msgSearchView, lp)

        // Forced-white mode swaps in the night icon set and tints the service icon; it also
        // selects the taller 56 dp height on attach.
        if (RemoteFeatureConfig.isForceHomeTitleWhite) {
            setForceWhite(true)
            ThemeTintHelper.tintImageView(msgSearchView?.getExtServiceImageView())
        }
    }

    /**
     * ViewGroup's other addView overloads all end here. Children from XML or added later therefore
     * go into contentLayout with their index and params, while the three containers go to this
     * view. Null views are dropped.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (view == null) return

        if (view === contentLayout || view === msgSearchView || view === extraLayout) {
            super.addView(view, index, params)
        } else {
            contentLayout?.addView(view, index, params)
        }
    }

    fun observeFoldState(lifecycleOwner: LifecycleOwner) {
        msgSearchView?.observeLifecycle(lifecycleOwner)
    }

    fun updateFoldIcon() {
        msgSearchView?.updateFoldIcon()
    }

    fun getExtImage(): ImageView? {
        return msgSearchView?.getExtImageView()
    }

    fun getLinearLayout(): LinearLayout? {
        return contentLayout
    }

    fun getMsgSearchView(): CommonTitleMsgSearchView? {
        return msgSearchView
    }

    /**
     * Visibility is set before the listener; both steps are skipped when msgSearchView is null.
     */
    fun setAddImageState(visible: Int, onClickListener: OnClickListener?) {
        msgSearchView?.getAddImageView()?.apply {
            visibility = visible
        }?.apply {
            setOnClickListener(onClickListener)
        }
    }

    fun setAuthenticatorState(visible: Int, onClickListener: OnClickListener?) {
        msgSearchView?.getAuthenticatorImageView()?.apply {
            visibility = visible
        }?.apply {
            setOnClickListener(onClickListener)
        }
    }

    fun releaseListeners() {
        if (msgSearchView !== null) {
            msgSearchView?.unregisterListeners()
        }
    }

    /**
     * Uses the status bar height as top padding and sets the height to that plus 45 dp, or 56 dp
     * in forced-white mode. For example, a 72 px status bar at density 3 gives 72 + 135 = 207 px.
     * layoutParams is read here, so the parent must already have set it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setPadding(
            0,
            QMUIStatusBarHelper.getStatusbarHeight(context),
            0,
            0
        )
        layoutParams.height =
            QMUIStatusBarHelper.getStatusbarHeight(context) + (if (RemoteFeatureConfig.isForceHomeTitleWhite) 56 else 45).intDpToPx().toInt()
    }

    /**
     * Passing false restores the normal icons that forced-white mode replaced.
     */
    fun setForceWhite(isWhite: Boolean) {
        if (isWhite) { //强制白色
            msgSearchView?.getSearchImageView()?.setImageResource(R.mipmap.market_tab_title_search_night)
            msgSearchView?.getMsgImageView()?.setImageResource(R.mipmap.common_msg_center_night)
            msgSearchView?.getScanImageView()?.setImageResource(R.mipmap.common_tab_title_scan_night)
        } else { //正常模式
            msgSearchView?.getSearchImageView()?.setImageResource(R.mipmap.market_tab_title_search)
            msgSearchView?.getMsgImageView()?.setImageResource(R.mipmap.common_msg_center)
            msgSearchView?.getScanImageView()?.setImageResource(R.mipmap.common_tab_title_scan)
        }
    }

    /**
     * 设置承载子 view 的 linearlayout。
     *
     * @param linearLayout 容器layout
     */
    fun setLinearLayout(linearLayout: LinearLayout?) {
        // Changes only where later children are routed and which view addView treats as a
        // container; the previous layout stays in the hierarchy.
        this.contentLayout = linearLayout
    }

    /**
     * The given view is not added here; later setters act on it instead of the strip built in
     * init.
     */
    fun setMsgSearchView(msgSearchView: CommonTitleMsgSearchView?) {
        this.msgSearchView = msgSearchView
    }

    fun setScanClickListener(onClickListener: OnClickListener) {
        msgSearchView?.getScanImageView()?.setOnClickListener(onClickListener)
    }

    /**
     * Logs which lookup was null; the null-safe assignment below then does nothing.
     */
    fun setScanVisible(visible: Int) {
        if (msgSearchView == null) {
            LogUtils2.d("ScanVisible1", "null")
        }
        if (msgSearchView?.getScanImageView() == null) {
            LogUtils2.d("ScanVisible2", "null")
        }

        msgSearchView?.getScanImageView()?.visibility = visible
    }

    fun setSearchVisible(visible: Int) {
        msgSearchView?.getSearchImageView()?.visibility = visible
    }
}
