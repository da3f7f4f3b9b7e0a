/*
 * Plays one video. startUI passes a title and a relative url path, and parseIntent sets the
 * toolbar and builds the full address by prefixing a fixed host. initView then hands both to the
 * VideoPlayView, with the app logo as thumbnail.
 */
package com.belsalin.lshm.modules.study.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.widget.media.VideoPlayView;

/**
 * 视频播放界面
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.videoPlayView)
    VideoPlayView videoPlayView;
    String title;
    String utl;
    public static void startUI(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        videoPlayView = findViewById(R.id.videoPlayView);
        // Without a title extra, the player is left unconfigured.
        if (utl != null&&title!=null) {
            videoPlayView.setUpDefault(utl,title);
            videoPlayView.setThumbRes(R.mipmap.logo);
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        title=intent.getStringExtra("title");
        // mToolbar is used here, so it must already exist when parseIntent runs.
        mToolbar.setTitle(title);
        mToolbar.setBack(VideoActivity.this);
        utl="https://mall.example"+intent.getStringExtra("url");
    }

    @Override
    public int getContentView() {
        return R.layout.widget_video;
    }
}
