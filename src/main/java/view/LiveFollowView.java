package view;

import com.melritec.common.mvp.IView;

/** A live page that books the live and follows its host (LiveFollowPresenter's view). */
public interface LiveFollowView extends IView {
    /** The live is now booked (true) or no longer booked. */
    void onBookResult(boolean isBooked);

    /** A page may leave this to the presenter's toast. */
    default void onBookFailed(String error) {
    }

    default void onFollowFailed() {
    }
}
