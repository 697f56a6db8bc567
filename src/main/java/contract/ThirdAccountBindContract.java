/*
 * Third-party binding view: it extends the account manager view and forwards showThirdList to
 * onThirdInfoLoaded, so pages implement only the latter.
 */
package contract;

import com.melritec.account.mvp.model.entity.ThirdInfo;

import java.util.List;

/**
 * 三方账号绑定列表的 View。
 */
public interface ThirdAccountBindContract {

    interface IView extends AccountManagerContract.AccountManagerView {

        void onThirdInfoLoaded(List<ThirdInfo> thirdInfos);

        @Override
        default void showThirdList(List<ThirdInfo> thirdInfos) {
            onThirdInfoLoaded(thirdInfos);
        }
    }
}
