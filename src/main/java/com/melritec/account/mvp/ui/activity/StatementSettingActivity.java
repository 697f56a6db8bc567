/*
 * Fills a language list from the server and four notice switches, and writes each change straight
 * back. Tapping an unselected language sends its key and, on success, moves the check to it.
 * Toggling any switch sends all four switch states in one request, and a failed save reloads them
 * from the server. Every request is bound to the activity's lifecycle and shows its failure
 * message at the top of the screen.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityStatementSettingBinding;
import com.melritec.account.databinding.AccountStatementSettingItemBinding;
import com.melritec.account.mvp.model.entity.AccountStatementEntity;
import com.melritec.account.mvp.model.entity.StatementLang;
import com.melritec.account.mvp.model.entity.StatementLangWrapper;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ToastUtils;

import java.util.ArrayList;

import app.account.api.AccountApi;
import callback.RequestCallback2;

/**
 * The account statements' settings (/account/statement_setting): the language statements are
 * written in (AccountApi's lang_setting / set_lang) and whether the daily and monthly statements
 * are notified in the app and by e-mail (query_statement_notices / statement_notices).
 */
@Route(path = "/account/statement_setting")
public class StatementSettingActivity extends FBaseActivity {

    private AccountActivityStatementSettingBinding binding;
    /**
     * Resolved through the router when the activity is constructed, and it supplies the member id
     * for both notice requests.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    private BaseQuickAdapter<StatementLang, BaseViewHolder> langAdapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        binding = AccountActivityStatementSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        binding.titleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        binding.titleBar.getTitleBarMain().setText(R.string.account_statement_setting);
        // Each row is a CommonListItemView whose checkbox mirrors selected and whose divider is
        // hidden only on the row marked last. A null selected or last counts as false.
        langAdapter = new BaseQuickAdapter<StatementLang, BaseViewHolder>(R.layout.account_statement_setting_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, StatementLang lang) {
                CommonListItemView item = AccountStatementSettingItemBinding.bind(helper.itemView).item;
                item.setText(lang.getVal());
                item.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_CHECKBOX);
                item.getCheckBox().setChecked(Boolean.TRUE.equals(lang.getSelected()));
                item.setLineVisiable(!Boolean.TRUE.equals(lang.isLast()));
            }
        };
        langAdapter.setOnItemClickListener((adapter, view, position) -> setLang(langAdapter.getItem(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(langAdapter);
        // The switches get their accessory and listener before loadNotices sets their state.
        for (CommonListItemView item : notices()) {
            item.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_SWITCH);
            item.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> saveNotices());
        }
        loadLangs();
        loadNotices();
    }

    /**
     * The order here is daily app, daily e-mail, monthly app, monthly e-mail. It must match both
     * the values array in loadNotices and the argument order of setStatementNotices, since both
     * pair them by index.
     */
    private CommonListItemView[] notices() {
        return new CommonListItemView[]{binding.itemFirst, binding.itemSecond, binding.itemThird, binding.itemFourth};
    }

    private void loadLangs() {
        AccountApi.api.getStatementLangSetting().bindLifecycle(this).enqueue(new RequestCallback2<StatementLangWrapper>() {
            @Override
            public void onReqSuccess(StatementLangWrapper result) {
                ArrayList<StatementLang> langs = new ArrayList<>();
                // A null result or a null list yields an empty list rather than an error.
                if (result != null && result.getLangs() != null) {
                    langs.addAll(result.getLangs());
                }
                // Flags only the final entry, for example index 2 when there are three languages,
                // so that its divider is hidden.
                if (!langs.isEmpty()) {
                    langs.get(langs.size() - 1).setLast(true);
                }
                langAdapter.setNewData(langs);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showTopToastText(msg);
            }
        });
    }

    private void setLang(StatementLang lang) {
        // A null item, or a tap on the language already selected, sends no request.
        if (lang == null || Boolean.TRUE.equals(lang.getSelected())) {
            return;
        }
        showProgress();
        AccountApi.api.setStatementLang(lang.getKey()).bindLifecycle(this).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissProgress();
                // Compares by reference, so exactly the tapped entry ends up selected and all
                // others are cleared, even if two entries share a value.
                for (StatementLang each : langAdapter.getData()) {
                    each.setSelected(each == lang);
                }
                langAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                dismissProgress();
                ToastUtils.showTopToastText(msg);
            }
        });
    }

    private void loadNotices() {
        AccountApi.api.queryStatementNotices(accountService.getMemberId()).bindLifecycle(this).enqueue(new RequestCallback2<AccountStatementEntity>() {
            @Override
            public void onReqSuccess(AccountStatementEntity result) {
                // A null result leaves the switches as they are.
                if (result == null) {
                    return;
                }
                // Each value is compared with OPEN, so any other number shows as off.
                int[] values = {result.getDaily_notice_app(), result.getDaily_notice_email(), result.getMonthly_notice_app(), result.getMonthly_notice_email()};
                CommonListItemView[] items = notices();
                for (int i = 0; i < items.length; i++) {
                    items[i].getSwitch().setCheckedSilent(values[i] == AccountStatementEntity.OPEN);
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showTopToastText(msg);
            }
        });
    }

    private void saveNotices() {
        CommonListItemView[] items = notices();
        // Each change sends the full set, so toggling one row also rewrites the other three with
        // what the screen shows.
        int[] values = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            values[i] = items[i].getSwitch().isChecked() ? AccountStatementEntity.OPEN : AccountStatementEntity.CLOSE;
        }
        AccountApi.api.setStatementNotices(accountService.getMemberId(), values[0], values[1], values[2], values[3])
                .bindLifecycle(this).enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object result) {
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showTopToastText(msg);
                        // Reloading puts the switches back to the server's values after a failed
                        // save.
                        loadNotices();
                    }
                });
    }
}
