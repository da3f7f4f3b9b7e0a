/*
 * Collects the fields of a new question: type, content, warranty and suspended text, an int hour
 * count, machine and serial numbers, single audio and video strings, an image list and a userInfo
 * string. Imgs starts as an empty list, so images can be appended through getImgs() without a null
 * check. setImgs swaps in another list, and passing null makes getImgs return null.
 */
package com.belsalin.lshm.modules.help.model;

import java.util.ArrayList;

public class ReqAddQuestion {
    private String Type;
    private String Content;
    private String Warranty;
    private String Suspended;
    /**
     * An int here, unlike the String Hours in QuestionDetailsModel; it is 0 when never set.
     */
    private int Hours;
    private String MachineNo;
    private String SerialNo;
    private String Audios;
    private String Videos;
    private ArrayList<String> Imgs = new ArrayList<>();
    /**
     * Lowercase, unlike the other fields, so a default Gson writes it under the key userInfo.
     */
    private String userInfo;

    /**
     * Returns the held list itself, so additions through it change this request.
     */
    public ArrayList<String> getImgs() {
        return Imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        Imgs = imgs;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Returns the String as stored despite the is prefix; isSuspended does the same.
     */
    public String isWarranty() {
        return Warranty;
    }

    public void setWarranty(String warranty) {
        Warranty = warranty;
    }

    public String isSuspended() {
        return Suspended;
    }

    public void setSuspended(String suspended) {
        Suspended = suspended;
    }

    public int getHours() {
        return Hours;
    }

    public void setHours(int hours) {
        Hours = hours;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public String getAudios() {
        return Audios;
    }

    public void setAudios(String audios) {
        Audios = audios;
    }

    public String getVideos() {
        return Videos;
    }

    public void setVideos(String videos) {
        Videos = videos;
    }
}
