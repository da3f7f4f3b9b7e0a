/*
 * Runs the repair-request form where the user picks a device, fault type, desired time and
 * address, answers two yes/no questions, and attaches photos, one audio clip and one video. The
 * choices gather in a single BaoXiuData report object, which commit() fills from the text fields
 * and hands to RepairPresenter. The presenter calls back into this activity through the
 * IBaoXiuView methods to supply fault types, address data, the time range and upload progress.
 * Results from the pickers arrive in onActivityResult, keyed by offsets from REQUEST_CODE, or
 * through two ActivityResultLaunchers for the photo picker and the video camera.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.audiorecorder.RecordActivity;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.present.PresenterParent;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.HelpData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.activity.PhotoActivity;
import com.belsalin.lshm.modules.repair.model.BaoXiuData;
import com.belsalin.lshm.modules.repair.presenter.RepairPresenter;
import com.belsalin.lshm.modules.repair.video.VideoCameraActivity;
import com.belsalin.lshm.modules.upkeep.activity.UpkeepDeviceActivity;
import com.belsalin.lshm.utils.http.compress.Luban;
import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.Validators;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.GlideEngine;
import com.belsalin.lshm.widget.PopupSelectMenu;
import com.belsalin.lshm.widget.city_select_view.CitySelect;
import com.belsalin.lshm.widget.city_select_view.Province;
import com.belsalin.lshm.widget.dialog.DialogBaoXiuTime;
import com.belsalin.lshm.widget.dialog.DialogProgress;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalneria.permission.annotation.APermission;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own view for the presenter, its own listener for the four yes/no check boxes, and
 * its own callback for the province/city/area picker.
 */
public class RepairActivity extends BaseMvpActivity<IHomeParentView.IBaoXiuView,RepairPresenter> implements IHomeParentView.IBaoXiuView, AnimCheckBox.OnCheckedChangeListener, CitySelect.OnSelectListener {

    /**
     * Tags the camera-plus-microphone request made in recordVideo so that
     * onRequestPermissionsResult can tell its answer apart from other permission results.
     */
    private static final int VIDEO_RECORD_PERMISSION_REQUEST_CODE = 1003;

    EditText mDeviceEditText;
    EditText mMalfunctionEditText;
    EditText mTimeEditText;
    EditText mAddressEditText;
    EditText mProvinceEditText;
    EditText mAllTimeEditText;
    EditText mContentEditText;
    SuperGridLayout pictureGridView;
    RelativeLayout mAudioContainer;
    RelativeLayout mVideoContainer;
    AnimCheckBox mCheckDlpYesAnimCheckBox;
    AnimCheckBox mCheckDlpNoAnimCheckBox;
    AnimCheckBox mCheckShutdownYesAnimCheckBox;
    AnimCheckBox mCheckShutdownNoAnimCheckBox;
    MusicPlayView musicPlayView;
    VideoPlayView videoPlayView;
    DialogProgress dialogProgress;
    /**
     * Filled with one non-empty rule per required field in initView and run by commit(), which
     * sends the report only when every rule passes.
     */
    EditHelper editHelper =new EditHelper(this);

    /**
     * Backs mAdapter and is also handed to mMalfunctionData, so photo picks and grid deletions
     * both change this one list.
     */
    private final ArrayList<String> picturePhat = new ArrayList<>();

    /**
     * Collects the report piece by piece as the user makes choices; commit() adds the remaining
     * text fields and user details just before submitting.
     */
    BaoXiuData mMalfunctionData = new BaoXiuData();
    private String musicPlayPath;
    private String videoPlayPath;
    private CitySelect mCitySelect;
    private Button mLocalAudioButton;
    private Button mSampleAudioButton;
    private Button mLocalVideoButton;
    private Button mSampleVideoButton;
    private Button mAudioCancelButton;
    private Dialog mAudioSelectDialog;//录音和本地选择
    private Dialog mVideoSelectDialog;//录像和本地选择
    private Button mAudioVideoButton;
    /**
     * True only when the current audio came from in-app recording; deleteAudio removes the file
     * from disk only in that case, so a file picked from local storage is left in place.
     */
    private boolean isAudioRecord=false;
    /**
     * Same rule as isAudioRecord, applied to the current video and to deleteVideo.
     */
    private boolean isVideoRecord=false;


    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, RepairActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public RepairPresenter initPressenter() {
        return new RepairPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_repair;
    }

    /**
     * mCitySelect is built before presenter.getAddress() runs, so it already exists when
     * getAddressSuccess hands it the province data. Both chooser dialogs are built here before the
     * user can tap addVoice or addVideo, which show them.
     */
    @Override
    public void initView() {
        mDeviceEditText = findViewById(R.id.meDevice);
        mDeviceEditText.setOnClickListener(view -> UpkeepDeviceActivity.startUI(this,REQUEST_CODE+4,"fromRepair"));
        mMalfunctionEditText = findViewById(R.id.malfunction);
        mMalfunctionEditText.setOnClickListener(v -> presenter.getMalfunctionClsssify());
        mTimeEditText = findViewById(R.id.time);
        // The presenter answers this request through getTimeScopet, which opens the time dialog.
        mTimeEditText.setOnClickListener(v -> PresenterParent.getIntends(presenter).getTimeScope(1));
        mAddressEditText = findViewById(R.id.address);
        mProvinceEditText = findViewById(R.id.province);
        mProvinceEditText.setOnClickListener(v -> selectProvices());
        mAllTimeEditText = findViewById(R.id.et_all_time);
        mContentEditText = findViewById(R.id.et_content);
        pictureGridView = findViewById(R.id.pictureGridView);
        mAudioContainer = findViewById(R.id.rl_audio_container);
        mVideoContainer = findViewById(R.id.rl_video_container);
        mCheckDlpYesAnimCheckBox = findViewById(R.id.check_dlp_yes);
        mCheckDlpNoAnimCheckBox = findViewById(R.id.check_dlp_no);
        mCheckShutdownYesAnimCheckBox = findViewById(R.id.check_shutdown_yes);
        mCheckShutdownNoAnimCheckBox = findViewById(R.id.check_shutdown_no);
        musicPlayView = findViewById(R.id.musicPlayView);
        videoPlayView = findViewById(R.id.videoPlayView);
        findViewById(R.id.commit).setOnClickListener(view -> commit());
        findViewById(R.id.pictureSelect).setOnClickListener(view -> selectPicture());
        findViewById(R.id.addVoice).setOnClickListener(view -> mAudioSelectDialog.show());
        findViewById(R.id.addVideo).setOnClickListener(view -> mVideoSelectDialog.show());
        findViewById(R.id.iv_audio_delete).setOnClickListener(view -> deleteAudio());
        findViewById(R.id.iv_video_delete).setOnClickListener(view -> deleteVideo());
        mToolbar.setTitle(getString(R.string.bao_xiu));
        mToolbar.setBack(RepairActivity.this);
        mToolbar.addAction(0,"历史记录");
        // Any toolbar menu item opens the repair history screen.
        mToolbar.setOnMenuItemClickListener(item -> {
            RepairHistoryActivity.startUI(RepairActivity.this);
            return false;
        });
        mCitySelect = new CitySelect(this).setMainColor(Color.RED).listener(this);
        presenter.getAddress();
        initAudioSelectDialog();
        initVideoSelectDialog();
        pictureGridView.setAdapter(mAdapter);
        mAudioContainer.setVisibility(View.GONE);
        mVideoContainer.setVisibility(View.GONE);
        // A minimum-length-1 rule makes each of these four fields required; the quoted text is the
        // message tied to that field.
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mDeviceEditText, Validators.getLenghMinRegex(1),"请选择我的设备"));//非空判断
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mTimeEditText, Validators.getLenghMinRegex(1),"请选择期望维修时间"));//非空判断
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mAddressEditText, Validators.getLenghMinRegex(1),"请填写详细地址"));//非空判断
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mProvinceEditText, Validators.getLenghMinRegex(1),"请选择地址"));//非空判断

        mCheckDlpYesAnimCheckBox.setOnCheckedChangeListener(this);
        mCheckDlpNoAnimCheckBox.setOnCheckedChangeListener(this);
        mCheckShutdownYesAnimCheckBox.setOnCheckedChangeListener(this);
        mCheckShutdownNoAnimCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * 选择视频拍摄方式dialog
     */
    private void initVideoSelectDialog() {
        // The null guard means repeated calls reuse the existing dialog and its listeners instead
        // of building a second one.
        if (mVideoSelectDialog == null) {
            mVideoSelectDialog = new Dialog(this, R.style.m_dialog);
            mVideoSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mVideoSelectDialog.setContentView(R.layout.dialog_video_select);
            mSampleVideoButton = mVideoSelectDialog.findViewById(R.id.bt_sample_video);
            mLocalVideoButton = mVideoSelectDialog.findViewById(R.id.bt_local_video);
            // Despite its name, mAudioCancelButton holds the cancel button of the video dialog.
            mAudioCancelButton = mVideoSelectDialog.findViewById(R.id.btn_video_cancel);
            mSampleVideoButton.setOnClickListener(this::recordVideo);
            mLocalVideoButton.setOnClickListener(v -> {
                VideoListActivity.startUI(this,REQUEST_CODE+6);
                mVideoSelectDialog.dismiss();
            });
            mAudioCancelButton.setOnClickListener(v -> mVideoSelectDialog.dismiss());
            // The window is set to slide in at the bottom, with a width of the screen width minus
            // 20dp. For example, 1080px at a density of 3 gives 1080 - 60 = 1020px.
            Window window = mVideoSelectDialog.getWindow();
            window.setWindowAnimations(R.style.AnimDialog);
            WindowManager.LayoutParams wl = window.getAttributes();
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            wl.width = widthPixels - UIUtils.dp2px(this, 20.0F);
            window.setGravity(Gravity.BOTTOM);
            mVideoSelectDialog.setCancelable(true);
        }
    }

    /**
     * 选择音频录音方式dialog
     */
    private void initAudioSelectDialog() {
        if (mAudioSelectDialog == null) {
            mAudioSelectDialog = new Dialog(this, R.style.m_dialog);
            mAudioSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mAudioSelectDialog.setContentView(R.layout.dialog_audio_select);
            mSampleAudioButton = mAudioSelectDialog.findViewById(R.id.bt_sample_audio);
            mLocalAudioButton = mAudioSelectDialog.findViewById(R.id.bt_local_audio);
            // mAudioVideoButton holds the cancel button of the audio dialog.
            mAudioVideoButton = mAudioSelectDialog.findViewById(R.id.btn_audio_cancel);
            mSampleAudioButton.setOnClickListener(v -> recording());
            mLocalAudioButton.setOnClickListener(v -> {
                AudioListActivity.startUI(this,REQUEST_CODE+5);
                mAudioSelectDialog.dismiss();
            });
            mAudioVideoButton.setOnClickListener(v -> mAudioSelectDialog.dismiss());
            Window window = mAudioSelectDialog.getWindow();
            window.setWindowAnimations(R.style.AnimDialog);
            WindowManager.LayoutParams wl = window.getAttributes();
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            wl.width = widthPixels - UIUtils.dp2px(this, 20.0F);
            window.setGravity(Gravity.BOTTOM);
            mAudioSelectDialog.setCancelable(true);
        }
    }

    /**
     * 录制视频
     *
     * @param view 录制视频按钮
     */
    private void recordVideo(View view) {
        // Recording needs both the camera and the microphone. If either is missing, both are
        // requested together and the flow continues in onRequestPermissionsResult.
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        
        // 检查权限
        if (checkPermissions(permissions)) {
            startVideoRecording(view);
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(this, permissions, VIDEO_RECORD_PERMISSION_REQUEST_CODE);
        }
    }
    
    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    private boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        if (requestCode == VIDEO_RECORD_PERMISSION_REQUEST_CODE) {
            // Starting from length > 0 means an empty result array, which is what an interrupted
            // request returns, counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            
            if (allGranted) {
                // 权限被授予，可以开始录制视频
                View view = mVideoSelectDialog.findViewById(R.id.bt_sample_video);
                if (view != null) {
                    startVideoRecording(view);
                }
            } else {
                // 权限被拒绝，显示对话框引导用户到设置中开启
                showPermissionDeniedDialog();
            }
        }
    }
    
    /**
     * Shown after a denial. "去设置" opens this app's system details page, built from a "package:"
     * URI holding getPackageName().
     */
    private void showPermissionDeniedDialog() {
        new MaterialDialog(this, ModalDialog.INSTANCE)
            .title(R.string.dialog_title, "权限不足")
            .message(null, "录制视频需要相机和录音权限，请授予权限后重试。", null)
            .positiveButton(null, "去设置", (materialDialog) -> {
                // 跳转到应用设置页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                materialDialog.dismiss();
                // MaterialDialog is a Kotlin library, and returning null satisfies its
                // Unit-returning callback type when called from Java.
                return null;
            })
            .negativeButton(null, "取消", (dialog) -> {
                dialog.dismiss();
                return null;
            })
            .show();
    }
    
    private void startVideoRecording(View view) {
        // The camera screen launches after a 1000 ms delay and the button is enabled again at that
        // moment. Until then, taps on the disabled button are ignored. The dialog is dismissed at
        // once, and the recorded path comes back through videoRecordResultLauncher.
        view.postDelayed(() -> {
            view.setEnabled(true);
            Intent intent = new Intent(RepairActivity.this, VideoCameraActivity.class);
            intent.putExtra("filePath", App.appSDFilePath);
            videoRecordResultLauncher.launch(intent);
        }, 1000);
        view.setEnabled(false);
        mVideoSelectDialog.dismiss();
    }

    /**
     * The annotation declares RECORD_AUDIO and a denial message for this method. The recorded file
     * comes back in onActivityResult under REQUEST_CODE + 2, with the save folder given as
     * App.appSDFilePath.
     */
    @APermission(permissions = Manifest.permission.RECORD_AUDIO, deniedMessage = "您将无法使用录音功能,请授予该权限")
    private void recording() {
        RecordActivity.startUi(RepairActivity.this, REQUEST_CODE + 2, App.appSDFilePath);
        mAudioSelectDialog.dismiss();
    }

    @Override
    public void onSelect(String province, String city, String area, String provinceID, String cityID, String areaID) {
        // Only the names are shown. The IDs are dropped, so inputs "A", "B" and "C" give "A-B-C",
        // which commit() later puts in front of the detailed address.
        mProvinceEditText.setText(province + "-" + city + "-" + area);
    }


    private void deleteVideo() {
        mVideoContainer.setVisibility(View.GONE);
        String videoUrl = mMalfunctionData.getVideoUrl();
        // A recorded video is deleted from disk, while a locally picked one is only detached. In
        // both cases playback is paused and the URL is reset to "", so a later commit carries no
        // video.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (isVideoRecord) {
                File file = new File(videoUrl);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        videoPlayView.pause();
        mMalfunctionData.setVideoUrl("");
    }
    private void deleteAudio() {
        mAudioContainer.setVisibility(View.GONE);
        String audiosUrl = mMalfunctionData.getAudiosUrl();
        // Follows the same rule as deleteVideo, using isAudioRecord to decide whether the file
        // itself is removed.
        if (!TextUtils.isEmpty(audiosUrl)) {
            if (isAudioRecord) {
                File file = new File(audiosUrl);
                if (file.exists()) {
                    file.delete();
                    UIUtils.scanFile(this, file);
                }
            }
        }
        musicPlayView.pause();
        mMalfunctionData.setAudiosUrl("");
    }
    /**
     * Registered as a field initializer, so it is in place before the activity starts, as
     * registerForActivityResult requires. It runs the same steps as the REQUEST_CODE + 3 branch of
     * onActivityResult, and isVideoRecord = true marks the file as deletable by deleteVideo.
     */
    private final ActivityResultLauncher<Intent> videoRecordResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    videoPlayPath = result.getData().getStringExtra(VideoCameraActivity.RESULT);
                    videoPlayView.setUpDefault(videoPlayPath, "录制视频");
                    videoPlayView.setThumbRes(R.mipmap.logo);
                    mVideoContainer.setVisibility(View.VISIBLE);
                    mMalfunctionData.setVideoUrl(videoPlayPath);
                    UIUtils.scanFile(this, new File(videoPlayPath));
                    isVideoRecord = true;
                }
            }
    );

    /**
     * @name 选择照片
     */
    private void selectPicture() {
        // Opens the gallery in multi-select mode for up to 9 images, loaded through Glide; the
        // result lands in pictureResultLauncher.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(pictureResultLauncher);
    }

    /**
     * The picked images replace the earlier ones; the report keeps the list the grid shows.
     */
    private final ActivityResultLauncher<Intent> pictureResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    picturePhat.clear();
                    for (LocalMedia localMedia : PictureSelector.obtainSelectorList(result.getData())) {
                        picturePhat.add(localMedia.getAvailablePath());
                    }
                    // mAdapter reads picturePhat directly, so refreshing it is enough to redraw
                    // the grid with the new paths.
                    this.mAdapter.notifyDataSetChanged();
                    mMalfunctionData.setImgsUrl(picturePhat);
                }
            });

    /**
     * @name 选择省市县
     */
    private void selectProvices() {
        mCitySelect.dialog().show();
    }

    /**
     * @name 提交
     */
    private void commit() {
        // The checks run in order: warranty answer, shutdown answer, a logged-in user, then the
        // field rules. The first failure stops the commit, and a missing user returns without a
        // message.
        if (StringUtils.isBlank(mMalfunctionData.getWarranty())) {
            showInforToast("请选择是否在保内...");
            return;
        }
        if (StringUtils.isBlank(mMalfunctionData.getSuspended())) {
            showInforToast("请选择是否停机...");
            return;
        }
        UserModel userModel = UserManager.get().getUserModel();
        if (userModel == null) {
            return;
        }
        if (editHelper.check()){
            mMalfunctionData.setMobile(userModel.getMobile());
            mMalfunctionData.setCustomerID(userModel.getCustomerID());
            // The two parts are joined with no separator. For example, "A-B-C" and "Room 5" become
            // "A-B-CRoom 5".
            mMalfunctionData.setAddress(mProvinceEditText.getText().toString() + mAddressEditText.getText().toString());
            mMalfunctionData.setCustomerName(userModel.getCustomerName());
            mMalfunctionData.setSmu(mAllTimeEditText.getText().toString());
            mMalfunctionData.setProblemDesc(mContentEditText.getText().toString());
            mMalfunctionData.setSmartPhone("android");
            presenter.commitBaoXiuData(mMalfunctionData);
        }
        // Runs whenever the first three checks pass, including when editHelper.check() fails and
        // nothing is submitted.
        sendNZInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 录制音频结果
        if (requestCode == REQUEST_CODE + 2 && resultCode == Activity.RESULT_OK) {
            musicPlayPath = data.getStringExtra(RecordActivity.MP3PATH);
            musicPlayView.setFilePath(musicPlayPath);
            mAudioContainer.setVisibility(View.VISIBLE);
            mMalfunctionData.setAudiosUrl(musicPlayPath);
            UIUtils.scanFile(this, new File(musicPlayPath));
            isAudioRecord=true;
        }
        // 录制视频结果
        if (requestCode == REQUEST_CODE + 3 && resultCode == Activity.RESULT_OK) {
            videoPlayPath = data.getStringExtra(VideoCameraActivity.RESULT);
            videoPlayView.setUpDefault(videoPlayPath, "录制视频");
            videoPlayView.setThumbRes(R.mipmap.logo);
            mVideoContainer.setVisibility(View.VISIBLE);
            mMalfunctionData.setVideoUrl(videoPlayPath);
            UIUtils.scanFile(this, new File(videoPlayPath));
            isVideoRecord=true;
        }

        //选择我的设备
        if (requestCode == REQUEST_CODE + 4 && resultCode == Activity.RESULT_OK) {
            // The two extras are stored separately in the report but shown together as
            // "first--second". sendNZInfo later reports that combined text.
            String DSPMDL = data.getStringExtra("DSPMDL");
            String EQMFSN = data.getStringExtra("EQMFSN");
            mDeviceEditText.setText(DSPMDL+"--"+EQMFSN);
            mMalfunctionData.setDeviceName(DSPMDL);
            mMalfunctionData.setEQMFSN(EQMFSN);
        }
        //选择本地音频
        if (requestCode == REQUEST_CODE + 5 && resultCode == Activity.RESULT_OK) {
            musicPlayPath = data.getStringExtra("audioPath");
            musicPlayView.setFilePath(musicPlayPath);
            mAudioContainer.setVisibility(View.VISIBLE);
            mMalfunctionData.setAudiosUrl(musicPlayPath);
            isAudioRecord=false;
        }
        //选择本地视频
        if (requestCode == REQUEST_CODE + 6 && resultCode == Activity.RESULT_OK) {
            videoPlayPath = data.getStringExtra("videoPath");
            videoPlayView.setUpDefault(videoPlayPath, "录制视频");
            videoPlayView.setThumbRes(R.mipmap.logo);
            mVideoContainer.setVisibility(View.VISIBLE);
            mMalfunctionData.setVideoUrl(videoPlayPath);
            isVideoRecord=false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both players when the screen leaves the foreground.
        musicPlayView.pause();
        videoPlayView.pause();
    }



    @Override
    public void clearData() {

    }

    @Override
    public void upLoading(int progress, boolean isCompressing, boolean updateProgress, boolean isCompress) {
        if (null == dialogProgress) {
            dialogProgress = new DialogProgress(this);
        }
        // The title reads "压缩中" when isCompressing is true and "上传中" otherwise. The progress dialog is
        // created on the first call and reused after that.
        dialogProgress.setTitleText(isCompressing ? "压缩中" : "上传中");
        dialogProgress.setProgress(progress);
        dialogProgress.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Luban.deleteDir() runs only when a progress dialog exists, which means upLoading was
        // called at least once.
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            Luban.deleteDir();
        }
    }

    @Override
    public void onChange(AnimCheckBox checkBox, boolean currentState) {
        // Each yes/no pair works like a radio group. Whichever box fires ends up checked and its
        // partner unchecked, whatever currentState is, so tapping the checked box leaves it
        // checked. The chosen "Y" or "N" is the value that commit() checks for.
        final int id = checkBox.getId();
        if (id == R.id.check_dlp_yes) {
            mCheckDlpYesAnimCheckBox.setChecked(true);
            mCheckDlpNoAnimCheckBox.setChecked(false);
            mMalfunctionData.setWarranty("Y");
        } else if (id == R.id.check_dlp_no) {
            mCheckDlpNoAnimCheckBox.setChecked(true);
            mCheckDlpYesAnimCheckBox.setChecked(false);
            mMalfunctionData.setWarranty("N");
        } else if (id == R.id.check_shutdown_yes) {
            mCheckShutdownYesAnimCheckBox.setChecked(true);
            mCheckShutdownNoAnimCheckBox.setChecked(false);
            mMalfunctionData.setSuspended("Y");
        } else if (id == R.id.check_shutdown_no) {
            mCheckShutdownNoAnimCheckBox.setChecked(true);
            mCheckShutdownYesAnimCheckBox.setChecked(false);
            mMalfunctionData.setSuspended("N");
        }
    }


    /**
     * GridView的适配器
     */
    CommonAdapter<String> mAdapter = new CommonAdapter<String>(this, R.layout.item_photo_select, picturePhat) {
        @Override
        public void convert(ViewHolder holder, String o) {
            holder.setImageBitmap(R.id.photo, o);
            holder.setOnClickListener(R.id.delete, view -> {
                // Removes by the holder's position, so with paths [a, b, c], deleting the second
                // cell leaves [a, c].
                picturePhat.remove(holder.getmPosition());
                notifyDataSetChanged();
            });
            // Opens the full-screen viewer on the whole list, starting at the tapped position.
            holder.setOnClickListener(R.id.photo, view -> PhotoActivity.startUI(RepairActivity.this, picturePhat, holder.getmPosition()));
        }
    };

    @Override
    public void getMalfunctionClassify(List<HelpData> datas) {
        ArrayList<PopupSelectMenu.PullDownData> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            items.add(new PopupSelectMenu.PullDownData(datas.get(i).id, datas.get(i).title));
        }
        final PopupSelectMenu types = new PopupSelectMenu(this, items);
        types.showPopupWindow(mMalfunctionEditText);
        types.setOnClickCallback(new PopupSelectMenu.OnClickCallback() {
            @Override
            public void onClick(int id, String content) {
                mMalfunctionEditText.setText(content);
                mMalfunctionData.setFaultType(content);
            }
        });
    }

    @Override
    public void getAddressSuccess(List<Province> data) {
        mCitySelect.setProvinceData(data);
    }

    @Override
    public void getTimeScopet(int minT, int maxT) {
        DialogBaoXiuTime dialogBaoXiuTime = new DialogBaoXiuTime(this);
        dialogBaoXiuTime.setRound(minT, maxT);
        dialogBaoXiuTime.setOnClickListener(new DialogBaoXiuTime.OnClickListener() {
            @Override
            public void onClick(Calendar time) {
                mTimeEditText.setText(DateUtils.getFormatTime(time,"yyyy-MM-dd HH时"));
                mMalfunctionData.setRequireTime(DateUtils.getFormatTime(time,"yyyy-MM-dd HH:mm:ss"));
            }
        });
        dialogBaoXiuTime.show();
    }


    /**
     * 发送统计事件
     */
    private void sendNZInfo(){
        // Sends the current device field text as "MacNumber", so it is whatever the field holds,
        // empty or not.
        NzEvent nzEvent = new NzEvent("APP_onlineErrorReportTap");
        nzEvent.setPropValue("MacNumber", mDeviceEditText.getText().toString());
        NzAnalyticsSDK.getInstance().trackEvent(nzEvent);
    }

}
