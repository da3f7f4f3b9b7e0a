/*
 * Lists the device's videos from MediaStore for the video list view. getVideoFromSDCard starts a
 * loader through the activity's LoaderManager, with this presenter as the callbacks.
 * onCreateLoader queries external video sorted newest-modified first. onLoadFinished turns each
 * row into a VideoModel, looks up a thumbnail path for each video, then hands the whole list to
 * the view.
 */
package com.belsalin.lshm.modules.repair.presenter;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPresenter extends BasePresenter<IHomeParentView.IVideoListView> implements LoaderManager.LoaderCallbacks<Cursor>{
    /**
     * Loader id; onCreateLoader builds a loader only for this id and returns null for any other.
     */
    public static final int LOADER_ALL = 0;
    /**
     * Column order matters: onLoadFinished and the sort clause read columns by index into this
     * array, with index 5 being the modification date.
     */
    private final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_MODIFIED
    };
    /**
     * Thumbnail query columns: the image path, and the video id that links a thumbnail to its
     * video.
     */
    String[] thumbColumns = new String[] {MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID};
    /**
     * Rebuilt on each load result, so it holds only the latest scan.
     */
    List<VideoModel> mVideoModelList;
    public void getVideoFromSDCard(){
        mvpView.showErrorSnackbar("正在扫描中...");
        LoaderManager supportLoaderManager = activity.getSupportLoaderManager();
        // initLoader reuses an existing loader with this id, if there is one, instead of starting
        // a new query.
        supportLoaderManager.initLoader(VideoPresenter.LOADER_ALL,null,this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;
        if (id == VideoPresenter.LOADER_ALL) {
            loader = new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,VIDEO_PROJECTION,
                    null,null,VIDEO_PROJECTION[5]+" DESC");
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The dialog is dismissed before the rows are read, so it also closes when the cursor is
        // null and an empty list is sent.
        mvpView.dismissDialog();

        mVideoModelList = new ArrayList<>();
        if (data != null){
            while (data.moveToNext()){
                int id = data.getInt(data.getColumnIndex(VIDEO_PROJECTION[0]));
                String path = data.getString(data.getColumnIndex(VIDEO_PROJECTION[1]));
                long duration = data.getLong(data.getColumnIndex(VIDEO_PROJECTION[2]));
                long size = data.getLong(data.getColumnIndex(VIDEO_PROJECTION[3]));
                String name = data.getString(data.getColumnIndex(VIDEO_PROJECTION[4]));
                // Stays empty when the video has no thumbnail row.
                String bitmapPath = "";
                // One thumbnail query per video, filtered by its id; the first matching row
                // supplies the path.
                Cursor thumbnailsCusor = activity.getContentResolver().query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id,
                        null, null);
                if (thumbnailsCusor != null && thumbnailsCusor.moveToFirst()) {
                    bitmapPath = thumbnailsCusor.getString(thumbnailsCusor
                            .getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }
                // Closed whether or not a row was found.
                if (thumbnailsCusor != null) {
                    thumbnailsCusor.close();
                }
                VideoModel videoModel = new VideoModel(path,duration,size,name,bitmapPath);
                mVideoModelList.add(videoModel);
            }
        }
        // The cursor belongs to the loader, so it is not closed here.
        mvpView.getVideoList(mVideoModelList);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
