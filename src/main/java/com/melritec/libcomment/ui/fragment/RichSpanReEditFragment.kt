/*
 * Re-edits an existing article: it reads the article from the activity intent, shows its text and
 * existing attachments as read-only, and sends an update request on publish. The article must
 * already be in article2 before initViews runs, because the title bar, privacy icon and
 * bindArticle all read it. bindArticle stores the converted text in originalHtml, and the back
 * press compares the editor text against it to decide whether to warn before leaving. A successful
 * update posts change events, fires the one-shot add listener and finishes the activity.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import app.callback.CompletionCallback
import callback.RequestCallback2
import app.community.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo
import com.melritec.android.mdcomment.export.entity.TopicStockTrend
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisWrapper
import com.melritec.android.mdcomment.export.event.IntHolder
import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView
import androidx.navigation.fragment.NavHostFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.ArticleCreateWrapper
import com.melritec.libcomment.ui.widget.TopicSourceTailModel
import com.melritec.libcomment.uilib.CustomOrderView
import com.melritec.libcomment.uilib.EditKlineOrderView
import com.melritec.libcomment.util.filterUniqueStocks
import com.melritec.libcomment.util.getOrderHoldPayload
import com.melritec.libcomment.util.getOrderPointPayload
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.RichTextConverter
import com.melritec.libcomment.util.TopicSourceTailUtils
import org.greenrobot.eventbus.EventBus
import unnamed.setVisibleOrGone

@BindEventBus
class  RichSpanReEditFragment :RichSpanEditFragment() {

  /**
   * Article under edit. It stays null when the intent has no "arg_article" extra; then bindArticle
   * shows nothing and the update is sent with a null id.
   */
  private var article2: Article?=null
  /**
   * Holds the text produced by htmlToText, not raw HTML. It is null until bindArticle runs, so a
   * back press before that always counts as changed.
   */
  private var originalHtml: String? = null

  override fun setupTitleBar() {
    super.setupTitleBar()
    publishButton.setOnClickListener {

      // Publishing stops here when the length check fails; otherwise the update goes out without
      // any mentions.
      if (!checkContentLength()) {
        return@setOnClickListener
      }
      publishArticle(null)
    }
  }

  override fun setupEditor() {
    super.setupEditor()
    // Stock trends are carried over from the article below and cannot be changed in this editor.
    editText.setCanOperationStockTrend(false)
  }

  override fun setupPublicPrivate() {
    super.setupPublicPrivate()
    // Only an explicit 0 means public. A null article2 or any other value selects the private
    // icon, which publishArticle then sends as 1.
    if (article2?.private==0) {
      ivPublicPrivate.isSelected=false
      ivPublicPrivate.setImageResource(R.mipmap.comment_topic_public_icon)
    } else {
      ivPublicPrivate.isSelected=true
      ivPublicPrivate.setImageResource(R.mipmap.comment_topic_private_icon)
    }
  }

  /**
   * Does not call super. All four groups for adding new attachments stay hidden, and bindArticle
   * shows existing ones through separate views.
   */
  override fun setupGroupVisibility() {
    groupPicture.visibility = View.GONE
    groupOrder.visibility = View.GONE
    groupPosition.visibility = View.GONE
    groupVote.visibility = View.GONE
  }

  override fun initParams(bundle: Bundle?) {
    // Returns when the fragment has no activity. The bundle argument is not read.
    val intent = activity?.intent ?: return
    article2 = intent.getParcelableExtra("arg_article")

  }

  override fun initViews() {
    setupTitleBar()
    setupEditor()
    // Group visibility is set before bindArticle, so the only attachment views that become visible
    // are those the article already has.
    setupGroupVisibility()
    bindArticle()
    setupPublicPrivate()
  }

  override fun onBackPressedAction() {
    val navController = NavHostFragment.findNavController(this)
    // The leave check applies only on the re-edit destination; any other destination is simply
    // popped.
    if (navController.currentDestination?.id == R.id.richReEditFragment) {
      // Any edit that changes the text from the converted original asks before leaving; unchanged
      // text just hides the keyboard and closes the activity.
      if (editText.text.toString() != originalHtml) {
        showLeaveDialog()
      } else {
        KeyboardUtils.hideSoftInput(activity)
        activity?.finish()
      }
      return
    }
    navController.popBackStack()
  }

  override fun publishArticle(mentions:  Array<String> ?) {
    showProgress()



    // The selected state of the privacy icon is the source of the flag: selected means private
    // (1).
    val isPrivate:Int=if (ivPublicPrivate.isSelected){
      1
    }else{
      0
    }

    // The request is bound to this fragment's lifecycle. It sends the editor's HTML, not the plain
    // text that was loaded into it.
    SocialApi.api.updateTopicV2(article2?.id, editText.htmlString, tagsView.getTagList(),isPrivate)
        .bindLifecycle(this)
        .subscribe(object : RequestCallback2<ArticleCreateWrapper> {
          override fun onReqSuccess(result: ArticleCreateWrapper) {
            dismissProgress()
            // When the response has no article, the progress dialog is closed but nothing else
            // happens and the user stays on the screen.
            if (result.article!=null) {
              ToastUtils.showSuccessToastRes(R.string.common_comment_success)
              val createdArticle = result.article



              LiveEventBusUtils.postEvent("topic_update",createdArticle)
              val addArticleListener = ArticleActions.INSTANCE.addArticleListener
              if (addArticleListener != null) {
                addArticleListener.onArticleAdded(createdArticle)
                // The listener is cleared after one call so it fires only for this update.
                ArticleActions.INSTANCE.addArticleListener = null
              }
              EventBus.getDefault().post(IntHolder(2))
              activity?.finish()

            }
          }

          override fun onReqFailed(code: Int, message: String) {

            dismissProgress()
            showPublishError(message)
          }
        })


  }

  private fun bindArticle() {
    val article = article2 ?: return
    // The editor and originalHtml receive the same string, so the back-press comparison starts out
    // equal.
    val htmlText = RichTextConverter.htmlToText(context, article.description_html ).toString()
    originalHtml = htmlText
    editText.setText(htmlText)

    // The vote is shown for display only; it has no close button, and only the first vote wrapper
    // is used.
    viewTopicVote.isClickable = false
    viewTopicVote.setCloseButtonVisibility(View.GONE)
    val votes: List<TopicVoteDisWrapper>? =article.votes
    if (!votes.isNullOrEmpty()) {
      val voteWrapper: TopicVoteDisWrapper? = votes.firstOrNull()
      val topicVote=voteWrapper?.vote
      if (topicVote != null) {
          viewTopicVote.setVisibleOrGone(true)
          viewTopicVote.setData(topicVote)
        }
    }

    val mediaPayload=article.media_payload
    if (!mediaPayload.isNullOrEmpty()){
      // Media kind 1 is an order-point payload, kind 2 a holding snapshot; other kinds show
      // nothing.
      when (article.media_kind) {
        1 -> {
          val orderPointPayLoad = getOrderPointPayload(article)
          val loadOrderPointCounterId=orderPointPayLoad?.counter_id

          if (orderPointPayLoad != null && !loadOrderPointCounterId.isNullOrEmpty()) {
            // Order type 1 inflates the kline stub; any other type inflates the list stub. Each
            // stub can be inflated once, so bindArticle must run only once per view.
            if (1 == orderPointPayLoad.order_type) {
              (group_transaction.findViewById(R.id.kline_layout) as ViewStub).inflate()
              val editKlineOrderView : EditKlineOrderView ? =rootView.findViewById(R.id.edit_order_view)
              editKlineOrderView?.setContentView(orderPointPayLoad)
            } else {
              (group_transaction.findViewById(R.id.list_transaction_layout) as ViewStub).inflate()
              val customOrderView =rootView.findViewById(R.id.custom_order_scan_view) as CustomOrderView?
              customOrderView?.setContentView(orderPointPayLoad)
            }
          }

        }
        2 ->{
          val orderHoldPayload=getOrderHoldPayload(article)
          val image=orderHoldPayload?.images?.firstOrNull()
          if (image != null) {
            // Unparsable sizes become 0, and the check below then skips the image.
            val imageWidth=image.width.parseIntOrZero()
            val imageHeight=image.height.parseIntOrZero()
            // The dark_url is chosen when the account service reports dark mode; otherwise
            // light_url is used.
            val isSetPassword=(RouterTable.openAccountService().route().navigation() as AccountService).isDarkMode()
            val imagePath=if (isSetPassword) {
              image.dark_url
            }else{
              image.light_url
            }

            if (imageWidth != 0 && imageHeight != 0 && !imagePath.isNullOrEmpty() ) {
              groupPositionMenu.setVisibleOrGone(true)
              // A portrait image such as 300x600 goes into the single snapshot view. A landscape
              // or square image such as 800x400 is loaded full size into the multi snapshot view,
              // where a null bitmap or a failed load leaves the view unchanged.
              if (imageWidth < imageHeight) {
                ImageLoader2.loadImage(ivPositionSnap, imagePath)
              } else {
                //多个持仓的列表截图
                ImageLoader2.loadBitmapFullSize(ivPositionMultiSnap.context,imagePath,
                  object : CompletionCallback<Bitmap?> {
                    override fun onSuccess(data: Bitmap?) {
                      if (null != data) {
                        ivPositionMultiSnap.setImageBitmap(data)
                      }
                    }

                    override fun onFail() {

                    }
                  })
              }
            }
          }
        }

      }

    }

    val picArr: List<CommonPhoto?>? =article.getLinkImages()?.map {
      it.copy(url = it.url)
    }


    if (picArr != null && picArr.isNotEmpty()) {
      mPhotosSnpl.setVisibleOrGone(true)
      // Photos are display-only here.
      mPhotosSnpl.isEditable=false
      mPhotosSnpl.setData(ArrayList(picArr))
    }

    val parent: Article? =article.parent
    if (parent != null) {
      showSourceArticle(parent)
    }

    val target: TopicTarget? =article.target
    val targetType: String = target?.type ?:""

    // The target type chooses the preview: a titled link, a live card, a stock list, or the
    // article's own link_info for any other type, including an absent target.
    when (targetType) {
      "Post", "Chapter", "Event", "Course" -> {
        // 需要获得标题和Poster
        if (!target?.image.isNullOrEmpty()){
          ImageLoader2.loadImage(ivLink, target?.image.orEmpty())
        }

        tvLinkTitle.text = target?.title
        if (!target?.title.isNullOrEmpty()) {
          rlLink.setVisibleOrGone(true)
        }

      }

      "Live" -> {
        val liveModel: LiveModel? = TopicSourceTailUtils.topicTargetToLiveModel(target)
        if (liveModel != null) {
          liveTopicView.setVisibleOrGone(true)
          liveTopicView.setData(liveModel)
        }
      }

      "Sharelist" -> {

        (group_transaction.findViewById(R.id.list_stock_group)  as ViewStub).inflate()
        val stockListView= rootView.findViewById(R.id.custom_stock_view) as ShareListPublishView?
        val stockListInfo: StockListInfo =TopicSourceTailUtils.toStockListInfo(target)
        // The stock list appears only when the converted info has an id. Its empty click listener
        // does nothing on tap.
        if (!stockListInfo.id.isNullOrEmpty()) {
          stockListView?.setVisibleOrGone(true)
          stockListView?.setData(stockListInfo)
          stockListView?.setOnClickListener {

          }
        }
      }

      else -> {
        val linkInfo:TopicLinkInfo?=article.link_info
        // The link image is used when present; otherwise the favicon is used.
        val imgUrl: String? = if (linkInfo?.image.isNullOrEmpty()) {
          linkInfo?.favicon
        } else {
          linkInfo?.image
        }
        if (!imgUrl.isNullOrEmpty()) {
          ImageLoader2.loadImage(ivLink, imgUrl)
        }
        tvLinkTitle.setText(linkInfo?.title)

        if (!linkInfo?.title.isNullOrEmpty()) {
          rlLink.setVisibleOrGone(true)
        }
      }
    }


    val trends: List<TopicStockTrend>?=article.trends
    // Trends are shown only when the article has an author. They are converted to stocks and
    // de-duplicated first.
    if (!trends.isNullOrEmpty()) {
      val user: User?=article.author

      if (user != null) {
        val stocks=ArrayList<Stock>()
        trends.forEach {
          stocks.add(it.toStock())
        }
        val stockList = filterUniqueStocks(stocks)
        if (!stockList.isNullOrEmpty()) {
        val publishTime: Long? =article.published_at?.let {
          NumberUtils.toLongValue(it)
        }

        // Media or virtual authors are labelled "Institute"; everyone else is labelled "Member".
        val publisherKind: String = if (user.isMedia || user.isVirtual) "Institute" else "Member"
        val id: String? = user.id

        // The id is used when non-empty, otherwise member_id. The non-null assertion below throws
        // when that fallback is null.
        val publisherId: String? = if (!id.isNullOrEmpty()) {
          user.id
        } else {
          user.member_id
        }

          viewTopicStockList.setVisibleOrGone(true)
          viewTopicStockList.updateStocks(
            user.name,
            publisherKind,
            publisherId!!,
            stockList,
            publishTime
          )
        }
      }
    }

    // Every tail item is re-added to the tags view with the flag set to true, and publishArticle
    // later reads these tags back through getTagList.
    val tailItems = TopicSourceTailUtils.buildTailItems(article, true, true)
    if (!tailItems.isNullOrEmpty()) {
      tagsView.setVisibleOrGone(true)
      tailItems.forEach {
        tagsView.addItem(
          TopicSourceTailModel(
            it.type,
            it.id,
            it.name,
            true,
            it.hotType
          )
        )
      }
    }

    val transactionCheckBox= group_transaction.findViewById<View>(R.id.check_ll)
    // The transaction checkbox cannot be toggled while re-editing.
    transactionCheckBox.isClickable=false


  }



}
