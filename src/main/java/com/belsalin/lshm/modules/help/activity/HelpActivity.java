/*
 * Form for submitting a help question with a title, a type and content. Tapping the type field
 * asks HelpPresenter for the categories. getClassify shows them in a popup, and a pick writes the
 * label into the field and the id into typeId. Commit runs the EditHelper checks and, only if they
 * pass, sends title, typeId and content to the presenter. The toolbar action opens
 * HelpListActivity with earlier questions.
 */
package com.belsalin.lshm.modules.help.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.help.model.HelpData;
import com.belsalin.lshm.modules.help.presenter.HelpPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.Validators;
import com.belsalin.lshm.widget.PopupSelectMenu;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseMvpActivity<IHomeParentView.IHelpView,HelpPresenter>
        implements IHomeParentView.IHelpView {

    TextInputEditText title;
    TextInputEditText type;
    TextInputEditText content;

    /**
     * Id of the chosen category, set only in the popup callback together with the type field's
     * text. It stays 0 until an item is picked.
     */
    int typeId;
    /**
     * Built at field initialisation. Its field rules are registered later in initView.
     */
    EditHelper editHelper = new EditHelper(this);

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public HelpPresenter initPressenter() {
        return new HelpPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        type = findViewById(R.id.type);
        type.setOnClickListener(v -> presenter.getClassify());
        content = findViewById(R.id.content);
        findViewById(R.id.commit).setOnClickListener(v -> {
            // Only the type and content fields are registered with editHelper, so the title is
            // passed as typed without any check.
            if (editHelper.check()){
                presenter.commitHelp(title.getText().toString(),typeId,content.getText().toString());
            }
        });
        mToolbar.setTitle(getString(R.string.bang_zhu));
        mToolbar.setBack(this);
        // The listener below ignores which item was tapped, so any toolbar menu item opens the
        // history list.
        mToolbar.addAction(0,"历史记录");
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                HelpListActivity.startUI(HelpActivity.this);
                return false;
            }
        });
        // Length rule of 1 to 15 on the type text. Because that text is set only by a popup pick,
        // this rule stands in for "a type was chosen".
        editHelper.addEditHelperData(new EditHelper.EditHelperData(type,
                Validators.getLengthSRegex(1,15),"请选择问题类型"));

        editHelper.addEditHelperData(new EditHelper.EditHelperData(content,
                Validators.getLengthSRegex(1,400),"请输问题内容"));

    }

    @Override
    public void commitHelp(boolean datas) {

    }

    @Override
    public void getClassify(List<HelpData> datas) {
        ArrayList<PopupSelectMenu.PullDownData> items = new ArrayList<>();
        for (int i=0;i<datas.size();i++){
            items.add(new PopupSelectMenu.PullDownData(datas.get(i).id,datas.get(i).title));
        }
        PopupSelectMenu types = new PopupSelectMenu(this, items);
        types.showPopupWindow(type);
        types.setOnClickCallback(new PopupSelectMenu.OnClickCallback() {
            @Override
            public void onClick(int id, String content) {
                type.setText(content);
                typeId = id;
            }
        });
    }
}
