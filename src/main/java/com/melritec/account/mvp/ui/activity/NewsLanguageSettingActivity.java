/*
 * Lets the user pick news languages from a list passed in by the caller and returns the choice
 * through setResult. start sends the ready list, the selected list and the request code, and
 * initParams reads them back, treating request code 2 as single choice. initViews first drops
 * languages that have no display name, then builds one checkable row for each remaining language,
 * and each tap updates the checks and the result. In single-choice mode a tap returns the picked
 * language; otherwise the whole selected list is returned, and the last selected language cannot
 * be unchecked.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.manager.LanguageManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
@Route(path = "/mine/account/news_language_setting")
public class NewsLanguageSettingActivity extends SettingBaseActivity<IPresenter<?>> {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Both lists come from the intent and are changed in place by filterLanguages and by taps.
     */
    private List<String> readyLanguages;
    private List<String> selectedLanguages;

    private boolean singleChoice;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_news_language_setting;
    }

    /**
     * Removes ready languages that LanguageManager has no name for, then removes selected
     * languages no longer in the ready list. For example, ready [a, b] with no name for b and
     * selected [b] end as [a] and []. It is only called when readyLanguages is non-empty.
     */
    private void filterLanguages() {
        if (!CollectionUtils.isEmpty(readyLanguages)) {
            for (Iterator<String> iterator = readyLanguages.iterator(); iterator.hasNext(); ) {
                String item = iterator.next();
                if (TextUtils.isEmpty(LanguageManager.INSTANCE.getName(item))) {
                    iterator.remove();
                }
            }
        }

        if (!CollectionUtils.isEmpty(selectedLanguages)) {
            for (Iterator<String> iterator = selectedLanguages.iterator(); iterator.hasNext(); ) {
                String item = iterator.next();
                if (!readyLanguages.contains(item)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Starts the screen for a result only when context is an Activity; otherwise nothing is
     * started. The request code is also sent as an extra because it decides single choice.
     */
    public static void start(Context context, List<String> readyLanguages, List<String> selectedLanguages, int requestCode) {
        Intent intent = new Intent(context, NewsLanguageSettingActivity.class);
        intent.putStringArrayListExtra("ready", (ArrayList<String>) readyLanguages);
        intent.putStringArrayListExtra("selected", (ArrayList<String>) selectedLanguages);
        intent.putExtra("request_code", requestCode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish, so the closing screen fades out and the screen beneath gets
        // no enter animation.
        overridePendingTransition(0, R.anim.view_alpha_out);
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            readyLanguages = intent.getStringArrayListExtra("ready");
            selectedLanguages = intent.getStringArrayListExtra("selected");
            int requestCode = intent.getIntExtra("request_code", -1);
            // Only request code 2 switches to single choice; a missing extra reads as -1 and keeps
            // multiple choice.
            if (2 == requestCode) {
                singleChoice = true;
            }
        }
    }

    @Override
    protected void initViews() {
        getTitleBar().getTitleBarRightBtn().setTextColor(
                SkinCompatResources.getColor(this, R.color.common_color_brand));
        setTitleRes(R.string.account_language_select);

        if (!CollectionUtils.isEmpty(readyLanguages)) {

            filterLanguages();

            // A row starts checked when its language is in the selected list. Each row is added to
            // the container before its layout params are adjusted.
            for (int i = 0; i < readyLanguages.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.account_item_news_language, null);
                final CommonListItemView item = view.findViewById(R.id.item_news_language);
                final String language = readyLanguages.get(i);
                item.setText(LanguageManager.INSTANCE.getName(language));
                item.getCheckBox().setChecked(!CollectionUtils.isEmpty(selectedLanguages) && selectedLanguages.contains(language));
                llContainer.addView(view);

                ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) item.getLayoutParams();

                // The first row gets a top margin and one card position, and the last row hides
                // its divider and gets another. A single row passes both checks, so its final
                // position comes from the last-row branch with 0.
                if (i == 0) {
                    marginLp.topMargin = DimenUtils.dp2px(16.0F);
                    item.setCardPosition(DimenUtils.dp2px(8.0F), 3);
                }

                if (i == readyLanguages.size() - 1) {
                    item.setLineVisiable(false);
                    if (readyLanguages.size() - 1 == 0) {
                        item.setCardPosition(DimenUtils.dp2px(8.0F), 0);
                    } else {
                        item.setCardPosition(DimenUtils.dp2px(8.0F), 1);
                    }
                }

                marginLp.height = DimenUtils.dp2px(52.0F);

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping a checked row: single choice ignores it. With exactly one
                        // selected language, the row is unchecked only if that language differs
                        // from this one, so the sole selection stays. With any other count, the
                        // row is unchecked and its language removed.
                        if (item.getCheckBox().isChecked()) {
                            //已经是选中状态
                            if (singleChoice) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            if (CollectionUtils.size(selectedLanguages) == 1) {
                                String selectedLan = selectedLanguages.get(0);
                                if (!TextUtils.isEmpty(selectedLan) && !selectedLan.equals(language)) {
                                    item.getCheckBox().setChecked(false);
                                    selectedLanguages.remove(language);
                                } else {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                            } else {
                                item.getCheckBox().setChecked(false);
                                selectedLanguages.remove(language);
                            }
                        } else {
                            // 判断是否需要单选
                            if (singleChoice) {
                                // The children are the inflated item layouts, so each row's
                                // CommonListItemView is looked up by its id. The result is
                                // only set; the screen does not finish.
                                int count = llContainer.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    View view = llContainer.getChildAt(i).findViewById(R.id.item_news_language);
                                    if (view instanceof CommonListItemView) {
                                        CommonListItemView commonListItemView = (CommonListItemView) view;
                                        commonListItemView.getCheckBox().setChecked(false);
                                    }
                                }
                                // Only this row ends checked, and the result carries this single
                                // language under selected_to; selectedLanguages is not updated in
                                // this mode.
                                item.getCheckBox().setChecked(true);
                                Intent intentTo = new Intent();
                                intentTo.putExtra("selected_to", language);
                                setResult(RESULT_OK, intentTo);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            item.getCheckBox().setChecked(true);
                            // The list may be null when nothing was selected at start, so it is
                            // created on the first check.
                            if (selectedLanguages == null) {
                                selectedLanguages = new ArrayList<String>();
                            }
                            selectedLanguages.add(language);
                        }
                        // Every multi-choice change replaces the result with the current selected
                        // list under selected_from, so closing the screen at any point returns the
                        // latest state.
                        Intent intentFrom = new Intent();
                        intentFrom.putStringArrayListExtra("selected_from",
                                (ArrayList<String>) selectedLanguages);
                        setResult(RESULT_OK, intentFrom);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated container to the activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
