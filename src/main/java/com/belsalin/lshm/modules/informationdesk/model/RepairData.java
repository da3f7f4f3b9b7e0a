/*
 * Holds one repair record through plain getters and setters: ids, customer and machine codes,
 * start and end dates as strings, day counts, a deleted flag and a camera id. Only
 * getRepairProgressState does more than read a field; on its first call with no state set, it
 * creates and stores an empty RepairProgressStateBean. The nested RepairProgressStateBean keeps
 * completed and total step counts beside a percent string, and no code here links them. Unlike
 * ContractData and CVAItemData, this class does not implement Serializable.
 */
package com.belsalin.lshm.modules.informationdesk.model;

import java.util.List;

public class RepairData {

    private String Id;
    private String AutoId;
    private String UserName;
    private String CustomerCode;
    private String MachineNo;
    private String SerialNo;
    private String StartDate;
    private String EndDate;
    /**
     * RepairDays and RemainRepairDays are independent ints, both defaulting to 0; no method
     * derives one from the other or from the dates.
     */
    private int RepairDays;
    private String WorkNo;
    private String RepairType;
    private String BranchCompany;
    private String GongWei;
    private String ShowVideo;
    private String AddTime;
    private String UpdateTime;
    private boolean IsDeleted;
    private String Alias;
    private int RemainRepairDays;
    private RepairProgressStateBean RepairProgressState;
    private String CameraId;
    /**
     * The element type is unchecked, so callers read steps back as Object and must cast; the list
     * may also be null when never set.
     */
    private List<?> RepairProgressSteps;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAutoId() {
        return AutoId;
    }

    public void setAutoId(String AutoId) {
        this.AutoId = AutoId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String MachineNo) {
        this.MachineNo = MachineNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getRepairDays() {
        return RepairDays;
    }

    public void setRepairDays(int RepairDays) {
        this.RepairDays = RepairDays;
    }

    public String getWorkNo() {
        return WorkNo;
    }

    public void setWorkNo(String WorkNo) {
        this.WorkNo = WorkNo;
    }

    public String getRepairType() {
        return RepairType;
    }

    public void setRepairType(String RepairType) {
        this.RepairType = RepairType;
    }

    public String getBranchCompany() {
        return BranchCompany;
    }

    public void setBranchCompany(String BranchCompany) {
        this.BranchCompany = BranchCompany;
    }

    public String getGongWei() {
        return GongWei;
    }

    public void setGongWei(String GongWei) {
        this.GongWei = GongWei;
    }

    public String getShowVideo() {
        return ShowVideo;
    }

    public void setShowVideo(String ShowVideo) {
        this.ShowVideo = ShowVideo;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * The getter is named isIsDeleted because the field itself is named IsDeleted, and the value
     * defaults to false.
     */
    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    public int getRemainRepairDays() {
        return RemainRepairDays;
    }

    public void setRemainRepairDays(int RemainRepairDays) {
        this.RemainRepairDays = RemainRepairDays;
    }

    // Never returns null: an empty state is created when none was set
    public RepairProgressStateBean getRepairProgressState() {
        // The new instance is stored in the field, so later calls return the same object, and any
        // changes a caller makes to it persist. Its counts start at 0 and its strings at null.
        // Passing null to the setter makes the next call create a fresh empty state.
        if(RepairProgressState==null)
            RepairProgressState=new RepairProgressStateBean();
        return RepairProgressState;
    }

    public void setRepairProgressState(RepairProgressStateBean RepairProgressState) {
        this.RepairProgressState = RepairProgressState;
    }

    public String getCameraId() {
        return CameraId;
    }

    public void setCameraId(String CameraId) {
        this.CameraId = CameraId;
    }

    public List<?> getRepairProgressSteps() {
        return RepairProgressSteps;
    }

    public void setRepairProgressSteps(List<?> RepairProgressSteps) {
        this.RepairProgressSteps = RepairProgressSteps;
    }

    /**
     * Keeps a completion state string, step counts and a percent string; nothing computes the
     * percent from the counts. For example, setting HasCompletedSteps to 3 and TotalSteps to 4
     * leaves RepairProgressStepPercent at whatever was last set, or null.
     */
    public static class RepairProgressStateBean {
        private String CompleteState;
        private int HasCompletedSteps;
        private int TotalSteps;
        private String RepairProgressStepPercent;


        public String getCompleteState() {
            return CompleteState;
        }

        /**
         * The parameter is lowercase, so the assignment needs no this qualifier, unlike the other
         * setters in this class.
         */
        public void setCompleteState(String completeState) {
            CompleteState = completeState;
        }

        public int getHasCompletedSteps() {
            return HasCompletedSteps;
        }

        public void setHasCompletedSteps(int HasCompletedSteps) {
            this.HasCompletedSteps = HasCompletedSteps;
        }

        public int getTotalSteps() {
            return TotalSteps;
        }

        public void setTotalSteps(int TotalSteps) {
            this.TotalSteps = TotalSteps;
        }

        public String getRepairProgressStepPercent() {
            return RepairProgressStepPercent;
        }

        public void setRepairProgressStepPercent(String RepairProgressStepPercent) {
            this.RepairProgressStepPercent = RepairProgressStepPercent;
        }
    }
}
