package com.belsalin.lshm.modules.informationdesk.model;

/**
 * One step of a repair (/api/RepairProgress/Steps, Data array). Keys are capitalised like
 * RepairData. CompleteState is one of 未开始, 进行中, 已完成, 已取消 or empty; DatePercent is the
 * progress text shown as given; CameraFlag tells whether the work bay has a live camera (CameraId).
 */
public class RepairNodeData {

    private String Step;
    private String CompleteState;
    private String Remark;
    private String StartDate;
    private String EndDate;
    private String DatePercent;
    private String WorkBayNo;
    private boolean CameraFlag;
    private String CameraId;

    public String getStep() {
        return Step;
    }

    public String getCompleteState() {
        return CompleteState;
    }

    public String getRemark() {
        return Remark;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getDatePercent() {
        return DatePercent;
    }

    public String getWorkBayNo() {
        return WorkBayNo;
    }

    public boolean isCameraFlag() {
        return CameraFlag;
    }

    public String getCameraId() {
        return CameraId;
    }
}
