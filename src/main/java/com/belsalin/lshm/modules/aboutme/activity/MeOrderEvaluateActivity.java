/*
 * Collects an order evaluation and submits it through MeOrderEvaluatePresenter. The evaluation
 * holds a star grade, three yes/no choices, optional text and up to nine photos. parseIntent reads
 * the order from the intent; initView then fills the order summary, wires the listeners and builds
 * the photo grid. Listeners write each choice into mEvaluateData as the user acts, and the commit
 * button sends that object as it stands. The presenter reports progress through upLoading and
 * dismissProgressDialog; commitEvaluateSuccess posts an event and closes the screen.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.PingJiaOrderData;
import com.belsalin.lshm.modules.aboutme.presenter.MeOrderEvaluatePresenter;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.compress.Luban;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.GlideEngine;
import com.belsalin.lshm.widget.SimpleRatingBar;
import com.belsalin.lshm.widget.dialog.DialogProgress;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeOrderEvaluateActivity extends BaseMvpActivity<IAboutParentMe.IMeOrderEvaluateView, MeOrderEvaluatePresenter> implements IAboutParentMe.IMeOrderEvaluateView {

    TextInputLayout mevaluate;
    TextView mOrderInfo;
    SimpleRatingBar mGrade;
    EditText etContent;
    RecyclerView mRecyclerView;
    RadioGroup radioGroup1;
    RadioGroup radioGroup2;
    RadioGroup radioGroup3;

    PingJiaOrderData mData;
    /**
     * Single form object filled in place by the listeners and passed whole to commitEvaluate, so
     * any field not touched keeps its initial or default value.
     */
    MeOrderEvaluatePresenter.EvaluateContent mEvaluateData = new MeOrderEvaluatePresenter.EvaluateContent();
    /**
     * Display list for the photo grid: the selected paths followed by the "and" entry, which
     * convert draws as the add tile. Because the tile sits last, a photo's index here matches its
     * index in mEvaluateData.picturePath.
     */
    ArrayList<String> picturePath = new ArrayList<>();
    /**
     * Reused for each preview; it is cleared and refilled with the single tapped photo.
     */
    List<LocalMedia> medias = new ArrayList<>();
    private CommonAdapter<String> adapter;

    /**
     * The order travels as a Serializable under the key "data", which is the key parseIntent reads
     * back.
     */
    public static void startUI(Activity activity, PingJiaOrderData data) {
        Intent intent = new Intent(activity, MeOrderEvaluateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public MeOrderEvaluatePresenter initPressenter() {
        return new MeOrderEvaluatePresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        mData = (PingJiaOrderData) intent.getSerializableExtra("data");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_me_order_evaluste;
    }

    @Override
    public void initView() {
        mToolbar.setTitle(getString(R.string.me_order_evaluate));
        mToolbar.setBack(this);

        mevaluate = findViewById(R.id.evaluate);
        mevaluate.setVisibility(View.GONE);

        mOrderInfo = findViewById(R.id.orderInfo);
        mGrade = findViewById(R.id.grade);
        mRecyclerView= findViewById(R.id.recyclerView);
        etContent = findViewById(R.id.et_content);
        radioGroup1 = findViewById(R.id.radioGroup1);
        radioGroup2 = findViewById(R.id.radioGroup2);
        radioGroup3 = findViewById(R.id.radioGroup3);


        findViewById(R.id.commit).setOnClickListener(v->{
            // Order id and original order number are copied on every tap, so they come from mData,
            // which parseIntent set.
            mEvaluateData.orderId = mData.getId();
            mEvaluateData.oriOrderNo = mData.oriOrderNo;
            String content = etContent.getText().toString();
            // An empty text box leaves describe at whatever value it already had instead of
            // clearing it.
            if(!TextUtils.isEmpty(content)){
                mEvaluateData.describe = content;
            }
            presenter.commitEvaluate(mEvaluateData);
        });
        if(mData != null){
            UserModel userModel =UserManager.get().getUserModel();
            String customerId = userModel.getCustomerID();
            StringBuffer buffer=new StringBuffer();
            // Summary text: customer name, then the customer ID in parentheses if present. After
            // that comes the order number and add time, or only the original order number when
            // order_no is empty.
            buffer.append("客户名称：" + userModel.getUser_name());
            if(!TextUtils.isEmpty(customerId)){
                buffer.append("("+ customerId +")");
            }
            if(!TextUtils.isEmpty(mData.order_no)){
                buffer.append("\n\n"+ mData.getOrder_no());
                buffer.append("\n\n下单日期："+ mData.getAdd_time());
            }else{
                buffer.append("\n\n"+ mData.getOriOrderNo());
            }
            mOrderInfo.setText(buffer.toString());
        }

        // Seeds the grid with just the add tile before any photo is picked.
        picturePath.add("and");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_1)
                .colorResId(R.color.gray_ee)
                .build());
        mRecyclerView.setAdapter(adapter);
        mGrade.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // The float rating is truncated, so 3.5 stars is sent as 3.
                mEvaluateData.grade = (int) rating;
            }
        });
        radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            // In each group the first button maps to 1 and the second to 0; a checked id matching
            // neither leaves the field unchanged.
            if(checkedId == R.id.radio0){
                mEvaluateData.timeliness = 1;
            }else if(checkedId == R.id.radio1){
                mEvaluateData.timeliness = 0;
            }
        });
        radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radio2){
                mEvaluateData.inbatches = 1;
            }else if(checkedId == R.id.radio3){
                mEvaluateData.inbatches = 0;
            }
        });
        radioGroup3.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.radio4){
                mEvaluateData.doorcharge = 1;
            }else if(checkedId == R.id.radio5){
                mEvaluateData.doorcharge = 0;
            }
        });
        // Change listeners only fire on a new selection, so these defaults of 1 are what gets sent
        // if the user never touches a group.
        mEvaluateData.timeliness = 1;
        mEvaluateData.inbatches = 1;
        mEvaluateData.doorcharge = 1;

        adapter = new CommonAdapter<String>(this,R.layout.item_photo_select, picturePath) {
            @Override
            public void convert(ViewHolder holder, String o) {
                if(o.equals("and")){
                    holder.setImageResource(R.id.photo, R.mipmap.picture_add);
                    holder.setVisible(R.id.delete, false);
                    // The add tile hides once the list reaches 10 entries, that is nine photos
                    // plus the tile, matching setMaxSelectNum(9).
                    holder.setVisible(R.id.photo,picturePath.size() != 10);
                }else {
                    holder.setImageBitmap(R.id.photo, o);
                }
                holder.setOnClickListener(R.id.delete,v ->{
                    // Removes the tapped entry from both lists by the same position; this relies
                    // on the tile being last so photo indices line up.
                    picturePath.remove(holder.getmPosition());
                    mEvaluateData.picturePath.remove(holder.getmPosition());
                    notifyDataSetChanged();
                });
                holder.setOnClickListener(R.id.photo, v -> {
                    if(o.equals("and")){
                        // The trailing tile is dropped before opening the gallery; the result
                        // callback adds it back whether or not a selection is returned.
                        if(picturePath.size() > 0){
                            picturePath.remove(picturePath.size() - 1);
                        }
                        // 进入相册
                        PictureSelector.create(MeOrderEvaluateActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(9)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(albumResultLauncher);
                    }else{
                        // Previews only the tapped photo by wrapping its path in a fresh
                        // LocalMedia at index 0.
                        medias.clear();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picturePath.get(holder.getmPosition()));
                        medias.add(localMedia);
                        PictureSelector.create(MeOrderEvaluateActivity.this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .startActivityPreview(0, false, (ArrayList<LocalMedia>) medias);
                    }

                });
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void commitEvaluateSuccess(String msg) {
        // Posts a plain Boolean true on the default EventBus before closing, for whichever
        // subscriber listens for it.
        EventBus.getDefault().post(true);
        showSnackbar(msg, 1, true);
        finish();
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> albumResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // A successful pick replaces the whole selection rather than appending.
                        // For example, two earlier photos plus three newly chosen ones give three
                        // photos and the tile.
                        picturePath.clear();
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                        for (LocalMedia media : selectList) {
                            picturePath.add(media.getAvailablePath());
                        }
                        mEvaluateData.picturePath.clear();
                        mEvaluateData.picturePath.addAll(picturePath);
                        picturePath.add("and");
                        adapter.notifyDataSetChanged();
                    }
                }
                // Covers cancel or empty results: the tile removed before launching the gallery is
                // restored so the user can pick again.
                if (!picturePath.contains("and")) {
                    picturePath.add("and");
                    adapter.notifyDataSetChanged();
                }
            });

    DialogProgress dialogProgress;
    @Override
    public void upLoading(int progress, boolean isCompressing, boolean isUpdate, boolean isCompress) {
        if (dialogProgress == null) {
            dialogProgress = new DialogProgress(this);
        }
        dialogProgress.setTitleText(isCompressing ? "压缩中" : "上传中");
        dialogProgress.setProgress(progress);
        dialogProgress.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            // Luban.deleteDir runs only when a progress dialog was ever created.
            Luban.deleteDir();
        }
    }
}
