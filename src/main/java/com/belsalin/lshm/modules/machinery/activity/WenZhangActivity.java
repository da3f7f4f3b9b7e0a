/*
 * Shows article content in a WebView and has two entry points. Started with an article id and a
 * title, it loads that article at once and turns off pull-to-refresh. Started with a
 * MachineryData, it asks WenZhangPresenter for data chosen by the category title. getHttpData then
 * loads the first article or sets up the header tabs. For two categories the first reply is a
 * sub-category list instead: it is stored, its first entry is requested, and a toolbar menu
 * switches between entries. The fields first and selected record progress through that flow, and
 * retries use them.
 */
package com.belsalin.lshm.modules.machinery.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.home.iview.IWenZhangView;
import com.belsalin.lshm.modules.login.presenter.WenZhangPresenter;
import com.belsalin.lshm.modules.machinery.model.AgeementData;
import com.belsalin.lshm.modules.machinery.model.MachineryData;
import com.belsalin.lshm.modules.other.enumeration.MachineryClassifyEnum;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.ui.AndroidBug5497Workaround;
import com.belsalin.lshm.utils.ui.WebViewUtils;
import com.belsalin.lshm.widget.SingleTitle;
import com.belsalin.lshm.widget.SuperSwipeRefreshLayout;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class WenZhangActivity extends BaseMvpActivity<IWenZhangView, WenZhangPresenter> implements IWenZhangView, OnRetryClickListion {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.switchRoot)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.SingleTitle)
    SingleTitle singleTitle;
    /**
     * Set only when the activity is started with a MachineryData. It stays null when started with
     * an article id, and then no request is made.
     */
    MachineryData type;
    String data;
    String title;
    /**
     * Sub-categories from the first response for the two category-list types. The toolbar menu
     * item ids index into this list.
     */
    ArrayList<AgeementData>classify = new ArrayList<>();
    /**
     * True until the sub-category list has been stored. onRetryClick uses it to choose between
     * repeating the first request and reloading the selected sub-category.
     */
    boolean first = true;
    /**
     * Index into classify of the sub-category last chosen from the menu; it starts at the first
     * entry.
     */
    int selected = 0;

    public static void startUI(Context activity, MachineryData machineryData) {
        Intent intent = new Intent(activity, WenZhangActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", machineryData);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens a single article by its id string, as SucceedAndInformationActivity does. No type
     * extra is set, so type stays null.
     */
    public static void startUI(Context activity,String data,String title) {
        Intent intent = new Intent(activity, WenZhangActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wen_zhang;
    }

    @Override
    public WenZhangPresenter initPressenter() {
        return new WenZhangPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        type = (MachineryData) getIntent().getSerializableExtra("type");
        data = intent.getStringExtra("data");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        swipeRefresh = findViewById(R.id.switchRoot);
        singleTitle = findViewById(R.id.SingleTitle);
        mToolbar.setBack(this);
        if (!TextUtils.isEmpty(data)){
            setWebViewData(data);
            mToolbar.setTitle(title==null?getString(R.string.app_name):title);
            swipeRefresh.setEnabled(false);
        }
        if (type !=null){
            mToolbar.setTitle(type.getTitle());
        }
        WebViewUtils.configWebview(webView);
        singleTitle.setVisibility(View.GONE);
        // Only the MachineryData path registers the refresh listener and sends a request; the
        // article-id path relies on the direct load above.
        if (type !=null) {
            swipeRefresh.setOnRefreshListener(this);
            presenter.sivitHttp(getHttpRequestParam());
        }
    }

    @Override
    public void onRefresh() {
        presenter.sivitHttp(getHttpRequestParam());
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public void getHttpData(List<AgeementData> data) {
        // For the two category-list types, the first response holds sub-categories, not articles.
        // They are stored, the first one's articles are requested with the parent id and its
        // category id, and the menu is built. first is cleared so that the next response goes to
        // the else branch. An empty first list makes classify.get(0) throw
        // IndexOutOfBoundsException.
        if (first&&(type.getTitle().equals(MachineryClassifyEnum.CHANG_PIN_ZU_LIN.getValuse())||type.getTitle().equals(MachineryClassifyEnum.RONG_ZI.getValuse()))){
            classify.addAll(data);
            HttpRequestParam param =new HttpRequestParam();
            param.addAction("GetArticlePage");
            param.addParam("id", type.getId());
            param.addParam("category_id", classify.get(0).getId());
            presenter.sivitHttp(param);
            first = false;
            addMenu();
        }else{
            // The parameter data here is the result list and hides the String field of the same
            // name; the tab handler reads this list. The tab with the given label loads the first
            // article and any other tab loads the second, so this category needs at least two
            // results.
            if (type.getTitle().equals(MachineryClassifyEnum.ZHOU_YUE.getValuse())) {
                singleTitle.setOnClickCallback(new SingleTitle.OnClickCallback() {
                    @Override
                    public void onClick(String item) {
                        if (item.equals("六西格码")) {
                            setWebViewData(data.get(0).getIdString());
                        } else {
                            setWebViewData(data.get(1).getIdString());
                        }
                    }
                });
            }
            // Every other case shows the first item's article. An empty result list throws
            // IndexOutOfBoundsException here.
            setWebViewData(data.get(0).getIdString());
        }
    }


    /**
     * Builds the article address by appending the id to a fixed page path and passing it through
     * HttpManager.siteUrl. A new WebViewClient is set on each call: it shows the loading view with
     * a message when a page starts and the content when it finishes.
     */
    private void setWebViewData(String s) {
        webView.loadUrl(HttpManager.siteUrl("https://shop.example/tools/article_show.aspx?id=" + s));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingAndRetryManager.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingAndRetryManager.showLoading(new ContextData("页面获取中"));
            }
        });
    }

    /**
     * Adds one overflow menu entry per sub-category, using its list index as the item id, since
     * action mode 0 is never-show-as-action. The toolbar is titled with the first entry, matching
     * the request sent from getHttpData.
     */
    private void addMenu() {
        for (int i = 0; i < classify.size();i++) {
            MenuItem item = mToolbar.addAction(i, classify.get(i).getTitle(), R.mipmap.logo);
            item.setShowAsAction(0);
        }
        mToolbar.setTitle(classify.get(0).getTitle());
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                mToolbar.setTitle(menuItem.getTitle());
                // The item id doubles as the index into classify. The request is sent only when
                // the clicked title matches that entry, and selected is updated so that a retry
                // reloads the same sub-category.
                if (menuItem.getTitle().toString().equals(classify.get(id).getTitle())) {
                    selected = id;
                    HttpRequestParam param =new HttpRequestParam();
                    param.addAction("GetArticlePage");
                    param.addParam("id", type.getId());
                    param.addParam("category_id", classify.get(id).getId());
                    presenter.sivitHttp(param);
                }
                return false;
            }
        });
    }

    /**
     * Maps the category title to an action and parameters; titles not listed get neither. It also
     * changes the screen: ZHOU_YUE shows the header tabs, and pull-to-refresh is disabled for
     * every listed title except the first three. The two GetFirstCategory cases return
     * sub-categories, which getHttpData handles in its first branch.
     */
    public HttpRequestParam getHttpRequestParam() {
        HttpRequestParam destribution = new HttpRequestParam();
        if (type.getTitle().equals(MachineryClassifyEnum.CEO_ZHI_CI.getValuse())) {
            destribution.addAction("GetArticlePage");
            destribution.addParam("id", MachineryClassifyEnum.CEO_ZHI_CI.getKey());
        }else if (type.getTitle().equals(MachineryClassifyEnum.JAN_JIE.getValuse())) {
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.JAN_JIE.getKey() );
        }else if (type.getTitle().equals(MachineryClassifyEnum.QI_YE.getValuse())) {
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.QI_YE.getKey() );
        }else if (type.getTitle().equals(MachineryClassifyEnum.ZHOU_YUE.getValuse())) {
            singleTitle.setVisibility(View.VISIBLE);
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.ZHOU_YUE.getKey() );
            swipeRefresh.setEnabled(false);
        }else if (type.getTitle().equals(MachineryClassifyEnum.CHENG_GONG.getValuse())) {
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.CHENG_GONG.getKey() );
            swipeRefresh.setEnabled(false);
        }else if (type.getTitle().equals(MachineryClassifyEnum.CHANG_PIN_ZU_LIN.getValuse())) {
            destribution.addAction("GetFirstCategory");
            destribution.addParam("category_id",MachineryClassifyEnum.CHANG_PIN_ZU_LIN.getKey() );
            swipeRefresh.setEnabled(false);
        }else if (type.getTitle().equals(MachineryClassifyEnum.RONG_ZI.getValuse())) {
            destribution.addAction("GetFirstCategory");
            destribution.addParam("id",MachineryClassifyEnum.RONG_ZI.getKey() );
            destribution.addParam("category_id",MachineryClassifyEnum.RONG_ZI.getKey() );
            swipeRefresh.setEnabled(false);
        }else if(type.getTitle().equals(MachineryClassifyEnum.ZHUI_XIN.getValuse())){
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.ZHUI_XIN.getKey() );
            swipeRefresh.setEnabled(false);
        }
        return destribution;
    }


    @Override
    public void onRetryClick(ContextData contextData) {
        // Once the sub-categories are known, a retry reloads the selected one. For example, after
        // menu entry 2 is picked it asks for classify.get(2). Before that, and for every type
        // without sub-categories, where first stays true, it repeats the initial request.
        if (!first) {
            HttpRequestParam param =new HttpRequestParam();
            param.addAction("GetArticlePage");
            param.addParam("id", type.getId());
            param.addParam("category_id", classify.get(selected).getId());
            presenter.sivitHttp(param);
        } else {
            presenter.sivitHttp(getHttpRequestParam());
        }
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.sivitHttp(getHttpRequestParam());
    }

    public int getStatusBarResource() {
        return R.color.main_color;
    }

    @Override
    public int getStatusBarPaddingTop() {
        return 0;
    }

    @Override
    public void clearData() {
    }

}
