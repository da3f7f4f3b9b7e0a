/*
 * Lists audio files loaded by the presenter, lets the user preview them, and returns the chosen
 * file's path to the caller. initData asks AudioPresenter for the files, which arrive in
 * getAudioList. A row tap puts the path under AUDIO_PATH in the result and finishes. The play
 * button toggles playback through one MediaPlayer, which is rebuilt for each new track and started
 * once asynchronous preparation completes. lastPosition and mAudioModel record the current track,
 * so play and onCompletion can update the isPlaying flags the adapter draws.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.modules.home.adapter.AudioAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.AudioModel;
import com.belsalin.lshm.modules.repair.presenter.AudioPresenter;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AudioListActivity
        extends BaseMvpActivity<IHomeParentView.IAudioListView, AudioPresenter>
        implements IHomeParentView.IAudioListView, OnItemClickListener, AudioAdapter.OnPlayClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Extra key under which onItemClick returns the selected path in the result Intent.
     */
    public static final String AUDIO_PATH = "audioPath";
    RecyclerView mAudioRecyclerView;

    private AudioAdapter mAudioAdapter;
    private final List<AudioModel> mAudioList = new ArrayList<>();
    private MediaPlayer mMediaPlayer;
    /**
     * Adapter position of the last track handled by play; -1 means none yet, so no previous row
     * needs its flag cleared.
     */
    private int lastPosition = -1;
    /**
     * Track most recently passed to play; onCompletion and the error path in playMusic clear its
     * isPlaying flag.
     */
    private AudioModel mAudioModel;

    /**
     * Started for a result, so the path chosen in onItemClick reaches the caller's
     * onActivityResult under requestCode.
     */
    public static void startUI(final Activity activity, final int requestCode) {
        Intent intent = new Intent(activity, AudioListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_audio_list;
    }

    @Override
    public AudioPresenter initPressenter() {
        return new AudioPresenter();
    }

    @Override
    public void initView() {
        mAudioRecyclerView = findViewById(R.id.rv_audio);
        mToolbar.setTitle("本地音频");
        mToolbar.setBack(this);

        mAudioAdapter = new AudioAdapter(this, mAudioList);
        mAudioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAudioRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray)
                .sizeResId(R.dimen.dp_1)
                .build());
        mAudioRecyclerView.setAdapter(mAudioAdapter);
    }

    @Override
    public void initData() {
        presenter.getAudioListFromSDCard();
    }

    @Override
    public void initListeners() {
        mAudioAdapter.setOnItemClickListener(this);
        mAudioAdapter.setOnPlayClickListener(this);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        AudioModel audioModel = (AudioModel) data;
        String path = audioModel.path;
        Intent intent = new Intent();
        intent.putExtra(AUDIO_PATH, path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void play(String path, int position, AudioModel audioModel) {
        mAudioModel = audioModel;
        // For the same row as last time, the existing player is paused or resumed without
        // reloading; for example, tapping row 2 twice pauses it and a third tap resumes it.
        if (lastPosition == position) {
            if (audioModel.isPlaying) { // 暂停
                audioModel.isPlaying = false;
                pause();
            } else { // 播放
                audioModel.isPlaying = true;
                start();
            }
        } else { // 选中了其它音频
            audioModel.isPlaying = true;
            playMusic(path);
            // Clears the previous row's flag; the player for that row has already been released
            // inside playMusic.
            if (lastPosition != -1) {
                AudioModel model = mAudioList.get(lastPosition);
                model.isPlaying = false;
            }

        }
        // lastPosition is recorded even when only toggling, and the whole list is then refreshed
        // to redraw the play states.
        lastPosition = position;
        mAudioAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAudioList(List<AudioModel> audioList) {
        // A null or empty result shows a 暂无数据 toast and leaves the list unchanged; otherwise the
        // results are appended to what is already there.
        if (audioList != null && audioList.size() > 0) {
            mAudioList.addAll(audioList);
            mAudioAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(this, "暂无数据");
        }
    }

    //停止
    private void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    //暂停
    private void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    //开始
    private void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }


    //播放音频
    public void playMusic(String mp3path) {
        //如果正在播放，先暂停
        Intent i = new Intent("com.android.music.musicservicecommand");
        // Broadcasts the music service command with the command extra set to pause, so other music
        // playback stops before this preview starts.
        i.putExtra("command", "pause");
        sendBroadcast(i);

        //重置MediaPlayer
        release();
        // release() sets the field to null, so a fresh MediaPlayer is created here for every new
        // track instead of reusing one that already holds a data source.
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            // 设置播放的音频路径
            mMediaPlayer.setDataSource(mp3path);
            // 设置音频流的类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 设置是否循环播放
            mMediaPlayer.setLooping(false);
            // 准备播放, 异步
            mMediaPlayer.prepareAsync();
        } catch (Exception ex) {
            // Any setup failure, such as an unreadable path, leaves the row marked not playing;
            // when called from play, mAudioModel has already been set, so it is non-null here.
            ex.printStackTrace();
            ToastUtils.showToast(this, "播放出错");
            mAudioModel.isPlaying = false;
            mAudioAdapter.notifyDataSetChanged();
        }
    }

    //是否正在播放
    private boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    //释放播放器
    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback begins only here, after prepareAsync finishes; the null check covers a player
        // released before preparation ended.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            Log.e("399", "start");
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the flag is cleared and lastPosition stays, so tapping the same row again takes the
        // toggle branch in play and calls start on the finished player.
        mAudioModel.isPlaying = false;
        mAudioAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A playing track is stopped first; release then resets and frees the player in either
        // case.
        if (isPlaying()) {
            stop();
        }
        release();
    }
}
