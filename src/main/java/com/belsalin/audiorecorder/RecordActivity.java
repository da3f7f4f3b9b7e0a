/*
 * Records microphone audio into an AAC .m4a file and hands its path back to the calling activity.
 * A caller launches it through startUi with a folder. The record button toggles between
 * startRecording, which prepares a MediaRecorder and posts the ticker, and finishRecording, which
 * stops the recorder and sets the result. The ticker re-posts itself every 500 ms to update the
 * elapsed time and ends the recording at the limit. A non-null recorder means "recording in
 * progress". Cancel, back and onDestroy all remove the ticker before stopRecorder releases the
 * recorder.
 */
package com.belsalin.audiorecorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Records a voice note into a folder and returns its path. Start it with
 * {@link #startUi(Activity, int, String)}; on success the result is RESULT_OK with the file's path
 * in the extra {@link #MP3PATH}. Leaving without a finished recording gives RESULT_CANCELED and
 * deletes the partial file.
 */
public class RecordActivity extends AppCompatActivity {

    /**
     * Result extra: absolute path of the recorded file.
     */
    public static final String MP3PATH = "mp3Path";

    /**
     * Start extra: the folder the recording is written to.
     */
    private static final String EXTRA_DIR = "dir";

    /**
     * Recordings stop by themselves after this long.
     */
    private static final long MAX_DURATION_MS = 60 * 1000;

    /**
     * Tied to the main looper, so the ticker runs on the UI thread and can update timeView
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextView timeView;
    private Button recordButton;

    /**
     * Non-null only between a successful start and stopRecorder; the record button and onDestroy
     * branch on it.
     */
    private MediaRecorder recorder;
    /**
     * Cleared by deleteOutput or by a failed start, so after a successful finish it still names
     * the returned file.
     */
    private File outputFile;
    /**
     * Taken from elapsedRealtime, which wall-clock changes don't move, so the shown time can't
     * jump.
     */
    private long startedAt;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Example: 60 300 ms after the start the screen shows 01:00 and, being past 60 000,
            // finishes instead of re-posting; the limit is reached at most about 500 ms late.
            long elapsed = SystemClock.elapsedRealtime() - startedAt;
            timeView.setText(formatTime(elapsed));
            if (elapsed >= MAX_DURATION_MS) {
                finishRecording();
            } else {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * The result reaches the caller's onActivityResult under requestCode.
     */
    public static void startUi(Activity activity, int requestCode, String dir) {
        Intent intent = new Intent(activity, RecordActivity.class);
        intent.putExtra(EXTRA_DIR, dir);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("录音");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);

        timeView = new TextView(this);
        timeView.setTextSize(32);
        timeView.setTextColor(Color.parseColor("#222222"));
        timeView.setGravity(Gravity.CENTER);
        timeView.setText(formatTime(0));
        root.addView(timeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recordButton = new Button(this);
        recordButton.setText("开始录音");
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecording();
            } else {
                finishRecording();
            }
        });
        root.addView(recordButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancelButton = new Button(this);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> cancel());
        root.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void startRecording() {
        // Folder choice: the given path; with no path, the app's external files folder; if that is
        // null, internal files storage.
        String dirPath = getIntent().getStringExtra(EXTRA_DIR);
        File dir = dirPath == null ? getExternalFilesDir(null) : new File(dirPath);
        if (dir == null) {
            dir = getFilesDir();
        }
        // If a missing folder can't be created, nothing is recorded and the screen stays idle.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, "无法创建录音文件夹", Toast.LENGTH_SHORT).show();
            return;
        }
        // The millisecond timestamp keeps successive recordings from overwriting each other.
        outputFile = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder and file, then prepare before
        // start; out of order it throws IllegalStateException, caught below.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            outputFile.delete();
            outputFile = null;
            Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Assigned only after start succeeds, so stop is never called on a recorder that never
        // started.
        recorder = mediaRecorder;
        startedAt = SystemClock.elapsedRealtime();
        recordButton.setText("停止录音");
        handler.post(ticker);
    }

    /**
     * Stops and returns the file to the caller.
     */
    private void finishRecording() {
        // Removing the ticker first stops a pending tick from calling back in; the null check
        // makes a repeated call do nothing.
        handler.removeCallbacks(ticker);
        if (recorder == null) {
            return;
        }
        // A failed stop leaves an unusable file, so the file is deleted and the caller gets
        // RESULT_CANCELED.
        boolean ok = stopRecorder();
        if (ok && outputFile != null) {
            Intent data = new Intent();
            data.putExtra(MP3PATH, outputFile.getAbsolutePath());
            setResult(RESULT_OK, data);
        } else {
            deleteOutput();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void cancel() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            stopRecorder();
        }
        deleteOutput();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Releases the recorder; false when it held no usable recording (stopped too early).
     */
    private boolean stopRecorder() {
        // MediaRecorder.stop throws when no valid data was recorded, for example right after
        // start; release still runs either way.
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        return ok;
    }

    private void deleteOutput() {
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        // This handles destruction while still recording: the recorder is released and the
        // unfinished file is deleted.
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            stopRecorder();
            deleteOutput();
        }
        super.onDestroy();
    }

    private static String formatTime(long millis) {
        // Whole seconds, truncated: 125 900 ms is 125 s, shown as 02:05.
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
