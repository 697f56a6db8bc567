/*
 * Lists the titles of MediaPlayerManager's playlist in a plain ListView and plays the tapped
 * entry. The list is read once in initViews, so it does not follow later changes to the playlist.
 */
package com.melritec.libnews.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;
import com.melritec.libnews.media.MediaPlayerManager;
import com.melritec.libnews.entity.MediaVoice;

import java.util.ArrayList;
import java.util.List;

/**
 * The news voice play list (opened from the voice notification and window): the titles of the
 * player's playlist; tapping one plays it.
 */
@Route(path = "/news_single/voice_list")
public class NewsVoicePlayListActivity extends FBaseActivity<IPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_voice_play_list;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        CustomTitleBar titleBar = findViewById(R.id.custom_title_bar);
        titleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        List<String> titles = new ArrayList<>();
        for (MediaVoice voice : MediaPlayerManager.getInstance().getPlaylist()) {
            // A voice without its news item falls back to its news id as the row's text.
            titles.add(voice.getNews() != null ? voice.getNews().getTitle() : voice.getNewsId());
        }
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // The row position serves as the playlist index. This holds because the titles were built
        // in playlist order with one row per voice.
        listView.setOnItemClickListener((parent, view, position, id) ->
                MediaPlayerManager.getInstance().playAt(position));
    }
}
