/*
 * Lists the mock responses held by MockDataStore and lets a tester import more from a JSON file or
 * remove them. Tapping import opens a file chooser with request code 0x1359. onActivityResult
 * hands a successful pick to the IO executor, and importMocks parses it there and posts the new
 * entries back to the main thread. MockAdapter draws one row per MockData, showing its path, a
 * per-row clear button and a tap that shows the stored response in a dialog. The activity's mocks
 * list and the adapter's data both come from MockDataStore.INSTANCE.getMocks().
 */
package com.melritec.libdebug;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mock.data.MockData;
import app.mock.data.MockDataStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.io.ByteStreamsKt;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import uniffi.engine_uniffi.Method;

public final class DataMockActivity extends FBaseActivity {

    class MockAdapter extends BaseQuickAdapter<MockData, BaseViewHolder> {

        public MockAdapter(int layoutResId, @Nullable List<MockData> data) {
            super(layoutResId, data);
        }

        @SensorsDataInstrumented
        private void removeMock(MockData mock, View v) {
            MockDataStore.INSTANCE.getMocks().remove(mock);
            mock.setResponse(null);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void showMockDetail(MockData mock, View v) {
            // The dialog gets an empty title and the raw response text as its body.
            CommonDialog.create("", mock.getResponse())
                    .show(DataMockActivity.this.activity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MockData mock) {
            TextView tvPath = (TextView) helper.itemView.findViewById(R.id.tv_path);
            TextView btnClear = (TextView) helper.itemView.findViewById(R.id.btn_clear);

            tvPath.setText(mock.component1());
            // The clear button appears only when a response is stored; an empty string hides it
            // just as null does, and optString yields one for a missing "json" field.
            btnClear.setVisibility(TextUtils.isEmpty(mock.getResponse()) ? View.GONE : View.VISIBLE);
            btnClear.setOnClickListener(v -> removeMock(mock, v));
            helper.itemView.setOnClickListener(v -> showMockDetail(mock, v));
        }
    }

    private List<MockData> mocks = MockDataStore.INSTANCE.getMocks();
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    private void handleImportIntent(Intent data) {
        importMocks(data);
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the IO executor; the new entries and the list refresh are posted back to the main
     * thread, where the list is shown.
     */
    private void importMocks(Intent data) {
        Uri uri = data.getData();
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // The stream is read until its end.
            byte[] buffer = ByteStreamsKt.readBytes(inputStream);
            inputStream.close();
            String text = new String(buffer, StandardCharsets.UTF_8);
            // Text of two characters or fewer, such as "{}", cannot hold an entry, so the import
            // stops with no change.
            if (TextUtils.isEmpty(text) || text.length() <= 2) {
                return;
            }
            JSONObject mockDatas = JsonUtils.stringToJsonObject(text);
            if (mockDatas.length() <= 0) {
                return;
            }

            List<MockData> imported = new ArrayList<>();
            Iterator iter = mockDatas.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                // Keys name the mock paths; a value that is not a JSON object, for example "/a":
                // "text", is skipped.
                JSONObject json = mockDatas.optJSONObject(key);
                if (json == null) {
                    continue;
                }
                // Only the exact string "POST" selects POST; any other value, including a missing
                // field, falls back to GET.
                Method method = "POST".equals(json.optString("method")) ? Method.POST : Method.GET;
                MockData mockData = new MockData(key, method);
                mockData.setResponse(json.optString("json"));
                imported.add(mockData);
            }

            TaskExecutor.runOnMainThread(() -> {
                mocks.addAll(imported);
                refreshList();
            });
        } catch (Throwable e) {
            ToastUtils.showTopToastText(e.getMessage());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_mock;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.recycle_view_list);
        adapter = new MockAdapter(R.layout.activity_data_mock_item, MockDataStore.INSTANCE.getMocks());
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_import).setOnClickListener(v -> {
            ActivityUtils.startFileChooser(this, 0x1359);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.btn_clear).setOnClickListener(v -> {
            // Entries are removed from the front one by one, each also having its response nulled,
            // until the list is empty; a single redraw follows.
            while (mocks.size() > 0) {
                MockData mock = mocks.remove(0);
                mock.setResponse(null);
            }
            adapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the import request code 0x1359 with a non-null URI starts
        // an import; cancelled picks do nothing.
        if (0x1359 == requestCode && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                // The file is read on the IO executor so the main thread is not blocked.
                TaskExecutor.IO_EXECUTOR.submit(() -> handleImportIntent(data));
            }
        }
    }
}
