package view;

import com.melritec.common.global.entity.BindCardsEntity;

import mvpview.VerifyCodeView;

/**
 * The bank card binding screen as CommentPresenter sees it: the bind or change request's answer
 * and the bound cards.
 */
public interface CommentView extends VerifyCodeView {

    void onRequestFailed(int code, String msg);

    /** A bind or change request succeeded with this result. */
    void onDataSyncTrigger(Object trigger);

    void onBindCardsLoaded(BindCardsEntity data);
}
