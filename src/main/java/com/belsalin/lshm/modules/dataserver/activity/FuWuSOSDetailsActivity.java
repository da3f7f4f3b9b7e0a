/*
 * Displays one SOS report item, passed in as a Serializable extra, together with the DSPMDL
 * string. startUI stores the item under "data" and DSPMDL as a string extra, and parseIntent reads
 * both back. initView finds the twelve TextViews, sets the back action and, only when an item is
 * present, fills every view and sets the toolbar title from the item's compartment description.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.dataserver.model.FuWuSOSData;

public class FuWuSOSDetailsActivity extends BaseActivity{

    /**
     * The item must be Serializable to go into the Bundle. The keys used here must match the ones
     * read in parseIntent.
     */
    public static void startUI(Activity activity, FuWuSOSData.ItemsBean data,String DSPMDL){
        Intent intent = new Intent(activity, FuWuSOSDetailsActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("data",data);
        intent.putExtras(bundle);
        intent.putExtra("DSPMDL",DSPMDL);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @BindView(R.id.jiBianHao)
    TextView jiBianHao;
    @BindView(R.id.jiQiXingHao)
    TextView jiQiXingHao;
    @BindView(R.id.BaoGaoBianHao)
    TextView BaoGaoBianHao;
    @BindView(R.id.quYangBuWei)
    TextView quYangBuWei;
    @BindView(R.id.baoGaoRiQi)
    TextView baoGaoRiQi;
    @BindView(R.id.quYangRiQu)
    TextView quYangRiQu;
    @BindView(R.id.danHao)
    TextView danHao;
    @BindView(R.id.SMU)
    TextView SMU;
    @BindView(R.id.jiShiBiao)
    TextView jiShiBiao;
    @BindView(R.id.shiFouHuanYou)
    TextView shiFouHuanYou;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.jianYI)
    TextView jianYI;
    FuWuSOSData.ItemsBean data;
    private String DSPMDL;
    @Override
    public void parseIntent(Intent intent) {
        // Yields null when the "data" extra is absent, which the check in initView handles.
        data = (FuWuSOSData.ItemsBean) intent.getSerializableExtra("data");
        DSPMDL =intent.getStringExtra("DSPMDL");
    }

    @Override
    public void initView() {
        jiBianHao = findViewById(R.id.jiBianHao);
        jiQiXingHao = findViewById(R.id.jiQiXingHao);
        BaoGaoBianHao = findViewById(R.id.BaoGaoBianHao);
        quYangBuWei = findViewById(R.id.quYangBuWei);
        baoGaoRiQi = findViewById(R.id.baoGaoRiQi);
        quYangRiQu = findViewById(R.id.quYangRiQu);
        danHao = findViewById(R.id.danHao);
        SMU = findViewById(R.id.SMU);
        jiShiBiao = findViewById(R.id.jiShiBiao);
        shiFouHuanYou = findViewById(R.id.shiFouHuanYou);
        status = findViewById(R.id.status);
        jianYI = findViewById(R.id.jianYI);
        mToolbar.setBack(this);
        // Without an item, the views keep their layout text and the title is left unchanged.
        if (data != null) {
            mToolbar.setTitle(data.getCompartDesc());
            jiBianHao.setText(data.getSerialNumber());
            // This view shows DSPMDL from the Intent, not a field of the item.
            jiQiXingHao.setText(DSPMDL);
            BaoGaoBianHao.setText(data.getTextId());
            // The compartment description appears both here and in the toolbar title.
            quYangBuWei.setText(data.getCompartDesc());
            baoGaoRiQi.setText(data.getProcDate());
            quYangRiQu.setText(data.getSmpdDate());
            danHao.setText(data.getShopJobNo());
            SMU.setText(data.getServiceMetervalue());
            jiShiBiao.setText(data.getMeterOnFluid());
            shiFouHuanYou.setText(data.getFldChngd());
            status.setText(data.getOverallInterpString());
            jianYI.setText(data.getRawInterpText());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sos_details;
    }


}
