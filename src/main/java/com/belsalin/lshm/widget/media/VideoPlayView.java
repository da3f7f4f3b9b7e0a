package com.belsalin.lshm.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the video player: no video is played here. It shows the thumbnail (setThumbRes /
 * setThumbUrl) and the title given with setUpDefault, keeps the video URL, and a tap toggles a
 * playing state; pause() stops that state and release() forgets the video.
 */
public class VideoPlayView extends FrameLayout {

    private final ImageView thumb;

    private final TextView titleView;

    private String url;

    private boolean playing;

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setOnClickListener(v -> {
            if (url != null) {
                playing = !playing;
            }
        });
    }

    public void setUpDefault(String url, String title) {
        this.url = url;
        this.playing = false;
        titleView.setText(title);
    }

    public void setThumbRes(int resId) {
        thumb.setImageResource(resId);
    }

    public void setThumbUrl(String thumbUrl) {
        Glide.with(getContext()).load(thumbUrl).into(thumb);
    }

    public void pause() {
        playing = false;
    }

    public void release() {
        playing = false;
        url = null;
    }
}
