/*
 * Callback for reporting upload progress, total and completion.
 */
package com.belsalin.lshm.modules.aboutme.iview;

/**
 * 此接口用来传递文件上传的进度
 */

public interface IMyProgressView {

    void upLoading(int progress, long total, boolean done);
}
