/*
 * Shows one solicit-article subject, given by the routed "id" extra, as a collapsing header with
 * title, description, counts and label, above a one-tab pager of topics. initViews sizes the
 * header around the status bar and starts loading the subject through ContainerViewModel. The
 * observer set in initObserver feeds each delivery into bindSubjectWrapper, which refreshes the
 * header; on the first delivery it also builds the pager, the post button and the type switch.
 * Topic create and delete events adjust the displayed topic count in place. The post button checks
 * the subject's status and accepted types before opening ChooseAddArticleDialog, whose callbacks
 * launch the matching editor.
 */
package com.melritec.libcomment.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.appbar.AppBarStateListener
import app.appbar.AppBarStateListener.AppBarState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ContainerSolicitArticleWrapper
import com.melritec.android.mdcomment.export.entity.ContainerTab
import com.melritec.android.mdcomment.export.inter.TypeSelectView
import com.melritec.android.mdcomment.export.util.ShareBridgeApi
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.pier.ChooseAddArticleDialog
import com.melritec.common.global.entity.HashTag
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActivityContainerSolicitArticleBinding
import com.melritec.libcomment.util.HtmlSpanRenderer
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.viewmodel.ContainerViewModel
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import kotlin.math.abs

@Route(path = "/community/comment_container_solicit_article")
class ContainerSolicitArticleActivity : MBaseActivity<ActivityContainerSolicitArticleBinding>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private lateinit var viewModel: ContainerViewModel
    /**
     * Filled in by the router from the "id" extra; every later use falls back to an empty string
     * when it is null.
     */
    @JvmField
    @Autowired(name = "id")
    var subjectId: String? = null
    /**
     * Kept from the last delivery so the app bar listener can show it in the toolbar once the
     * header is fully collapsed.
     */
    private var subjectName: String? = null
    /**
     * Cached by PageAdapter.getItem so that the switch button reaches the same instance the pager
     * shows; it stays null until the pager first asks for its page.
     */
    private var discussFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_container_solicit_article
    }

    override fun initDataBinding() {
        viewModel = getActivityViewModel(ContainerViewModel::class.java)
        mBinding.activity = this
    }

    override fun initObserver() {
        super.initObserver()
        // Both events change the topic count shown in the header, not the stored subject.
        LiveEventBusUtils.observeAnyEvent(this, "topic_create", Observer<Article> { this.onTopicCreated(it) })
        LiveEventBusUtils.observeAnyEvent(this, "solicit_article_topic_delete", Observer<Boolean> { this.onTopicDeleted(it) })
        viewModel.getSolicitArticle().observe(this, Observer<ContainerSolicitArticleWrapper> { t -> this.bindSubjectWrapper(t) })
    }

    /**
     * Runs on every delivery from getSolicitArticle. A null wrapper or subject leaves the header
     * untouched but still lets the first call build the page below it.
     */
    private fun bindSubjectWrapper(t: ContainerSolicitArticleWrapper?) {
        val subject = t?.subject
        subject?.let {
            it.background_image?.let { url ->
                ImageLoader2.loadPlaceholderRes(mBinding.background, url, R.mipmap.container_hashtag_bg)
            }
            subjectName = it.name
            mBinding.title.text = subjectName
            // Empty and null descriptions both hide the description and the line above it, so no
            // blank gap is left.
            if (it.description?.isNotEmpty() == true) {
                mBinding.topLine.visibility = View.VISIBLE
                mBinding.desc.visibility = View.VISIBLE
                mBinding.desc.text = HtmlSpanRenderer.fromHtml(this, it.description ?: "",
                        textSize = mBinding.desc.textSize)

            } else {
                mBinding.topLine.visibility = View.GONE
                mBinding.desc.visibility = View.GONE
            }
            // Written as bare integers because onTopicCreated and onTopicDeleted parse this text
            // back to adjust it.
            mBinding.commentCount.text = "${it.topics_count}"
            mBinding.readCount.text = "${it.views_count}"
            if (it.label_text.isNullOrEmpty()) {
                mBinding.labelText.visibility = View.GONE
            } else {
                mBinding.labelText.visibility = View.VISIBLE
            }
            mBinding.labelText.text = it.label_text
        }

        // The page below the header is built only on the first data delivery
        if (mBinding.tabPager.adapter != null) return
        // Header height is recomputed because the description and label just changed what the
        // header holds.
        updateHeaderLayout()
        setPostButtonVisible(true)
        loadArticleList()
        mBinding.switchButton.visibility = View.VISIBLE
        setupViewPager()
        // Set only after the pager exists, so content is shown once there is a page to show.
        viewModel.getShowContent().value = true
    }

    /**
     * Builds a single "topic" tab. The pager and indicator are linked both ways: a page swipe
     * moves the indicator, and a tab tap moves the pager.
     */
    private fun setupViewPager() {
        val tabs = ArrayList<ContainerTab>()
        tabs.add(ContainerTab("topic", getString(R.string.comment_container_topics)
                , subjectId ?: ""))
        mBinding.tabPager.adapter = PageAdapter(context as FragmentActivity, tabs, subjectId ?: "")
        mBinding.tabPageIndicator.setPagerAdapter(mBinding.tabPager.adapter)
        mBinding.tabPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabPageIndicator.setCurrentItem(position)
            }
        })
        mBinding.tabPageIndicator.setOnTabChangeListener { selectTab(it) }
    }

    private fun selectTab(tabIndex: Int) {
        mBinding.tabPager.currentItem = tabIndex
    }

    /**
     * Passes the subject id with the "Subject" type to the floating view, with this activity as
     * the third argument.
     */
    private fun loadArticleList() {
        mBinding.floatActivityView.show(subjectId, "Subject", this)
    }

    override fun initParams() {

    }

    /**
     * Lays the header out around the status bar: the background is pulled up by the status bar
     * height to draw behind it, the content and tab are offset by the same amount, and the toolbar
     * gets a further 20 dp below it.
     */
    override fun initViews() {
        SystemUiUtils.applySystemUi(mBinding.hashtagListContent, true)
        initListener()
        val appBarHeight = 48.intDpToPx().toInt()
        val descBarHeight = 20.intDpToPx().toInt()
        val statusBarHeight = QMUIStatusBarHelper.getStatusBarHeight(context)
        val bgLayoutParams = mBinding.bgContent.layoutParams as ViewGroup.MarginLayoutParams
        bgLayoutParams.setMargins(0, -QMUIStatusBarHelper.getStatusBarHeight(context), 0, 0)
        mBinding.topGuideline.setGuidelineBegin(appBarHeight)
        (mBinding.topTab.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, statusBarHeight)
        (mBinding.hashtagListContent.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, -statusBarHeight, 0, 0)

        (mBinding.toolBar.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, statusBarHeight + 20.intDpToPx().toInt())

        val descBottomPlaceHolder = mBinding.descBottomPlaceholder
        (mBinding.descBottomPlaceholder.layoutParams as ViewGroup.LayoutParams).height = statusBarHeight + descBarHeight * 2
        // Assigning the params back to the view makes it request a new layout with the changed
        // height.
        descBottomPlaceHolder.layoutParams = descBottomPlaceHolder.layoutParams

        updateHeaderLayout()

        val shareEnable = AppConfigManager.getInstance().isSwitchOn("community_container_shareicon")
        mBinding.share.visibility = if (shareEnable) View.VISIBLE else View.GONE
        // The result arrives later through the observer registered in initObserver.
        viewModel.loadSolicitArticle(this, subjectId ?: "")
        // English labels get a wider switch button, 98 dp against 77 dp for any other language.
        val actionWidth = (if (LanguageUtils.getLanguage() == "en") 98 else 77).intDpToPx()
        mBinding.switchButton.layoutParams.width = actionWidth.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that it runs before the base activity sets up the page.
        ActivityUtils2.prepare(this)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
    }

    /**
     * The background must cover twice the given height, the description bar and the measured app
     * bar. With 24, 40 and 300 px this is 24 × 2 + 40 + 300 = 388 px.
     */
    private fun updateHeaderHeight(newHeight: Int, descBarHeight: Int) {
        val lp = mBinding.bgContent.layoutParams
        lp.height = newHeight * 2 + descBarHeight + mBinding.appBar.height
        mBinding.bgContent.layoutParams = lp
    }

    /**
     * Builds the share payload from the last delivered subject: a web link, a mini-program path
     * and a nested hashtag object. All results of the share bridge are ignored.
     */
    private fun shareSubject() {
        val subject = viewModel.getSolicitArticle().value?.subject
        val miniPath = "pages/social/hashtags/index?id=${subject?.id}"
        val title = subject?.name
        val shareUrl = "${UrlTracker.getWebHost()}/activities/hashtags/${subject?.id}"
        val param = JSONObject()
        param.put("url", shareUrl)
        param.put("title", title)
        param.put("type", "hashtag")
        param.put("thumbImageUrl", "https://cdn-support.example/files/202011/cUGNCyVAZYfJQjbZ/" +
                "social_hashtag_share_3x.png")
        param.put("wechatMiniProgram", true)
        param.put("miniProgramPath", miniPath)

        val hashtag = JSONObject()
        hashtag.put("id", subject?.id)
        hashtag.put("name", title)
        hashtag.put("label_text", subject?.label_text)
        // The counts fall back to the string "0" when the subject or its count is missing.
        hashtag.put("topics_count", subject?.topics_count ?: "0")
        hashtag.put("views_count", subject?.views_count ?: "0")
        hashtag.put("background_image", subject?.background_image ?: "")
        hashtag.put("description", subject?.description)
        param.put("hashtag", hashtag)

        ShareBridgeApi(this).lbShowShare(param, object : CompletionHandler<Any> {
            override fun complete() {
            }

            override fun complete(retValue: Any?) {
            }

            override fun setProgressData(value: Any?) {

            }
        })
    }

    /**
     * Posting is only allowed while the subject's status is 1; any other status, or no subject
     * yet, shows a toast instead.
     */
    private fun solicitArticle() {
        val subject = viewModel.getSolicitArticle().value?.subject
        if (subject == null || subject.status != 1) {
            ToastUtils.showMessageToastRes(R.string.comment_solicit_article_forbid_post)
            return
        }
        // In accept_type, 0 allows a post and 1 allows a tweet. When only one of them is present,
        // target names that kind; when neither is present, target stays null.
        val isPost = subject.accept_type?.contains(0)
        val isTweet = subject.accept_type?.contains(1)
        var target: String? = null
        // When both kinds are accepted the dialog offers the choice
        if (isTweet == true && isPost == true) {
        } else if (isPost == true) {
            target = "post"
        } else if (isTweet == true) {
            target = "tweet"
        }
        val tag = HashTag()
        // The tag title joins the parent subject name and this subject's name with "·". For parent
        // "A" and name "B" it is "A·B"; with no parent it is "·B".
        val title = "${viewModel.getSolicitArticle().value?.parent_subject?.name ?: ""}" +
                "·${subject.name ?: ""}"
        tag.id = subject.name
        tag.name = title
        tag.feature_type = "Subject"
        val dialog = ChooseAddArticleDialog(target)
        dialog.setChooseAddArticleDialogListener(ChooseDialogCallback(dialog, this, subject, tag))
        dialog.show(this)
    }

    private fun setPostButtonVisible(isVisible: Boolean) {
        mBinding.toComment.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        mBinding.back.setOnClickListener { finish() }
        // Expanding or collapsing the description changes its height, so the header background is
        // resized each time.
        mBinding.desc.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onExpand(view: CollapsibleTextView?) {
                updateHeaderLayout()
            }

            override fun onCollapse(view: CollapsibleTextView?) {
                updateHeaderLayout()
            }
        })
        mBinding.desc.setOnClickListener {
            mBinding.desc.toggleState(0)
        }
        // Dims the post button to 0.6 alpha while the app bar is collapsed and restores full alpha
        // in every other state.
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
            }

            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                when (state) {
                    AppBarState.COLLAPSED -> {
                        mBinding.toComment.alpha = 0.6F
                    }
                    else -> {
                        mBinding.toComment.alpha = 1F
                    }
                }
            }
        })
        // Switch type 1 selects 1 in the fragment and any other value selects 0. Before the pager
        // has created the topic fragment, the change is dropped.
        mBinding.switchButton.setOnSwitchChangeListener { type ->
            discussFragment?.let {
                (it as TypeSelectView).setSelectType(if (type == 1) 1 else 0)
            }
        }
        // The toolbar title appears only when the app bar has scrolled its whole range. With a
        // range of 400, an offset of -400 shows the name, while -399 clears it.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                mBinding.toolbarTitle.setText(subjectName)
            } else {
                mBinding.toolbarTitle.setText("")
            }
        })
        mBinding.share.setOnClickListener {
            shareSubject()
        }
        mBinding.toComment.setOnClickListener {
            solicitArticle()
        }
    }

    /**
     * Counts only topics whose subject id equals this page's subjectId.
     */
    private fun onTopicCreated(article: Article) {
        val id = article.subject?.id
        // The count is read back from the displayed text, so it relies on bindSubjectWrapper
        // having already written a plain integer there; while the text is not numeric the event
        // is ignored.
        if (id != null && id == subjectId) {
            mBinding.commentCount.text.toString().toIntOrNull()?.let {
                mBinding.commentCount.text = "${it + 1}"
            }
        }
    }

    /**
     * Only a true flag counts as a deletion here. The text is lowered by one whenever it parses as
     * an integer.
     */
    private fun onTopicDeleted(ifSolicitArticle: Boolean?) {
        if (ifSolicitArticle != true) {
            return
        }
        mBinding.commentCount.text.toString().toIntOrNull()?.let {
            mBinding.commentCount.text = "${it - 1}"
        }
    }

    /**
     * The resize is posted to the app bar so that it runs after a layout pass, when appBar.height
     * holds the measured value.
     */
    fun updateHeaderLayout() {
        val descBarHeight = 20.intDpToPx().toInt()
        val statusBarHeight = QMUIStatusBarHelper.getStatusBarHeight(context)
        mBinding.appBar.post { updateHeaderHeight(statusBarHeight, descBarHeight) }
    }

    /**
     * Bound to the subject and tag as they were when the dialog opened. Each click dismisses the
     * dialog before launching an editor, with "Subject" as the type.
     */
    class ChooseDialogCallback(private val dialog: ChooseAddArticleDialog,
                               private val activity: ContainerSolicitArticleActivity,
                               private val subject: HashTag,
                               private val tag: HashTag) :
            ChooseAddArticleDialog.ChooseAddArticleDialogListener {
        override fun onTweetClick() {
            dialog.dismiss()
            RichEditLauncher.openRichEditor(activity, subject.id, "Subject", hashTag = tag)
        }

        override fun onPostClick() {
            dialog.dismiss()
            RichEditLauncher.openEditorWithLink(activity, subject.id, "Subject",
                    hashTag = tag)
        }

        override fun onDismiss() {}
    }

    /**
     * Inner class so that it can store the topic fragment in the activity's discussFragment and
     * hide the activity's post button.
     */
    inner class PageAdapter(
            fragmentActivity: FragmentActivity,
            val tabs: ArrayList<ContainerTab>,
            val id: String)
        : FragmentStatePagerAdapter(fragmentActivity.supportFragmentManager) {

        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * The "topic" tab always returns the cached fragment, created once through the router with
         * index 0 and the subject id. Any other tab type hides the post button and shows an
         * EmptyFragment.
         */
        override fun getItem(position: Int): Fragment {
            val tab = tabs[position]
            if (tab.type == "topic") {
                if (discussFragment == null) {
                    discussFragment = RouterTable.openSolicitArticleContainer(0, id).build().target() as Fragment
                }
                return discussFragment!!
            }
            mBinding.toComment.visibility = View.GONE
            return EmptyFragment()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position].text
        }
    }
}
