/*
 * Drives the legacy Camera API and MediaRecorder to record one clip into a folder, then hands the
 * file path back. initView resolves the folder and registers the surface callback. The camera
 * opens only in surfaceCreated, so preview and recording both need the surface first.
 * startRecording unlocks the open camera for the recorder and starts a one-second timer.
 * stopRecording either returns the file or discards a too-short one. cancelRecording, called from
 * back, onPause and surface destruction, always deletes the file and shares isRecording,
 * mOutputPath and the recorder with the other two.
 */
package com.belsalin.lshm.modules.repair.video;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.utils.ui.UIUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Records one video with the camera. The output folder comes in the "filePath" extra; a finished
 * recording is returned with RESULT_OK and its path under {@link #RESULT}. Back (or the back
 * button) leaves without a result and deletes an unfinished recording.
 */
public class VideoCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Extra key of the recorded file's path in the result intent.
     */
    public static final String RESULT = "result";

    private SurfaceView mSurfaceView;
    private ImageView mStart;
    private ImageView mFlashlight;
    private ImageView mSwitchCamera;
    private TextView mTime;

    /**
     * One surface serves both the camera preview and the recorder preview.
     */
    private SurfaceHolder mHolder;
    /**
     * Null while closed or after a failed open. startRecording checks it before touching the
     * recorder.
     */
    private Camera mCamera;
    /**
     * Non-null only between startRecording and releaseRecorder.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Toggles only between back and front, and starts on the back camera.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set only after recorder.start() succeeded. It blocks camera switching and makes
     * cancelRecording a no-op when false.
     */
    private boolean isRecording;
    /**
     * Reset on every camera switch, because a newly opened camera starts with the flash off.
     */
    private boolean isFlashOn;
    private String mOutputDir;
    /**
     * Path of the current or last clip. stop, cancel and failure handling all delete or return
     * this file.
     */
    private String mOutputPath;
    private Disposable mTimer;

    /**
     * A null or empty filePath makes initView use the app's own Movies folder.
     */
    public static void startActivity(Activity activity, String filePath, int requestCode) {
        Intent intent = new Intent(activity, VideoCameraActivity.class);
        intent.putExtra("filePath", filePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.video_camear;
    }

    @Override
    public void initView() {
        mSurfaceView = findViewById(R.id.surfaceview);
        mStart = findViewById(R.id.start);
        mFlashlight = findViewById(R.id.flashlight);
        mSwitchCamera = findViewById(R.id.switchCamer);
        mTime = findViewById(R.id.time);
        // Shows zero duration until recording starts.
        mTime.setText(UIUtils.formatDuring(0));

        mOutputDir = getIntent().getStringExtra("filePath");
        if (TextUtils.isEmpty(mOutputDir)) {
            mOutputDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath();
        }

        mHolder = mSurfaceView.getHolder();
        // The camera is not opened here. surfaceCreated opens it once the surface exists.
        mHolder.addCallback(this);
    }

    @Override
    public void initListeners() {
        // The back icon goes through onBackPressed so an unfinished clip is cancelled the same way
        // as with the system back button.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // The single button starts a recording when idle and stops it while recording.
        mStart.setOnClickListener(v -> {
            if (isRecording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        mSwitchCamera.setOnClickListener(v -> {
            // The camera cannot change while recording.
            if (isRecording || Camera.getNumberOfCameras() < 2) {
                return;
            }
            // The current camera is released before the other one is opened, since only one Camera
            // can be held at a time.
            releaseCamera();
            mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            // The flash state and its icon go back to off to match the newly opened camera.
            isFlashOn = false;
            mFlashlight.setSelected(false);
            openCamera();
        });
        mFlashlight.setOnClickListener(v -> toggleFlash());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface discards any running clip and frees the camera. surfaceCreated
        // reopens it when the surface returns.
        cancelRecording();
        releaseCamera();
    }

    private void openCamera() {
        try {
            mCamera = Camera.open(mCameraId);
            // A 90-degree turn shows the sensor image upright in portrait.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (RuntimeException | IOException e) {
            releaseCamera();
            showInforToast("无法打开相机");
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void toggleFlash() {
        // The torch is offered only on the back camera. Taps on the front camera are ignored.
        if (mCamera == null || mCameraId != Camera.CameraInfo.CAMERA_FACING_BACK) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        isFlashOn = !isFlashOn;
        parameters.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        mFlashlight.setSelected(isFlashOn);
    }

    private void startRecording() {
        if (mCamera == null) {
            showInforToast("无法打开相机");
            return;
        }
        File dir = new File(mOutputDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is timestamped to the second, so two starts within the same second map to the
        // same file name.
        String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4";
        mOutputPath = new File(dir, name).getPath();

        mMediaRecorder = new MediaRecorder();
        // The camera must be unlocked before setCamera so the recorder can use it. releaseRecorder
        // locks it back.
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);
        // MediaRecorder needs its sources set before setProfile, which then sets the format,
        // encoders and size in one call.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // Uses 480p when this camera has that profile, and otherwise the lowest profile it has.
        int quality = CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_480P)
                ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW;
        mMediaRecorder.setProfile(CamcorderProfile.get(mCameraId, quality));
        // Marks the file so players rotate it upright: 270 degrees for the mirrored front sensor,
        // 90 for the back.
        mMediaRecorder.setOrientationHint(mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
        mMediaRecorder.setOutputFile(mOutputPath);
        mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            new File(mOutputPath).delete();
            showInforToast("录制失败");
            return;
        }
        isRecording = true;
        mStart.setSelected(true);
        // interval emits 0 after the first second, so +1 makes the label show 1000 ms then. For
        // example, emission 4 shows 5000 ms.
        mTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> mTime.setText(UIUtils.formatDuring((seconds + 1) * 1000)));
        addDisposable(mTimer);
    }

    private void stopRecording() {
        // The timer stops before the recorder, so the label freezes at the last whole second.
        stopTimer();
        isRecording = false;
        mStart.setSelected(false);
        boolean saved = true;
        // If stop() throws, the clip holds no usable data and is discarded below.
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            saved = false;
        }
        // The recorder is released and the camera relocked whether or not stop() succeeded.
        releaseRecorder();
        // A too-short clip is deleted, the timer reset, and the screen stays open for another try.
        if (!saved) {
            new File(mOutputPath).delete();
            mTime.setText(UIUtils.formatDuring(0));
            showInforToast("录制时间太短");
            return;
        }
        // Only a successful stop returns RESULT_OK with the path and closes the screen.
        Intent data = new Intent();
        data.putExtra(RESULT, mOutputPath);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Stops a running recording and throws its file away.
     */
    private void cancelRecording() {
        // Does nothing when idle, so back, onPause and surfaceDestroyed can each call it, even one
        // after another.
        if (!isRecording) {
            return;
        }
        stopTimer();
        isRecording = false;
        mStart.setSelected(false);
        mTime.setText(UIUtils.formatDuring(0));
        try {
            // Errors from stop() are ignored, since the file is deleted either way.
            mMediaRecorder.stop();
        } catch (RuntimeException ignored) {
        }
        releaseRecorder();
        new File(mOutputPath).delete();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset() then release() frees the recorder, and the null marks that no recorder is
            // held.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // Relocking returns the camera to this app so preview and releaseCamera keep working.
        if (mCamera != null) {
            mCamera.lock();
        }
    }

    private void stopTimer() {
        // Skips the call when no timer was started or it is already disposed.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // Discards the clip before super.onBackPressed closes the screen with RESULT_CANCELED.
        cancelRecording();
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-recording throws the clip away. The camera itself is freed in
        // surfaceDestroyed.
        cancelRecording();
    }
}
