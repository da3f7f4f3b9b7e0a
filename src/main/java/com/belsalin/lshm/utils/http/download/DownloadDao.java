/*
 * Thin data-access wrapper for DownloadEntity records. Each method goes straight to the LiteOrm
 * instance from DatabaseManager without caching, so every call reaches the database.
 */
package com.belsalin.lshm.utils.http.download;

import com.belsalin.lshm.manager.DatabaseManager;

import java.util.List;

//数据操作类-dao
public class DownloadDao {


    public DownloadEntity queryById(String  id)
    {
        // 直接从数据库查询对应的数据，没有任何的缓存概念
        return DatabaseManager.getLiteOrm().queryById(id,DownloadEntity.class);
    }

    // 查询数据库全部数据，没有进行任何的缓存操作
    public List<DownloadEntity> queryAll(){
        // 直接从数据库查询全部数据，没有任何的缓存概念
        return DatabaseManager.getLiteOrm().query(DownloadEntity.class);

    }


    // 保存数据库数据，没有缓存
    public void save(Object object){

        // save, update and delete accept any Object, so they are not limited to DownloadEntity.
        DatabaseManager.getLiteOrm().save(object);

    }

    // 更新数据库数据，没有缓存
    public void update(Object object){
        // 直接更新数据，没有进行任何的缓存操作
        DatabaseManager.getLiteOrm().update(object);
    }

    // 删除数据库数据，没有缓存
    public void delete(Object object){
        // 直接从数据库删除数据，没有任何的缓存概念
        DatabaseManager.getLiteOrm().delete(object);
    }









}
