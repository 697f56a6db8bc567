/*
 * Declares the view and presenter interfaces for a fund order screen. The presenter side builds
 * RequestCall objects for estimated costs, the available amount, deal info, fee estimates, order
 * validation and order submission. The view side displays each of those results, shows and hides
 * loading states and errors, and enables or disables the submit button. Validation and submission
 * take the same first eight order parameters, from fundShareClass through token. Submission then
 * adds the device token, verification code, request id, remark and fingerprint flag.
 */
package app.market.contract;

import com.melritec.common.global.entity.AllEstimatedCost;
import com.melritec.common.global.entity.AvailableWithdraw;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;
import com.melritec.market.mvp.model.entity.FundDealInfo;
import com.melritec.market.mvp.model.entity.FundDetail;
import com.melritec.market.mvp.model.entity.FundOrderResult;
import com.melritec.market.mvp.model.entity.FundOrderValidate;

/**
 * Fund order mvp contract
 */
public interface FundOrderContract {

    interface FundOrderView extends IView {
        /**
         * 显示loading
         */
        void showLoading();

        /**
         * 关闭loading
         */
        void hideProgress();

        void showFundDetail(FundDetail fundDetail);

        void showEstimatedCost(AllEstimatedCost estimatedCost);

        /**
         * The isSell flag tells the view which trade direction the returned amount belongs to, so
         * one method covers both cases.
         */
        void showAvailableWithdraw(AvailableWithdraw withdraw, boolean isSell);

        void showDealInfo(FundDealInfo info);
        /**
         * 展示错误信息
         *
         * @param msg 错误信息
         */
        void showError(String msg);

        /**
         * 提交状态显示
         *
         * @param showResultDialog 是否展示结果弹窗
         * @param msg              结果文案
         */
        void showSubmitStatus(boolean showResultDialog, String msg);

        /**
         * 设置提交按钮可点击
         *
         * @param clickable
         */
        void setSubmitEnabled(boolean clickable);

        /**
         * 显示加载状态
         *
         * @param msg 文案
         * @param id  id 用于关闭
         * @param sec
         */
        void showProgress4(String msg, int id, int sec);

        /**
         * Receives the validation outcome along with the order's code, amount, quantity, side,
         * deal id, token and currency, plus a visibility flag, in a single call.
         */
        void showValidateResult(FundOrderValidate result, String goodCode, String amount, String qty, String side, String dealId, String token, String currency, boolean isVisible);

        void showSubmitResult(FundOrderResult result);

        /**
         * Lets a caller ask the view whether a submission is already in progress.
         */
        boolean isSubmitting();

        String  getCurrency2();
    }


    /**
     * Despite its name, this type extends IModel. Most methods return a RequestCall typed to the
     * entity that a matching view method displays. The exception is estimateFundFee, which yields
     * a plain String with no dedicated view method.
     */
    interface FundOrderPresenter extends IModel {
        /**
         * 获取订单预估 费用
         *
         * @param code     基金代码
         */
        RequestCall<AllEstimatedCost> getAllEstimatedCost(String code);

        /**
         * 获取可申购额度
         *
         * @param code     基金代码
         * @param currency
         */
        RequestCall<AvailableWithdraw> getAvailableWithdraw(String code, String currency);

        /**
         * 获取交易信息
         *
         * @param code 基金代码
         */
        RequestCall<FundDealInfo> getFundDealInfo(String code);


        /**
         * 获取预估手续费
         *
         * @param code     基金代码
         * @param amount   金额
         * @param currency
         */
        RequestCall<String> estimateFundFee(String code, String amount, String currency);

        /**
         * 校验基金订单
         */
        RequestCall<FundOrderValidate> validateFundOrder(String fundShareClass, String amount, String currency, String tradeType, String fundAccInfoId, String redeemType,String dealId,String token);

        /**
         * 提交基金订单
         */
        RequestCall<FundOrderResult> submitFundOrder(String fundShareClass, String amount, String currency, String tradeType, String fundAccInfoId, String redeemType,String dealId,String token, String deviceToken, String verifyCode, String requestId, String remark, boolean useFingerprint);

    }
}
