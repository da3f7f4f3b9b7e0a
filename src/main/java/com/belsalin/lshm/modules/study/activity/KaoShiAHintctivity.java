/*
 * Shows the exam result screen. startUI puts the score into the launching Intent under "score",
 * parseIntent reads it back into the score field, and initView writes it into the three text
 * views. A score below 60 switches the pass label to red failure text and sets a consolation hint.
 * At 60 or above, the texts from the layout are left as they are.
 */
package com.belsalin.lshm.modules.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;

/**
 * 考试结果界面
 */
public class KaoShiAHintctivity extends BaseActivity {
    @BindView(R.id.pass)
    TextView pass;
    @BindView(R.id.score)
    TextView tvScore;
    @BindView(R.id.hint)
    TextView hint;
    int score;

    public static void startUI(Activity activity, int score) {
        Intent intent = new Intent(activity, KaoShiAHintctivity.class);
        intent.putExtra("score", score);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_kao_shi_hint;
    }

    @Override
    public void parseIntent(Intent intent) {
        // If the "score" extra is missing, the field keeps its current value, which is 0 on a
        // fresh instance.
        score = intent.getIntExtra("score", score);
    }

    @Override
    public void initView() {
        pass = findViewById(R.id.pass);
        tvScore = findViewById(R.id.score);
        hint = findViewById(R.id.hint);
        mToolbar.setTitle("考试结果");
        mToolbar.setBack(KaoShiAHintctivity.this);
        tvScore.setText(score + "分");
        if (score < 60) {
            pass.setText("未通过");
            pass.setTextColor(getResources().getColor(R.color.red));
            hint.setText("很遗憾您没有考试通过!");
        }
    }

}
