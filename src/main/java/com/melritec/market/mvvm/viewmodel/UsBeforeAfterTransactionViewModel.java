package com.melritec.market.mvvm.viewmodel;

/**
 * 美股盘前盘后成交明细
 */
public class UsBeforeAfterTransactionViewModel extends TransactionViewModel {

}
