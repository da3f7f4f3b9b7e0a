/*
 * Shows one help question and its reply, and lets the user close it with a satisfaction rating.
 * initView binds the views, builds the picture and timeline adapters, reads the id and two flags
 * from the launching Intent and asks the presenter to load the question. getQuestionDetails takes
 * the loaded model and fills the text fields, the picture lists, the video and audio players and
 * the reply timeline. It also records groupId, status, phone and expertId, which decide which
 * buttons show and what doChatWithExperts does. Closing goes through a popup built once in
 * initView: a rating choice calls presenter.doCloseQuestion, and resultCloseQuestion finishes the
 * screen when the reported status is 0.
 */
package com.belsalin.lshm.modules.help.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.help.model.QuestionDetailsModel;
import com.belsalin.lshm.modules.help.presenter.AskDetailsPresenter;
import com.belsalin.lshm.modules.help.view.IAskDetailsView;
import com.belsalin.lshm.modules.helpanswer.adapter.PictureAdapter;
import com.belsalin.lshm.modules.helpanswer.adapter.TimeLineAxisAdapter;
import com.belsalin.lshm.modules.helpanswer.model.AnswerTimeLine;
import com.belsalin.lshm.modules.other.activity.PhotoActivity;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements IAskDetailsView so the AskDetailsPresenter made in initPressenter can hand question
 * data and close results back to this screen.
 */
public class QuestionDetailsActivity extends BaseMvpActivity<IAskDetailsView, AskDetailsPresenter> implements IAskDetailsView {
    TimeLineAxisAdapter answerTimeAxisAdapter;
    MusicPlayView askMusicPlayView;
    PictureAdapter askPicAdapter;
    RecyclerView askPicInfo;
    /**
     * Holds the full question video URL once getQuestionDetails has added the fixed host prefix
     * and passed it through HttpManager.siteUrl.
     */
    private String askVideo;
    VideoPlayView askVideoPlayView;
    ImageView btnChat;
    TextView btnClose;
    private View contentView;
    /**
     * The reply account read from the question; doChatWithExperts passes it to showSelectDialog.
     */
    private String expertId;
    /**
     * The replyer group id from the question. When it is 11 or 12, the chat button shows and
     * doChatWithExperts opens the call confirmation dialog.
     */
    private int groupId;
    /**
     * The question id from the "id" extra, used both to load the details and to request the close.
     */
    private String id_2;
    private boolean isExpert;
    private boolean isHistory;
    LinearLayout layoutAskAllInfo;
    LinearLayout layoutAskAudio;
    LinearLayout layoutAskPics;
    LinearLayout layoutAskVideo;
    LinearLayout layoutDeviceHours;
    LinearLayout layoutISBn;
    LinearLayout layoutISTj;
    LinearLayout layoutInfoDevice;
    LinearLayout layoutReplyAudio;
    LinearLayout layoutReplyPic;
    LinearLayout layoutReplyVideo;
    LinearLayout mLlAnswerSource;
    TextView mTvAnswerSource;
    /**
     * The question's mobile number. doChatWithExperts uses it only when isHistory is set.
     */
    String phone;
    PopupWindow popupWindow;
    RecyclerView recyclerView;
    private String replyAudio;
    MusicPlayView replyMusicPlayView;
    PictureAdapter replyPicAdapter;
    private String replyVideo;
    VideoPlayView replyVideoPlayView;
    RecyclerView rvReplyPic;
    /**
     * The rating sent with doCloseQuestion: 1 or 2 from the popup choices, or 3 when the popup's
     * back option is chosen.
     */
    private int satisfied;
    /**
     * The question status. A value of 4 hides the close and chat buttons.
     */
    private int status;
    TextView tvAnswerContent;
    TextView tvAnswerType;
    TextView tvAskContent;
    TextView tvDeviceHours;
    TextView tvDeviceInfo;
    TextView tvIsExpiration;
    TextView tvIsStop;
    TextView tvViewAll;
    private View viewGroup;
    /**
     * Shared by reference with askPicAdapter, so entries added here appear after
     * notifyDataSetChanged. The same list is also handed to PhotoActivity.
     */
    ArrayList<String> askPicList = new ArrayList();
    /**
     * Backs answerTimeAxisAdapter. It is final, so it is only ever filled in place.
     */
    private final List<AnswerTimeLine> dataInfo = new ArrayList();
    /**
     * Shared by reference with replyPicAdapter and handed to PhotoActivity when a reply picture is
     * tapped.
     */
    ArrayList<String> replyPicList = new ArrayList();
    /**
     * Starts false, matching the collapsed (GONE) detail block set in initView; viewAllInfo flips
     * it.
     */
    private boolean isExpand = false;

    /**
     * The extra keys written here must match the ones initView reads back with getStringExtra and
     * getBooleanExtra.
     */
    public static void startUI(Activity activity, String id, boolean isExpert, boolean isHistory) {
        Intent intent = new Intent(activity, QuestionDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isExpert", isExpert);
        intent.putExtra("isHistory", isHistory);
        activity.startActivity(intent);
    }

    /**
     * Creates the presenter that initView and the popup handlers reach through the presenter
     * field.
     */
    public AskDetailsPresenter initPressenter() {
        return new AskDetailsPresenter();
    }

    public int getContentView() {
        return R.layout.activity_ask_details;
    }

    /**
     * Binds every view, wires both picture lists and the timeline to their adapters, reads the
     * extras, and starts loading only when the id is non-empty. It also builds the feedback popup
     * content that showQuestionnaire later wraps.
     */
    public void initView() {
        // This inflates a second, separate copy of the layout. It is never attached to a window,
        // so it is not used as the popup anchor.
        this.contentView = LayoutInflater.from(this).inflate(R.layout.activity_ask_details, (ViewGroup) null);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.askPicInfo = (RecyclerView) findViewById(R.id.ask_pic_info);
        this.rvReplyPic = (RecyclerView) findViewById(R.id.reply_pic_info);
        this.tvAnswerContent = (TextView) findViewById(R.id.tv_answer_content);
        this.tvAnswerType = (TextView) findViewById(R.id.tv_answer_type);
        this.tvAskContent = (TextView) findViewById(R.id.tv_ask_content);
        this.tvDeviceInfo = (TextView) findViewById(R.id.tv_device_info);
        this.tvDeviceHours = (TextView) findViewById(R.id.tv_device_hours);
        this.tvIsExpiration = (TextView) findViewById(R.id.tv_is_expiration);
        this.tvIsStop = (TextView) findViewById(R.id.tv_is_stop);
        this.btnClose = (TextView) findViewById(R.id.tv_close);
        this.btnChat = (ImageView) findViewById(R.id.iv_picture);
        this.layoutInfoDevice = (LinearLayout) findViewById(R.id.layout_info_device);
        this.layoutDeviceHours = (LinearLayout) findViewById(R.id.layout_device_hours);
        this.layoutISBn = (LinearLayout) findViewById(R.id.layout_is_bn);
        this.layoutISTj = (LinearLayout) findViewById(R.id.layout_is_tj);
        this.tvViewAll = (TextView) findViewById(R.id.tv_view_all);
        this.layoutAskAllInfo = (LinearLayout) findViewById(R.id.layout_ask_rich_info);
        this.layoutReplyAudio = (LinearLayout) findViewById(R.id.layout_reply_audio);
        this.layoutReplyVideo = (LinearLayout) findViewById(R.id.layout_reply_video);
        this.layoutReplyPic = (LinearLayout) findViewById(R.id.layout_reply_pic);
        this.mLlAnswerSource = (LinearLayout) findViewById(R.id.ll_answer_source);
        this.mTvAnswerSource = (TextView) findViewById(R.id.tv_answer_source);
        this.layoutAskPics = (LinearLayout) findViewById(R.id.layout_ask_pic);
        this.layoutAskVideo = (LinearLayout) findViewById(R.id.layout_ask_video);
        this.layoutAskAudio = (LinearLayout) findViewById(R.id.layout_ask_audio);
        this.askVideoPlayView = (VideoPlayView) findViewById(R.id.ask_videoPlayView);
        this.askMusicPlayView = (MusicPlayView) findViewById(R.id.ask_musicPlayView);
        this.replyVideoPlayView = (VideoPlayView) findViewById(R.id.reply_videoPlayView);
        this.replyMusicPlayView = (MusicPlayView) findViewById(R.id.reply_musicPlayView);
        // Sets the toolbar title; setBack is given this activity.
        this.mToolbar.setTitle(getString(R.string.question_details));
        this.mToolbar.setBack(this);
        // 8 is View.GONE, so the extra question details stay hidden until viewAllInfo expands
        // them.
        this.layoutAskAllInfo.setVisibility(8);
        this.replyPicAdapter = new PictureAdapter(R.layout.item_picture, this.replyPicList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL, so the reply pictures scroll in a single row.
        linearLayoutManager.setOrientation(0);
        this.rvReplyPic.setLayoutManager(linearLayoutManager);
        this.rvReplyPic.setAdapter(this.replyPicAdapter);
        // A tap opens PhotoActivity with the whole reply list and the tapped position, so the
        // viewer can page through every picture.
        this.replyPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PhotoActivity.startUI(QuestionDetailsActivity.this, QuestionDetailsActivity.this.replyPicList, position);
            }
        });
        this.askPicAdapter = new PictureAdapter(R.layout.item_picture, this.askPicList);
        LinearLayoutManager askLayoutManager = new LinearLayoutManager(this);
        // Horizontal as well, for the question's own pictures.
        askLayoutManager.setOrientation(0);
        this.askPicInfo.setLayoutManager(askLayoutManager);
        this.askPicInfo.setAdapter(this.askPicAdapter);
        this.askPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PhotoActivity.startUI(QuestionDetailsActivity.this, QuestionDetailsActivity.this.askPicList, position);
            }
        });
        // The flags default to false when the launcher left them out.
        this.id_2 = getIntent().getStringExtra("id");
        this.isExpert = getIntent().getBooleanExtra("isExpert", false);
        this.isHistory = getIntent().getBooleanExtra("isHistory", false);
        // With an empty or null id, no request is made; a long toast (1 is Toast.LENGTH_LONG) is
        // shown and the screen stays empty.
        if (!TextUtils.isEmpty(this.id_2)) {
            this.presenter.getQuestionItems(this.id_2);
        } else {
            Toast.makeText(this, "id is null", 1).show();
        }
        this.answerTimeAxisAdapter = new TimeLineAxisAdapter(this.dataInfo, this, R.layout.item_answer_status);
        LinearLayoutManager timeLineLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL, so the reply log entries stack top to bottom.
        timeLineLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(timeLineLayoutManager);
        this.recyclerView.setAdapter(this.answerTimeAxisAdapter);
        // The feedback layout is inflated once here and reused by every PopupWindow that
        // showQuestionnaire creates, so initView must run before closeActivity.
        this.viewGroup = LayoutInflater.from(this).inflate(R.layout.dialog_feedback, (ViewGroup) null);
        TextView btnMy = (TextView) this.viewGroup.findViewById(R.id.tv_my);
        // Satisfied option: stores 1, restores the window alpha, dismisses the popup and asks the
        // presenter to close the question with that rating.
        btnMy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QuestionDetailsActivity.this.satisfied = 1;
                QuestionDetailsActivity.this.bgAlpha(1.0f);
                QuestionDetailsActivity.this.popupWindow.dismiss();
                QuestionDetailsActivity.this.presenter.doCloseQuestion(QuestionDetailsActivity.this.id_2, QuestionDetailsActivity.this.satisfied);
            }
        });
        TextView btnBMy = (TextView) this.viewGroup.findViewById(R.id.tv_bmy);
        // Dissatisfied option: same steps as above, but with rating 2.
        btnBMy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QuestionDetailsActivity.this.satisfied = 2;
                QuestionDetailsActivity.this.bgAlpha(1.0f);
                QuestionDetailsActivity.this.popupWindow.dismiss();
                QuestionDetailsActivity.this.presenter.doCloseQuestion(QuestionDetailsActivity.this.id_2, QuestionDetailsActivity.this.satisfied);
            }
        });
        TextView btnCancel = (TextView) this.viewGroup.findViewById(R.id.tv_back);
        // Back option: no close request is sent. The popup is dismissed and the activity finishes
        // directly.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QuestionDetailsActivity.this.bgAlpha(1.0f);
                QuestionDetailsActivity.this.popupWindow.dismiss();
                QuestionDetailsActivity.this.satisfied = 3;
                QuestionDetailsActivity.this.finish();
            }
        });
    }

    /**
     * Two independent checks, of which at most one can run because they test isHistory both ways.
     * For example, isHistory false with groupId 12 opens the confirmation dialog, while isHistory
     * true goes to the phone path whatever the group is.
     */
    public void doChatWithExperts(View view) {
        if (!this.isHistory && (this.groupId == 11 || this.groupId == 12)) {
            showSelectDialog(this.expertId);
        }
        if (this.isHistory) {
            // With no number recorded, a long toast is shown and nothing is dialled.
            if (TextUtils.isEmpty(this.phone)) {
                Toast.makeText(this, "暂未获取到用户联系号码,请确认是否录入", Toast.LENGTH_LONG).show();
                return;
            }
            // ACTION_CALL places the call directly. Without the call permission, the dialer is
            // opened with the number filled in instead.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone));
            try {
                startActivity(intent);
            } catch (SecurityException e) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.phone)));
            }
        }
    }

    /**
     * Builds a confirmation dialog whose positive button opens the dialer with a fixed number and
     * whose negative button only dismisses. The callbacks are Kotlin function types, so the Java
     * lambdas must return a value, and they return null.
     */
    private void showSelectDialog(String phone) {
        MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        MaterialDialog title = materialDialog.title(null, "提示");
        title.message(null, "您确定要拨打该客服电话么？", null).positiveButton(null, "拨打电话", dialog -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
            QuestionDetailsActivity.this.startActivity(intent);
            return null;
        }).negativeButton(null, "忽略", dialog -> {
            dialog.dismiss();
            return null;
        });
        // The button colours are set in onShow because the buttons can be looked up only once the
        // dialog is showing; the null checks skip any button that is not there.
        materialDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                Button button = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(QuestionDetailsActivity.this, R.color.main_color));
                }

                Button button2 = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
                if (button2 != null) {
                    button2.setTextColor(ContextCompat.getColor(QuestionDetailsActivity.this, R.color.gray));
                }
            }
        });
        materialDialog.show();
    }

    /**
     * Does nothing when the model or its data is null. Otherwise it fills the reply section, then
     * the question section, then the timeline, and ends with a history rule that can override
     * earlier button visibility.
     */
    public void getQuestionDetails(QuestionDetailsModel questionDetailsModel) {
        if (questionDetailsModel != null && questionDetailsModel.getData() != null) {
            if (questionDetailsModel.getData().getConsultHelpReply() != null) {
                this.tvAnswerContent.setText(questionDetailsModel.getData().getConsultHelpReply().getContent());
                String imgUrls = questionDetailsModel.getData().getConsultHelpReply().getImgUrls();
                if (!TextUtils.isEmpty(imgUrls)) {
                    // A comma list becomes several entries, so "a.jpg,b.jpg" adds two. A value
                    // with no comma is added whole, and a trailing comma adds nothing extra,
                    // because split drops trailing empty strings.
                    if (imgUrls.contains(",")) {
                        String[] replyPics = imgUrls.split(",");
                        this.replyPicList.addAll(Arrays.asList(replyPics));
                    } else {
                        this.replyPicList.add(imgUrls);
                    }
                    this.layoutReplyPic.setVisibility(View.VISIBLE);
                    this.replyPicAdapter.notifyDataSetChanged();
                } else {
                    this.layoutReplyPic.setVisibility(View.GONE);
                }
                String videoUrls = questionDetailsModel.getData().getConsultHelpReply().getVideoUrls();
                // Only the first entry of a comma list is played: "/v/1.mp4,/v/2.mp4" plays the
                // host prefix plus "/v/1.mp4", passed through HttpManager.siteUrl.
                if (!TextUtils.isEmpty(videoUrls)) {
                    if (videoUrls.contains(",")) {
                        String[] replyVideos = videoUrls.split(",");
                        this.replyVideo = HttpManager.siteUrl("https://mall.example" + replyVideos[0]);
                    } else {
                        this.replyVideo = HttpManager.siteUrl("https://mall.example" + videoUrls);
                    }
                    this.replyVideoPlayView.setUpDefault(this.replyVideo, "回复视频");
                    this.replyVideoPlayView.setThumbRes(R.mipmap.logo);
                    this.layoutReplyVideo.setVisibility(View.VISIBLE);
                } else {
                    this.layoutReplyVideo.setVisibility(View.GONE);
                }
                String audioUrls = questionDetailsModel.getData().getConsultHelpReply().getAudioUrls();
                // Audio follows the same rule: only the first comma-separated entry is prefixed
                // and loaded into the player.
                if (!TextUtils.isEmpty(audioUrls)) {
                    if (audioUrls.contains(",")) {
                        String[] replyAudios = audioUrls.split(",");
                        this.replyAudio = HttpManager.siteUrl("https://mall.example" + replyAudios[0]);
                    } else {
                        this.replyAudio = HttpManager.siteUrl("https://mall.example" + audioUrls);
                    }
                    this.replyMusicPlayView.setFilePath(this.replyAudio);
                    this.layoutReplyAudio.setVisibility(View.VISIBLE);
                } else {
                    this.layoutReplyAudio.setVisibility(View.GONE);
                }
            } else {
                this.tvAnswerContent.setText("暂无回复信息");
                this.layoutReplyAudio.setVisibility(View.GONE);
                this.layoutReplyVideo.setVisibility(View.GONE);
                this.layoutReplyPic.setVisibility(View.GONE);
            }
            if (questionDetailsModel.getData().getConsultHelp() != null) {
                this.expertId = questionDetailsModel.getData().getConsultHelp().getReplyAccount();
                this.phone = questionDetailsModel.getData().getConsultHelp().getMobile();
                this.groupId = questionDetailsModel.getData().getConsultHelp().getReplyerGroupId();
                // This first decision on the chat button can be undone by the later checks. For
                // example, groupId 12 with isExpert true shows the button here, then hides it
                // below.
                if (this.groupId == 11 || this.groupId == 12) {
                    this.btnChat.setVisibility(View.VISIBLE);
                    this.btnChat.setImageResource(R.mipmap.btn_400);
                } else {
                    this.btnChat.setVisibility(View.GONE);
                }
                this.status = questionDetailsModel.getData().getConsultHelp().getStatus();
                // Status 4 hides both the close and chat buttons; any other status shows the close
                // button.
                if (this.status == 4) {
                    this.btnClose.setVisibility(View.GONE);
                    this.btnChat.setVisibility(View.GONE);
                } else {
                    this.btnClose.setVisibility(View.VISIBLE);
                }
                // An expert viewer never gets the close or chat button, whatever the group or
                // status.
                if (this.isExpert) {
                    this.btnClose.setVisibility(View.GONE);
                    this.btnChat.setVisibility(View.GONE);
                }
                // The chat button also stays hidden while there is no reply.
                if (questionDetailsModel.getData().getConsultHelpReply() == null) {
                    this.btnChat.setVisibility(View.GONE);
                }
                String sourceName = questionDetailsModel.getData().getConsultHelp().getSourceName();
                if (sourceName != null && sourceName.length() != 0) {
                    this.mLlAnswerSource.setVisibility(View.VISIBLE);
                    this.mTvAnswerSource.setText(sourceName);
                } else {
                    this.mLlAnswerSource.setVisibility(View.GONE);
                }
                this.tvAnswerType.setText(questionDetailsModel.getData().getConsultHelp().getTypeName());
                this.tvAskContent.setText(questionDetailsModel.getData().getConsultHelp().getContent());
                String machineNo = questionDetailsModel.getData().getConsultHelp().getMachineNo();
                if (TextUtils.isEmpty(machineNo)) {
                    this.layoutInfoDevice.setVisibility(View.GONE);
                } else {
                    this.layoutInfoDevice.setVisibility(View.VISIBLE);
                    this.tvDeviceInfo.setText(questionDetailsModel.getData().getConsultHelp().getMachineNo());
                }
                String hours = questionDetailsModel.getData().getConsultHelp().getHours();
                // Hours are hidden when empty or exactly "0", so "0.5" still shows.
                if (TextUtils.isEmpty(hours) || "0".equals(hours)) {
                    this.layoutDeviceHours.setVisibility(View.GONE);
                } else {
                    this.layoutDeviceHours.setVisibility(View.VISIBLE);
                    this.tvDeviceHours.setText(hours);
                }
                // The flag arrives as a string. Only an exact "true" shows yes; any other
                // non-empty value, such as "false" or "TRUE", shows no. An empty value hides the
                // row.
                String isWarranty = questionDetailsModel.getData().getConsultHelp().isWarranty();
                if (TextUtils.isEmpty(isWarranty) || isWarranty == null) {
                    this.layoutISBn.setVisibility(View.GONE);
                } else {
                    this.layoutISBn.setVisibility(View.VISIBLE);
                    if ("true".equals(isWarranty)) {
                        this.tvIsExpiration.setText("是");
                    } else {
                        this.tvIsExpiration.setText("否");
                    }
                }
                // Same string rule as the warranty flag, applied to the suspended row.
                String isSuspended = questionDetailsModel.getData().getConsultHelp().isSuspended();
                if (TextUtils.isEmpty(isSuspended) || isSuspended == null) {
                    this.layoutISTj.setVisibility(View.GONE);
                } else {
                    this.layoutISTj.setVisibility(View.VISIBLE);
                    if ("true".equals(isSuspended)) {
                        this.tvIsStop.setText("是");
                    } else {
                        this.tvIsStop.setText("否");
                    }
                }
                String askImgUrls = questionDetailsModel.getData().getConsultHelp().getImgUrls();
                if (!TextUtils.isEmpty(askImgUrls)) {
                    if (askImgUrls.contains(",")) {
                        String[] askPics = askImgUrls.split(",");
                        // A string made only of commas, such as ",", splits into an empty array,
                        // so this adds nothing.
                        if (askPics.length > 0) {
                            Collections.addAll(this.askPicList, askPics);
                        }
                    } else {
                        this.askPicList.add(askImgUrls);
                    }
                    this.layoutAskPics.setVisibility(View.VISIBLE);
                    this.askPicAdapter.notifyDataSetChanged();
                } else {
                    this.layoutAskPics.setVisibility(View.GONE);
                }
                // Unlike the reply video, the question video string is used whole, without
                // splitting on commas, before the prefix is added.
                this.askVideo = questionDetailsModel.getData().getConsultHelp().getVideoUrls();
                if (!TextUtils.isEmpty(this.askVideo)) {
                    this.askVideo = HttpManager.siteUrl("https://mall.example" + this.askVideo);
                    this.askVideoPlayView.setUpDefault(this.askVideo, "咨询视频");
                    this.askVideoPlayView.setThumbRes(R.mipmap.logo);
                    this.layoutAskVideo.setVisibility(View.VISIBLE);
                } else {
                    this.layoutAskVideo.setVisibility(View.GONE);
                }
                // The question audio string is also used whole, with the same prefix and siteUrl
                // step.
                String audioUrls = questionDetailsModel.getData().getConsultHelp().getAudioUrls();
                if (TextUtils.isEmpty(audioUrls)) {
                    this.layoutAskAudio.setVisibility(View.GONE);
                } else {
                    String askAudio = HttpManager.siteUrl("https://mall.example" + audioUrls);
                    this.askMusicPlayView.setFilePath(askAudio);
                    this.layoutAskAudio.setVisibility(View.VISIBLE);
                }
            }
            // The reply log entries are appended to the timeline list and the adapter is told to
            // redraw.
            if (questionDetailsModel.getData().getConsultHelpReplyLogs() != null) {
                this.dataInfo.addAll(questionDetailsModel.getData().getConsultHelpReplyLogs());
                this.answerTimeAxisAdapter.notifyDataSetChanged();
            }
            // In history mode with a status other than 4, the chat button is shown again with the
            // contact-user image, even if the expert, group or no-reply checks hid it. A tap then
            // takes the phone branch of doChatWithExperts.
            if (this.isHistory && this.status != 4) {
                this.btnChat.setVisibility(View.VISIBLE);
                this.btnChat.setImageResource(R.mipmap.btn_connect_user);
            }
        }
    }

    public void clearData() {
    }

    /**
     * Toggles the question detail block, swapping the label ("collapse" or "view all") and the
     * arrow icon. Collapsing also pauses the question's audio and video so nothing keeps playing
     * while hidden.
     */
    public void viewAllInfo(View view) {
        this.isExpand = !this.isExpand;
        if (this.isExpand) {
            this.tvViewAll.setText("点击收起");
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_to_up);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.tvViewAll.setCompoundDrawables(null, null, drawable, null);
            this.layoutAskAllInfo.setVisibility(View.VISIBLE);
            return;
        }
        this.tvViewAll.setText("查看全部");
        Drawable drawable2 = getResources().getDrawable(R.mipmap.btn_to_down);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        this.tvViewAll.setCompoundDrawables(null, null, drawable2, null);
        this.layoutAskAllInfo.setVisibility(View.GONE);
        this.askMusicPlayView.pause();
        this.askVideoPlayView.pause();
    }

    /**
     * Closing goes through the rating popup instead of finishing right away.
     */
    public void closeActivity(View view) {
        showQuestionnaire();
    }

    /**
     * Always shows the presenter's message. Only status 0 finishes the screen; otherwise the user
     * stays here and can open the popup again.
     */
    public void resultCloseQuestion(String result, int status) {
        Toast.makeText(this, result, 1).show();
        if (status == 0) {
            finish();
        }
    }

    /**
     * Creates a new focusable popup sized to its content (-2 is WRAP_CONTENT) around the shared
     * feedback view. It dims the window to half opacity and centres the popup, since 17 is
     * Gravity.CENTER.
     */
    private void showQuestionnaire() {
        this.popupWindow = new PopupWindow(this.viewGroup, -2, -2, true);
        this.popupWindow.setTouchable(true);
        // Restores full opacity however the popup closes, including back presses or outside
        // touches that skip the button handlers.
        this.popupWindow.setOnDismissListener(() -> bgAlpha(1.0f));
        this.popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            // Restores the alpha on any touch, and returns false so the touch still reaches the
            // popup's normal handling.
            public boolean onTouch(View view, MotionEvent motionEvent) {
                QuestionDetailsActivity.this.bgAlpha(1.0f);
                return false;
            }
        });
        bgAlpha(0.5f);
        this.popupWindow.showAtLocation(getWindow().getDecorView(), 17, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 dims it behind the popup and 1.0
     * restores it. The copied attributes take effect only once they are set back on the window.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Releases all four media players before the base teardown; each one is bound in initView, so
     * that method must have run first.
     */
    protected void onDestroy() {
        this.askMusicPlayView.release();
        this.askVideoPlayView.release();
        this.replyMusicPlayView.release();
        this.replyVideoPlayView.release();
        super.onDestroy();
    }
}
