/*
 * Plain holder for a video's title, image URL and URL, all public strings.
 */
package com.belsalin.lshm.modules.superdoer.bean;

public class MaintenanceVideoBean {

    public String title;
    public String img_url;
    public String url;
}
