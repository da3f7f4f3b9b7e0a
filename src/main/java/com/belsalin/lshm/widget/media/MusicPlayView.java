package com.belsalin.lshm.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the audio player row: no audio is played here. It keeps the file path it is given
 * and a playing state that a tap toggles (shown as its label); pause() stops that state and
 * release() forgets the file.
 */
public class MusicPlayView extends LinearLayout {

    private final TextView label;

    private String filePath;

    private boolean playing;

    public MusicPlayView(Context context) {
        this(context, null);
    }

    public MusicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (filePath != null) {
                playing = !playing;
                refresh();
            }
        });
        refresh();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        playing = false;
        refresh();
    }

    public void pause() {
        playing = false;
        refresh();
    }

    public void release() {
        playing = false;
        filePath = null;
        refresh();
    }

    private void refresh() {
        if (filePath == null) {
            label.setText("");
        } else {
            label.setText(playing ? "播放中" : "点击播放");
        }
    }
}
