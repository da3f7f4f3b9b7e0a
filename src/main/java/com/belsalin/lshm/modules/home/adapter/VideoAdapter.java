/*
 * Binds local video entries to list rows: each row's VideoPlayView is set up with the file path
 * and a fixed label, a thumbnail is chosen, and name, formatted duration and size are filled in.
 * Taps on the fl_play frame pass only the path to the one listener registered through
 * setOnPlayClickListener, and are ignored while none is registered. Unlike the audio adapter, no
 * position or model is passed back and no playing state is tracked.
 */
package com.belsalin.lshm.modules.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.repair.model.VideoModel;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.media.VideoPlayView;

import java.util.List;

public class VideoAdapter extends CommonAdapter<VideoModel> {

    private OnPlayClickListener playClickListener;

    public VideoAdapter(Context context, List<VideoModel> datas) {
        this(context, R.layout.item_video, datas);
    }

    public VideoAdapter(Context context, int layoutId, List<VideoModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final VideoModel videoModel) {
        FrameLayout mPlayFrameLayout = holder.getView(R.id.fl_play);
        TextView mVideoNameTextView = holder.getView(R.id.tv_video_name);
        TextView mDurationTextView = holder.getView(R.id.tv_duration);
        TextView mSizeTextVie = holder.getView(R.id.tv_size);
        VideoPlayView videoPlayView = holder.getView(R.id.video_play);
        // Setup runs on every bind, so a recycled row is configured for the new video instead of
        // keeping the previous path.
        videoPlayView.setUpDefault(videoModel.path, "本地视频");
        // TextUtils.isEmpty is true for both a null and an empty path, so either case falls back
        // to the logo resource.
        if (TextUtils.isEmpty(videoModel.thumbPath)) {
            videoPlayView.setThumbRes(R.mipmap.logo);
        } else {
            videoPlayView.setThumbUrl(videoModel.thumbPath);
        }
        mVideoNameTextView.setText(videoModel.name);
        mDurationTextView.setText(UIUtils.formatDuring(videoModel.duration));
        mSizeTextVie.setText(UIUtils.formetFileSize(videoModel.size));

        mPlayFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VideoAdapter.this.playClickListener != null) {
                    VideoAdapter.this.playClickListener.play(videoModel.path);
                }
            }
        });
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        playClickListener = listener;
    }

    public interface OnPlayClickListener {
        void play(String path);
    }
}
