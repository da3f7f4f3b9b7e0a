/*
 * Runs an online multiple-choice exam for one category. startUI passes the category id and course
 * name, parseIntent stores them, and initView builds the list and asks the presenter for
 * questions, which arrive in getHttpData and are appended to datas. Each row's four boxes write
 * the chosen letter back into its KsoShiData item. The toolbar's submit action totals the score
 * from datas and confirms in a dialog. A zero score opens the result screen directly; any other
 * score goes through presenter.commit, whose commit callback opens it.
 */
package com.belsalin.lshm.modules.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.KsoShiData;
import com.belsalin.lshm.modules.study.presenter.KaoShiPresenter;
import com.belsalin.lshm.utils.http.JsonHelper;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.AnimCheckBox;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线考试界面
 */
public class KaoShiActivity extends BaseMvpActivity<IXueXiInterface.IKaoShiView, KaoShiPresenter> implements IXueXiInterface.IKaoShiView {
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    /**
     * The adapter holds this same list, so items are appended or cleared in place and the adapter
     * notified, rather than the list being replaced.
     */
    ArrayList<KsoShiData> datas = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Computed on each submit tap and read later by the commit callback, so the value shown is the
     * one from the last tap.
     */
    int score;
    /**
     * Stays -1 when the Intent carries no "categoryId" extra.
     */
    int categoryId = -1;
    String courseName;

    public static void startUI(Activity activity, int classifyid,String courseName) {
        Intent intent = new Intent(activity, KaoShiActivity.class);
        intent.putExtra("categoryId", classifyid);
        intent.putExtra("courseName", courseName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.kao_shi;
    }

    @Override
    public KaoShiPresenter initPressenter() {
        return new KaoShiPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        categoryId = intent.getIntExtra("categoryId", categoryId);
        courseName = intent.getStringExtra("courseName");
    }

    @Override
    public void initView() {
        lvList = findViewById(R.id.lv_list);
        mToolbar.setTitle("在线考试");
        mToolbar.setBack(this);
        mToolbar.addAction(1, "交卷");
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Reset on every tap, so repeated taps do not accumulate.
                score = 0;
                int iii = 0;
                // Items with isWhetherAnswer() false count as unanswered; items with both
                // isWhetherAnswer() and isMyAnswer() true add getScore(). For example, three
                // items, one unanswered and two qualifying worth 5 each, give iii = 1 and score =
                // 10.
                for (int i = 0; i < datas.size(); i++) {
                    if (!datas.get(i).isWhetherAnswer()) {
                        iii++;
                    }
                    if (datas.get(i).isWhetherAnswer() && datas.get(i).isMyAnswer()) {
                        score += datas.get(i).getScore();
                    }
                }
                String msg;
                if (iii > 0) {
                    msg = "您还有" + iii + "题没有回答，确定交卷吗？";
                } else {
                    msg="您回答完毕确定交卷吗？";
                }
                new MaterialDialog(KaoShiActivity.this, ModalDialog.INSTANCE)
                        .title(null, msg)
                        .positiveButton(null, "确定", dialog -> {
                                // A zero total skips the presenter and opens the result screen at
                                // once; any other total is sent first, and the result screen opens
                                // from commit.
                                if (score == 0) {
                                    finish();
                                    KaoShiAHintctivity.startUI(KaoShiActivity.this, score);
                                } else {
                                    presenter.commit(categoryId,courseName, score);
                                }
                                return null;
                        })
                        .negativeButton(null, "取消", null)
                        .show();
                return false;
            }
        });
        lvList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CommonAdapter<KsoShiData>(this, R.layout.item_kao_shi, datas) {
            @Override
            public void convert(ViewHolder h, KsoShiData data) {
                h.setText(R.id.title, data.getTitle());
                h.setText(R.id.tv_aaa, data.getOption_a());
                h.setText(R.id.tv_bbb, data.getOption_b());
                h.setText(R.id.tv_ccc, data.getOption_c());
                h.setText(R.id.tv_ddd, data.getOption_d());
                // Holders are recycled, so each box's checked state is reset from data.getAnswer()
                // on every bind: a box is checked only if its tag, "A" to "D", equals the stored
                // answer.
                final ArrayList<AnimCheckBox> boxs = new ArrayList<>();
                final AnimCheckBox aaa = (AnimCheckBox) h.getView(R.id.aaa);
                final AnimCheckBox bbb = (AnimCheckBox) h.getView(R.id.bbb);
                final AnimCheckBox ccc = (AnimCheckBox) h.getView(R.id.ccc);
                final AnimCheckBox ddd = (AnimCheckBox) h.getView(R.id.ddd);
                aaa.setTag("A");
                bbb.setTag("B");
                ccc.setTag("C");
                ddd.setTag("D");
                boxs.add(aaa);
                boxs.add(bbb);
                boxs.add(ccc);
                boxs.add(ddd);
                for (AnimCheckBox box : boxs) {
                    box.setChecked(box.getTag().equals(data.getAnswer()));
                }
                // Listeners are reattached on each bind with this holder's position, so they write
                // into the item currently shown.
                animCheckBoxListener(boxs, h.getmPosition());
            }
        };
        lvList.setAdapter(adapter);
        presenter.getHttpContent(true, categoryId);
    }

    /**
     * Makes the four boxes act as a single choice: a change clears all of them, checks the touched
     * one, and stores its tag as the answer of the item at mPosition.
     */
    private void animCheckBoxListener(final ArrayList<AnimCheckBox> boxs, final int mPosition) {
        for (int i = 0; i < boxs.size(); i++) {
            boxs.get(i).setOnCheckedChangeListener(new AnimCheckBox.OnCheckedChangeListener() {
                @Override
                public void onChange(AnimCheckBox box, boolean isChecked) {
                    for (int indx = 0; indx < boxs.size(); indx++) {
                        boxs.get(indx).setChecked(false);
                    }
                    box.setChecked(true);
                    datas.get(mPosition).setAnswer(box.getTag().toString());
                }
            });
        }
    }

    /**
     * 在线考试题目
     */
    @Override
    public void getHttpData(String json) {
        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.getJSONArray("list");
            // Only the "list" array of the response is read; a JSONException skips the append, but
            // the adapter is still notified below.
            ArrayList<KsoShiData> models = JsonHelper.parseCollection(array, ArrayList.class, KsoShiData.class);
            datas.addAll(models);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void commit(boolean isSuccess) {
        ToastUtils.getToastLong("分数：" + score);
        finish();
        KaoShiAHintctivity.startUI(KaoShiActivity.this, score);
    }

    @Override
    public void clearData() {
        // Empties the list in place; the adapter is not notified here.
        datas.clear();
    }

}
