/*
 * Posts comments and replies and loads the user's bound cards, all under the fixed "COMM" tag.
 * Each request is bound to the presenter's lifecycle owner, and its result goes to the
 * CommentView. Post and reply outcomes are passed to the view as they come. Card loading dismisses
 * progress on either outcome and shows a failure message as a toast.
 */
package com.melritec.libnews.mvp.presenter;

import app.model.ApiService;
import app.news.api.NewsApi;
import callback.RequestCallback2;
import view.CommentView;

import com.melritec.common.global.entity.BindCardsEntity;
import com.melritec.common.mvp.IModel;
import com.melritec.common.utils.ToastUtils;

public class CommentPresenter extends VerifyCodePresenter<IModel, CommentView> {

    public void postComment(String templateId, int verifyType, String cardId, String method, String verifyId, String verifyCode, String toCommentId,
                            String commentType) {
        // verifyType is sent as a string, in the position just after verifyId.
        NewsApi.api.bindCard("COMM", templateId, cardId, method, verifyId, verifyCode, String.valueOf(verifyType), toCommentId, commentType)
                .bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int i, String s) {
                        mView.onRequestFailed(i, s);
                    }

                    @Override
                    public void onReqSuccess(Object s) {
                        mView.onDataSyncTrigger(s);
                    }
                });
    }

    public void loadBindCards() {
        // Progress is dismissed on both outcomes, so a caller that shows progress before this call
        // sees it closed whether the request succeeds or fails.
        ApiService.api.getBindCards("COMM").bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<BindCardsEntity>() {
            @Override
            public void onReqSuccess(BindCardsEntity entity) {
                mView.dismissProgress();
                mView.onBindCardsLoaded(entity);
            }

            @Override
            public void onReqFailed(int code, String message) {
                ToastUtils.showTopToastText(message);
                mView.dismissProgress();
            }
        });
    }

    public void postReply(String commentId, int type, String comment, String clientContent, String cardId, String method, String verifyId, String verifyCode, String images) {
        // The argument order differs from postComment: here the type string comes before
        // verifyCode, and images is passed last.
        NewsApi.api.replaceCard("COMM", commentId, comment, clientContent, cardId, method, verifyId, String.valueOf(type), verifyCode, images)
                .bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int i, String s) {
                        mView.onRequestFailed(i, s);
                    }

                    @Override
                    public void onReqSuccess(Object s) {
                        mView.onDataSyncTrigger(s);
                    }
                });
    }
}
