/*
 * Builds and submits one question request in an Activity whose state is gathered in the shared
 * reqAddQuestion object. The user picks a question type and a device from two expandable lists,
 * answers two yes/no pairs, and can attach a voice clip, a video and up to nine pictures. The
 * voice clip and video can each be recorded or picked from a list. initView asks the presenter for
 * the types and the devices, and the results may arrive in either order. Both callbacks therefore
 * fill in the default type and device. Submitting validates the form, asks for confirmation, then
 * hands the request to the presenter and logs an analytics event.
 */
package com.belsalin.lshm.modules.help.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.audiorecorder.RecordActivity;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.help.adapter.QuestionDeviceAdapter;
import com.belsalin.lshm.modules.help.adapter.QuestionMenuAdapter;
import com.belsalin.lshm.modules.help.model.QuestionType;
import com.belsalin.lshm.modules.help.model.ReqAddQuestion;
import com.belsalin.lshm.modules.help.presenter.AddQuestionPresenter;
import com.belsalin.lshm.modules.help.view.IAddQuestionView;
import com.belsalin.lshm.modules.other.activity.PhotoActivity;
import com.belsalin.lshm.modules.repair.activity.AudioListActivity;
import com.belsalin.lshm.modules.repair.activity.VideoListActivity;
import com.belsalin.lshm.modules.repair.video.VideoCameraActivity;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.GlideEngine;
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
import java.util.List;

public class AddQuestionActivity extends BaseMvpActivity<IAddQuestionView, AddQuestionPresenter> implements IAddQuestionView, AnimCheckBox.OnCheckedChangeListener {

    private static final int REQUEST_CODE = 1000;
    /**
     * 语音播放
     */
    MusicPlayView musicPlayView;
    /**
     * 选择图片
     */
    TextView pictureSelect;
    /**
     * 图片列表
     */
    SuperGridLayout pictureGridView;
    /**
     * 添加视频
     */
    TextView addVideo;
    /**
     * 视频播放
     */
    VideoPlayView videoPlayView;
    /**
     * The views declared from here down to the check boxes are looked up in initView, which also
     * attaches all of their listeners.
     */
    RecyclerView listProblemTypes;
    RecyclerView listProblemDevice;
    ImageView ivSelectPromType;
    ImageView ivSelectDevice;
    TextView tvPromContent;
    TextView tvDeviceSn;
    EditText etContent;
    EditText etHours;
    RelativeLayout mAudioContainer;
    TextView addVoice;
    RelativeLayout mVideoContainer;
    /**
     * The check boxes form two yes/no pairs: one for the warranty field and one for the suspended
     * field of the request.
     */
    AnimCheckBox mCheckDlpYesAnimCheckBox;
    AnimCheckBox mCheckDlpNoAnimCheckBox;
    AnimCheckBox mCheckShutdownYesAnimCheckBox;
    AnimCheckBox mCheckShutdownNoAnimCheckBox;

    /**
     * These adapters are built over dataMenus and dataDeviceMenus. The presenter callbacks append
     * to those lists and then call notifyDataSetChanged to redraw the rows.
     */
    QuestionMenuAdapter adapterMenu;
    QuestionDeviceAdapter adapterDeviceMenu;
    private final List<QuestionType> dataMenus = new ArrayList<>();
    private final List<MeDeviceData.BaoYangClassify> dataDeviceMenus = new ArrayList<>();
    /**
     * Both expand flags start false, so the first toggle of each list shows it and the next toggle
     * hides it again.
     */
    private boolean isExpandProblemTypes;
    private boolean isExpandDevice;
    /**
     * Read once in parseIntent and passed unchanged to presenter.submitQuestion when the user
     * confirms.
     */
    private boolean mIsOneClickReport;

    /**
     * The single request object for this screen. Selection handlers, media callbacks and the hours
     * and content checks in submitAddQuestion each write their part into it before it is
     * submitted.
     */
    ReqAddQuestion reqAddQuestion = new ReqAddQuestion();
    /**
     * 语音播放地址
     */
    private String musicPlayPath;
    /**
     * 语音是否录制
     */
    private boolean isAudioRecord = false;

    /**
     * 视频是否拍摄true  列表选择false
     */
    private boolean isVideoRecord = false;
    /**
     * 视频播放地址
     */
    private String videoPlayPath;

    /**
     * 录音对话框
     */
    private Dialog mAudioSelectDialog;
    /**
     * These are the audio dialog's buttons, bound in initAudioSelectDialog. mAudioVideoButton is
     * the one with the cancel id and only dismisses the dialog.
     */
    private Button mAudioVideoButton;
    private Button mLocalAudioButton;
    private Button mSampleAudioButton;
    /**
     * 视频选择对话框
     */
    private Dialog mVideoSelectDialog;
    /**
     * Passed to requestPermissions in checkVideoPermissionsAndStart. onRequestPermissionsResult
     * ignores any result that does not carry this code.
     */
    private static final int ADD_QUESTION_VIDEO_PERMISSION_REQUEST_CODE = 1004;

    /**
     * Holds the paths of the chosen pictures and backs the grid adapter and the photo preview.
     * Each gallery result replaces its whole contents, and the delete button of a tile removes one
     * entry.
     */
    private final ArrayList<String> picturePhat = new ArrayList<>();
    /**
     * Builds one grid tile per path, with an image, a delete button and a tap that opens the
     * preview.
     */
    CommonAdapter<String> mAdapter = new CommonAdapter<String>(this, R.layout.item_photo_select, picturePhat) {
        @Override
        public void convert(final ViewHolder holder, final String o) {
            holder.setImageBitmap(R.id.photo, o);
            // Removes the entry at the tile's current position. Inside the anonymous adapter, this
            // is the adapter itself, so the following call redraws the whole grid.
            holder.setOnClickListener(R.id.delete, v -> {
                picturePhat.remove(holder.getmPosition());
                //更新数据
                this.notifyDataSetChanged();
            });
            // Opens the preview with the full path list and the tapped index, so the preview
            // starts on that picture.
            holder.setOnClickListener(R.id.photo, v -> {
                //预览照片
                PhotoActivity.startUI(AddQuestionActivity.this, picturePhat, holder.getmPosition());
            });
        }
    };


    /**
     * Goes straight to the camera only when both RECORD_AUDIO and CAMERA are already granted.
     * Otherwise it requests both at once, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkVideoPermissionsAndStart() {
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
        };

        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            startVideoCameraActivity();
        } else {
            ActivityCompat.requestPermissions(this, permissions, ADD_QUESTION_VIDEO_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Passes App.appSDFilePath as the filePath extra. The recorded path comes back through
     * videoRecordResultLauncher, not through onActivityResult.
     */
    private void startVideoCameraActivity() {
        Intent intent = new Intent(this, VideoCameraActivity.class);
        intent.putExtra("filePath", App.appSDFilePath);
        videoRecordResultLauncher.launch(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ADD_QUESTION_VIDEO_PERMISSION_REQUEST_CODE) {
            // Starting from length > 0 makes an empty result array count as refused. The loop then
            // clears the flag on the first entry that is not granted. For example, [GRANTED,
            // DENIED] gives false and shows the toast.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                startVideoCameraActivity();
            } else {
                Toast.makeText(this, "需要相机和录音权限才能录制视频", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A caller that omits this route still gets false, the default that parseIntent applies.
     */
    public static void startUI(Activity context, boolean isOneClickReport) {
        Intent intent = new Intent(context, AddQuestionActivity.class);
        intent.putExtra("isOneClickReport", isOneClickReport);
        context.startActivity(intent);
    }

    @Override
    public AddQuestionPresenter initPressenter() {
        return new AddQuestionPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ask_add;
    }

    @Override
    public void parseIntent(Intent intent) {
        // A missing extra reads as false.
        mIsOneClickReport = intent.getBooleanExtra("isOneClickReport", false);
    }

    @Override
    public void initView() {
        listProblemTypes = findViewById(R.id.list_problem_types);
        listProblemDevice = findViewById(R.id.list_problem_device);
        ivSelectPromType = findViewById(R.id.iv_select_prom_type);
        ivSelectDevice = findViewById(R.id.iv_select_device);
        tvPromContent = findViewById(R.id.tv_prom_content);
        tvDeviceSn = findViewById(R.id.tv_device_sn);
        etContent = findViewById(R.id.et_content);
        etHours = findViewById(R.id.et_hours);
        mAudioContainer = findViewById(R.id.rl_audio_container);
        addVoice = findViewById(R.id.addVoice);
        // The dialog is only shown on click, and initAudioSelectDialog has created it by the time
        // initView returns.
        addVoice.setOnClickListener(view -> mAudioSelectDialog.show());
        musicPlayView = findViewById(R.id.musicPlayView);
        pictureSelect = findViewById(R.id.pictureSelect);
        pictureSelect.setOnClickListener(view -> selectPicture());
        pictureGridView = findViewById(R.id.pictureGridView);
        addVideo = findViewById(R.id.addVideo);
        addVideo.setOnClickListener(view -> mVideoSelectDialog.show());
        videoPlayView = findViewById(R.id.videoPlayView);
        mVideoContainer = findViewById(R.id.rl_video_container);
        mCheckDlpYesAnimCheckBox = findViewById(R.id.check_dlp_yes);
        mCheckDlpNoAnimCheckBox = findViewById(R.id.check_dlp_no);
        mCheckShutdownYesAnimCheckBox = findViewById(R.id.check_shutdown_yes);
        mCheckShutdownNoAnimCheckBox = findViewById(R.id.check_shutdown_no);
        mToolbar.setTitle(getString(R.string.add_ask));
        mToolbar.setBack(this);
        adapterMenu = new QuestionMenuAdapter(R.layout.item_menu_right, dataMenus);
        listProblemTypes.setAdapter(adapterMenu);
        listProblemTypes.setLayoutManager(new LinearLayoutManager(this));

        // NotTech clears the device label and both device fields. Tech fills them from the first
        // device, if any device has loaded. Any other type leaves the device fields as they were.
        // The final toggle collapses the list that was open for the tap.
        adapterMenu.setOnItemClickListener((adapter, view, position) -> {
            String name = dataMenus.get(position).getName();
            tvPromContent.setText(name);
            String type = dataMenus.get(position).getType();
            reqAddQuestion.setType(type);
            if ("NotTech".equals(type)) {
                tvDeviceSn.setText("");
                reqAddQuestion.setMachineNo(null);
                reqAddQuestion.setSerialNo(null);
            } else if ("Tech".equals(type)) {
                // With no devices loaded yet, a Tech choice sets no device here. getMyDevice fills
                // it in later, because the type is already Tech by then.
                if (dataDeviceMenus.size() > 0) {
                    String eqmfsn = dataDeviceMenus.get(0).getEQMFSN();
                    tvDeviceSn.setText(eqmfsn);
                    reqAddQuestion.setMachineNo(dataDeviceMenus.get(0).getDSPMDL());
                    reqAddQuestion.setSerialNo(eqmfsn);
                }
            }
            updateProblemTypes();
        });


        adapterDeviceMenu = new QuestionDeviceAdapter(R.layout.item_device_right, dataDeviceMenus);
        // The header row is inflated with no parent, which is why the lint warning is suppressed.
        @SuppressLint("InflateParams")
        View layout = LayoutInflater.from(this).inflate(R.layout.title_device_list, null);
        adapterDeviceMenu.addHeaderView(layout);

        listProblemDevice.setAdapter(adapterDeviceMenu);
        listProblemDevice.setLayoutManager(new LinearLayoutManager(this));
        // A device tap writes the model into machineNo and the serial into serialNo whatever the
        // current type is, then collapses the device list.
        adapterDeviceMenu.setOnItemClickListener((adapter, view, position) -> {
            String eqmfsn = dataDeviceMenus.get(position).getEQMFSN();
            tvDeviceSn.setText(eqmfsn);
            reqAddQuestion.setMachineNo(dataDeviceMenus.get(position).getDSPMDL());
            reqAddQuestion.setSerialNo(eqmfsn);
            updateSelectDeviceInfo();
        });
        findViewById(R.id.iv_video_delete).setOnClickListener(view -> deleteVideo());
        findViewById(R.id.iv_audio_delete).setOnClickListener(view -> deleteAudio());
        // Both pairs start unchecked, and their fields start as empty strings, so a request sent
        // without a tap carries "" instead of "true" or "false". The listeners are attached after
        // these resets, so the resets do not run through onChange.
        mCheckDlpYesAnimCheckBox.setChecked(false);
        mCheckDlpNoAnimCheckBox.setChecked(false);
        mCheckDlpYesAnimCheckBox.setOnCheckedChangeListener(this);
        mCheckDlpNoAnimCheckBox.setOnCheckedChangeListener(this);
        reqAddQuestion.setSuspended("");
        reqAddQuestion.setWarranty("");
        mCheckShutdownYesAnimCheckBox.setChecked(false);
        mCheckShutdownNoAnimCheckBox.setChecked(false);
        mCheckShutdownYesAnimCheckBox.setOnCheckedChangeListener(this);
        mCheckShutdownNoAnimCheckBox.setOnCheckedChangeListener(this);
        // The dialogs are built once here, before any click can show them.
        initAudioSelectDialog();
        initVideoSelectDialog();
        pictureGridView.setAdapter(mAdapter);
        // The media previews stay hidden until an audio or video result arrives, and they are
        // hidden again by the delete buttons.
        mAudioContainer.setVisibility(View.GONE);
        mVideoContainer.setVisibility(View.GONE);
        // These requests come last, once the adapters and labels they fill are ready.
        presenter.getQuestionTypes();
        presenter.getMyDevice();
    }

    /**
     * 问题类型选择
     */
    public void clickProblemTypes(View view) {
        updateProblemTypes();
    }

    private void updateProblemTypes() {
        // Flips the flag first and then applies the new state, so the list visibility and the
        // arrow icon always follow the flag.
        isExpandProblemTypes = !isExpandProblemTypes;
        if (isExpandProblemTypes) {
            listProblemTypes.setVisibility(View.VISIBLE);
            ivSelectPromType.setImageResource(R.mipmap.tag_sp_up);
        } else {
            listProblemTypes.setVisibility(View.GONE);
            ivSelectPromType.setImageResource(R.mipmap.tag_sp_down);
        }
    }

    /**
     * 设备选择
     */
    public void clickSelectDevice(View view) {
        updateSelectDeviceInfo();
    }

    private void updateSelectDeviceInfo() {
        // Works the same way as updateProblemTypes, but for the device list and its arrow icon.
        isExpandDevice = !isExpandDevice;
        if (isExpandDevice) {
            listProblemDevice.setVisibility(View.VISIBLE);
            ivSelectDevice.setImageResource(R.mipmap.tag_sp_up);
        } else {
            listProblemDevice.setVisibility(View.GONE);
            ivSelectDevice.setImageResource(R.mipmap.tag_sp_down);
        }
    }

    @Override
    public void onChange(AnimCheckBox checkBox, boolean isChecked) {
        // Ignores isChecked: any change on a box counts as choosing that box. For example, a tap
        // on the shutdown No box checks it, unchecks Yes and sets suspended to "false".
        int id = checkBox.getId();
        if (id == R.id.check_dlp_yes) {
            mCheckDlpYesAnimCheckBox.setChecked(true);
            mCheckDlpNoAnimCheckBox.setChecked(false);
            reqAddQuestion.setWarranty("true");
        } else if (id == R.id.check_dlp_no) {
            mCheckDlpNoAnimCheckBox.setChecked(true);
            mCheckDlpYesAnimCheckBox.setChecked(false);
            reqAddQuestion.setWarranty("false");
        } else if (id == R.id.check_shutdown_yes) {
            mCheckShutdownYesAnimCheckBox.setChecked(true);
            mCheckShutdownNoAnimCheckBox.setChecked(false);
            reqAddQuestion.setSuspended("true");
        } else if (id == R.id.check_shutdown_no) {
            mCheckShutdownNoAnimCheckBox.setChecked(true);
            mCheckShutdownYesAnimCheckBox.setChecked(false);
            reqAddQuestion.setSuspended("false");
        }
    }


    /**
     * 打开语音选择
     *
     * @param view 打开语音选择
     */
    public void addVoice(View view) {
        mAudioSelectDialog.show();
    }

    /**
     * 添加视频
     *
     * @param view 添加视频
     */
    public void addVideo(View view) {
        mVideoSelectDialog.show();
    }

    /**
     * 添加图片
     *
     * @param view 添加图片
     */
    public void addPictures(View view) {
        selectPicture();
    }


    private void initAudioSelectDialog() {
        // The null check means a repeated call keeps the existing dialog and its buttons.
        if (mAudioSelectDialog == null) {
            mAudioSelectDialog = new Dialog(this, R.style.m_dialog);
            mAudioSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mAudioSelectDialog.setContentView(R.layout.dialog_audio_select);
            mSampleAudioButton = (Button) mAudioSelectDialog.findViewById(R.id.bt_sample_audio);
            mLocalAudioButton = (Button) mAudioSelectDialog.findViewById(R.id.bt_local_audio);
            mAudioVideoButton = (Button) mAudioSelectDialog.findViewById(R.id.btn_audio_cancel);
            // Recording returns under request code 1002. Picking from the audio list returns under
            // 1005. Both results are handled in onActivityResult.
            mSampleAudioButton.setOnClickListener(v -> recording());
            mLocalAudioButton.setOnClickListener(v -> {
                AudioListActivity.startUI(AddQuestionActivity.this, 1005);
                mAudioSelectDialog.dismiss();
            });
            mAudioVideoButton.setOnClickListener(v -> mAudioSelectDialog.dismiss());
            Window window = mAudioSelectDialog.getWindow();
            window.setWindowAnimations(R.style.AnimDialog);
            WindowManager.LayoutParams params = window.getAttributes();
            // 对话框宽度为屏幕宽度减去20dp
            int width = getResources().getDisplayMetrics().widthPixels;
            // On a 1080-pixel-wide screen where 20dp comes to 60px, the width set here is 1020px.
            params.width = width - UIUtils.dp2px(this, 20);
            window.setGravity(Gravity.BOTTOM);
            mAudioSelectDialog.setCancelable(true);
        }
    }

    private void initVideoSelectDialog() {
        if (mVideoSelectDialog == null) {
            mVideoSelectDialog = new Dialog(this, R.style.m_dialog);
            mVideoSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mVideoSelectDialog.setContentView(R.layout.dialog_video_select);
            // The method reference passes the tapped button to recordVideo, which disables it for
            // a moment.
            mVideoSelectDialog.findViewById(R.id.bt_sample_video).setOnClickListener(this::recordVideo);
            mVideoSelectDialog.findViewById(R.id.bt_local_video).setOnClickListener(v -> {
                // A picked video returns under request code 1006 in onActivityResult. A recorded
                // one returns through videoRecordResultLauncher instead.
                VideoListActivity.startUI(AddQuestionActivity.this, 1006);
                mVideoSelectDialog.dismiss();
            });
            mVideoSelectDialog.findViewById(R.id.btn_video_cancel).setOnClickListener(v -> mVideoSelectDialog.dismiss());
            Window window = mVideoSelectDialog.getWindow();
            window.setWindowAnimations(R.style.AnimDialog);
            WindowManager.LayoutParams params = window.getAttributes();
            // 对话框宽度为屏幕宽度减去20dp
            int width = getResources().getDisplayMetrics().widthPixels;
            params.width = width - UIUtils.dp2px(this, 20);
            window.setGravity(Gravity.BOTTOM);
            mVideoSelectDialog.setCancelable(true);
        }
    }


    /**
     * 进入录音页面
     */
    @APermission(deniedMessage = "您将无法使用录音功能,请授予该权限", permissions = {Manifest.permission.RECORD_AUDIO})
    private void recording() {
        // The recording screen receives the app's storage path, and its result is read in
        // onActivityResult under code 1002.
        RecordActivity.startUi(this, 1002, App.appSDFilePath);
        mAudioSelectDialog.dismiss();
    }

    /**
     * 进入视频录制页面
     */
    @APermission(deniedMessage = "您将无法使用拍摄功能,请授予该权限", permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA})
    private void recordVideo(View view) {
        // The tapped button is disabled for one second to absorb repeated taps. The delayed task
        // then re-enables it and runs the permission check, while the dialog closes at once.
        view.postDelayed(() -> {
            view.setEnabled(true);
            checkVideoPermissionsAndStart();
        }, 1000);
        view.setEnabled(false);
        mVideoSelectDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recorded clip is handed to UIUtils.scanFile and marked as recorded, so deleteAudio may
        // later remove the file. A clip picked under 1005 is marked as not recorded, so its file
        // is left on disk.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            musicPlayPath = data.getStringExtra(RecordActivity.MP3PATH);
            musicPlayView.setFilePath(musicPlayPath);
            mAudioContainer.setVisibility(View.VISIBLE);
            reqAddQuestion.setAudios(musicPlayPath);
            UIUtils.scanFile(this, new File(musicPlayPath));
            isAudioRecord = true;
        }
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            musicPlayPath = data.getStringExtra("audioPath");
            musicPlayView.setFilePath(musicPlayPath);
            mAudioContainer.setVisibility(View.VISIBLE);
            reqAddQuestion.setAudios(musicPlayPath);
            isAudioRecord = false;
        }
        // A picked video is marked as not recorded, so deleteVideo hides it but keeps the file.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            videoPlayPath = data.getStringExtra("videoPath");
            videoPlayView.setUpDefault(videoPlayPath, "录制视频");
            videoPlayView.setThumbRes(R.mipmap.logo);
            mVideoContainer.setVisibility(View.VISIBLE);
            reqAddQuestion.setVideos(videoPlayPath);
            isVideoRecord = false;
        }
    }

    private void deleteVideo() {
        mVideoContainer.setVisibility(View.GONE);
        String videos = reqAddQuestion.getVideos();
        // The file itself is removed only when it was recorded from this screen (isVideoRecord).
        // Videos picked from the list keep their files.
        if (!TextUtils.isEmpty(videos)) {
            if (isVideoRecord) {
                File file = new File(videos);
                if (file.exists()) {
                    @SuppressWarnings("unused")
                    boolean result = file.delete();
                }
            }
        }
        videoPlayView.pause();
        // The request's video field becomes an empty string here, while deleteAudio sets the audio
        // field to null.
        reqAddQuestion.setVideos("");
    }

    private void deleteAudio() {
        mAudioContainer.setVisibility(View.GONE);
        String audios = reqAddQuestion.getAudios();
        if (!TextUtils.isEmpty(audios)) {
            // As with video, only a clip recorded here is deleted. The deleted path is then passed
            // to UIUtils.scanFile, just as a new recording is.
            if (isAudioRecord) {
                File file = new File(audios);
                if (file.exists()) {
                    boolean result = file.delete();
                    UIUtils.scanFile(this, file);
                }
            }
        }
        musicPlayView.pause();
        reqAddQuestion.setAudios(null);
    }

    private void selectPicture() {
        // Allows up to nine images in multi-select mode. The result goes to pictureResultLauncher,
        // which replaces any earlier selection.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9) //最大选择数量
                .setSelectionMode(SelectModeConfig.MULTIPLE) //多选模式
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(pictureResultLauncher);
    }

    /**
     * Registered in a field initializer, which satisfies the library rule that registration
     * happens before the Activity starts.
     */
    private final ActivityResultLauncher<Intent> videoRecordResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        videoPlayPath = data.getStringExtra(VideoCameraActivity.RESULT);
                        // An empty or missing path leaves the current video untouched. A valid one
                        // is shown, stored in the request, scanned and marked as recorded, so
                        // deleting it also deletes the file.
                        if (!TextUtils.isEmpty(videoPlayPath)) {
                            videoPlayView.setUpDefault(videoPlayPath, "录制视频");
                            videoPlayView.setThumbRes(R.mipmap.logo);
                            mVideoContainer.setVisibility(View.VISIBLE);
                            reqAddQuestion.setVideos(videoPlayPath);
                            UIUtils.scanFile(this, new File(videoPlayPath));
                            isVideoRecord = true;
                        }
                    }
                }
            });
    private ActivityResultLauncher<Intent> pictureResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // The list is cleared before it is refilled, so a new pick replaces the old
                    // one. For example, holding 3 pictures and then picking 2 leaves 2.
                    picturePhat.clear();
                    for (LocalMedia localMedia : selectList) {
                        picturePhat.add(localMedia.getAvailablePath());
                    }
                    mAdapter.notifyDataSetChanged();
                    // The request receives the same list that backs the grid.
                    reqAddQuestion.setImgs(picturePhat);
                }
            });

    @Override
    public void clearData() {

    }

    @Override
    public void getQuestionTypes(List<QuestionType> types) {
        // Types are appended rather than replaced, and the first one becomes the default shown and
        // sent. A default "Tech" takes the first device when the devices arrived first (the other
        // order is covered in getMyDevice).
        dataMenus.addAll(types);
        adapterMenu.notifyDataSetChanged();
        // With an empty list no default type is set. A type other than Tech then skips the device
        // and hours checks in submitAddQuestion.
        if (dataMenus.size() > 0) {
            tvPromContent.setText(dataMenus.get(0).getName());
            reqAddQuestion.setType(dataMenus.get(0).getType());
            if (dataDeviceMenus.size() > 0 && "Tech".equals(reqAddQuestion.getType())) {
                tvDeviceSn.setText(dataDeviceMenus.get(0).getEQMFSN());
                reqAddQuestion.setMachineNo(dataDeviceMenus.get(0).getDSPMDL());
                reqAddQuestion.setSerialNo(dataDeviceMenus.get(0).getEQMFSN());
            }
        }
    }

    @Override
    public void getMyDevice(List<MeDeviceData> data) {
        // Flattens the items of every group into one list and appends them to any already loaded.
        for (MeDeviceData datum : data) {
            dataDeviceMenus.addAll(datum.getItems());
        }
        adapterDeviceMenu.notifyDataSetChanged();
        // A default device is applied only if the type is already Tech. When the types arrive
        // later, getQuestionTypes applies the device instead.
        if (dataDeviceMenus.size() > 0 && "Tech".equals(reqAddQuestion.getType())) {
            String eqmfsn = dataDeviceMenus.get(0).getEQMFSN();
            tvDeviceSn.setText(eqmfsn);
            reqAddQuestion.setMachineNo(dataDeviceMenus.get(0).getDSPMDL());
            reqAddQuestion.setSerialNo(eqmfsn);
        }
    }

    @Override
    public void submitQuestionResult(int res, String msg) {
        // Only res == 1 counts as success, which closes the screen. Any other value shows the
        // supplied message and keeps the form open.
        if (res == 1) {
            Toast.makeText(this, "添加成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 提交
     */
    public void submitAddQuestion(View view) {
        String type = reqAddQuestion.getType();
        // The checks run in order and the first failure stops the submit with its own toast. For
        // Tech, a device must have loaded and the hours must be filled in, and both are checked
        // before the content. For example, a Tech question with no devices reports only the device
        // message.
        if ("Tech".equals(type)) {
            int size = dataDeviceMenus.size();
            if (size == 0) {
                Toast.makeText(this, "当前账户未匹配到关联设备", Toast.LENGTH_LONG).show();
                return;
            }
            String hours = etHours.getText().toString();
            if (TextUtils.isEmpty(hours)) {
                Toast.makeText(this, "请输入您的机具小时数", Toast.LENGTH_LONG).show();
                return;
            }
            // The hours text is parsed as a decimal int and stored only for Tech questions.
            reqAddQuestion.setHours(Integer.parseInt(hours));
        }
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入问题描述", Toast.LENGTH_LONG).show();
            return;
        }
        reqAddQuestion.setContent(content);

        // Nothing is sent until the user confirms in this dialog.
        showMakeSureDialog();

    }

    private void showMakeSureDialog() {
        // The null first arguments tell the library to use the literal strings instead of resource
        // ids.
        MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        dialog.title(null, "提交提示");
        dialog.message(null, "是否确定要提交？", null);
        // Confirming submits the request with the one-click flag and then logs the analytics
        // event. The returned null satisfies the Kotlin function type these callbacks implement.
        dialog.positiveButton(null, "是", materialDialog -> {
            presenter.submitQuestion(reqAddQuestion, mIsOneClickReport);
            sendNZEvent();
            materialDialog.dismiss();
            return null;
        });
        dialog.negativeButton(null, "否", materialDialog -> {
            materialDialog.dismiss();
            return null;
        });
        dialog.show();

        // The buttons are looked up after show. The null checks skip recolouring any button that
        // is not found.
        Button positiveButton = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
        if (positiveButton != null) {
            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        }
        Button negativeButton = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
        if (negativeButton != null) {
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
    }

    private void sendNZEvent() {
        // The properties come from the on-screen labels, not from the request. For a NotTech
        // question, MacNumber is the empty device label.
        NzEvent submitEvent = new NzEvent("APP_newConsultationSubmitTap");
        submitEvent.setPropValue("ProblemType", tvPromContent.getText().toString());
        submitEvent.setPropValue("MacNumber", tvDeviceSn.getText().toString());
        NzAnalyticsSDK.getInstance().trackEvent(submitEvent);
    }
}
