package app.market.contract;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;
import com.melritec.market.mvp.model.entity.Industries;

import java.util.List;

/**
 * Pairs a view that shows board and business industry lists with a presenter that requests each
 * list as a paged FPageResult of Industries, keyed by a plate string.
 */
public interface IndustryContract {
    interface IndustryListView extends IView {

        void showBoardList(List<Industries> data);

        void showBusinessList(List<Industries> data);
    }

    /**
     * Both requests take the same plate argument and differ only in which list they fetch.
     */
    interface IndustryListPresenter extends IModel {

        RequestCall<FPageResult<Industries>> getBoardList(String plate);

        RequestCall<FPageResult<Industries>> getBusinessList(String plate);
    }
}
