/*
 * Shows one repair request in read-only form. startUI puts the record id and a mechanic phone into
 * the Intent, and parseIntent reads them back. initView asks the presenter for the detail and
 * binds the layout's views. When the result reaches getBaoxiuDetail, the first record fills the
 * text fields, two yes/no checkbox pairs, the mechanic block, and optional video, audio and image
 * sections. Each media path from the record is appended to a fixed base URL and passed through
 * HttpManager.siteUrl, and tapping an image opens PhotoActivity on the whole image list at that
 * position.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.activity.PhotoActivity;
import com.belsalin.lshm.modules.repair.model.BaoxiuList;
import com.belsalin.lshm.modules.repair.presenter.RepairDetatlsPresenter;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.TimeUtils;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 报修详情
 */
public class RepairDetailActivity extends BaseMvpActivity<IHomeParentView.IBaoXiuDetaile, RepairDetatlsPresenter>
        implements IHomeParentView.IBaoXiuDetaile {
    SuperGridLayout pictureGridView;
    LinearLayout llWx;
    EditText meDevice;
    EditText malfunction;
    EditText time;
    EditText province;
    EditText etAllTime;
    EditText etContent;
    AnimCheckBox checkDlpYes;
    AnimCheckBox checkDlpNo;
    AnimCheckBox checkShutdownYes;
    AnimCheckBox checkShutdownNo;
    MusicPlayView musicPlayView;
    VideoPlayView videoPlayView;
    TextView tvWxName;
    TextView tvWxTime;
    TextView tvWxPhone;
    private int id;
    private String phone;
    /**
     * Holds the record last delivered to getBaoxiuDetail; it is assigned only there.
     */
    private BaoxiuList baoxiudetail;
    /**
     * Backing list shared by the grid adapter and PhotoActivity; each entry is one path from the
     * comma-separated image field.
     */
    private final ArrayList<String> imgList = new ArrayList<>();
    /**
     * Built as a field initializer, so it already exists when initView attaches it to the grid.
     */
    CommonAdapter<String> adapter = new CommonAdapter<String>(RepairDetailActivity.this, R.layout.item_photo_select, imgList) {
        @Override
        public void convert(ViewHolder holder, String o) {
            holder.setImageBitmap(R.id.photo, HttpManager.siteUrl("https://shop.example" + o));
            // The delete icon is hidden because this screen only views photos.
            holder.setVisible(R.id.delete, false);
            // The holder's position is read when the click happens, so the viewer opens on the
            // tapped image within the full imgList.
            holder.setOnClickListener(R.id.photo, v -> PhotoActivity.startUI(RepairDetailActivity.this, imgList, holder.getmPosition()));
        }
    };

    /**
     * Both extras are read back in parseIntent under the same keys, "id" and "phone". The phone
     * travels with the Intent instead of coming from the detail request.
     */
    public static void startUI(Activity context, int id, String phone) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_baoxiu_details;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("报修详情");
        mToolbar.setBack(this);
        // The int id is turned into a string for the request, so 42 becomes "42".
        presenter.GetRepairDetail(id + "");
        pictureGridView = findViewById(R.id.pictureGridView);
        pictureGridView.setAdapter(adapter);
        llWx = findViewById(R.id.ll_wx);
        meDevice = findViewById(R.id.meDevice);
        malfunction = findViewById(R.id.malfunction);
        time = findViewById(R.id.time);
        province = findViewById(R.id.province);
        etAllTime = findViewById(R.id.et_all_time);
        etContent = findViewById(R.id.et_content);
        checkDlpYes = findViewById(R.id.check_dlp_yes);
        checkDlpNo = findViewById(R.id.check_dlp_no);
        checkShutdownYes = findViewById(R.id.check_shutdown_yes);
        checkShutdownNo = findViewById(R.id.check_shutdown_no);
        musicPlayView = findViewById(R.id.musicPlayView);
        videoPlayView = findViewById(R.id.videoPlayView);
        tvWxName = findViewById(R.id.tv_wx_name);
        tvWxTime = findViewById(R.id.tv_wx_time);
        tvWxPhone = findViewById(R.id.tv_wx_phone);

    }


    @Override
    public RepairDetatlsPresenter initPressenter() {
        return new RepairDetatlsPresenter();
    }


    @Override
    public void parseIntent(Intent intent) {
        // If the extra is absent, id keeps its current value, which is 0 on a fresh instance.
        id = intent.getIntExtra("id", id);
        phone = intent.getStringExtra("phone");
    }


    @Override
    public void getBaoxiuDetail(List<BaoxiuList> data) {
        // Only the first record of the list is displayed; any further elements are ignored.
        baoxiudetail = data.get(0);
        // The device label joins name and serial with "--". For example, name "Pump" and serial
        // "A12" give "Pump--A12".
        meDevice.setText(baoxiudetail.getDeviceName() + "--" + baoxiudetail.getSerialNo());
        malfunction.setText(baoxiudetail.getFaultType());
        time.setText(TimeUtils.subTime(baoxiudetail.getRequireTime()));
        province.setText(baoxiudetail.getAddress());
        // Concatenating with "" turns whatever getSmu returns into text for the field.
        etAllTime.setText("" + baoxiudetail.getSmu());
        // The mechanic block is visible only for status "A" or "C". Every other status hides it,
        // but its texts are still filled below.
        if (baoxiudetail.getStatus().equals("A") || baoxiudetail.getStatus().equals("C")) {
            llWx.setVisibility(View.VISIBLE);
        } else {
            llWx.setVisibility(View.GONE);
        }
        tvWxName.setText("维修人员：" + baoxiudetail.getMachanic());
        // The phone comes from the Intent extra, not from the loaded record.
        tvWxPhone.setText("维修工电话：" + phone);
        // The arrival text shows the formatted date, two tab characters, then getExpTime with a
        // fixed suffix.
        tvWxTime.setText("预计到达时间：" + TimeUtils.subTime(baoxiudetail.getExpDate()) + "\t\t" + baoxiudetail.getExpTime() + "点");

        // Only an exact "Y" checks the yes box; any other value, including "y", checks the no box.
        // The shutdown pair below follows the same rule.
        if (baoxiudetail.getWarranty().equals("Y")) {
            checkDlpYes.setChecked(true);
        } else {
            checkDlpNo.setChecked(true);
        }

        if (baoxiudetail.getSuspended().equals("Y")) {
            checkShutdownYes.setChecked(true);
        } else {
            checkShutdownNo.setChecked(true);
        }

        etContent.setText(baoxiudetail.getProblemDesc());

        // Each media section is hidden when its field is blank. Otherwise it loads from the base
        // URL plus the stored path.
        if (StringUtils.isBlank(baoxiudetail.getVideo_url())) {
            videoPlayView.setVisibility(View.GONE);
        } else {
            videoPlayView.setUpDefault(HttpManager.siteUrl("https://shop.example" + baoxiudetail.getVideo_url()), "录制视频");
            videoPlayView.setThumbRes(R.mipmap.logo);
        }
        if (StringUtils.isBlank(baoxiudetail.getAudios_url())) {
            musicPlayView.setVisibility(View.GONE);
        } else {
            musicPlayView.setFilePath(HttpManager.siteUrl("https://shop.example" + baoxiudetail.getAudios_url()));
        }
        if (StringUtils.isBlank(baoxiudetail.getImgs_url())) {
            pictureGridView.setVisibility(View.GONE);
        } else {
            // The image field is comma-separated, so "a.jpg,b.jpg" yields two grid entries. They
            // are appended to imgList rather than replacing it.
            String[] imgs = baoxiudetail.getImgs_url().split(",");
            Collections.addAll(imgList, imgs);
            // The notify makes the grid run convert again for the newly added paths.
            adapter.notifyDataSetChanged();
        }


    }


}
