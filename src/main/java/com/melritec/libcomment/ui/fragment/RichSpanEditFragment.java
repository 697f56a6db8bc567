/*
 * Runs the post and comment composer: it reads the launching activity's intent extras, prefills
 * the rich editor (saved draft, stocks, mentions, shared link, source article, live topic) and
 * lets the user attach one kind of media: photos or financial data, a position snapshot, an order
 * card, or a sharelist card. Attachment kinds exclude each other through shared activity-scoped
 * view models; resetPhotos, onPositionSnapshot and onOrderChanged each clear the other kinds when
 * one is set. The text is saved as a draft on every edit, keyed by type and id, and cleared on
 * confirmed leave or successful publish. Publishing goes through publish, then an optional upload
 * step, then publishArticle, which calls SocialApi.createTopic. initViews depends on the fields
 * that initParams fills from the intent.
 */
package com.melritec.libcomment.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.community.api.SocialApi;

import appcontext.AppContextHolder;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import common.view.widget.ThrottledClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.tiptext.TipTool;
import com.melritec.android.libui.tiptext.TriangleTipDrawable;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.CommunityShare;
import com.melritec.android.mdcomment.export.entity.GuessShareInfo;
import com.melritec.android.mdcomment.export.entity.TopicTargetType;
import com.melritec.android.mdcomment.export.entity.TopicVote;
import com.melritec.android.mdcomment.export.entity.TopicVoteWrapper;
import com.melritec.android.mdcomment.export.event.IntHolder;
import com.melritec.android.mdcomment.export.event.TopicVoteAddEvent;
import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.common.base.FBaseFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.melritec.common.dialog.CommonListSelectedDialog;
import com.melritec.common.dialog.SelectedItem;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.HashTag;
import com.melritec.common.global.entity.LiveModel;
import com.melritec.common.global.entity.SocialUrlParseResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.common.global.entity.re.SelectDataEvent;
import com.melritec.common.global.entity.re.SelectHashTagEvent;
import com.melritec.common.global.entity.re.SelectMentionEvent;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.router.DynamicTabRouter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.uiLib.activity.PhotoPickerCallback;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.JsonHolder;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.PermissionRequestCallback;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.track.CommunityTracker;
import com.melritec.common.viewmodel.FileViewModel;
import com.melritec.common.webview.WebViewActivity;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper;
import com.melritec.libcomment.entity.ArticleCreateWrapper;
import com.melritec.android.mdcomment.export.entity.Attachment;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.entity.OrderPointUpLoad;
import com.melritec.libcomment.ui.LiveTopicView;
import com.melritec.libcomment.ui.activity.CommentTradeStockActivity;
import com.melritec.libcomment.ui.activity.LAPaymentEntity;
import com.melritec.libcomment.ui.activity.LbPhotoPickerPreviewActivity;
import com.melritec.libcomment.ui.activity.StockChooseActivity;
import com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity;
import com.melritec.libcomment.ui.activity.UserSearchActivity;
import com.melritec.libcomment.ui.container.FloatKlineLayoutController;
import com.melritec.libcomment.ui.widget.EssayArticleView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.ui.widget.TopicVoteView;
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LBSortableNinePhotoLayout;
import com.melritec.libcomment.uilib.TopicStockListView;
import com.melritec.libcomment.uilib.richedit.ExpressionEditText;
import com.melritec.libcomment.uilib.richedit.ExpressionSpanType;
import com.melritec.libcomment.util.LBTopicMakerEngine;
import com.melritec.libcomment.util.StockAccountChecker;
import com.melritec.libcomment.util.TopicTipHelper;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.util.ShowConfig;
import com.melritec.libcomment.util.ShowInfo;
import com.melritec.libcomment.viewmodel.OrderPointViewModel;
import com.melritec.libcomment.viewmodel.StockPositionViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import live.HighlightInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
@BindEventBus
public class RichSpanEditFragment extends FBaseFragment<IPresenter<?>> {
    /**
     * Resolved through the router in the constructor; supplies locale and region for the stock
     * list, the primary capital's demo flag for position payloads, and the account-opening page.
     */
    private final AccountService accountService;
    /**
     * The title bar's right button, assigned in setupTitleBar; updatePublishButton dereferences
     * it, so it must not run before setupTitleBar.
     */
    protected TextView publishButton;
    @BindView(7904)
    CustomTitleBar customTitleBar;
    @BindView(10164)
    TopicSourceTailView tagsView;
    @BindView(7500)
    EssayArticleView essayArticleView;
    @BindView(10161)
    UserAvatarView viewSourceAvatar;
    @BindView(7715)
    ConstraintLayout clSourceTopic;
    @BindView(9848)
    TextView tvSourceName;
    @BindView(8866)
    TextView topicsSourceTitle;
    @BindView(9092)
    View rlFunction;
    @BindView(9094)
    View rlLink;
    @BindView(9728)
    TextView tvLinkTitle;
    @BindView(8380)
    ImageView ivLink;
    @BindView(8412)
    ImageView ivPublicPrivate;
    @BindView(7973)
    ExpressionEditText editText;
    @BindView(10175)
    TopicStockListView viewTopicStockList;
    @BindView(9194)
    ScrollView scrollView;
    @BindView(8154)
    FrameLayout groupPositionMenu;
    @BindView(8407)
    ImageView ivPositionSnap;
    @BindView(8405)
    ImageView ivPositionMultiSnap;
    @BindView(7928)
    ImageView deletePosition;
    @BindView(7971)
    ImageView editPosition;
    @BindView(9594)
    TextView tvCount;
    @BindView(8152)
    Group groupPicture;
    @BindView(8143)
    Group groupHashtag;
    @BindView(8153)
    Group groupPosition;
    @BindView(8151)
    Group groupOrder;
    @BindView(8162)
    FrameLayout group_transaction;
    @BindView(8163)
    Group groupVote;
    @BindView(9293)
    LBSortableNinePhotoLayout mPhotosSnpl;
    @BindView(8538)
    LiveTopicView liveTopicView;
    @BindView(8652)
    View llSubject;
    @BindView(8566)
    View llCheckPosition;
    @BindView(8568)
    View llCheckTransaction;
    @BindView(10176)
    TopicVoteView viewTopicVote;
    /**
     * Filled by readHashTags from the intent and replayed into the tag views by
     * addRestoredHashTags during initViews.
     */
    private final List<HashTag> hashTags;
    //图片地址集合
    private final ArrayList<String> imagePaths;
    /**
     * Read from the "stocks" extra only when no single "stock" extra is present; a non-empty list
     * makes initViews insert these stocks instead of restoring the draft.
     */
    private List<Stock> stockList;
    /**
     * Set from the "stock" extra; when present it also fixes type to "Security" and id to the
     * counter id, and it is handed to the stock chooser and the held-stock check.
     */
    private Stock stock;
    //帖子的id 根据type 来区分是哪边的
    private String id;
    /**
     * Together with id it keys the draft storage and the createTopic target; code branches on
     * values such as "Security", "Sharelist", "Live", "Subject", "Course", "Chapter" and "Event".
     */
    private String type;
    //article source
    private Article article;
    /**
     * Link preview from the intent; sent as urlInfo only when communityShare is null, and a
     * successful publish with it selects the recommend tab.
     */
    private SocialUrlParseResult urlParseResult;
    private GuessShareInfo guessShareInfo;
    private StockPositionViewModel positionViewModel;
    private FileViewModel fileViewModel;
    private FloatKlineLayoutController transactionView;
    private OrderPointViewModel orderViewModel;
    /**
     * When true, a "Sharelist" post keeps the default hint and is not sent with hidden = 2.
     */
    private boolean sharelistTweet = false;
    private StockListInfo stockListInfo;
    private LiveModel liveModel;
    private String newsImage;
    private String newsTitle;
    /**
     * Raw vote JSON as received in onVoteData; an empty string means no vote, while a non-empty
     * value blocks adding a second vote and makes back navigation ask for confirmation.
     */
    private String voteData = "";
    /**
     * Parsed form of voteData; publishArticle turns it back into a map for voteInfo, or sends null
     * when absent.
     */
    private TopicVote vote = null;
    private String targetLinkInfo;
    private CommunityShare communityShare = null;
    /**
     * Starts at 0 unless the "media_kind" extra sets it; publishArticle sets 2 for a position
     * snapshot or 1 for an order card, and deleting the first photo resets it to 0.
     */
    private int mediaKind;
    private String modeClass = "";
    private String interactionSourceName = "";
    //输入文本的长度
    protected int textLength;

    private final TradeService tradeService;

    public static final int SNAPSHOT_HEIGHT = 240;
    public static final int MEDIA_TYPE_LIMIT = 2;

    /**
     * Counted in the units of getPlainTextLength; above it the counter turns red and
     * checkContentLength refuses to publish.
     */
    public static final int MAX_TEXT_LENGTH = 2000;
    /**
     * Size of the latest position snapshot bitmap; putImageInfo falls back to the measured
     * snapshot view when these are not positive and then overwrites both with the scaled card
     * size.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * When false, a successful publish posts the "topic_create" event; it is set from several
     * places, and readPicExtra runs last in initViews.
     */
    private boolean hasImage = false;
    private static final int MAX_SPAN_COUNT = 6;
    private static final int BASE_SCREEN_WIDTH = 1080;
    private static final int COLUMN_WIDTH_DP = 300;

    /**
     * Both services are looked up once through the router when the fragment is constructed, so
     * they are available before any view exists.
     */
    public RichSpanEditFragment() {
        accountService =
                RouterTable.INSTANCE.openAccountService().navigate().getService();
        hashTags = new ArrayList<>();
        imagePaths = new ArrayList<>();
        tradeService =
                RouterTable.INSTANCE.openTradeService().navigate().getService();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_rich_edit;
    }

    /**
     * Reads all launch options from the hosting activity's intent, not from the bundle argument;
     * hash tags are read first so both branches get them.
     */
    @Override
    protected void initParams(Bundle bundle) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            return;
        }

        readHashTags(intent);

        if (intent.hasExtra("modeClass")) {
            modeClass = intent.getStringExtra("modeClass");
        }
        if (intent.hasExtra("interactionSourceName")) {
            interactionSourceName = intent.getStringExtra("interactionSourceName");
        }
        stock = intent.getParcelableExtra("stock");
        // The single-stock branch ignores every other option, including "stocks", "source", link
        // and share extras.
        if (stock != null) {
            hasImage = true;
            type = "Security";
            this.id = stock.getCounter_id();
        } else {
            stockList = intent.getParcelableArrayListExtra("stocks");
            guessShareInfo = intent.getParcelableExtra("GuessShareInfo");
            this.hasImage = false;
            this.type = intent.getStringExtra("type");
            this.id = intent.getStringExtra("id");

            String sourceStr = intent.getStringExtra("source");
            if (!TextUtils.isEmpty(sourceStr)) {
                article = JsonUtils.jsonToObject(sourceStr, Article.class);
                // Falls back to the article's user as author so showSourceArticle has a name and
                // avatar to show.
                if (article != null && article.getAuthor() == null) {
                    article.setAuthor(article.getUser());
                }
            }

            urlParseResult = intent.getParcelableExtra("url_parse_result");
            newsImage = intent.getStringExtra("arg_news_image");
            newsTitle = intent.getStringExtra("arg_news_title");
            if (intent.hasExtra("media_kind")) {
                // Only overwritten when the extra exists, so the default stays 0.
                mediaKind = intent.getIntExtra("media_kind", 0);
            }
            if (intent.hasExtra("arg_image_path")) {
                String path = intent.getStringExtra("arg_image_path");
                // Clearing first keeps imagePaths at exactly this one path.
                this.imagePaths.clear();
                imagePaths.add(path);
            }
            if (intent.hasExtra("arg_sharelist_tweet")) {
                sharelistTweet = intent.getBooleanExtra("arg_sharelist_tweet", false);
            }
            if (intent.hasExtra("arg_sharelist")) {
                stockListInfo = intent.getParcelableExtra("arg_sharelist");
            }
            if (intent.hasExtra("arg_live")) {
                liveModel = intent.getParcelableExtra("arg_live");
            }
            if (intent.hasExtra("target_link_info")) {
                targetLinkInfo = intent.getStringExtra("target_link_info");
            }
            if (intent.hasExtra("arg_community_share")) {
                communityShare = intent.getParcelableExtra("arg_community_share");
            }
            // Without a target type or id there is nothing to post to, so the screen leaves
            // through the same back handling the system back button uses.
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
                onBackRequested();
            }
        }
    }

    @Override
    protected void initViews() {

        if (getActivity() == null) {
            return;
        }

        // The listener returns false so scrolling still works; on finger-up it only pulls focus
        // and the keyboard when the keyboard is hidden.
        scrollView.setOnTouchListener(this::onEditorTouch);
        setupPublicPrivate();
        refreshCountText();
        // Scoped to the activity, so other navigation destinations in the same activity that ask
        // the same provider share this instance and its LiveData.
        positionViewModel = new ViewModelProvider(getActivity()).get(StockPositionViewModel.class);
        // Every posted snapshot bitmap, including null, goes to onPositionSnapshot, which shows or
        // clears the position card.
        positionViewModel.getBitmapEvent().observe(this, this::onPositionSnapshot);
        fileViewModel = ModelManager.getInstance()
                                    .getViewModelProvider(getActivity())
                                    .get(FileViewModel.class);
        setupTitleBar();
        transactionView = new FloatKlineLayoutController(group_transaction, this);
        orderViewModel = new ViewModelProvider(getActivity()).get(OrderPointViewModel.class);
        // Order payload changes, including null, go to onOrderChanged, which switches the floating
        // order card.
        orderViewModel.payLoadEvent.observe(this, this::onOrderChanged);

        // See calculateSpanCount for how the column count follows screen width.
        mPhotosSnpl.setItemSpanCount(calculateSpanCount());
        mPhotosSnpl.setDelegate(new LBSortableNinePhotoLayout.PhotoDelegate() {
            @Override
            public void onPhotoClick(LBSortableNinePhotoLayout layout, View view, int position,
                                     CommonPhoto model, ArrayList<CommonPhoto> models) {
                // The preview receives one anchor view per photo; every entry is the whole photo
                // layout, so the list size matches models.
                File downloadDir = new File(Environment.getExternalStorageDirectory(), "pictures");
                ArrayList<View> views = new ArrayList<>();
                for (int i = 0, len = models.size(); i < len; ++i) {

                    views.add(mPhotosSnpl);
                }
                ImagePreviewHelper.INSTANCE.showPreview(views, mPhotosSnpl, models,
                        position, downloadDir, true,
                        false);
            }

            @Override
            public void onPhotoReorder(LBSortableNinePhotoLayout layout, int module,
                                       int fromModule, ArrayList<CommonPhoto> models) {
            }

            @Override
            public void onPhotoDelete(LBSortableNinePhotoLayout layout, View view, int position,
                                      CommonPhoto model, ArrayList<CommonPhoto> models) {
                // Removing the first photo resets mediaKind to 0, dropping a kind that came from
                // the "media_kind" extra.
                if (position == 0) {
                    mediaKind = 0;
                }
                mPhotosSnpl.removePhoto(position);
                // resetPhotos hides the layout once it is empty and refreshes the publish button.
                resetPhotos();
            }

            @Override
            public void onAddPhotoClick(LBSortableNinePhotoLayout layout, View view, int position,
                                        ArrayList<CommonPhoto> models) {
                onSelectPhotoClicked();
            }
        });
        setupEditor();

        // A pre-selected stock list replaces the draft restore; otherwise the saved draft and any
        // single stock are restored.
        if (ListUtils.isEmpty(stockList)) {
            restoreEditorContent();
        } else {
            addStockList();
        }

        mPhotosSnpl.setPlusDrawableResId(SkinCompatResources.getTargetResId(getContext(),
                R.mipmap.bga_pp_ic_plus));
        // Argument 1 means position, 0 means transaction; the same codes reach requireTradeLogin
        // after all checks pass.
        llCheckPosition.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkPublishAllowed(1);
            }
        });
        llCheckTransaction.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkPublishAllowed(0);
            }
        });
        // Each tap on the position card toggles its delete and edit buttons together.
        groupPositionMenu.setOnClickListener(v -> {
            deletePosition.setVisibility(
                    deletePosition.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            editPosition.setVisibility(
                    editPosition.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        deletePosition.setOnClickListener(this::onDeletePositionClick);
        editPosition.setOnClickListener(this::onEditPositionClick);
        setupGroupVisibility();
        // The source box shown here is hidden again by setupLiveTopic when a live model is
        // present, because that runs later.
        showSourceArticle(article);
        addRestoredHashTags();
        showLinkInfo();
        // Runs after the draft restore, so auto-filled share text replaces any restored draft
        // text.
        fillShareContent();
        showNewsLink();
        if (!CollectionUtils.isEmpty(imagePaths)) {
            // With link info the first path becomes one photo carrying that link, which
            // uploadPhotoUrls later sends as kind 30; otherwise all paths are plain photos.
            if (targetLinkInfo != null) {
                mPhotosSnpl.addPhoto(CommonPhoto.create(imagePaths.get(0), targetLinkInfo));
            } else {
                this.mPhotosSnpl.setDataWithString(imagePaths);
            }
            resetPhotos();
        }
        readPicExtra();
        setupSharelist();
        setupLiveTopic();
        fillAskInfo();
        fillGuessShare();
        viewTopicVote.setCloseButtonVisibility(View.VISIBLE);
        viewTopicVote.setOnCloseListener(this::onVoteCloseClick);
        viewTopicVote.setOnClickListener(this::onVoteClick);
        // The subject tip is requested one second later so the view has been laid out;
        // showSubjectTip re-checks visibility at that point.
        llSubject.postDelayed(this::showSubjectTipDelayed, 1000L);

        TopicTipHelper.refreshTip(this, "WriteTopicPage");
        updatePublishButton();
    }

    /**
     * Ignores tags with no name. Subject tags go to the essay view only when type is "Subject",
     * which needs type non-null whenever the tag is a subject; other tags go to tagsView after
     * tagsView.clear(), with "Hashtag" as the default feature type.
     */
    private void addHashTag(HashTag hTag) {
        if (hTag != null && !TextUtils.isEmpty(hTag.getName())) {
            if (hTag.isSubject() && type.equals("Subject")) {
                essayArticleView.setSubject(hTag.getId(), hTag.getName());
            } else {
                tagsView.clear();
                if (TextUtils.isEmpty(hTag.getFeature_type())) {
                    hTag.setFeature_type("Hashtag");
                }
                final TopicSourceTailModel item =
                        new TopicSourceTailModel(hTag.getFeature_type(), hTag.getId(),
                                hTag.getName(), true, hTag.getHot_type());
                tagsView.addItem(item);
            }
        }
    }

    /**
     * The editor checks its own stock limit first and reports "continue" or "add" when the chooser
     * may open.
     */
    private void openStockSelector() {
        editText.checkStockLimitAndAdd(this::onStockAction);
    }

    /**
     * Any other answer from the limit check opens nothing; null is returned as the Kotlin Unit
     * result.
     */
    private Unit onStockAction(String s) {
        if ("continue".equals(s) || "add".equals(s)) {
            StockChooseActivity.startFromFragment(this, this.stock);
        }
        return null;
    }

    /**
     * Guards against a detached fragment because it is reached from asynchronous verification
     * callbacks; resetting the view model first clears any earlier position selection before the
     * picker opens with this post's id.
     */
    private void openStockPosition() {
        if (!isAdded() || isDetached()) {
            return;
        }
        try {
            KeyboardUtils.hideSoftInput(getActivity());
            positionViewModel.reset();
            Bundle bundle = new Bundle();
            bundle.putString("counter_id", id);
            NavHostFragment.findNavController(this)
                           .navigate(R.id.action_richEditFragment_to_stockPositionFragment,
                                   bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Routes the editor's request for a span type to the matching picker; mentions and hashtags
     * come back as SelectDataEvent in onSelectData.
     */
    private void onEditorAction(ExpressionSpanType type) {
        switch (type) {
            case HASHTAG:
                RouterTable.INSTANCE.openHashtagList("find", "select").navigate();
                break;
            case STOCK:
                openStockSelector();
                break;
            case MENTION:
                UserSearchActivity.start(getContext());
                break;
        }
    }

    /**
     * The current photo count is passed along with the content id and type; the chosen data comes
     * back in onActivityResult under request code 5000.
     */
    private void onFinancialDataSelect(String contentId, String contentType) {
        StockFinancialDataChooseActivity.launch(this, contentId, contentType,
                this.mPhotosSnpl.getItemCount());
    }

    /**
     * Wires text changes to the counter, publish button, draft storage and stock list, then the
     * editor's span and financial data callbacks.
     */
    protected void setupEditor() {
        editText.setCanOperationStockTrend(true);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                // The count uses the editor's plain text length, not the raw editable length that
                // updatePublishButton uses.
                textLength = editText.getPlainTextLength();
                if (textLength > MAX_TEXT_LENGTH) {
                    tvCount.setTextColor(
                            SkinCompatResources.getColor(getContext(), R.color.color_EF2543));
                } else {
                    tvCount.setTextColor(
                            SkinCompatResources.getColor(getContext(), R.color.text_color_3));
                }
                refreshCountText();
                updatePublishButton();
                // Saving on every change keeps the draft current, so leaving without the dialog
                // still keeps the text for restoreEditorContent.
                ArticleActions.INSTANCE.restoreComment(type, id, value);
                viewTopicStockList.setEditMode(true);
                // The stock list under the editor mirrors the stocks currently present as spans in
                // the text.
                viewTopicStockList.updateStocks(accountService.getLocale(), "Member",
                        accountService.getRegion(), editText.getStockList());
            }
        });

        editText.setActionListener(this::onEditorAction);
        editText.setFinancialDataListener(this::onFinancialDataSelect);
    }

    private boolean onEditorTouch(View view, MotionEvent motionEvent) {
        if (getActivity() == null) {
            return false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (!KeyboardUtils.isKeyboardVisible(getActivity())) {
                // 编辑区域点击后，保证能有焦点输入
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText.getContext(), editText);
            }
        }
        return false;
    }

    /**
     * The icon's selected state is the private flag that publishArticle reads.
     */
    protected void setupPublicPrivate() {
        ivPublicPrivate.setOnClickListener(this::onPublicPrivateClick);
    }

    /**
     * Builds a two-item dialog with index 0 public and index 1 private, pre-checking the one that
     * matches the icon's current selected state.
     */
    @SensorsDataInstrumented
    private void onPublicPrivateClick(View view) {
        Resources res = view.getResources();
        ArrayList<SelectedItem> items = new ArrayList<>();
        items.add(new SelectedItem(res.getString(R.string.comment_topic_public),
                R.mipmap.comment_topic_public_icon, !ivPublicPrivate.isSelected()));
        items.add(new SelectedItem(res.getString(R.string.comment_topic_private),
                R.mipmap.comment_topic_private_icon, ivPublicPrivate.isSelected()));
        CommonListSelectedDialog dialog = CommonListSelectedDialog.Companion.create(
                res.getString(R.string.comment_topic_private_title), items);
        dialog.setOnSelectListener(this::onPublicPrivateChanged);
        dialog.show(getChildFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Index 0 means public and any other index private; the selected state set here becomes
     * isPrivate 1 or 0 at publish time.
     */
    private Unit onPublicPrivateChanged(Integer selection) {
        if (selection == 0) {
            ivPublicPrivate.setSelected(false);
            ivPublicPrivate.setImageResource(R.mipmap.comment_topic_public_icon);
        } else {
            ivPublicPrivate.setSelected(true);
            ivPublicPrivate.setImageResource(R.mipmap.comment_topic_private_icon);
        }
        return null;
    }

    /**
     * Editing is disabled while the draft and stock span are inserted in code and re-enabled
     * afterwards. A stock from the "stock" extra wins over "stock_share". A new stock is inserted
     * with its trend; a stock already in the draft only has its span updated when the trend is 1
     * or 2.
     */
    private void restoreEditorContent() {
        editText.setEnabled(false);
        String restoreValue = ArticleActions.INSTANCE.getRestoreComment(type, id);
        if (!TextUtils.isEmpty(restoreValue)) {
            editText.setText(restoreValue);
            editText.setSelection(editText.getText().length());
        }
        Stock localStock = stock != null ? stock : getIntentStock();
        String tempName = "", tempCounterId = "";
        boolean isScroll = false;
        if (localStock != null) {
            int trend = NumberUtils.parseTrend(localStock.getTrend());
            if (!editText.containsStock(localStock.getCounter_id())) {
                editText.insertStock(localStock.getName(), localStock.getCounter_id(), trend, false);
                editText.setSelection(editText.getText().toString().length());
                // For example a newly inserted stock with trend 0 gives isScroll true, so
                // focusEditText opens the trend window; trend 1 or 2 gives false and only the
                // keyboard is shown.
                isScroll = trend != 1 && trend != 2;
            } else {
                if (trend == 1 || trend == 2) {
                    editText.updateStockSpan(localStock.getName(), localStock.getCounter_id(),
                            trend);
                }
            }

            tempName = localStock.getName();
            tempCounterId = localStock.getCounter_id();
            hasImage = true;
        }
        editText.setEnabled(true);
        final boolean isScrollEnd = isScroll;
        final String name = tempName, counterId = tempCounterId;
        // Delayed by 500 ms, so focusEditText must tolerate a view that was detached in the
        // meantime.
        editText.postDelayed(() -> focusEditText(isScrollEnd, name, counterId), 500L);
    }

    /**
     * Each stock is inserted with trend 0 and no trend window, then the caret goes to the end and
     * the keyboard opens.
     */
    private void addStockList() {
        if (stockList != null && !stockList.isEmpty()) {
            editText.setEnabled(false);
            for (int i = 0; i < stockList.size(); i++) {
                Stock stock = stockList.get(i);
                editText.insertStock(stock.getName(), stock.getCounter_id(), 0, false);
            }
            editText.setEnabled(true);
            editText.setSelection(editText.getText().length());
            TextInputUtils.focusAndShowKeyboard(editText);
        }
    }

    /**
     * Called from a delayed post, hence the null and attachment check before touching the editor.
     */
    private void focusEditText(boolean isScrollEnd, String name, String counterId) {
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        if (isScrollEnd) {
            editText.postTopicStockTrendWindow(name, counterId, 100L);
        } else {
            TextInputUtils.focusAndShowKeyboard(editText);
        }
    }

    private void focusEditor() {
        TextInputUtils.focusAndShowKeyboard(editText);
    }

    /**
     * Returns the "stock_share" extra only when it has both a counter id and a name, otherwise
     * null.
     */
    @Nullable
    private Stock getIntentStock() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }

        if (intent.hasExtra("stock_share")) {
            Stock stock = intent.getParcelableExtra("stock_share");
            if (stock != null && !TextUtils.isEmpty(stock.getCounter_id()) && !TextUtils.isEmpty(
                    stock.getName())) {
                return stock;
            }
        }

        return null;
    }

    /**
     * The single "hash_tag" extra is put at index 0, ahead of every tag from the "hashTags" list.
     */
    private void readHashTags(Intent intent) {
        HashTag hashTag = intent.getParcelableExtra("hash_tag");
        if (intent.hasExtra("hashTags")) {
            ArrayList<HashTag> tags = intent.getParcelableArrayListExtra("hashTags");
            if (!CollectionUtils.isEmpty(tags)) {
                hashTags.addAll(tags);
            }
        }
        if (hashTag != null) {
            hashTags.add(0, hashTag);
        }
    }

    /**
     * Post types get an empty title and other types the edit-comments title; the publish button
     * starts disabled until updatePublishButton sees content.
     */
    protected void setupTitleBar() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this::onBackClick);
        customTitleBar.setLeftDrawablePadding(0);

        if (TopicTargetType.isPostType(type)) {
            customTitleBar.getTitleBarTitle().setText("");
        } else {
            customTitleBar.getTitleBarTitle().setText(R.string.common_edit_comments);
        }

        publishButton = customTitleBar.getTitleBarRightBtn();
        publishButton.setEnabled(false);
        publishButton.setOnClickListener(this::onPublishClick);
    }

    @OnClick(8634)
    public void onSelectPhotoClicked() {
        // The picker is refused once the layout holds its maximum number of items.
        if (mPhotosSnpl.getMaxItemCount() <= mPhotosSnpl.getItemCount()) {
            ToastUtils.showErrorToastText(
                    getString(R.string.bga_pp_toast_photo_picker_max, mPhotosSnpl.getMaxItemCount()));
            return;
        }
        boolean stockGroup = "Sharelist".equals(type);
        // Photos exclude live and sharelist posts and an attached order or position card; the
        // toast names whichever rule applied.
        if ("Live".equals(type) || stockGroup || orderViewModel.upLoadEvent.getValue() != null
                || positionViewModel.getBitmapEvent().getValue() != null) {
            if (stockGroup) {
                ToastUtils.showEmojiToastRes(R.string.comment_pic_position_order_stockgroup_only);
            } else if ("Live".equals(type)) {
                ToastUtils.showEmojiToastRes(R.string.comment_pic_position_order_live_only);
            } else {
                ToastUtils.showEmojiToastRes(R.string.comment_pic_position_order_only);
            }
            return;
        }
        if (!isAdded() || isDetached() || getActivity() == null) {
            return;
        }

        // Storage permission is needed before the picker opens; the rationale dialog's right
        // button asks again through requestAgain, while the left button only dismisses.
        PermissionUtils.INSTANCE.requestStoragePermission(getActivity(), new PermissionRequestCallback() {
            @Override
            public void showRationale(@NonNull Function0<Unit> requestAgain) {
                CommonDialog dialog = CommonDialog.create(getString(R.string.permission_apply_title),
                        getString(R.string.permission_apply_publish_comment_content,
                                AppContextHolder.getAppName()));
                dialog.setLeftBtn(R.string.permission_apply_left_btn,
                        v -> {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                dialog.setRightBtn(R.string.permission_apply_right_btn,
                        v -> {
                            dialog.dismiss();
                            requestAgain.invoke();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                dialog.show(getChildFragmentManager());
            }

            @Override
            public void onDenied() {
                ToastUtils.showDToast(getString(R.string.permission_apply_publish_comment_toast,
                        AppContextHolder.getAppName()));
            }

            @Override
            public void onGranted() {
                if (getContext() == null) {
                    return;
                }

                // The callback is set on the picker's companion before launch so the picked paths
                // come back here; interceptError reports an error as handled only when its text is
                // non-empty.
                PhotoPickerActivity.Companion.setCallback(new PhotoPickerCallback() {
                    @Override
                    public boolean interceptError(@Nullable String error) {
                        ToastUtils.showDelayedDToast(error);
                        return !TextUtils.isEmpty(error);
                    }

                    @Override
                    public void onPicked(@Nullable List<String> picked) {
                        if (!CollectionUtils.isEmpty(picked)) {
                            mPhotosSnpl.addPaths(picked);
                            resetPhotos();
                        }
                    }
                });
                // Only the remaining slots are offered, for example a maximum of 9 with 4 photos
                // present lets the user pick 5.
                PhotoPickerActivity.Companion.launch(getContext(),
                        mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount());
            }
        });
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressedAction();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onBackRequested() {
        onBackPressedAction();
    }

    /**
     * While a child destination such as the position picker is on top, back only pops it. On the
     * editor itself a vote, photos, a position card or an order card trigger the leave dialog;
     * text alone does not, since it is already saved as a draft.
     */
    protected void onBackPressedAction() {
        NavController navController = NavHostFragment.findNavController(this);
        if (navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() != R.id.richEditFragment) {
            navController.popBackStack();
        } else {
            if (!TextUtils.isEmpty(voteData)
                    || !CollectionUtils.isEmpty(mPhotosSnpl.getData())
                    || groupPositionMenu.getVisibility() == View.VISIBLE
                    || orderViewModel.upLoadEvent.getValue() != null) {
                showLeaveDialog();
            } else {
                KeyboardUtils.hideSoftInput(getActivity());
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }


    /**
     * Called by StockAccountChecker after openTradeStock showed progress. A held stock opens the
     * order chooser with that stock; otherwise the trade stock picker opens with no stock.
     */
    private void onTradeStockResult(boolean success) {
        dismissProgress();
        if (success) {
            try {
                Bundle bundle = new Bundle();
                bundle.putParcelable("stock", stock);
                NavHostFragment.findNavController(this)
                               .navigate(R.id.action_richEditFragment_to_OrderChooseFragment,
                                       bundle);
            } catch (Exception e) {
            }
        } else {
            CommentTradeStockActivity.startFromFragment(this, null);
        }
    }

    /**
     * The behavior event with value 2 is reported only when the length check passed and publish
     * was attempted.
     */
    @SensorsDataInstrumented
    private void onPublishClick(View v) {
        if (!checkContentLength()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        publish();

        LbTrackerManager.reportBehaviorDefault("20030", 2);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Any raw text, photos, an order upload or a position bitmap enables the button; the view
     * model null checks cover calls made before initViews creates them.
     */
    public void updatePublishButton() {
        int length = 0;
        if (editText.getText() != null) {
            String textStr = editText.getText().toString();
            if (!TextUtils.isEmpty(textStr)) {
                length = textStr.length();
            }
        }
        if (length > 0
                || !CollectionUtils.isEmpty(mPhotosSnpl.getData())
                || (orderViewModel != null && orderViewModel.upLoadEvent.getValue() != null)
                || (positionViewModel != null
                && positionViewModel.getBitmapEvent().getValue() != null)) {

            publishButton.setEnabled(true);
            publishButton.setTextColor(
                    SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
        } else {
            publishButton.setEnabled(false);
            publishButton.setTextColor(SkinCompatResources.getColor(getContext(), R.color.color_C7CACC));
        }
    }

    /**
     * Shown only from onBackPressedAction when attachments would be lost.
     */
    protected void showLeaveDialog() {
        AlertBottomSheetDialog.Builder builder =
                new AlertBottomSheetDialog.Builder(AppContextHolder.getContext());
        builder.setTitle(getString(R.string.leave_without_continue_edit));
        builder.setTitleColor(
                SkinCompatResources.getColor(getContext(), R.color.link_text_color));
        builder.addTextItem(getString(R.string.leave_without_restore));
        builder.addColoredItem(getString(R.string.comm_confirm),
                SkinCompatResources.getColor(getContext(), R.color.color_EF2543));
        builder.createWithItemClickListener(this::onLeaveConfirmed)
               .show(getChildFragmentManager());
    }

    /**
     * Does not look at position; it clears the saved draft, reports value 1 and closes the
     * activity.
     */
    private void onLeaveConfirmed(BaseQuickAdapter adapter, View view, int position) {
        ArticleActions.INSTANCE.clearRestoreComment(type, id);
        LbTrackerManager.reportBehaviorDefault("20030", 1);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Counts in getPlainTextLength units: 10 or fewer is too short and more than 2000 too long.
     * The tip quotes 10 for English and 5 otherwise, matching refreshCountText, which halves the
     * count outside English; for example textLength 11 passes and shows as 6/1000.
     */
    protected boolean checkContentLength() {
        if (textLength <= 10) {
            if (LanguageUtils.isEnglish()) {
                ToastUtils.showErrorToastText(
                        getString(R.string.comment_topic_publish_text_min_limit_tip, "10"));
            } else {
                ToastUtils.showErrorToastText(
                        getString(R.string.comment_topic_publish_text_min_limit_tip, "5"));
            }
            return false;
        } else if (textLength > MAX_TEXT_LENGTH) {
            ToastUtils.showErrorToastText(getString(R.string.more_than_max_length));
            return false;
        }
        return true;
    }

    /**
     * The callback is tied to this fragment's lifecycle and always enabled, so every system back
     * press goes through onBackRequested while the fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().addCallback(
                    this, new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            onBackRequested();
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 255 inserts the chosen stock into the text.
        if (requestCode == 255 && resultCode == Activity.RESULT_OK && data != null) {
            BaseStock stock = data.getParcelableExtra("stock");
            if (stock != null) {
                editText.insertStock(stock.getName(), stock.getCounter_id());
            }
        } else if (requestCode == 2) {
            mPhotosSnpl.setDataWithString(LbPhotoPickerPreviewActivity.getSelectedPhotos(data));
            resetPhotos();
        } else if (requestCode == 241 && resultCode == Activity.RESULT_OK && data != null) {
            Stock stock = data.getParcelableExtra("stock");
            Bundle bundle = new Bundle();
            bundle.putParcelable("stock", stock);
            try {
                NavHostFragment.findNavController(this)
                               .navigate(R.id.action_richEditFragment_to_OrderChooseFragment,
                                       bundle);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 5000 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList dataList =
                    data.getParcelableArrayListExtra("financial_data");
            if (dataList != null) {
                mPhotosSnpl.addFinancialData(dataList);
                resetPhotos();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The listener hears onCompleted only if a successful publish has not already cleared it after
     * onArticleAdded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArticleActions helper = ArticleActions.INSTANCE;
        if (helper.addArticleListener != null) {
            helper.addArticleListener.onCompleted();
        }
        helper.addArticleListener = null;
    }

    /**
     * A mention is inserted and focus restored 500 ms later; a hashtag with a name becomes a
     * HashTag of feature type "Hashtag" and goes through addHashTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectData(SelectDataEvent action) {
        if (action.getProfile() != null) {

            SelectMentionEvent mention = action.getProfile();
            editText.insertMention(mention.getNickName(), mention.getMemberId());
            editText.requestFocus();
            editText.postDelayed(this::focusEditor, 500L);
        } else if (action.getHashtag() != null) {
            SelectHashTagEvent hashtag = action.getHashtag();
            if (!TextUtils.isEmpty(hashtag.getTagName())) {
                HashTag tag = new HashTag();
                tag.setId(hashtag.getHashtag());
                tag.setName(hashtag.getTagName());
                tag.setFeature_type("Hashtag");
                tag.setHot_type(hashtag.getHot_type());
                addHashTag(tag);
            }
        }
    }

    /**
     * Shows the quoted article: author avatar and name, then a preview built from the title when
     * topic_type is 1 and the title is non-empty, otherwise the description HTML.
     */
    protected void showSourceArticle(Article article) {
        if (article != null) {
            clSourceTopic.setVisibility(View.VISIBLE);
            viewSourceAvatar.setUserData(article.getAuthor());
            if (article.getAuthor() != null) {
                tvSourceName.setText(article.getAuthor().getName());
            }

            String supText =
                    article.getTopic_type() == 1
                            && !TextUtils.isEmpty(article.getTitle())
                            ? article.getTitle()
                            : article.getDescription_html();
            StringBuilder builder = new StringBuilder(supText);
            if (!CollectionUtils.isEmpty(article.getLinkImages())) {
                builder.append("[图片]");
            }
            // A bracketed label is appended for media kinds 2, 1 and 3 only when the article has a
            // media payload.
            if (!TextUtils.isEmpty(article.getMedia_payload())) {
                int kind = article.getMedia_kind();
                if (2 == kind) {
                    builder.append("[持仓]");
                } else if (1 == kind) {
                    builder.append("[订单]");
                } else if (3 == kind) {
                    builder.append("[股单]");
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                // The combined text is rendered as HTML with the article's attitude at 14 sp.
                Spannable spannable = LBTopicMakerEngine.parseHtmlFull(getContext(),
                        builder.toString(), article.getAttitude(), null,
                        (float) DensityUtils.spToPx(14.0F));
                topicsSourceTitle.setText(spannable);
            }
        } else {
            clSourceTopic.setVisibility(View.GONE);
        }
    }

    /**
     * The preview image prefers the page image, then the favicon, then the local placeholder.
     */
    private void showLinkInfo() {
        if (urlParseResult != null) {
            rlLink.setVisibility(View.VISIBLE);
            tvLinkTitle.setText(urlParseResult.title);
            String imageUrl = !TextUtils.isEmpty(urlParseResult.image) ? urlParseResult.image :
                    urlParseResult.favicon;
            if (TextUtils.isEmpty(imageUrl)) {
                ivLink.setImageDrawable(
                        SkinCompatResources.getDrawable(getContext(), R.mipmap.common_out_link_placeholder));
            } else {
                ImageLoader2.loadPlaceholderRes(ivLink, imageUrl,
                        SkinCompatResources.getTargetResId(getContext(),
                                R.mipmap.common_out_link_placeholder));
            }

        }
    }

    /**
     * Auto-filled text is written with editing disabled, as in restoreEditorContent; each shared
     * hashtag goes through addHashTag.
     */
    private void fillShareContent() {
        if (communityShare != null) {
            if (communityShare.isAutoFillContent()
                    && !TextUtils.isEmpty(communityShare.getDescr())) {
                editText.setEnabled(false);
                editText.setText(communityShare.getDescr());
                editText.setSelection(editText.getText().length());
                editText.setEnabled(true);
            }
            rlLink.setVisibility(View.VISIBLE);
            tvLinkTitle.setText(communityShare.getTitle());
            if (TextUtils.isEmpty(communityShare.getThumbImageUrl())) {
                ivLink.setImageDrawable(SkinCompatResources.getDrawable(getContext(),
                        R.mipmap.common_out_link_placeholder));
            } else {
                ImageLoader2.loadPlaceholderRes(ivLink, communityShare.getThumbImageUrl(),
                        SkinCompatResources.getTargetResId(getContext(),
                                R.mipmap.common_out_link_placeholder));
            }

            if (!CollectionUtils.isEmpty(communityShare.getHashtags())) {
                for (CommunityShare.Hashtag hashtag : communityShare.getHashtags()) {
                    HashTag hashTag = new HashTag();
                    hashTag.setId(hashtag.getHashtag());
                    hashTag.setName(hashtag.getHashtagTitle());
                    addHashTag(hashTag);
                }
            }
        }
    }

    private void fillGuessShare() {
        if (guessShareInfo == null) {
            return;
        }
        editText.insertGuessShare(guessShareInfo);
    }

    /**
     * Names and member ids are comma lists paired by index up to the shorter list, for example
     * "a,b,c" with "1,2" gives two mentions; the question is then inserted as plain text.
     */
    private void fillAskInfo() {
        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        Intent intent = activity.getIntent();
        if (intent != null) {
            String name = intent.getStringExtra("ask_who");
            String memberId = intent.getStringExtra("ask_member_id");
            String question = intent.getStringExtra("ask_question");
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(memberId)) {
                String[] names = name.split(",");
                String[] ids = memberId.split(",");
                int min = Math.min(names.length, ids.length);
                for (int i = 0; i < min; i++) {
                    editText.insertMention(names[i], ids[i]);
                }
            }
            if (!TextUtils.isEmpty(question)) {
                editText.insertText(question);
            }
        }
    }

    /**
     * Uses the news image when given; otherwise the placeholder depends on type and, for other
     * types, the "isFlashNews" extra. It needs type non-null when a title exists without an image.
     */
    private void showNewsLink() {
        if (!TextUtils.isEmpty(newsTitle)) {
            rlLink.setVisibility(View.VISIBLE);
            tvLinkTitle.setText(newsTitle);
            if (!TextUtils.isEmpty(newsImage)) {
                ImageLoader2.loadImage(ivLink, newsImage);
            } else {
                if (type.equals("Course") || type.equals("Chapter")) {
                    ivLink.setImageDrawable(SkinCompatResources.getDrawable(getContext(),
                            R.mipmap.comments_link_course_placeholder));
                } else if (type.equals("Event")) {
                    ivLink.setImageDrawable(SkinCompatResources.getDrawable(getContext(),
                            R.mipmap.comments_link_event_placeholder));
                } else {
                    boolean isFlashNews =
                            getActivity() != null && getActivity().getIntent() != null
                                    && getActivity().getIntent()
                                                    .getBooleanExtra("isFlashNews", false);
                    ivLink.setImageDrawable(SkinCompatResources.getDrawable(getContext(),
                            isFlashNews ? R.mipmap.comments_link_724_placeholder :
                                    R.mipmap.comments_link_cover_placeholder));
                }
            }
        }
    }

    /**
     * Hashtags depend on a remote feature flag; "is_tran_to_feed" hides every attachment group,
     * including hashtags.
     */
    protected void setupGroupVisibility() {
        groupHashtag.setVisibility(
                ConfigManager.getInstance().isFeatureEnabled("content_page_topics") ?
                        View.VISIBLE : View.GONE);

        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        Intent intent = activity.getIntent();
        if (intent != null) {
            boolean isTranToFeed = intent.getBooleanExtra("is_tran_to_feed", false);
            if (isTranToFeed) {
                groupPicture.setVisibility(View.GONE);
                groupHashtag.setVisibility(View.GONE);
                groupOrder.setVisibility(View.GONE);
                groupPosition.setVisibility(View.GONE);
                groupVote.setVisibility(View.GONE);
            }
        }
    }

    private void addRestoredHashTags() {
        if (!CollectionUtils.isEmpty(hashTags)) {
            for (HashTag tag : hashTags) {
                addHashTag(tag);
            }
        }
    }

    /**
     * A live model replaces the source box with the live topic card and gives the box an 8 dp top
     * margin.
     */
    private void setupLiveTopic() {
        if (liveModel != null) {
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) clSourceTopic.getLayoutParams();
            params.setMargins(0, DensityUtils.dpToPx(8.0F), 0, 0);
            clSourceTopic.setVisibility(View.GONE);
            liveTopicView.setVisibility(View.VISIBLE);
            liveTopicView.setData(liveModel);
        }
    }

    /**
     * English shows the raw count against 2000; other languages show half the count rounded up
     * against 1000, for example textLength 7 shows 4/1000.
     */
    @SuppressLint("DefaultLocale")
    private void refreshCountText() {
        if (LanguageUtils.isEnglish()) {
            tvCount.setText(
                    String.format("%d/%d", textLength, RichSpanEditFragment.MAX_TEXT_LENGTH));
        } else {
            tvCount.setText(
                    String.format("%d/%d", (textLength + 1) / 2, 1000));
        }
    }

    /**
     * With a stock, progress stays up until onTradeStockResult; without one the trade stock picker
     * opens directly.
     */
    private void openTradeStock() {
        if (this.stock != null) {
            showProgress();
            StockAccountChecker.checkStockHeld(this, this.stock, this::onTradeStockResult);
        } else {
            CommentTradeStockActivity.startFromFragment(this, null);
        }
    }

    private void trackInteraction() {
        if (TextUtils.isEmpty(interactionSourceName)) {
            return;
        }
        CommunityTracker.trackCommunityInteractionDetailed(id, interactionSourceName, "\u53d1\u8ba8\u8bba", modeClass);
    }

    /**
     * Builds and sends the topic. imgs carries three snapshot URLs for a position card or
     * attachment ids for photos. A visible position card wins over an order card: its JSON goes
     * into payload and images is nulled, so the URLs travel only inside the payload.
     */
    protected void publishArticle(String[] imgs) {
        Set<String> ids = editText.getStockCounterIdSet();
        Map urlInfo = null;
        String payload = "";
        String[] images = imgs;
        //这个其实是把持仓的信息获取到
        if (groupPositionMenu.getVisibility() == View.VISIBLE) {
            mediaKind = 2;
            try {
                // The "images" array holds one object filled by putImageInfo with the three URLs
                // and the scaled size.
                JSONObject json = JsonHolder.INSTANCE.reset()
                                                     .putSingleArray("images",
                                                             (holder, object) -> putImageInfo(imgs, holder, object))
                                                     .getJson();
                if (json != null && accountService.getPrimaryCapital() != null) {
                    json.put("is_demo", accountService.getPrimaryCapital().isDemo());
                }
                // The checked position counter ids go into the payload and are also added to the
                // post's stock ids.
                List<String> ids1 = new ArrayList<>(positionViewModel.getMCheckList());
                if (json != null) {
                    JSONArray jsonA = new JSONArray();
                    for (String mId : ids1) {
                        jsonA.put(mId);
                    }
                    json.put("counter_ids", jsonA);
                    HashMap<String, Object> extras = positionViewModel.getExtras();
                    for (String key : extras.keySet()) {
                        json.put(key, extras.get(key));
                    }
                }
                payload = json.toString();
                ids.addAll(ids1);
                images = null;
            } catch (Exception ignore) {
            }
        } else if (orderViewModel.upLoadEvent.getValue() != null) { //这里获取交易卡片的信息
            mediaKind = 1;
            OrderPointUpLoad upData = orderViewModel.upLoadEvent.getValue();
            // The order upload object is serialized as the payload and its counter id joins the
            // stock ids.
            payload = JsonUtils.objectToJson(upData);
            if (upData != null) {
                ids.add(upData.getCounter_id());
            }
            images = null;
        }

        String[] counterIds = ids.toArray(new String[0]);

        // hidden is 2 for a sharelist post that is not a tweet, or when an article, live model or
        // news title is attached; otherwise 0.
        int hidden = 0;
        if (("Sharelist".equals(type) && !this.sharelistTweet)
                || (article != null || liveModel != null || !TextUtils.isEmpty(newsTitle))) {
            hidden = 2;
        }

        // A community share takes precedence; its image defaults to an empty string, while a
        // parsed URL is converted to a map through a JSON round trip.
        if (communityShare != null) {
            urlInfo = new HashMap<>();
            urlInfo.put("title", communityShare.getTitle());
            urlInfo.put("image",
                    communityShare.getThumbImageUrl() == null ? "" :
                            communityShare.getThumbImageUrl());
            urlInfo.put("url", communityShare.getUrl());
        } else if (urlParseResult != null) {
            String info = JsonUtils.objectToJson(urlParseResult);
            urlInfo = JsonUtils.jsonToMap(info);
        }

        final LAPaymentEntity entity = LAPaymentEntity.INSTANCE.getCurrent();
        HashMap voteInfo =
                vote == null ? null : JsonUtils.jsonToHashMap(JsonUtils.objectToJson(vote));
        String sectionKey = type.equals("Subject") ? "subject_plan" : null;
        boolean isPrivate = ivPublicPrivate.isSelected();
        SocialApi.api.createTopic(hidden, 0, counterIds, null,
                editText.getHtmlString(), images, null, type, id, mediaKind, payload, false, urlInfo,
                String.valueOf(entity.getPaymentId()), entity.getPaymentKey(),
                voteInfo, null, sectionKey, tagsView.getTagList(),
                isPrivate ? 1 : 0).bindLifecycle(this).subscribe(
                new RequestCallback2<ArticleCreateWrapper>() {
                    @Override
                    public void onReqSuccess(ArticleCreateWrapper result) {
                        // A success without an article in the result only dismisses progress and
                        // leaves the screen open.
                        dismissProgress();
                        if (result != null && result.getArticle() != null) {
                            ToastUtils.showSuccessToastRes(R.string.common_comment_success);
                            Article subject = result.getArticle();
                            subject.setNeedAnim(true);
                            // The "topic_create" event is posted only when hasImage is false.
                            if (!hasImage) {
                                LiveEventBusUtils.postEvent("topic_create", subject);
                            }
                            // The listener is notified once and then cleared, so onDestroy does
                            // not also call onCompleted.
                            ArticleActions helper = ArticleActions.INSTANCE;
                            if (helper.addArticleListener != null) {
                                helper.addArticleListener.onArticleAdded(subject);
                                helper.addArticleListener = null;
                            }
                            helper.clearRestoreComment(type, id);

                            if (urlParseResult != null) {
                                DynamicTabRouter.INSTANCE.selectRecommendTab();
                            }
                            if (RichSpanEditFragment.this.liveModel != null) {
                                EventBus.getDefault().post(new HighlightInfo());
                            }
                            EventBus.getDefault().post(new IntHolder(2));

                            trackInteraction();
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        dismissProgress();
                        showPublishError(error);
                    }
                });
    }

    /**
     * Offline failures show nothing here, and so does an empty error message.
     */
    protected void showPublishError(String error) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.showTopToastText(error);
            }
        }
    }

    /**
     * Photos whose shorter side is 750 or less are rebuilt with a plain request instead of the
     * default one. After upload the URLs are read from either JSON object type the parser may
     * return.
     */
    private void uploadImages(List<CommonPhoto> photos, boolean publish) {
        if (CollectionUtils.isEmpty(photos)) {
            return;
        }

        List<ImageLoader> results = new ArrayList<>();
        for (CommonPhoto photo : photos) {
            ImageLoader loader = ImageLoader.ImageRequest.createDefault(photo.getFilePath()).build();
            if (Math.min(loader.getWidth(), loader.getHeight()) <= 750) {
                loader = new ImageLoader.ImageRequest(photo.getFilePath()).build();
            }
            results.add(loader);
        }
        ImageUploadUtils.compressAndUploadImages(results, new ImageUploadUtils.UploadListCallback() {
            @Override
            public void onSuccess(JSONArray array) {
                List list = JsonUtils.jsonArrayToArrayList(array);
                if (CollectionUtils.isEmpty(list)) {
                    ToastUtils.showErrorToastRes(R.string.common_upload_img_fail);
                    dismissProgress();
                    return;
                }

                List<String> urls = new ArrayList<>();
                for (Object o : list) {
                    if (o instanceof com.alibaba.fastjson.JSONObject) {
                        urls.add(((com.alibaba.fastjson.JSONObject) o).getString("url"));
                    } else if (o instanceof com.alibaba.fastjson2.JSONObject) {
                        urls.add(((com.alibaba.fastjson2.JSONObject) o).getString("url"));
                    }
                }
                // The publish path carries the position snapshot bitmaps and uses exactly the
                // first three URLs, in the order putImageInfo reads as light, dark and share; the
                // photo path registers every URL as an attachment first.
                if (publish) {
                    publishArticle(new String[]{urls.get(0), urls.get(1), urls.get(2)});
                } else {
                    uploadPhotoUrls(urls.toArray(new String[0]), photos);
                }
            }

            @Override
            public void onFail() {
                // Upload failure toasts on the main thread and drops progress, leaving the content
                // in place for another try.
                TaskExecutor.runOnMainThread(() -> ToastUtils.showErrorToastRes(R.string.common_upload_img_fail));
                dismissProgress();
            }
        });
    }

    /**
     * URLs must keep the order of photos because link info is matched by index; a photo with link
     * info becomes kind 30 with its meta, others kind 0. Non-null returned attachment ids are then
     * published.
     */
    private void uploadPhotoUrls(String[] urls, List<CommonPhoto> photos) {
        Map<String, Object>[] results = new Map[urls.length];
        for (int i = 0; i < urls.length; i++) {
            Map<String, Object> result = new HashMap<>();
            result.put("url", urls[i]);
            result.put("kind", 0);
            if (photos != null && photos.size() > i && photos.get(i).getLinkInfo() != null) {
                result.put("meta", photos.get(i).getLinkInfo().toMap());
                result.put("kind", 30);
            }
            results[i] = result;
        }
        SocialApi.api.uploadAttachmentMaps(results).bindLifecycle(this).subscribe(
                new RequestCallback2<FPageResult<Attachment>>() {
                    @Override
                    public void onReqSuccess(FPageResult<Attachment> result) {
                        if (result == null || CollectionUtils.isEmpty(result.getList())) {
                            return;
                        }
                        List<Attachment> list = result.getList();
                        List<String> uploads = new ArrayList<>();

                        for (Attachment attachment : list) {
                            if (attachment != null) {
                                uploads.add(attachment.getId());
                            }
                        }
                        publishArticle(uploads.toArray(new String[0]));
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        dismissProgress();
                        ToastUtils.showErrorToastText(error);
                    }
                });
    }

    /**
     * Receives the saved bitmap paths from FileViewModel.saveBitmaps and uploads them on the
     * publish path.
     */
    private Unit uploadFromList(List images) {
        uploadPaths(images, true);
        return null;
    }

    private void uploadPaths(List<String> images, boolean publish) {
        List<CommonPhoto> uploads = new ArrayList<>();
        for (String image : images) {
            uploads.add(new CommonPhoto(image));
        }
        uploadImages(uploads, publish);
    }

    /**
     * After face verification, 0 continues to the trade stock flow and 1 to the position picker.
     */
    private void requireTradeLogin(int type) {
        tradeService.showFaceVerify(getChildFragmentManager(), new TradeService.VerifyCallback() {
            @Override
            public void onSuccess() {
                if (type == 0) {
                    openTradeStock();
                } else if (type == 1) {
                    openStockPosition();
                }
            }
        });
    }

    /**
     * Only one attachment kind is allowed. Live, sharelist or photos block both cards. A
     * transaction is refused when a position or an order exists, and a position when an order or a
     * position exists. The user must then be signed in and pass verification.
     */
    private boolean checkPublishAllowed(int clickType) {
        boolean isSharelist = "Sharelist".equals(this.type);
        if (liveModel != null
                || isSharelist
                || !CollectionUtils.isEmpty(mPhotosSnpl.getData())) {
            showModeTip(isSharelist);
            return false;
        }
        if (clickType == 0) {
            if (positionViewModel.getBitmapEvent().getValue() != null) {
                showModeTip(false);
                return false;
            }
            if (orderViewModel.upLoadEvent.getValue() != null) {
                ToastUtils.showEmojiToastRes(R.string.comment_order_only);
                return false;
            }
        }

        if (clickType == 1 && orderViewModel.upLoadEvent.getValue() != null) {
            showModeTip(false);
            return false;
        }

        if (clickType == 1 && positionViewModel.getBitmapEvent().getValue() != null) {
            ToastUtils.showEmojiToastRes(R.string.comment_position_only);
            return false;
        }
        if (!StockAccountChecker.isSignedIn()) {
            CommonDialog dialog =
                    CommonDialog.createFromResources(R.string.common_title_account_not_opened,
                            R.string.common_tips_account_open);
            dialog.setDismissLeftBtn(R.string.comm_cancel)
                  .setRightBtn(R.string.common_btn_account_open, v -> onAccountOpenClick(dialog, v));
            dialog.show(getContext());
            return false;
        }
        requireTradeLogin(clickType);
        return true;
    }

    /**
     * The message names the live or sharelist rule when one applies, otherwise the general
     * one-attachment rule.
     */
    private void showModeTip(boolean isSharelist) {
        int resId = R.string.comment_pic_position_order_only;
        if (liveModel != null) {
            resId = R.string.comment_pic_position_order_live_only;
        } else if (isSharelist) {
            resId = R.string.comment_pic_position_order_stockgroup_only;
        }

        ToastUtils.showEmojiToastRes(resId);
    }

    @SensorsDataInstrumented
    private void onAccountOpenClick(CommonDialog dialog, View v) {
        accountService.openAccountPage(getActivity());
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A snapshot shows the position card and hides the floating order card. Photos are cleared
     * before resetPhotos, so resetPhotos sees an empty list and does not null the bitmap event
     * that just delivered this snapshot. A null snapshot hides the card and its buttons.
     */
    private void onPositionSnapshot(Bitmap snapshot) {
        if (snapshot != null) {
            imageWidth = snapshot.getWidth();
            imageHeight = snapshot.getHeight();
            groupPositionMenu.setVisibility(View.VISIBLE);
            transactionView.switchLayout(-1);
            if (positionViewModel.getSinglePosition()) {
                ivPositionSnap.setVisibility(View.VISIBLE);
                ivPositionMultiSnap.setVisibility(View.GONE);
                ivPositionSnap.setImageBitmap(snapshot);
            } else {
                ivPositionSnap.setVisibility(View.GONE);
                ivPositionMultiSnap.setVisibility(View.VISIBLE);
                ivPositionMultiSnap.setImageBitmap(snapshot);
                ivPositionMultiSnap.getMeasuredHeight();
                snapshot.getHeight();
            }

            mPhotosSnpl.setData(null);
            // Clearing the order events sends null to onOrderChanged through its observer, keeping
            // the two cards exclusive.
            orderViewModel.payLoadEvent.setValue(null);
            orderViewModel.upLoadEvent.setValue(null);
            resetPhotos();
        } else {
            groupPositionMenu.setVisibility(View.GONE);
            deletePosition.setVisibility(View.GONE);
            editPosition.setVisibility(View.GONE);
        }
        updatePublishButton();
    }

    /**
     * The floating card layout follows the order type: type 1 fills the editable k-line view,
     * others the custom order view. The local type shadows the field of the same name. Photos are
     * cleared before resetPhotos for the same reason as in onPositionSnapshot.
     */
    private void onOrderChanged(OrderPointPayLoad payLoad) {
        if (payLoad != null) {
            groupPositionMenu.setVisibility(View.GONE);
            int type = payLoad.getOrder_type();
            transactionView.switchLayout(type);
            transactionView.setData(payLoad);
            if (1 == type) {
                EditKlineOrderView orderView =
                        (EditKlineOrderView) rootView.findViewById(R.id.edit_order_view);
                if (orderView != null) {
                    orderView.setContentView(payLoad);
                }
            } else {
                CustomOrderView orderView =
                        (CustomOrderView) rootView.findViewById(R.id.custom_order_scan_view);
                if (orderView != null) {
                    orderView.setContentView(payLoad);
                }
            }
            mPhotosSnpl.setData(null);
            // Nulling the bitmap hides the position card through onPositionSnapshot.
            positionViewModel.getBitmapEvent().setValue(null);
            resetPhotos();
        } else {
            transactionView.switchLayout(-1);
        }
        updatePublishButton();
    }

    /**
     * Writes the three URLs, then scales the snapshot to 192 wide for one position or 335 for
     * several, keeping its aspect. For example 1080 by 1500 with several positions gives 1500 *
     * 335 / 1080 = 465 in integer math. A zero width raises an exception that is caught, returning
     * the object without a size.
     */
    private JSONObject putImageInfo(String[] urls, JsonHolder holder, JSONObject object) {
        try {
            object.put("light_url", urls[0]);
            object.put("dark_url", urls[1]);
            object.put("share_url", urls[2]);
            if (imageWidth <= 0 || imageHeight <= 0) {
                imageWidth = (positionViewModel.getSinglePosition() ? ivPositionSnap
                        : ivPositionMultiSnap).getMeasuredWidth();
                imageHeight = (positionViewModel.getSinglePosition() ? ivPositionSnap
                        : ivPositionMultiSnap).getMeasuredHeight();
            }
            // scale the snapshot size to the card width keeping its aspect ratio
            int outWidth;
            if (positionViewModel.getSinglePosition()) {
                outWidth = 192;
            } else {
                outWidth = 335;
            }
            imageHeight = imageHeight * outWidth / imageWidth;
            imageWidth = outWidth;
            object.put("width", outWidth);
            object.put("height", imageHeight);
            return object;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return object;
        }
    }

    /**
     * Nulling the bitmap event makes onPositionSnapshot hide the card.
     */
    @SensorsDataInstrumented
    private void onDeletePositionClick(View v) {
        positionViewModel.getBitmapEvent().setValue(null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the card's buttons and reopens the position picker through verification;
     * openStockPosition resets the previous selection.
     */
    @SensorsDataInstrumented
    private void onEditPositionClick(View v) {
        editPosition.setVisibility(View.GONE);
        deletePosition.setVisibility(View.GONE);
        requireTradeLogin(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Non-empty photos clear the order and position events, making photos the only attachment; an
     * empty list only hides the layout.
     */
    private void resetPhotos() {
        if (CollectionUtils.isEmpty(mPhotosSnpl.getData())) {
            mPhotosSnpl.setVisibility(View.GONE);
        } else {
            mPhotosSnpl.setVisibility(View.VISIBLE);
            orderViewModel.payLoadEvent.setValue(null);
            orderViewModel.upLoadEvent.setValue(null);
            positionViewModel.getBitmapEvent().setValue(null);
        }
        updatePublishButton();
    }

    @OnClick(8567)
    public void onViewClicked() {
        openStockSelector();
        LbTrackerManager.reportBehaviorDefault("20030", 4);
    }

    @OnClick(8597)
    public void onViewMentionClicked() {
        UserSearchActivity.start(getContext());
    }

    @OnClick(8652)
    public void onViewSubjectClicked() {
        RouterTable.INSTANCE.openHashtagList("find", "select").navigate();
        LbTrackerManager.reportBehaviorWithDetail("20030", 99, "话题");

    }

    /**
     * The vote is stored only when its JSON parses to a wrapper holding a vote.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteData(TopicVoteAddEvent voteEvent) {
        if (voteEvent != null && !TextUtils.isEmpty(voteEvent.getVoteJson())) {
            TopicVoteWrapper voteWrapper =
                    JsonUtils.jsonToObject(voteEvent.getVoteJson(), TopicVoteWrapper.class);
            if (voteWrapper != null && voteWrapper.getVote() != null) {
                this.voteData = voteEvent.getVoteJson();
                this.vote = voteWrapper.getVote();
                viewTopicVote.setData(vote);
            }
        }
    }

    @OnClick(8569)
    public void onViewVoteClicked() {
        if (!TextUtils.isEmpty(voteData)) {
            // 一个帖子能添加的投票有限
            ToastUtils.showEmojiToastRes(R.string.topic_vote_most_one_tip);
            return;
        }
        openVoteWeb();
    }

    /**
     * With a stored vote its JSON is URL-encoded into the "vote" query parameter, as happens when
     * the vote card is tapped; onViewVoteClicked only reaches here with no vote, so it opens the
     * bare editor URL.
     */
    private void openVoteWeb() {
        String voteUrl = CommonConst.WebUrlConfig.editorVoteUrl;
        if (!TextUtils.isEmpty(voteData)) {
            try {
                voteUrl += "?vote=" + URLEncoder.encode(voteData, "UTF-8");
            } catch (UnsupportedEncodingException ignore) {
            }
        }
        WebViewActivity.startWebView(getActivity(), "", voteUrl);
    }

    @SensorsDataInstrumented
    private void onVoteClick(View v) {
        openVoteWeb();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears both the raw and parsed vote, so publishArticle sends no voteInfo and another vote
     * may be added.
     */
    @SensorsDataInstrumented
    private void onVoteCloseClick(View v) {
        this.voteData = "";
        this.vote = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs later than initViews, so it bails out when the fragment is no longer visible or
     * hashtags are hidden.
     */
    private void showSubjectTip(ShowInfo info, ShowConfig config) {
        if (!isVisible() || isDetached() || groupHashtag.getVisibility() != View.VISIBLE) {
            return;
        }
        new TipTool.Builder(llSubject)
                .setBackgroundFactory(new TriangleTipDrawable(SkinCompatResources.getColor(requireContext(),
                        R.color.brand_100)))
                .setLocation(48, 0, 0)
                .setText(info.getTip())
                .setDismissDelay(config.getDismissDelayValue())
                .build()
                .scheduleShow();
    }

    /**
     * TopicTipHelper decides whether the tip for this page is due and supplies its text and
     * dismiss delay.
     */
    private void showSubjectTipDelayed() {
        TopicTipHelper.showTipIfDue("WriteTopicPage",
                (info, config) -> showSubjectTip(info, config));
    }

    /**
     * Runs after restoreEditorContent in initViews, so its assignment decides the final hasImage
     * value; a "pic" extra adds that one path as a photo.
     */
    private void readPicExtra() {
        if (getActivity() == null) {
            return;
        }
        String extra = getActivity().getIntent().getStringExtra("pic");
        if (!TextUtils.isEmpty(extra)) {
            this.hasImage = true;
            ArrayList<String> datas = new ArrayList<>();
            datas.add(extra);
            this.mPhotosSnpl.addPaths(datas);
            resetPhotos();
        } else {
            this.hasImage = false;
        }
    }

    /**
     * For a sharelist post the floating card switches to layout 3 with the sharelist data, and
     * photos and any position bitmap are cleared so the card stays the only attachment.
     */
    private void setupSharelist() {
        if ("Sharelist".equals(type) && stockListInfo != null) {
            transactionView.switchLayout(3);
            groupPositionMenu.setVisibility(View.GONE);
            if (!sharelistTweet) {
                editText.setHint(
                        getResources().getString(R.string.stock_group_share_create_hint));
            }
            ShareListPublishView view =
                    (ShareListPublishView) rootView.findViewById(R.id.custom_stock_view);
            if (view != null) {
                view.setData(stockListInfo);
            }

            mPhotosSnpl.setData(null);
            positionViewModel.getBitmapEvent().setValue(null);
            resetPhotos();
            updatePublishButton();
        }
    }

    /**
     * Text made only of spaces and newlines counts as empty when nothing is attached. With no
     * photos and no position card it publishes directly. With a position card the snapshot bitmaps
     * are saved under a per-post folder and then uploaded; otherwise the photos are uploaded.
     */
    private void publish() {
        if (TextUtils.isEmpty(
                editText.getText().toString().replace(" ", "").replace("\n",
                        "")) && CollectionUtils.isEmpty(
                mPhotosSnpl.getData()) && orderViewModel.upLoadEvent.getValue() == null &&
                positionViewModel.getBitmapEvent().getValue() == null) {
            ToastUtils.showTopToastRes(R.string.comment_empty);
            return;
        }
        showProgress("");
        if (CollectionUtils.isEmpty(mPhotosSnpl.getData()) && groupPositionMenu.getVisibility()
                == View.GONE) {
            publishArticle(null);
        } else if (CollectionUtils.isEmpty(mPhotosSnpl.getData())) {
            fileViewModel.saveBitmaps(String.format("/comment/%s", id),
                    "/" + System.currentTimeMillis(), positionViewModel.getBitmaps(),
                    this::uploadFromList);
        } else {
            uploadImages(mPhotosSnpl.getData(), false);
        }
    }

    /**
     * Adds one column per 300 pixels of width beyond 1080, starting from 3: 1080 gives 3, 1440
     * gives 4, and 720 gives 2 because integer division truncates -360 / 300 to -1.
     */
    private int calculateSpanCount() {
        return (DensityUtils.getScreenWidth(mPhotosSnpl.getContext()) - BASE_SCREEN_WIDTH)
                / COLUMN_WIDTH_DP + 3;
    }
}
