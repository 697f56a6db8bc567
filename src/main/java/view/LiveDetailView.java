/*
 * The live player screen receives these callbacks from its presenter: loading state, the live with
 * its detail, errors, related stocks, a sent comment's result, subtitle status per message and
 * booking success. LiveFollowView adds the booking and follow results.
 */
package view;

import com.melritec.android.mdnews.export.entity.LiveDetailEntity;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.global.entity.Stock;

import java.util.ArrayList;

/** The live player page (LiveDetailPresenter's view): the live's details, its stocks and messages. */
public interface LiveDetailView extends LiveFollowView {
    void showLoading();

    void hideLoading();

    void bindLiveData(LiveEntity entity, LiveDetailEntity detail);

    void onLiveError(int code, String msg);

    void showRelatedStocks(ArrayList<Stock> stocks);

    void onCommentSent(String result);

    void showMessage(String msg);

    void onSubtitleStatusReceived(long messageId, int status, String action);

    void onBookSuccess();
}
