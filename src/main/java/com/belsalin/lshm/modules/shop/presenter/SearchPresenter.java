package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.SearchHistoryManager;
import com.belsalin.lshm.modules.shop.model.SearchHistory;
import com.belsalin.lshm.modules.shop.view.ISearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Search history of the search screen: reads and deletes the local records off the main thread
 * and hands the list, newest first, to the view. The records are written by SearchFragmentPresenter.
 */
public class SearchPresenter extends BasePresenter<ISearchView.ISearchActivityView> {

    private final SearchHistoryManager mSearchHistoryManager = new SearchHistoryManager();

    /**
     * 获取搜索历史
     */
    public void getSearchHistoryList() {
        loadHistory(() -> {
            List<SearchHistory> list = mSearchHistoryManager.querySearchHistoryList();
            return list == null ? new ArrayList<>() : list;
        });
    }

    /**
     * 清空搜索历史; the view then gets the empty list.
     */
    public void clearAll() {
        loadHistory(() -> {
            mSearchHistoryManager.deleteAll();
            return new ArrayList<>();
        });
    }

    /**
     * 删除一条搜索历史; the view then gets the remaining list.
     */
    public void clearDataFromDB(SearchHistory searchHistory) {
        loadHistory(() -> {
            mSearchHistoryManager.delete(searchHistory);
            List<SearchHistory> list = mSearchHistoryManager.querySearchHistoryList();
            return list == null ? new ArrayList<>() : list;
        });
    }

    private void loadHistory(Callable<List<SearchHistory>> work) {
        Disposable disposable = Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (mvpView != null) {
                        mvpView.getSearchHistorySuccess(list);
                    }
                }, throwable -> {
                    if (mvpView != null) {
                        mvpView.showErrorSnackbar("搜索历史读取失败: " + throwable.getMessage());
                    }
                });
        if (mvpView != null) {
            mvpView.addDisposable(disposable);
        }
    }
}
