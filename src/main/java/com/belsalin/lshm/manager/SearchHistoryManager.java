/*
 * Stores search history entries and reads them back, either filtered by exact search text or as
 * all entries ordered by search time, newest first.
 */
package com.belsalin.lshm.manager;

import com.belsalin.lshm.modules.shop.model.SearchHistory;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

/**
 * <p>搜索历史的增删查改入库操作</p>
 */
public class SearchHistoryManager extends BaseDBManager {

    public SearchHistoryManager() {

    }

    /**
     * Overridden only to make the inherited save public.
     */
    @Override
    public <T> long save(T t) {
        return super.save(t);
    }

    @Override
    public <T> int update(T t) {
        return super.update(t);
    }

    public List<SearchHistory> getSearchHistoryList(String searchName) {
        QueryBuilder qb = QueryBuilder.create(SearchHistory.class);
        qb.whereEquals("searchName", searchName);
        List<SearchHistory> list = queryList(qb);
        // Returns null rather than an empty list when nothing matches, so callers must test for
        // null.
        if (list != null && list.size() > 0) {
            return list;
        }
        return null;
    }

    public void deleteAll() {
        delete(SearchHistory.class);
    }

    public List<SearchHistory> querySearchHistoryList() {
        QueryBuilder qb = QueryBuilder.create(SearchHistory.class);
        qb.appendOrderDescBy("searchTime");
        return queryList(qb);
    }
}
