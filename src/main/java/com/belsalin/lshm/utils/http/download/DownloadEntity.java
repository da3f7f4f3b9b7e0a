/*
 * Row for one download task, mapped by the ORM annotations to the DownloadEntity table with a
 * column per field; sizes and status change through setters while the other fields are fixed at
 * construction or when read.
 */
package com.belsalin.lshm.utils.http.download;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * The saved state of one download task (see DownloadTask for the status codes), keyed by the
 * task id.
 */
@Table("DownloadEntity")
public class DownloadEntity {

    /**
     * BY_MYSELF: the ORM does not generate keys, so id must be set before saving, and saving twice
     * with one id targets the same row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("id")
    private String id;
    @Column("totalSize")
    private long totalSize;
    @Column("completedSize")
    private long completedSize;
    @Column("url")
    private String url;
    @Column("saveDirPath")
    private String saveDirPath;
    @Column("fileName")
    private String fileName;
    /**
     * DownloadManager treats 5 as completed and 3 as cancelled and drops such tasks.
     */
    @Column("downloadStatus")
    private int downloadStatus;

    /**
     * Empty constructor for the ORM to build instances when reading rows.
     */
    public DownloadEntity() {
    }

    public DownloadEntity(String id, long totalSize, long completedSize, String url, String saveDirPath, String fileName, int downloadStatus) {
        this.id = id;
        this.totalSize = totalSize;
        this.completedSize = completedSize;
        this.url = url;
        this.saveDirPath = saveDirPath;
        this.fileName = fileName;
        this.downloadStatus = downloadStatus;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
