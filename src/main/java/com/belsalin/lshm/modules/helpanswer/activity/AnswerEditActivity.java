/*
 * Screen where a staff member reads one help request and then either answers it or hands it on to
 * someone else. On start it reads the request id from the launching intent and asks the presenter
 * for the request details and the hand-over groups. It fills the header, media players and reply
 * timeline when the presenter calls back. The reply being built lives in one ReqReply object: the
 * text, the picked images, and one audio and one video path are written into it as the user adds
 * or removes them, and the confirm dialog sends it. Handing over runs as two popups in turn, first
 * a group and then a person, each opened from a presenter callback. A request whose log already
 * holds a status-3 entry is sent to QuestionDetailsActivity instead.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.audiorecorder.RecordActivity;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.help.activity.QuestionDetailsActivity;
import com.belsalin.lshm.modules.help.model.QuestionDetailsModel;
import com.belsalin.lshm.modules.helpanswer.adapter.DeliverGroupAdapter;
import com.belsalin.lshm.modules.helpanswer.adapter.ExpertListAdapter;
import com.belsalin.lshm.modules.helpanswer.adapter.PictureAdapter;
import com.belsalin.lshm.modules.helpanswer.adapter.TimeLineAxisAdapter;
import com.belsalin.lshm.modules.helpanswer.model.AnswerTimeLine;
import com.belsalin.lshm.modules.helpanswer.model.ExpertModel;
import com.belsalin.lshm.modules.helpanswer.model.GroupModel;
import com.belsalin.lshm.modules.helpanswer.model.ReqReply;
import com.belsalin.lshm.modules.helpanswer.presenter.AnswerEditPresenter;
import com.belsalin.lshm.modules.helpanswer.view.IAnswerEditView;
import com.belsalin.lshm.modules.other.activity.PhotoActivity;
import com.belsalin.lshm.modules.repair.activity.AudioListActivity;
import com.belsalin.lshm.modules.repair.activity.VideoListActivity;
import com.belsalin.lshm.modules.repair.video.VideoCameraActivity;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.GlideEngine;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalneria.permission.annotation.APermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own IAnswerEditView, so every presenter result lands in one of the overridden
 * callbacks below. It is also the click listener for the media dialog buttons and the two delete
 * icons, and onClick tells them apart by view id.
 */
public class AnswerEditActivity extends BaseMvpActivity<IAnswerEditView, AnswerEditPresenter> implements IAnswerEditView, View.OnClickListener {
    RecyclerView recyclerView;
    RecyclerView askPicInfo;
    LinearLayout mLlAnswerSource;
    TextView mTvAnswerSource;
    TextView tvAnswerContent;
    TextView tvAnswerType;
    TextView tvDeviceInfo;
    TextView tvDeviceHours;
    TextView tvIsExpiration;
    TextView tvIsStop;
    LinearLayout layoutInfoDevice;
    LinearLayout layoutDeviceHours;
    LinearLayout layoutISBn;
    LinearLayout layoutISTj;

    EditText etReplyContent;

    LinearLayout layoutAskPics;
    LinearLayout layoutAskVideo;
    LinearLayout layoutAskAudio;
    VideoPlayView askVideoPlayView;
    MusicPlayView askMusicPlayView;

    LinearLayout LayoutAskRichInfo;
    TextView viewAllRichInfo;

    RelativeLayout mAudioContainer;//音频container
    TextView addVoice;//音频录制
    MusicPlayView musicPlayView;//音频播放器

    TextView pictureSelect;//图片选择
    SuperGridLayout pictureGridView;//呈现选择图片的GridView

    RelativeLayout mVideoContainer;//视频container
    TextView addVideo;//视频录制
    VideoPlayView videoPlayView;//视频播放器

    TimeLineAxisAdapter lineTypeFourAdapter;
    PictureAdapter pictureAdapter;
    private CommonAdapter<String> mAdapter;

    DeliverGroupAdapter mDeliverGroupAdapter;
    ExpertListAdapter mExpertListAdapter;

    /**
     * Request id taken from the intent extra "id". It is reused for loading the details, looking
     * up experts, handing over and redirecting, and it stays null when the extra is missing.
     */
    String id_2;
    /**
     * Contact number of the request, filled in by the details callback; doChatWithUser will not
     * dial while it is empty.
     */
    String phone;

    private Dialog mAudioSelectDialog;
    private Button mSampleAudioButton;//普通质量录音
    private Button mLocalAudioButton;// 本地音频选择
    private Button mAudioCancelButton;//视频录制取消

    private Dialog mVideoSelectDialog;
    private Button mSampleVideoButton;//普通质量的录制
    private Button mLocalVideoButton;//本地视频选择
    private Button mAudioVideoButton;//音频录制取消

    View contentView;
    PopupWindow popupWindow;
    private View viewGroup;//转交组
    RecyclerView rvGroup;

    private View viewDeliverList;//转交人员列表
    private RecyclerView rvDeliverList;
    PopupWindow expertPopWindow;//转交人员
    private TextView popWindowTitle;

    /**
     * Value of the group last picked in the group popup, passed on to the expert lookup.
     */
    private String toGroupId;

    /**
     * Backing list of mDeliverGroupAdapter; only getGroupList changes it, and only by appending.
     */
    private final List<GroupModel> groupModels = new ArrayList<>();
    /**
     * Reply log entries shown by the timeline adapter. The adapter holds this same list, so it
     * must be changed in place and followed by a notify call.
     */
    private final List<AnswerTimeLine> dataInfo = new ArrayList<>();
    /**
     * Reply under construction. Each media action writes into it at once, so the confirm dialog
     * submits whatever it holds at that moment.
     */
    private final ReqReply reqReply = new ReqReply();
    /**
     * Full URLs of the images attached to the request, shown in a horizontal strip by
     * pictureAdapter.
     */
    private final ArrayList<String> listAskPics = new ArrayList<>();
    private String musicPlayPath;//录制的音频路径
    private String videoPlayPath;//录制的视频路径

    /**
     * Request audio after the site prefix has been added, or empty when the request has none. The
     * expand-button check reads it again.
     */
    private String askAudio;
    private String askVideo;

    /**
     * True when the current reply audio was recorded on this screen. Only then does deleteAudio
     * remove the file from storage, so a file picked from the local list is left on disk.
     */
    private boolean isAudioRecord = false;
    /**
     * Same rule as isAudioRecord, applied to the reply video and deleteVideo.
     */
    private boolean isVideoRecord = false;
    /**
     * Paths of the images picked for the reply. The grid adapter and reqReply.setImgs both receive
     * this list, and each new gallery pick replaces its contents.
     */
    private final ArrayList<String> picturePhat = new ArrayList<>();

    /**
     * Backing list of mExpertListAdapter; each expert lookup clears it and refills it.
     */
    List<ExpertModel> expertModels = new ArrayList<>();
    /**
     * Expand state of the request media section, flipped by viewAllRichInfo; it starts collapsed.
     */
    boolean isShowAllAskRichInfo = false;

    /**
     * Receives the picture picker's result. It is registered in initView, since the Activity
     * Result API needs registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> albumLauncher;

    @Override
    public AnswerEditPresenter initPressenter() {
        return new AnswerEditPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_answer_edit;
    }

    /**
     * Binds the views, builds the popups, dialogs and adapters, starts the detail and group
     * requests and registers the picture launcher. The detail request is sent before
     * pictureAdapter is created, so its callback must not run inside this call.
     */
    @Override
    public void initView() {
        mToolbar.setTitle("记录详情");
        mToolbar.setBack(this);
        // The single toolbar action opens the group popup; the listener returns false for any item
        // tapped.
        mToolbar.addAction(0, "转交");
        mToolbar.setOnMenuItemClickListener(item -> {
            showDeliverTo();
            return false;
        });
        // 初始化UI
        recyclerView = findViewById(R.id.recyclerView);

        askPicInfo = findViewById(R.id.ask_pic_info);//描述图像
        mLlAnswerSource = findViewById(R.id.ll_answer_source);
        mTvAnswerSource = findViewById(R.id.tv_answer_source);
        tvAnswerContent = findViewById(R.id.tv_answer_content);
        tvAnswerType = findViewById(R.id.tv_answer_type);
        tvDeviceInfo = findViewById(R.id.tv_device_info);

        layoutInfoDevice = findViewById(R.id.layout_info_device);
        layoutDeviceHours = findViewById(R.id.layout_device_hours);
        layoutISBn = findViewById(R.id.layout_is_bn);
        layoutISTj = findViewById(R.id.layout_is_tj);

        tvDeviceHours = findViewById(R.id.tv_device_hours);
        tvIsExpiration = findViewById(R.id.tv_is_expiration);
        tvIsStop = findViewById(R.id.tv_is_stop);

        // 回复
        etReplyContent = findViewById(R.id.et_content);//回复内容

        layoutAskPics = findViewById(R.id.layout_ask_pics);//咨询照片
        layoutAskVideo = findViewById(R.id.layout_ask_video);//渲染视频
        layoutAskAudio = findViewById(R.id.layout_ask_audio);//渲染音频
        askVideoPlayView = findViewById(R.id.ask_videoPlayView);//渲染视频
        askMusicPlayView = findViewById(R.id.ask_musicPlayView);//渲染音频

        //查看全部富媒体
        LayoutAskRichInfo = findViewById(R.id.layout_ask_rich_info);//全部富媒体容器
        viewAllRichInfo = findViewById(R.id.btn_view_all_rich_info);//查看全部

        // 音频container
        mAudioContainer = findViewById(R.id.rl_audio_container);
        addVoice = findViewById(R.id.addVoice);
        //音频播放控件
        musicPlayView = findViewById(R.id.musicPlayView);
        //图片选择
        pictureSelect = findViewById(R.id.pictureSelect);
        //图片展示
        pictureGridView = findViewById(R.id.pictureGridView);
        // 视频container
        mVideoContainer = findViewById(R.id.rl_video_container);
        addVideo = findViewById(R.id.addVideo);
        // 播放器
        videoPlayView = findViewById(R.id.videoPlayView);
        //转交
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_answer_edit, null);//此处添加布局便于当前PopupW找到view
        // Group popup content, inflated once here and reused each time showDeliverTo wraps a new
        // PopupWindow around it.
        viewGroup = LayoutInflater.from(this).inflate(R.layout.dialog_deliver, null);//弹窗布局
        TextView cancelView = viewGroup.findViewById(R.id.btn_no_sure);
        // popupWindow is only created in showDeliverTo, and this button can only be tapped while
        // that popup is on screen, so the field is set by then.
        cancelView.setOnClickListener(v -> popupWindow.dismiss());
        rvGroup = viewGroup.findViewById(R.id.rv_groups);//选择组

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        //转交人员
        viewDeliverList = LayoutInflater.from(this).inflate(R.layout.dialog_deliver_list, null);//人员列表
        rvDeliverList = viewDeliverList.findViewById(R.id.rv_experts);
        popWindowTitle = viewDeliverList.findViewById(R.id.pop_window_title);

        TextView btnNoSure = viewDeliverList.findViewById(R.id.btn_no_sure);
        // Same pattern as the group popup: this button is only reachable after showExpertsList has
        // created expertPopWindow.
        btnNoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expertPopWindow.dismiss();
            }
        });

        // The timeline adapter holds dataInfo itself, so getQuestionDetails fills that list and
        // then calls notify.
        lineTypeFourAdapter = new TimeLineAxisAdapter(dataInfo, this, R.layout.item_answer_status);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(lineTypeFourAdapter);

        // Without an id no detail request is sent and reqReply gets no consult help id, but the
        // screen stays open with only a toast.
        id_2 = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id_2)) {
            presenter.getQuestionItems(id_2);
            reqReply.setConsultHelpId(id_2);
        } else {
            Toast.makeText(this, "id is null", Toast.LENGTH_LONG).show();
        }

        // Horizontal strip of the request's images. Tapping one opens PhotoActivity over the whole
        // list, starting at that index.
        pictureAdapter = new PictureAdapter(R.layout.item_picture, listAskPics);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        askPicInfo.setLayoutManager(linearLayoutManager1);
        askPicInfo.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoActivity.startUI(AnswerEditActivity.this, listAskPics, position);
            }
        });

        // Both media dialogs are built once here; addVoice, addVideo and onClick only show them.
        initAudioSelectDialog();//音频录制
        initVideoSelectDialog();//视频录制

        // 图片展示
        mAdapter = new CommonAdapter<String>(this, R.layout.item_photo_select, picturePhat) {
            @Override
            public void convert(ViewHolder holder, String o) {
                holder.setImageBitmap(R.id.photo, o);
                holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除时候调用
                        picturePhat.remove(holder.getmPosition());
                        notifyDataSetChanged();
                    }
                });
                holder.setOnClickListener(R.id.photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoActivity.startUI(AnswerEditActivity.this, picturePhat, holder.getmPosition());
                    }
                });
            }
        };
        pictureGridView.setAdapter(mAdapter);

        //默认隐藏视频和录音播放控件
        mAudioContainer.setVisibility(View.GONE);
        mVideoContainer.setVisibility(View.GONE);
        //点击删除视频
        findViewById(R.id.iv_video_delete).setOnClickListener(this);
        //点击删除音频
        findViewById(R.id.iv_audio_delete).setOnClickListener(this);

        // The request media section starts collapsed, with the label matching the collapsed state;
        // viewAllRichInfo toggles both.
        LayoutAskRichInfo.setVisibility(View.GONE);
        viewAllRichInfo.setText("查看全部");

        // Group list for the first hand-over popup, filled in by getGroupList.
        mDeliverGroupAdapter = new DeliverGroupAdapter(R.layout.item_group_menu, groupModels);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGroup.setLayoutManager(gridLayoutManager);
        rvGroup.setAdapter(mDeliverGroupAdapter);

        // Picking a group closes the group popup and asks the presenter for that group's people;
        // the person popup opens later, from getExpertsList. The title is set here, before that
        // popup appears, and the value "11" selects the other prompt text.
        mDeliverGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toGroupId = groupModels.get(position).getValue();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                //根据选择组查询转交人
                presenter.getExpertList(id_2, toGroupId);
                if ("11".equals(toGroupId)) {
                    popWindowTitle.setText("请选择400客服~");
                } else {
                    popWindowTitle.setText("请选择技术专家~");
                }
            }
        });


        // Picking a person sends the hand-over at once, with no confirmation step; the popup
        // closes in submitDeliverResult, and only when the result is a success.
        mExpertListAdapter = new ExpertListAdapter(R.layout.item_deliver_expert, expertModels);
        mExpertListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertModel model = expertModels.get(position);
                // 调用转交指定人员接口
                presenter.doDeliverInfo(id_2, model.getMobile(), model.getName());
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeliverList.setLayoutManager(linearLayoutManager2);
        rvDeliverList.setAdapter(mExpertListAdapter);

        // The group list is requested at start whether or not an id was supplied.
        presenter.getGroupInfo();

        // Only a non-empty selection replaces picturePhat, so cancelling or returning nothing
        // keeps the earlier pick. Each entry uses getAvailablePath and falls back to getPath when
        // that is null. For example, picking three images after two earlier ones leaves exactly
        // three in the list.
        albumLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());

                        // 处理选择的图片
                        if (selectList != null && !selectList.isEmpty()) {
                            picturePhat.clear();

                            for (LocalMedia media : selectList) {
                                String imagePath = media.getAvailablePath();
                                if (imagePath == null) {
                                    imagePath = media.getPath();
                                }
                                picturePhat.add(imagePath);
                            }

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                            reqReply.setImgs(picturePhat);
                        }
                    }
                }
        );
    }


    /**
     * Dims or restores the whole activity window by setting its alpha: 0.5 while a hand-over popup
     * is showing, 1 once it closes.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Wraps a new focusable PopupWindow around the shared group view on every call and centres it.
     * The touch interceptor restores full alpha on any touch and returns false, so the touch still
     * reaches the popup; the dismiss listener restores it as well.
     */
    private void showDeliverTo() {

        popupWindow = new PopupWindow(viewGroup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> bgAlpha(1f));
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                bgAlpha(1f);
                return false;
            }
        });

        bgAlpha(0.5f);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Same as showDeliverTo, but for the person list. It is called from getExpertsList each time
     * results arrive, so each lookup opens a new popup.
     */
    private void showExpertsList() {
        expertPopWindow = new PopupWindow(viewDeliverList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        expertPopWindow.setTouchable(true);
        expertPopWindow.setOnDismissListener(() -> bgAlpha(1f));
        expertPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                bgAlpha(1f);
                return false;
            }
        });
        bgAlpha(0.5f);
        expertPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Result of submitAnswerInfo. Code 1 means success and closes the screen; any other code only
     * shows the returned message and leaves the draft in place for another try.
     */
    @Override
    public void submitAnswer(int code, String message) {
        if (code == 1) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills the header from the consult help record, and a null model leaves everything as
     * initView set it. Each optional row is hidden when its value is empty, and the hours row is
     * also hidden when the value is exactly "0". The warranty and suspension rows show 是 only for
     * the string "true"; any other non-empty value shows 否.
     */
    @Override
    public void getQuestionDetails(QuestionDetailsModel model) {
        if (model != null) {
            String name = model.getData().getConsultHelp().getSourceName();
            if (name == null || name.length() == 0) {
                mLlAnswerSource.setVisibility(View.GONE);
            } else {
                mLlAnswerSource.setVisibility(View.VISIBLE);
                mTvAnswerSource.setText(name);
            }

            tvAnswerContent.setText(model.getData().getConsultHelp().getContent());
            tvAnswerType.setText(model.getData().getConsultHelp().getTypeName());

            String deviceNo = model.getData().getConsultHelp().getMachineNo();
            if (TextUtils.isEmpty(deviceNo)) {
                layoutInfoDevice.setVisibility(View.GONE);
            } else {
                layoutInfoDevice.setVisibility(View.VISIBLE);
                tvDeviceInfo.setText(model.getData().getConsultHelp().getMachineNo());
            }

            String hours = model.getData().getConsultHelp().getHours();
            if (TextUtils.isEmpty(hours) || "0".equals(hours)) {
                layoutDeviceHours.setVisibility(View.GONE);
            } else {
                layoutDeviceHours.setVisibility(View.VISIBLE);
                tvDeviceHours.setText(hours);
            }

            String isBN = model.getData().getConsultHelp().isWarranty();
            if (TextUtils.isEmpty(isBN) || isBN == null) {
                layoutISBn.setVisibility(View.GONE);
            } else {
                layoutISBn.setVisibility(View.VISIBLE);
                if ("true".equals(isBN)) {
                    tvIsExpiration.setText("是");
                } else {
                    tvIsExpiration.setText("否");
                }
            }

            String isStop = model.getData().getConsultHelp().isSuspended();
            if (TextUtils.isEmpty(isStop) || isStop == null) {
                layoutISTj.setVisibility(View.GONE);
            } else {
                layoutISTj.setVisibility(View.VISIBLE);
                if ("true".equals(isStop)) {
                    tvIsStop.setText("是");
                } else {
                    tvIsStop.setText("否");
                }
            }

            // Log entries are appended rather than replacing the list. If any entry has status 3,
            // the screen opens QuestionDetailsActivity and finishes before the timeline, phone and
            // media are filled.
            dataInfo.addAll(model.getData().getConsultHelpReplyLogs());

            // 遍历一遍列表，如果存在状态为3的记录则跳转详情页面
            for (AnswerTimeLine it : dataInfo) {
                if (it.getStatus() == 3) {
                    QuestionDetailsActivity.startUI(this, id_2, true, true);
                    finish();
                    return;
                }
            }

            lineTypeFourAdapter.notifyDataSetChanged();
            phone = model.getData().getConsultHelp().getMobile();

            //咨询内容描述图片
            String imgUrls = model.getData().getConsultHelp().getImgUrls();
            // An imgUrls made only of commas splits into zero entries, so nothing is added and the
            // image section stays hidden. String.split also drops trailing empty parts, so
            // "/a.jpg," gives a single entry.
            if (!TextUtils.isEmpty(imgUrls)) {
                // The field is comma-separated relative paths, each prefixed with the shop site's
                // address. For example "/a.jpg,/b.jpg" gives two entries.
                String[] split = imgUrls.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String imgUrl = HttpManager.siteUrl("https://shop.example" + split[i]);
                        listAskPics.add(imgUrl);
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
            }

            // The image section is shown only when at least one URL was added.
            if (listAskPics.size() > 0) {
                layoutAskPics.setVisibility(View.VISIBLE);
            } else {
                layoutAskPics.setVisibility(View.GONE);
            }
            //咨询输入视频
            askVideo = model.getData().getConsultHelp().getVideoUrls();
            if (TextUtils.isEmpty(askVideo)) {
                layoutAskVideo.setVisibility(View.GONE);
            } else {
                askVideo = HttpManager.siteUrl("https://shop.example" + askVideo);
                askVideoPlayView.setUpDefault(askVideo, "咨询视频");
                askVideoPlayView.setThumbRes(R.mipmap.logo);
                layoutAskVideo.setVisibility(View.VISIBLE);
            }

            //咨询输入音频
            askAudio = model.getData().getConsultHelp().getAudioUrls();
            if (TextUtils.isEmpty(askAudio)) {
                layoutAskAudio.setVisibility(View.GONE);
            } else {
                askAudio = HttpManager.siteUrl("https://shop.example" + askAudio);
                askMusicPlayView.setFilePath(askAudio);
                layoutAskAudio.setVisibility(View.VISIBLE);
            }

            // With no images, video or audio, the expand button is hidden; otherwise it stays as
            // initView left it.
            if (listAskPics.size() == 0 && TextUtils.isEmpty(askVideo) && TextUtils.isEmpty(askAudio)) {
                viewAllRichInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends to the existing group list rather than replacing it.
     */
    @Override
    public void getGroupList(List<GroupModel> groupModels) {
        this.groupModels.addAll(groupModels);
        mDeliverGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the person popup first and then swaps in the new list, so an empty result still opens
     * an empty popup.
     */
    @Override
    public void getExpertsList(List<ExpertModel> models) {
        showExpertsList();
        expertModels.clear();
        expertModels.addAll(models);
        mExpertListAdapter.notifyDataSetChanged();
    }

    /**
     * On code 1 it shows the returned message, or 已转交 when that is empty, closes the person popup
     * and finishes. Any other code keeps both the screen and the popup open.
     */
    @Override
    public void submitDeliverResult(int code, String message) {
        if (code == 1) {
            message = TextUtils.isEmpty(message) || "".equals(message) ? "已转交" : message;
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            if (expertPopWindow != null) {
                expertPopWindow.dismiss();
            }
            finish();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Required by IAnswerEditView; this screen has nothing to reset here.
     */
    @Override
    public void clearData() {
    }

    /**
     * These View-taking entry points do the same as the matching branches in onClick.
     */
    public void addVoice(View view) {
        mAudioSelectDialog.show();
    }

    public void addVideo(View view) {
        mVideoSelectDialog.show();
    }

    public void addPictures(View view) {
        selectPicture();
    }

    /**
     * 初始化弹出底部录音选择dialog
     */
    private void initAudioSelectDialog() {
        // Built only once, guarded by the null check. The window is pinned to the bottom at screen
        // width minus 20dp. For example, if dp2px gives 60px for 20dp, a 1080px-wide screen yields
        // a 1020px dialog. The cancel button is held in mAudioVideoButton.
        if (mAudioSelectDialog == null) {
            mAudioSelectDialog = new Dialog(this, R.style.m_dialog);
            mAudioSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mAudioSelectDialog.setContentView(R.layout.dialog_audio_select);
            mSampleAudioButton = mAudioSelectDialog.findViewById(R.id.bt_sample_audio);
            mLocalAudioButton = mAudioSelectDialog.findViewById(R.id.bt_local_audio);
            mAudioVideoButton = mAudioSelectDialog.findViewById(R.id.btn_audio_cancel);
            mSampleAudioButton.setOnClickListener(this);
            mLocalAudioButton.setOnClickListener(this);
            mAudioVideoButton.setOnClickListener(this);

            Window window = mAudioSelectDialog.getWindow();
            window.setWindowAnimations(R.style.AnimDialog);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = width - UIUtils.dp2px(this, 20);//dialog宽度为屏幕宽度减去20dp
            window.setGravity(Gravity.BOTTOM);
            mAudioSelectDialog.setCancelable(true);
        }
    }

    /**
     * Dispatches by view id. The local pickers use REQUEST_CODE offsets 5 and 6 and the recorders
     * use 2 and 3, all matched in onActivityResult. Each dialog is dismissed once an option is
     * taken.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        //照片选择
        if (id == R.id.pictureSelect) {
            selectPicture();
        } else if (id == R.id.addVoice) {
            mAudioSelectDialog.show();
        } else if (id == R.id.addVideo) {
            mVideoSelectDialog.show();
        } else if (id == R.id.bt_sample_audio) {
            recording();
        } else if (id == R.id.bt_local_audio) {
            // 跳转本地音频列表选择界面
            AudioListActivity.startUI(this, REQUEST_CODE + 5);
            mAudioSelectDialog.dismiss();
        } else if (id == R.id.btn_audio_cancel) {
            mAudioSelectDialog.dismiss();
        } else if (id == R.id.bt_sample_video) {
            recordVideo(v);
        } else if (id == R.id.bt_local_video) {
            // 跳转本地视频列表选择界面
            VideoListActivity.startUI(this, REQUEST_CODE + 6);
            mVideoSelectDialog.dismiss();
        } else if (id == R.id.btn_video_cancel) {
            mVideoSelectDialog.dismiss();
        } else if (id == R.id.iv_audio_delete) {
            deleteAudio();
        } else if (id == R.id.iv_video_delete) {
            deleteVideo();
        }
    }

    /**
     * 初始化弹出底部视频录制选择Dialog
     */
    private void initVideoSelectDialog() {
        if (mVideoSelectDialog == null) {
            mVideoSelectDialog = new Dialog(this, R.style.m_dialog);
            mVideoSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mVideoSelectDialog.setContentView(R.layout.dialog_video_select);
            mSampleVideoButton = mVideoSelectDialog.findViewById(R.id.bt_sample_video);
            mLocalVideoButton = mVideoSelectDialog.findViewById(R.id.bt_local_video);
            mAudioCancelButton = mVideoSelectDialog.findViewById(R.id.btn_video_cancel);
            mSampleVideoButton.setOnClickListener(this);
            mLocalVideoButton.setOnClickListener(this);
            mAudioCancelButton.setOnClickListener(this);

            Window window = mVideoSelectDialog.getWindow();
            window.setWindowAnimations(R.style.AnimDialog);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = width - UIUtils.dp2px(this, 20);//dialog宽度为屏幕宽度减去20dp
            window.setGravity(Gravity.BOTTOM);
            mVideoSelectDialog.setCancelable(true);
        }
    }

    /**
     * 录音
     */
    @APermission(deniedMessage = "您将无法使用录音功能,请授予该权限", permissions = Manifest.permission.RECORD_AUDIO)
    private void recording() {
        RecordActivity.startUi(this, REQUEST_CODE + 2, App.appSDFilePath);
        mAudioSelectDialog.dismiss();
    }

    /**
     * 录视频
     */
    @APermission(deniedMessage = "您将无法使用拍摄功能,请授予该权限", permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA})
    private void recordVideo(View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                VideoCameraActivity.startActivity(AnswerEditActivity.this, App.appSDFilePath, REQUEST_CODE + 3);
            }
        }, 1000);
        view.setEnabled(false);
        mVideoSelectDialog.dismiss();
    }

    /**
     * Handles the four media returns; the gallery result comes through albumLauncher instead.
     * Recorded files are passed to UIUtils.scanFile and flagged as recorded, while picked files
     * are flagged as not recorded, so a later delete only removes files this screen created. A new
     * audio or video replaces the earlier path in reqReply without deleting the earlier file. Data
     * is read without a null check, so each RESULT_OK must carry its intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 音频录制返回
        if (requestCode == REQUEST_CODE + 2 && resultCode == RESULT_OK) {
            musicPlayPath = data.getStringExtra(RecordActivity.MP3PATH);
            musicPlayView.setFilePath(musicPlayPath);
            mAudioContainer.setVisibility(View.VISIBLE);
            reqReply.setAudios(musicPlayPath);

            UIUtils.scanFile(this, new File(musicPlayPath));
            isAudioRecord = true;
        }

        // 视频录制返回
        if (requestCode == REQUEST_CODE + 3 && resultCode == RESULT_OK) {
            videoPlayPath = data.getStringExtra(VideoCameraActivity.RESULT);
            videoPlayView.setUpDefault(videoPlayPath, "回复视频");
            videoPlayView.setThumbRes(R.mipmap.logo);
            mVideoContainer.setVisibility(View.VISIBLE);
            reqReply.setVideos(videoPlayPath);
            //把录制的视频更新到相册
            UIUtils.scanFile(this, new File(videoPlayPath));
            isVideoRecord = true;
        }

        // 本地音频选择返回
        if (requestCode == REQUEST_CODE + 5 && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("audioPath");
            musicPlayPath = filePath;
            musicPlayView.setFilePath(musicPlayPath);
            mAudioContainer.setVisibility(View.VISIBLE);
            reqReply.setAudios(musicPlayPath);
            isAudioRecord = false;
        }

        // 本地视频选择返回
        if (requestCode == REQUEST_CODE + 6 && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("videoPath");
            videoPlayPath = filePath;
            videoPlayView.setUpDefault(videoPlayPath, "回复视频");
            videoPlayView.setThumbRes(R.mipmap.logo);
            mVideoContainer.setVisibility(View.VISIBLE);
            reqReply.setVideos(videoPlayPath);
            isVideoRecord = false;
        }
    }

    /**
     * 删除视频
     */
    private void deleteVideo() {
        mVideoContainer.setVisibility(View.GONE);
        String videos = reqReply.getVideos();
        if (!TextUtils.isEmpty(videos) && isVideoRecord) {
            File file = new File(videos);
            if (file.exists()) {
                file.delete();
            }
        }
        videoPlayView.pause();
        reqReply.setVideos("");
    }

    /**
     * 删除音频
     */
    private void deleteAudio() {
        mAudioContainer.setVisibility(View.GONE);
        String audios = reqReply.getAudios();
        if (!TextUtils.isEmpty(audios) && isAudioRecord) {
            File file = new File(audios);
            if (file.exists()) {
                file.delete();

                UIUtils.scanFile(this, file);
            }
        }
        musicPlayView.pause();
        reqReply.setAudios(null);
    }

    /**
     * 图片选择
     */
    private void selectPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())               // 选择图片
                .setSelectionMode(SelectModeConfig.MULTIPLE)        // 多选模式
                .setMaxSelectNum(9)                                 // 最多选择9张
                .setImageEngine(new GlideEngine())           // 图片加载引擎
                .forResult(albumLauncher);
    }

    /**
     * Text is the only required part, and empty text stops here with a toast. The media are
     * already in reqReply, so only the text is copied in before the confirmation dialog.
     */
    public void submitReplyInfo(View view) {
        String s = etReplyContent.getText().toString();
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(this, "回复信息不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        reqReply.setContent(s);

        showMakeSureDialog();
    }

    /**
     * Toggles the request media section and swaps the arrow icon. Collapsing pauses both request
     * players so nothing keeps playing while hidden. setBounds is needed because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    public void viewAllRichInfo(View view) {
        isShowAllAskRichInfo = !isShowAllAskRichInfo;
        if (isShowAllAskRichInfo) {
            LayoutAskRichInfo.setVisibility(View.VISIBLE);
            viewAllRichInfo.setText("点击收起");
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_to_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewAllRichInfo.setCompoundDrawables(null, null, drawable, null);
        } else {
            askVideoPlayView.pause();
            askMusicPlayView.pause();
            LayoutAskRichInfo.setVisibility(View.GONE);
            viewAllRichInfo.setText("查看全部");
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_to_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewAllRichInfo.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Releases all four players before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        askVideoPlayView.release();
        askMusicPlayView.release();
        musicPlayView.release();
        videoPlayView.release();
        super.onDestroy();
    }

    /**
     * Only the 是 button submits reqReply, and the result comes back in submitAnswer; 否 just
     * closes. Button colours are set in the show listener because the button views can be looked
     * up once the dialog is showing, and each lookup is null-checked.
     */
    private void showMakeSureDialog() {
        MaterialDialog mMaterialDialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        mMaterialDialog.title(null, "提交提示");
        mMaterialDialog.message(null, "是否确定要提交？", null);
        mMaterialDialog.positiveButton(null, "是", materialDialog -> {
            presenter.submitAnswerInfo(reqReply);
            return null;
        });
        mMaterialDialog.negativeButton(null, "否", materialDialog -> null);
        // 设置按钮文字的颜色
        mMaterialDialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = mMaterialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (positiveButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(AnswerEditActivity.this,R.color.main_color));
            }
            Button negativeButton = mMaterialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (negativeButton != null) {
                negativeButton.setTextColor(ContextCompat.getColor(AnswerEditActivity.this,R.color.gray));
            }
        });
        mMaterialDialog.show();
    }

    /**
     * phone stays null until the details callback has run, so an early tap, or a request without a
     * number, only shows a toast.
     */
    @APermission(deniedMessage = "您将无法使用拨号功能,请授予该权限", permissions = Manifest.permission.CALL_PHONE)
    public void doChatWithUser(View view) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "暂未获取到用户联系号码,请确认是否录入", Toast.LENGTH_LONG).show();
            return;
        }
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission, which
        // @APermission asks for before this body runs.
        Intent dialIntent = new Intent(android.content.Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(dialIntent);
    }

    /**
     * The "id" extra key must match the one initView reads, or the screen opens without loading
     * anything.
     */
    public static void startUI(Activity activity, String id) {
        Intent intent = new Intent(activity, AnswerEditActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

}
