/*
 * Restores or closes a PraiseDialogFragment in response to the pay dialog's callbacks. Going back
 * re-shows the hidden praise sheet, and closing the pay flow dismisses the praise sheet as well.
 */
package com.melritec.libnews.ui.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.melritec.libnews.ui.pay.PayDialogFragment;

class PayResultListener implements PayDialogFragment.PayDialogListener {
    final PraiseDialogFragment fragment;

    PayResultListener(PraiseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        // The fragment is shown again only while it is attached and its activity is still alive,
        // so a late callback after teardown does nothing.
        if (!fragment.isDetached() && fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
            fragmentTransaction.show(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClose() {
        fragment.dismissAllowingStateLoss();
    }
}
