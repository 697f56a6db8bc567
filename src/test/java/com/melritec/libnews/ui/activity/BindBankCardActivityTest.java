/*
 * Opens the bank card form with the holder and id card extras, fills the card number, phone and
 * code, and follows the submit button's enabled state. Submit stays off until the agreement row is
 * ticked, and turns off again when the code is only spaces.
 */
package com.melritec.libnews.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melritec.libnews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Binding a bank card for withdrawals (/news_single/bind_bank_card_info): the holder and id card
 * come from the identity step, and the form can be sent only with every field filled and the
 * agreement ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardActivityTest {

    @Test
    public void submitNeedsEveryFieldAndTheAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BindBankCardActivity.class)
                .putExtra("cardholder", "Zhang San")
                .putExtra("identifyCard", "110101199001011234");
        BindBankCardActivity activity = Robolectric.buildActivity(BindBankCardActivity.class, intent).setup().get();
        TextView submit = activity.findViewById(R.id.btn_submit);
        EditText holder = activity.findViewById(R.id.tv_people);
        EditText code = activity.findViewById(R.id.edit_code);

        assertEquals("Zhang San", holder.getText().toString());
        ((EditText) activity.findViewById(R.id.edit_bank_no)).setText("6222020000000000");
        ((EditText) activity.findViewById(R.id.edit_phone_no)).setText("13800000000");
        code.setText("123456");
        // All four fields hold text, yet submit stays disabled because the agreement is not ticked
        // yet.
        assertFalse(submit.isEnabled());

        // Clicking the agreement row ticks it, the last condition still missing.
        activity.findViewById(R.id.ll_protocol).performClick();
        assertTrue(submit.isEnabled());

        // A code of only spaces counts as empty, so submit turns off again.
        code.setText("   ");
        assertFalse(submit.isEnabled());
    }
}
