/*
 * Contract for the bound third-party accounts page: an empty model, and a view that receives the
 * list of ThirdInfo to show.
 */
package contract;

import com.melritec.account.mvp.model.entity.ThirdInfo;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

import java.util.List;

/**
 * 账号与安全页（绑定的三方账号）的 MVP 约定。
 */
public interface AccountManagerContract {

    interface AccountManagerModel extends IModel {
    }

    interface AccountManagerView extends IView {

        void showThirdList(List<ThirdInfo> thirdInfos);
    }
}
