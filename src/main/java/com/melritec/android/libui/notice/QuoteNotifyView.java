/*
 * Shows the announcements that match a page position, and optionally a symbol and a market, as a
 * flipping notice bar with an optional close icon. While attached it listens to the shared
 * announcement manager. Each update is filtered against the current conditions, sorted by
 * descending priority and handed to the notice view, and the layout is inflated when the first
 * non-empty result arrives. A list whose JSON matches what is already shown is skipped. Tapping a
 * notice opens its link or a dialog, and closing marks the displayed announcement as cleared and
 * then refreshes.
 */
package com.melritec.android.libui.notice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melritec.common.R;
import com.melritec.common.global.entity.QuoteAnnouncement;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementListener;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementManagerImpl;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.NoticeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

public class QuoteNotifyView extends SkinCompatRelativeLayout implements SkinCompatSupportable{
    private final Context context;
    private NoticeView noticeView;
    private ImageView closeView;
    /**
     * Together with symbol and market, the filter condition passed to isMatchCondition.
     */
    private String posName;
    /**
     * JSON of the list last shown, used to skip rebuilding identical content; null or empty lets
     * the next non-empty list through.
     */
    private String lastContent;
    private String symbol;
    private String market;
    /**
     * Latest unfiltered list received from the manager.
     */
    private List<QuoteAnnouncement> announcements;

    /**
     * No views are inflated here, so noticeView and closeView stay null until setUi first gets a
     * non-empty filtered list.
     */
    public QuoteNotifyView(Context context, AttributeSet attrs,String posName) {
        super(context, attrs);
        this.posName = posName;
        this.context = context;
        setVisibility(GONE);
    }

    private void inflateViews() {
        LayoutInflater.from(context).inflate(R.layout.market_view_quote_notify, this, true);
        noticeView = findViewById(R.id.market_mv_quote_holiday_text);
        noticeView.setTextColor(SkinCompatResources.getColor(context,R.color.color_blue_11));
        closeView = findViewById(R.id.market_iv_quote_holiday_close);

    }

    /**
     * Stores the full list from the manager and filters it again against the current conditions.
     */
    QuoteAnnouncementListener announcementListener = new QuoteAnnouncementListener() {
        @Override
        public void onAnnouncementsUpdated(List<QuoteAnnouncement> announcements) {
            QuoteNotifyView.this.announcements = announcements;
            updateUi();
        }
    };

    /**
     * True only when all three conditions are empty, so a position name by itself is enough to
     * filter on.
     */
    private boolean isConditionEmpty() {
        return TextUtils.isEmpty(symbol) && TextUtils.isEmpty(posName) && TextUtils.isEmpty(market);
    }

    /**
     * updateUi compares posName against the stock detail and trade names to build the last
     * argument of isMatchCondition.
     */
    public enum NotifyPosition {
        WATCHLIST(1,"watchlist"),
        MARKET(2,"market"),
        PORTFOLIO(3,"portfolio"),
        STOCKDETAIL(4,"stockdetail"),
        TRADE(5,"trade"),
        DEPOSIT(6,"deposit"),
        WITHDRAW(7,"withdrawal"),
        MY_TAB(8,"my_tab"),
        DYNAMIC(9,"dynamic"),
        CURRENCY_EXCHANGE(10,"currency_exchange");
        public int position;
        public String posName;

        NotifyPosition(int position, String posName) {
            this.posName = posName;
            this.position = position;
        }
    }


    /**
     * Acts only when the context is a FragmentActivity, which the dialogs need for their fragment
     * manager. A link takes precedence over any dialog. Without rich_desc a plain dialog is shown,
     * using default title and button text when those are empty; with rich_desc a web dialog is
     * loaded by the announcement id.
     */
    private void showAnnouncement(List<QuoteAnnouncement> announcements, int position, String text) {
        if (context instanceof FragmentActivity) {
            QuoteAnnouncement announcement = announcements.get(position);
            if (!TextUtils.isEmpty(announcement.link)) {
                PageOpener.openCurrentPageUrl(announcement.link);
                return;
            }

            String title = announcement.title;
            if (TextUtils.isEmpty(announcement.rich_desc)) {
                final CommonDialog dialog = CommonDialog
                        .create(TextUtils.isEmpty(title) ? context.getString(R.string.market_quote_holiday_title) : title,
                                announcement
                                        .description);
                dialog.setRightBtn(TextUtils.isEmpty(announcement.button) ? context.getString(R.string.comm_affirm) : announcement.button, v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dialog.show(((FragmentActivity) context).getSupportFragmentManager());
            } else {
                final RichWebViewDialog dialog = RichWebViewDialog.createUrlDialog(announcement.id);
                dialog.setLeftTitle(title);
                dialog.setRightBtn(context.getString(R.string.comm_affirm), v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dialog.show(((FragmentActivity) context).getSupportFragmentManager());

            }
        }
    }


    @SensorsDataInstrumented
    private void onCloseClick(List<String> ids, View v) {
        // Uses the index the notice view reports as displayed to pick an id from the list captured
        // when setUi ran, then refreshes from the stored announcements.
        if (noticeView.getCurrentPosition() < ids.size()) {
            QuoteAnnouncementManagerImpl.getInstance().markAnnouncementsCleared(ids.get(noticeView.getCurrentPosition()));
            updateUi();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called on each notice animation, so the close icon follows the closable flag of the notice
     * now showing.
     */
    private void updateCloseVisibility(List<QuoteAnnouncement> announcements, int position, String text) {
        if(CollectionUtils.isCollectionEmpty(announcements)){
            return;
        }
        closeView.setVisibility(announcements.get(position).closable ? VISIBLE : GONE);
    }

    private void setUi(List<QuoteAnnouncement> announcements) {
        // An empty list becomes the empty string, which never counts as a repeat, so hiding always
        // goes through.
        String content = CollectionUtils.isCollectionEmpty(announcements) ? "" : JsonUtils.objectToJson(announcements);
        if(!TextUtils.isEmpty(content) && content.equals(lastContent)){
            return;
        }
        lastContent = content;
        if (CollectionUtils.isCollectionEmpty(announcements)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Titles and ids are collected in the same order, so an index from the notice view points
        // to the matching id when closing.
        List<String> noticeContentList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (QuoteAnnouncement announcement : announcements) {
            noticeContentList.add(announcement.title);
            ids.add(announcement.id);
        }
        // The first real content inflates the layout, and later calls reuse it.
        if (noticeView == null) {
            inflateViews();
        }
        noticeView.setNotices(noticeContentList);
        // Flipping runs only when there is more than one title.
        if (noticeContentList.size() > 1) {
            noticeView.startFlipping();
        } else {
            noticeView.stopFlipping();
        }
        noticeView.setOnNoticeClickListener((position, text) -> showAnnouncement(announcements, position, text));
        if(!CollectionUtils.isCollectionEmpty(announcements)){
            // The initial close visibility follows the first announcement, which has the highest
            // priority; the animator listener updates it on later flips.
            closeView.setVisibility(announcements.get(0).closable ? VISIBLE : GONE);
        }
        closeView.setOnClickListener(view -> onCloseClick(ids,view));
        noticeView.setNoticeAnimatorListener((position, text) -> updateCloseVisibility(announcements, position, text));
    }

    private void updateUi() {

        // With no data or no conditions the view is hidden and lastContent is reset, so the next
        // non-empty list is rebuilt even if its JSON matches an earlier one.
        if (CollectionUtils.isCollectionEmpty(this.announcements) || isConditionEmpty()) {
            lastContent = null;
            setVisibility(GONE);
            return;
        }
        List<QuoteAnnouncement> filterAnnoucement = new ArrayList<>();
        for (QuoteAnnouncement announcement : announcements) {
            // The last argument is true only for the stock detail and trade positions.
            boolean isMatch = announcement.isMatchCondition(symbol,
                    posName,
                    market,
                    NotifyPosition.STOCKDETAIL.posName.equals(posName) || NotifyPosition.TRADE.posName.equals(posName));
            if (isMatch) {
                filterAnnoucement.add(announcement);
            }
        }
        if (!CollectionUtils.isCollectionEmpty(filterAnnoucement)) {
            // Sorts by descending priority, so priorities 1, 5, 3 become 5, 3, 1 and the highest
            // one shows first.
            Collections.sort(filterAnnoucement, (t0, t1) -> t1.priority - t0.priority);
        }
        setUi(filterAnnoucement);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if(noticeView!=null){
            noticeView.setTextColor(SkinCompatResources.getColor(context,R.color.color_blue_11));
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Updates arrive only while the view is attached; it unregisters on detach or when
        // unregisterListener is called.
        QuoteAnnouncementManagerImpl.getInstance().registerListener(announcementListener);


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterListener();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Runs the filter again on the stored list whenever the window becomes visible.
        if(visibility == VISIBLE){
            updateUi();
        }
    }

    public void unregisterListener(){
        QuoteAnnouncementManagerImpl.getInstance().unregisterListener(announcementListener);
    }

    /**
     * Refreshes when any argument is empty or differs from the stored value, so only three
     * identical non-empty values skip the work. For example, calling twice with the same position,
     * symbol and market refreshes once, while an empty symbol refreshes on every call.
     */
    public void setConditions(String posName, String symbol, String market) {
        if (TextUtils.isEmpty(symbol) ||
                TextUtils.isEmpty(market) ||
                TextUtils.isEmpty(posName) ||
                !symbol.equals(this.symbol) ||
                !market.equals(this.market) ||
                !posName.equals(this.posName)) {
            this.posName = posName;
            this.symbol = symbol;
            this.market = market;
            updateUi();
        }
    }

    /**
     * Skips only when the name is non-empty and equal to the current one; otherwise the name is
     * stored and the view refreshes, with symbol and market left unchanged.
     */
    public void setPosConditions(String posName) {
        if (!TextUtils.isEmpty(posName) && posName.equals(this.posName)) {
            return;
        } else {
            this.posName = posName;
            updateUi();
        }
    }
}
