package com.belsalin.lshm.utils.http.httpquest;

/**
 * setRate takes the total length once. onLoading then reports each step, with done true at the
 * end.
 */
public interface ProgressCallBack {

    /**
     * 当前文件的大小(不可变)
     */
    void setRate(long length);

    /**
     * 传递进度(可变)
     */
    long getRate();

    /**
     * 进度回调
     *
     * @param currentWriteLength 当前写入长度
     * @param writeLength        写入长度
     * @param done               是否完成
     * @param isUploading        是否上传
     */
    void onLoading(long currentWriteLength, long writeLength, boolean done, boolean isUploading);
}
