/*
 * The full region list is loaded once in initViews into areaCodes, and the adapter gets its own
 * copy. Filtering can then swap the shown rows while areaCodes stays the source for every search.
 * Each display name comes from the platform Locale for the region code, so names follow the device
 * language and searching matches what is on screen. A tap both posts the event and sets the
 * activity result before finishing, so both kinds of caller get the same pick.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivitySelectCountryBinding;
import watcher.SimpleTextWatcher;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.AreaCodeHelper;
import com.melritec.common.global.entity.AreaCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.event2.AreaCodeHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a country or region from assets/country_code.json (/account/phoneSelectCountry). The choice
 * is posted as an {@link AreaCodeHolder} (the phone inputs' dialling code) and returned as JSON in
 * the result's "data" (the web pages' region pick, request code 32). arg0 true shows the dialling
 * codes, as the phone input asks.
 */
@Route(path = "/account/phoneSelectCountry")
public class SelectCountryActivity extends FBaseActivity {

    /**
     * Defaults to false, which shows names only.
     */
    @Autowired(name = "arg0")
    boolean showDialCode;

    private AccountActivitySelectCountryBinding binding;
    private final List<AreaCode> areaCodes = new ArrayList<>();
    private BaseQuickAdapter<AreaCode, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        binding = AccountActivitySelectCountryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        binding.customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        binding.customTitleBar.getTitleBarMain().setText(R.string.account_select_country);
        areaCodes.addAll(AreaCodeHelper.loadAreaCodes());
        // The adapter gets a separate list so that setNewData in filter never touches areaCodes.
        adapter = new BaseQuickAdapter<AreaCode, BaseViewHolder>(R.layout.account_item_area_code, new ArrayList<>(areaCodes)) {
            @Override
            protected void convert(BaseViewHolder helper, AreaCode item) {
                // With showDialCode set, each row is the name, a space, then the dial code.
                helper.setText(R.id.text_area, showDialCode ? countryName(item) + " " + item.getDial_code() : countryName(item));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> select(adapter.getItem(position)));
        binding.recArea.setLayoutManager(new LinearLayoutManager(this));
        binding.recArea.setAdapter(adapter);
        binding.etMarketSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
    }

    private static String countryName(AreaCode areaCode) {
        // A Locale with an empty language and only this region code yields the country name in the
        // device's default language.
        return new Locale("", areaCode.getCode()).getDisplayCountry();
    }

    /**
     * Name and region code are matched case-insensitively, and the dial code is matched against
     * the key as typed. An empty key matches every entry, which brings back the full list. For
     * example, "de" matches region code DE and every name that contains "de".
     */
    private void filter(String key) {
        List<AreaCode> result = new ArrayList<>();
        String lower = key.toLowerCase(Locale.ROOT);
        for (AreaCode areaCode : areaCodes) {
            if (countryName(areaCode).toLowerCase(Locale.ROOT).contains(lower)
                    || areaCode.getCode().toLowerCase(Locale.ROOT).contains(lower)
                    || areaCode.getDial_code().contains(key)) {
                result.add(areaCode);
            }
        }
        adapter.setNewData(result);
    }

    private void select(AreaCode areaCode) {
        // Skips a tap on a position the adapter has no item for.
        if (areaCode == null) {
            return;
        }
        EventBus.getDefault().post(new AreaCodeHolder(areaCode));
        // The result carries the whole AreaCode as a fastjson string under "data".
        setResult(RESULT_OK, new Intent().putExtra("data", JSON.toJSONString(areaCode)));
        finish();
    }
}
