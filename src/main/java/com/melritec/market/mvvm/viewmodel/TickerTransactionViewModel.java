/*
 * Adds nothing to TransactionViewModel; it inherits all behaviour unchanged under a distinct type.
 */
package com.melritec.market.mvvm.viewmodel;

public class TickerTransactionViewModel extends TransactionViewModel {
}
