/*
 * Shows SOS report entries grouped by date, where tapping a date row shows or hides that date's
 * items and tapping an item opens FuWuSOSDetailsActivity. startUI passes typeNumber and DSPMDL as
 * Intent extras, parseIntent reads them back, and initView wires the list and makes the first
 * presenter request with typeNumber. The presenter answers through getHttpData, which appends the
 * response in reverse order to datas, the list the adapter draws from. Refresh, retry and
 * empty-click all repeat that same request, and clearData empties datas.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.dataserver.model.FuWuSOSData;
import com.belsalin.lshm.modules.dataserver.presenter.FuWuSOSPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class FuWuSOSActivity extends BaseMvpActivity<IHomeParentView.IFuWuSOSView, FuWuSOSPresenter> implements IHomeParentView.IFuWuSOSView,
        OnRetryClickListion {
    /**
     * Read in parseIntent and sent with every presenter request.
     */
    String typeNumber;
    /**
     * Not used on this screen; it is handed unchanged to each detail screen opened from an item.
     */
    String DSPMDL;
    @BindView(R.id.switchRoot)
    SuperRecyclerView superRecyclerView;
    /**
     * The extra keys used here must match the ones read in parseIntent.
     */
    public static void startUI(Activity activity, String typeNumber,String DSPMDL){
        Intent intent =new Intent(activity,FuWuSOSActivity.class);
        intent.putExtra("typeNumber",typeNumber);
        intent.putExtra("DSPMDL",DSPMDL);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * datas is the adapter's backing list, so it must stay the same instance. lists is scratch
     * space that holds one reversed response.
     */
    ArrayList<FuWuSOSData> datas = new ArrayList<>();
    List<FuWuSOSData>lists =new ArrayList<>();

    @Override
    public FuWuSOSPresenter initPressenter() {
        return new FuWuSOSPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        typeNumber = intent.getStringExtra("typeNumber");
        DSPMDL = intent.getStringExtra("DSPMDL");
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void initView() {
        // Looks up the same id that the Butter Knife binding uses, so the field is set directly
        // from the layout.
        superRecyclerView = findViewById(R.id.switchRoot);
        mToolbar.setTitle("SOS报告");
        mToolbar.setBack(this);

        superRecyclerView.setOnRefreshListener(this);
        // Paging is off, so rows reload only through refresh, retry or empty-click.
        superRecyclerView.getRecyclerView().setLoadMoreEnabled(false);
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        superRecyclerView.getRecyclerView().addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.dp_1)
                        .colorResId(R.color.white)
                        .build());
        // adapter is a field initializer, so it already exists when initView runs.
        superRecyclerView.getRecyclerView().setAdapter(adapter);

        presenter.getHttpData(true,typeNumber);

    }

    @Override
    public void getHttpData(List<FuWuSOSData> list) {
        // lists is reset and filled back to front, then appended to datas. For example, if [A, B,
        // C] arrives, datas gains C, B, A. A full reload therefore relies on clearData having
        // emptied datas first.
        lists.clear();

        // newest entries first
        for (int i =list.size()-1;i>=0;i--){
            lists.add(list.get(i));
        }
        datas.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return superRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpData(true,typeNumber);
    }

    /**
     * Each outer row is a date header with its own nested RecyclerView. A new inner adapter over
     * that date's items is built every time the row is bound.
     */
    CommonAdapter adapter = new CommonAdapter<FuWuSOSData>(this, R.layout.item_fu_wu_sos_title, datas) {
        @Override
        public void convert(ViewHolder holder, final FuWuSOSData data) {
            holder.setText(R.id.day,data.getProcDate());
            final RecyclerView view =holder.getView(R.id.recyclerView);
            view.setLayoutManager(new LinearLayoutManager(FuWuSOSActivity.this));
            view.setAdapter(new CommonAdapter<FuWuSOSData.ItemsBean>(FuWuSOSActivity.this,R.layout.item_fu_wu_sos_content,data.getItems()) {
                @Override
                public void convert(ViewHolder holder, final FuWuSOSData.ItemsBean o) {
                    TextView status = holder.getView(R.id.status);
                    // "AR" gives white text on red, "MC" gives white text on main_color, and any
                    // other code gives green text on white.
                    if (o.getOverallInterp().equals("AR")){
                        status.setTextColor(getResources().getColor(R.color.white));
                        status.setBackgroundColor(getResources().getColor(R.color.red));
                    }else if (o.getOverallInterp().equals("MC")){
                        status.setTextColor(getResources().getColor(R.color.white));
                        status.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }else {
                        status.setTextColor(getResources().getColor(R.color.green));
                        status.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    status.setText( o.getOverallInterpString());
                    holder.setText(R.id.title,o.getCompartDesc());
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FuWuSOSDetailsActivity.startUI(FuWuSOSActivity.this,o,DSPMDL);
                        }
                    });
                }
            });
            // Visibility is set on every bind from the row's show flag, so a recycled view never
            // keeps another row's expanded state.
            if (!data.isShow()){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag, then rebinds only this row so convert applies the new
                    // visibility.
                    data.setShow(data.isShow()?false:true);
                    int position =holder.getmPosition();
                    notifyItemChanged(position);
                }
            });
        }

    };

    @Override
    public void clearData() {
        // Does not notify the adapter. The notifyDataSetChanged in the next getHttpData redraws
        // the list.
        datas.clear();
    }

    @Override
    public void onRetryClick(ContextData object) {
        presenter.getHttpData(true,typeNumber);
    }

    @Override
    public void onEmptyClick(ContextData object) {
        presenter.getHttpData(true,typeNumber);
    }
}
