/*
 * Plain holder for one video file's path, duration, size, name and thumbnail path, all set once by
 * the constructor and public for direct access.
 */
package com.belsalin.lshm.modules.repair.model;

public class VideoModel {
    public String path;
    public long duration;
    public long size;
    public String name;
    public String thumbPath;

    public VideoModel(String path, long duration, long size, String name, String thumbPath) {
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.name = name;
        this.thumbPath = thumbPath;
    }
}
