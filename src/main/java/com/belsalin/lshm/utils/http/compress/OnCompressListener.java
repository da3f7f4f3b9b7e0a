package com.belsalin.lshm.utils.http.compress;

import com.belsalin.lshm.utils.http.httpquest.FileParam;

import java.util.ArrayList;

/**
 * 监听回调
 */
public interface OnCompressListener {

    /**
     * Fired when the compression is started, override to handle in your own code
     * 开始压缩
     */

    void onStart();

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     * 压缩成功
     * @param fileList the compressed files
     * */

  void onSuccess(final ArrayList<FileParam> fileList);
    /**
     * Fired when a compression fails to complete, override to handle in your own code
     * 压缩失败
     */
    void onError(Throwable e);


    /**正在压缩*/
    void onLoading(int allTask,long currendIndex);
}
