/*
 * Hosts a landscape signing screen where the user draws a signature and gets back the file path of
 * the saved image. initParams reads the signer name from the launching intent. initViews then
 * wires the signature view's content listener and shows a highlighted name hint. onViewClicked
 * routes the three buttons to finish, clear or save. The signature view's content flag enables or
 * disables the two action buttons and hides or shows the name hint through setActionsEnabled.
 */
package com.melritec.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.handwrittenSignature.SignatureView;
import com.melritec.core.uitls.BitmapUtils;

import java.io.File;

/**
 * @Description 签名页
 */
public class SignatureActivity extends FBaseActivity {

    /**
     * The caller puts the signer's name under this key. If it is missing or empty, the name label
     * keeps its layout text.
     */
    public static final String USER_NAME_EXTRA = "user_name";
    private String userName;
    @BindView(R2.id.signature)
    SignatureView mSignatureView;
    @BindView(R2.id.common_signature_back)
    TextView commonSignatureBack;
    @BindView(R2.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R2.id.tv_complete)
    TextView tvComplete;
    @BindView(R2.id.common_tv_signer_name)
    TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_signature;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            userName = intent.getStringExtra(USER_NAME_EXTRA);
        }
    }

    @Override
    protected void initViews() {
        // The screen is locked to landscape each time views are set up, which gives the signing
        // area the wide side of the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mSignatureView.setOnSignatureViewContentListener(this::setActionsEnabled);
        if (!TextUtils.isEmpty(userName)) {
            // The span colours the last length + 1 characters of the formatted text. For example,
            // with a 3-character name in a 12-character string it starts at 12 - 3 - 1 = 8 and
            // ends at 12 exclusive, covering indices 8 to 11.
            int length = userName.length();
            String name = getString(R.string.common_signature_name, userName);
            int count = name.length();
            Spannable spannable = new SpannableString(name);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_brand)),
                count - length - 1, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(spannable);
        }
    }

    @OnClick({R2.id.common_signature_back, R2.id.tv_re_sign, R2.id.tv_complete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.common_signature_back) {
            finish();
        } else if (id == R.id.tv_re_sign) {
            clearSignature();
        } else if (id == R.id.tv_complete) {
            // Tapping complete with an empty signature does nothing, so no blank image is saved or
            // returned.
            if (!mSignatureView.isEmpty()) {
                saveSignature();
            }
        }
    }

    /**
     * Writes the drawn bitmap as a JPEG and asks the media scanner to index the new file. It then
     * returns RESULT_OK with the file path under the extra "path" and closes the screen, so the
     * caller must read that extra.
     */
    private void saveSignature() {
        // 拿到bitmap
        String path = BitmapUtils.generateImagePath();
        BitmapUtils.saveAsJpeg(mSignatureView.getM_Bitmap(), path);
        // 通知相册刷新
        Intent sacnIntent = new Intent();
        sacnIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        sacnIntent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(sacnIntent);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The flag comes from the signature view's content listener. When it is true, re-sign and
     * complete are enabled and the name hint is hidden; when it is false, the reverse applies.
     */
    private void setActionsEnabled(boolean enabled) {
        tvComplete.setEnabled(enabled);
        tvReSign.setEnabled(enabled);
        tvName.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void clearSignature() {
        mSignatureView.clear();
    }
}
