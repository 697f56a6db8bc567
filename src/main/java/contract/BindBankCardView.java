package contract;

import view.CommentView;

/**
 * BindBankCardActivity's contract with its presenter.
 */
public interface BindBankCardView extends CommentView {
}
