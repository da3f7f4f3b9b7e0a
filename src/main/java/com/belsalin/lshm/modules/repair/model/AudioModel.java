/*
 * Plain holder for one audio file: the constructor fills path, title, duration, size and artist,
 * while isPlaying is left at its default false.
 */
package com.belsalin.lshm.modules.repair.model;

public class AudioModel {
    public String path;
    public String title;
    public long duration;
    public long size;
    public String artist;
    public boolean isPlaying;

    public AudioModel(String path, String title, long duration, long size, String artist) {
        this.path = path;
        this.title = title;
        this.duration = duration;
        this.size = size;
        this.artist = artist;
    }
}
