/*
 * Loads the device's audio files from the MediaStore and hands them to the view as AudioModel
 * objects. getAudioListFromSDCard starts a loader with this presenter as its callbacks;
 * onCreateLoader builds a CursorLoader over external audio, newest-modified first, and
 * onLoadFinished copies each row into a fresh list and passes it to the view. allScan separately
 * asks the media scanner to scan the external storage root.
 */
package com.belsalin.lshm.modules.repair.presenter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.AudioModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioPresenter extends BasePresenter<IHomeParentView.IAudioListView> implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The only loader id handled; onCreateLoader returns null for any other id.
     */
    public final static int LOADER_ALL = 0;

    /**
     * Positions matter: the sort order and onLoadFinished read columns by index (1 path, 2 title,
     * 3 duration, 4 size, 5 modification date, 6 artist), so reordering this array changes which
     * column each value comes from.
     */
    private final String[] AUDIO_PROJECTION = {//查询的列
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.ARTIST
    };

    private List<AudioModel> mAudioModelList;

    public void getAudioListFromSDCard() {

        LoaderManager mLoaderManager = activity.getSupportLoaderManager();
        // initLoader reuses an existing loader with this id and re-delivers its last cursor
        // instead of querying again, so a second call does not start a second query.
        mLoaderManager.initLoader(LOADER_ALL, null, this);

    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        mvpView.dismissDialog();
        Loader<Cursor> loader = null;
        // AUDIO_PROJECTION[5] is DATE_MODIFIED, so the sort clause is that column followed by "
        // DESC", putting the most recently modified files first.
        if (id == LOADER_ALL)
            loader = new CursorLoader(activity,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,//数据源
                    AUDIO_PROJECTION,//查询的列
                    null,                  //查询条件
                    null,                  //查询条件的参数
                    AUDIO_PROJECTION[5] + " DESC");// 排序
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A new list on each delivery, so a reload after the content changes replaces the view's
        // data instead of appending to the previous list.
        mAudioModelList = new ArrayList<>();

        if (cursor != null) {
            int pathIndex = cursor.getColumnIndex(AUDIO_PROJECTION[1]);
            int titleIndex = cursor.getColumnIndex(AUDIO_PROJECTION[2]);
            int durationIndex = cursor.getColumnIndex(AUDIO_PROJECTION[3]);
            int sizeIndex = cursor.getColumnIndex(AUDIO_PROJECTION[4]);
            int artistIndex = cursor.getColumnIndex(AUDIO_PROJECTION[6]);

            // getColumnIndex gives -1 for a column the cursor lacks; if any needed column is
            // missing the loop stops at the first row, the list stays empty and the error below is
            // logged.
            boolean validIndices = pathIndex != -1 && titleIndex != -1
                    && durationIndex != -1 && sizeIndex != -1
                    && artistIndex != -1;

            while (cursor.moveToNext()) {
                if (!validIndices) {
                    break;
                }
                // Values are copied out of the cursor, which the loader owns and closes, so the
                // models stay valid afterwards and onLoaderReset has nothing to release.
                String path = cursor.getString(pathIndex);
                String name = cursor.getString(titleIndex);
                long duration = cursor.getLong(durationIndex);
                long size = cursor.getLong(sizeIndex);
                String artist = cursor.getString(artistIndex);
                mAudioModelList.add(new AudioModel(path, name, duration, size, artist));
            }

            if (!validIndices) {
                Log.e("AudioLoader", "部分列索引无效，可能导致数据获取失败");
            }

        }

        // Reached even when cursor is null, in which case the view receives an empty list.
        mvpView.getAudioList(mAudioModelList);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    public void allScan() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = Environment.getExternalStorageDirectory();
        Uri uri = Uri.parse("file://" + file);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }
}
