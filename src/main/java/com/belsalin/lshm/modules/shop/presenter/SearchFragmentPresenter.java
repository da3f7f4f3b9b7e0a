package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.SearchHistoryManager;
import com.belsalin.lshm.modules.shop.model.SearchHistory;
import com.belsalin.lshm.modules.shop.view.ISearchView;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * Runs part searches and records keywords that returned hits in the local history off the main
 * thread.
 */
public class SearchFragmentPresenter extends BasePresenter<ISearchView.ISearchFragmentView> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SearchHistoryManager mSearchHistoryManager = new SearchHistoryManager();

    /**
     * clear() disposes pending history writes so none reports to a detached view, and it leaves
     * the container usable for later searches.
     */
    public void detachView() {
        disposables.clear();
    }

    /**
     * 获取商品  search
     */
    public void getSearchGoods(String code, String keyword, int pageindex, int pageCount, int loadType) {
        HttpCallBack.Builder builder = null;
        // loadType 1 shows a loading indicator and any other value loads silently. loadType is
        // handed back to the view unchanged with the results.
        if (loadType == 1) {
            builder = new HttpCallBack.Builder(this).setShowLoading(true);
        } else {
            builder = new HttpCallBack.Builder(this).setShowLoading(false);
        }
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("type", code);
        params.addParam("keyword", keyword);
        params.addParam("pageIndex", pageindex);
        params.addParam("pageSize", pageCount);
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<GoodsSearchBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<GoodsSearchBean>> content) {
                super.onSuccess(content);
                // A reply can arrive after detach; when mvpView is null the result is dropped.
                if (isViewAttached()) {
                    if (content.isSucceed()) {
                        mvpView.getSearchGoodsSuc(content.getList(), loadType);
                        // History is written only when the search found at least one item, so
                        // keywords with no hits are never recorded.
                        if (content.getList() != null && content.getList().size()>0) {
                            saveSearchHistoryToDB(keyword);
                        }
                    } else {
                        mvpView.showErrorSnackbar(content.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    mvpView.showErrorSnackbar("搜索失败: " + e.getMessage());
                }
            }
        }, "/api/part/search/v2", params);
    }

    /**
     * 异步保存搜索历史到数据库
     */
    private void saveSearchHistoryToDB(String searchText) {
        // Runs on the io scheduler. An existing record for the text gets a new time, using the
        // first match, instead of being stored again. Otherwise a new record is saved.
        Disposable disposable = Observable.fromCallable(() -> {
                    SearchHistory searchHistory = new SearchHistory(searchText, new Date());
                    List<SearchHistory> searchHistoryList = mSearchHistoryManager.getSearchHistoryList(searchText);
                    if (searchHistoryList == null || searchHistoryList.isEmpty()) {
                        mSearchHistoryManager.save(searchHistory);
                        return searchHistory;
                    } else {
                        SearchHistory existingHistory = searchHistoryList.get(0);
                        existingHistory.searchTime = new Date(); // 更新搜索时间
                        mSearchHistoryManager.update(existingHistory);
                        return existingHistory;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedHistory -> {
                }, throwable -> {
                    if (isViewAttached()) {
                        mvpView.showErrorSnackbar("保存搜索历史失败: " + throwable.getMessage());
                    }
                });
        // Tracked so detachView can cancel a write still in flight.
        disposables.add(disposable);
    }

    private boolean isViewAttached() {
        return mvpView != null;
    }
}
