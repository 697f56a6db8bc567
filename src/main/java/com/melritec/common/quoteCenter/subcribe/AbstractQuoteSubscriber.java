/*
 * Gives QuoteSubscriber empty subscribe and unsubscribe hooks, so subclasses implement only
 * onReceiveData and accept.
 */
package com.melritec.common.quoteCenter.subcribe;

/**
 * Description:  实现Subscriber接口的抽象类，可以选择性的实现订阅退订的回调
 */
public abstract class AbstractQuoteSubscriber<T> implements QuoteSubscriber<T> {
    @Override
    public void onSubscribe() {
//        no ops
    }

    @Override
    public void onUnSubscribe() {
//        no ops
    }


}
