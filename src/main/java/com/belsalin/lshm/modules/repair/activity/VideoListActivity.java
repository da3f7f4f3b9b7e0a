/*
 * Lets the user pick a video stored on the device and returns its path to the calling screen.
 * startUI launches it for a result. initData calls the presenter's getVideoFromSDCard, and
 * getVideoList appends what comes back to the list that VideoAdapter displays. Choosing a row puts
 * that video's path in the result Intent under VIDEO_PATH with RESULT_OK and closes the screen.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.modules.home.adapter.VideoAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.VideoModel;
import com.belsalin.lshm.modules.repair.presenter.VideoPresenter;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class VideoListActivity extends BaseMvpActivity<IHomeParentView.IVideoListView, VideoPresenter>
        implements IHomeParentView.IVideoListView, OnItemClickListener, VideoAdapter.OnPlayClickListener {

    RecyclerView mVideoRecyclerView;
    /**
     * Backing list shared with the adapter; getVideoList only appends to it.
     */
    private final List<VideoModel> mVideoList = new ArrayList<>();
    private VideoAdapter mVideoAdapter;
    /**
     * Key under which the chosen path is returned in the result Intent.
     */
    public static final String VIDEO_PATH = "videoPath";

    /**
     * Started for a result, so the caller receives the chosen path together with requestCode.
     */
    public static void startUI(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VideoListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_list;
    }

    @Override
    public VideoPresenter initPressenter() {
        return new VideoPresenter();
    }

    @Override
    public void initView() {
        mToolbar.setTitle("本地视频");
        mToolbar.setBack(this);
        mVideoRecyclerView = findViewById(R.id.rv_video);
        // The adapter is created here, so initListeners relies on initView having run first.
        mVideoAdapter = new VideoAdapter(VideoListActivity.this, mVideoList);
        mVideoRecyclerView.setLayoutManager(new LinearLayoutManager(VideoListActivity.this));
        mVideoRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(VideoListActivity.this)
                .colorResId(R.color.gray)
                .sizeResId(R.dimen.dp_1)
                .build());
        mVideoRecyclerView.setAdapter(mVideoAdapter);
    }

    @Override
    public void initData() {
        presenter.getVideoFromSDCard();
    }

    @Override
    public void initListeners() {
        // The activity handles both row clicks and play-button clicks itself.
        mVideoAdapter.setOnItemClickListener(this);
        mVideoAdapter.setOnPlayClickListener(VideoListActivity.this);
    }

    @Override
    public void clearData() {
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        // data is cast to VideoModel, so the adapter must pass the row's VideoModel as the click
        // data.
        VideoModel videoModel = (VideoModel) data;
        String path = videoModel.path;
        Intent intent = new Intent();
        intent.putExtra(VIDEO_PATH, path);
        // The result is set only on this path. Leaving the screen any other way sets no result
        // Intent here.
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void play(String path) {
    }

    @Override
    public void getVideoList(List<VideoModel> videoList) {
        // A null or empty result leaves the list unchanged and shows a toast instead.
        if (videoList != null && videoList.size() > 0) {
            mVideoList.addAll(videoList);
            mVideoAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(VideoListActivity.this, "暂无数据");
        }
    }

}
