/*
 * Mirrors the JSON of a question-details response: a top-level result code, a message and a data
 * object, where the data holds one question record, one reply record and a list of reply log
 * entries typed AnswerTimeLine. Each level is a plain bean of private fields with getters and
 * setters, so a name-based JSON mapper such as Gson can fill it. Callers walk down through
 * getData(), then getConsultHelp(), getConsultHelpReply() or getConsultHelpReplyLogs(). No method
 * validates or converts values, so strings and numbers come back exactly as stored.
 */
package com.belsalin.lshm.modules.help.model;

import com.google.gson.Gson;
import com.belsalin.lshm.modules.helpanswer.model.AnswerTimeLine;

import java.util.List;

/**
 * The capitalised field names are the JSON keys as written: a default Gson, like the one in
 * toString, reads and writes each field under its exact name, so renaming a field here changes the
 * key it maps to.
 */
public class QuestionDetailsModel {

    /**
     * An int defaults to 0 when the key is missing, so a missing Result cannot be told apart from
     * a Result of 0.
     */
    private int Result;
    private String Msg;
    /**
     * Null when the response carries no Data object, so every getter chain starting at getData()
     * must allow for that.
     */
    private DataBean Data;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Builds a fresh Gson on each call and serialises the whole tree, nested beans and reply logs
     * included; default Gson leaves out fields whose value is null, while ints and booleans always
     * appear.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Static nested, so it can be created without an outer QuestionDetailsModel; its three parts
     * are independent, and any of them may be null if its key was absent.
     */
    public static class DataBean {

        private ConsultHelpBean ConsultHelp;
        private ConsultHelpReplyBean ConsultHelpReply;
        /**
         * The declared List<AnswerTimeLine> type gives Gson the element type, so each log entry is
         * parsed into an AnswerTimeLine, in the order of the JSON array.
         */
        private List<AnswerTimeLine> ConsultHelpReplyLogs;

        public ConsultHelpBean getConsultHelp() {
            return ConsultHelp;
        }

        public void setConsultHelp(ConsultHelpBean ConsultHelp) {
            this.ConsultHelp = ConsultHelp;
        }

        public ConsultHelpReplyBean getConsultHelpReply() {
            return ConsultHelpReply;
        }

        public void setConsultHelpReply(ConsultHelpReplyBean ConsultHelpReply) {
            this.ConsultHelpReply = ConsultHelpReply;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this model; the value
         * is null when the key was absent.
         */
        public List<AnswerTimeLine> getConsultHelpReplyLogs() {
            return ConsultHelpReplyLogs;
        }

        public void setConsultHelpReplyLogs(List<AnswerTimeLine> ConsultHelpReplyLogs) {
            this.ConsultHelpReplyLogs = ConsultHelpReplyLogs;
        }

        /**
         * Holds the question record itself, keeping each value in the type declared here: most as
         * String, UserId, Status and ReplyerGroupId as int, and IsDeleted as boolean.
         */
        public static class ConsultHelpBean {

            private String Id;
            private String Type;
            private String TypeName;
            /**
             * UserId is an int, so a missing key reads as 0 rather than null.
             */
            private int UserId;
            private String UserName;
            private String CustomerCode;
            private String Mobile;
            private String UserArea;
            private String UserAreaName;
            private String UserIp;
            private String Content;
            private String ReplyAccount;
            private String ReplyName;
            private String AssignTime;
            private String MachineNo;
            private String SerialNo;
            /**
             * Hours is a String here, while ReqAddQuestion holds Hours as an int; this class
             * converts neither way.
             */
            private String Hours;
            /**
             * Warranty and Suspended are Strings despite their is-prefixed getters: isWarranty and
             * isSuspended return the raw text, not a boolean, so callers compare that text
             * themselves.
             */
            private String Warranty;
            private String Suspended;
            /**
             * ImgUrls, AudioUrls and VideoUrls are each held as one String rather than a list, and
             * this class does not split them.
             */
            private String ImgUrls;
            private String AudioUrls;
            private String VideoUrls;
            /**
             * Status is an int that defaults to 0 when absent; StatusDesc holds separate text, and
             * nothing here keeps the two in step.
             */
            private int Status;
            private String StatusDesc;
            private String Satisfied;
            private String CloseAccount;
            private String CloseName;
            private String AddTime;
            private String UpdateTime;
            /**
             * A boolean field defaults to false when its key is missing; the accessor is
             * isIsDeleted because the field name itself starts with Is.
             */
            private boolean IsDeleted;

            /**
             * Reads ReplyerGroupId, which is declared after these accessors; it is an int, so 0
             * when the key was absent.
             */
            public int getReplyerGroupId() {
                return ReplyerGroupId;
            }

            public void setReplyerGroupId(int replyerGroupId) {
                ReplyerGroupId = replyerGroupId;
            }

            private int ReplyerGroupId;

            /**
             * SourceName has a getter but no setter, so only reflection-based filling, as a JSON
             * mapper does, or code inside this class can set it; otherwise it stays null.
             */
            public String getSourceName() {
                return SourceName;
            }

            private String SourceName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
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

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getUserArea() {
                return UserArea;
            }

            public void setUserArea(String UserArea) {
                this.UserArea = UserArea;
            }

            public String getUserAreaName() {
                return UserAreaName;
            }

            public void setUserAreaName(String UserAreaName) {
                this.UserAreaName = UserAreaName;
            }

            public String getUserIp() {
                return UserIp;
            }

            public void setUserIp(String UserIp) {
                this.UserIp = UserIp;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getReplyAccount() {
                return ReplyAccount;
            }

            public void setReplyAccount(String ReplyAccount) {
                this.ReplyAccount = ReplyAccount;
            }

            public String getReplyName() {
                return ReplyName;
            }

            public void setReplyName(String ReplyName) {
                this.ReplyName = ReplyName;
            }

            public String getAssignTime() {
                return AssignTime;
            }

            public void setAssignTime(String AssignTime) {
                this.AssignTime = AssignTime;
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

            public String getHours() {
                return Hours;
            }

            public void setHours(String Hours) {
                this.Hours = Hours;
            }

            public String isWarranty() {
                return Warranty;
            }

            public void setWarranty(String Warranty) {
                this.Warranty = Warranty;
            }

            public String isSuspended() {
                return Suspended;
            }

            public void setSuspended(String Suspended) {
                this.Suspended = Suspended;
            }

            public String getImgUrls() {
                return ImgUrls;
            }

            public void setImgUrls(String ImgUrls) {
                this.ImgUrls = ImgUrls;
            }

            public String getAudioUrls() {
                return AudioUrls;
            }

            public void setAudioUrls(String AudioUrls) {
                this.AudioUrls = AudioUrls;
            }

            public String getVideoUrls() {
                return VideoUrls;
            }

            public void setVideoUrls(String VideoUrls) {
                this.VideoUrls = VideoUrls;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusDesc() {
                return StatusDesc;
            }

            public void setStatusDesc(String StatusDesc) {
                this.StatusDesc = StatusDesc;
            }

            public String getSatisfied() {
                return Satisfied;
            }

            public void setSatisfied(String Satisfied) {
                this.Satisfied = Satisfied;
            }

            public String getCloseAccount() {
                return CloseAccount;
            }

            public void setCloseAccount(String CloseAccount) {
                this.CloseAccount = CloseAccount;
            }

            public String getCloseName() {
                return CloseName;
            }

            public void setCloseName(String CloseName) {
                this.CloseName = CloseName;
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

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }
        }

        /**
         * Holds the reply record. It repeats several question field names (ReplyAccount,
         * ReplyName, Content, media URLs, times, IsDeleted), but stores the reply's own values,
         * separate from those in ConsultHelpBean.
         */
        public static class ConsultHelpReplyBean {

            private String Id;
            /**
             * ConsultHelpId is a String, and nothing here checks that it equals the Id of the
             * ConsultHelpBean in the same DataBean.
             */
            private String ConsultHelpId;
            private String ReplyAccount;
            private String ReplyName;
            private String Content;
            private String ImgUrls;
            private String AudioUrls;
            private String VideoUrls;
            private String AddTime;
            private String UpdateTime;
            /**
             * Defaults to false when absent and is read through isIsDeleted.
             */
            private boolean IsDeleted;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getConsultHelpId() {
                return ConsultHelpId;
            }

            public void setConsultHelpId(String ConsultHelpId) {
                this.ConsultHelpId = ConsultHelpId;
            }

            public String getReplyAccount() {
                return ReplyAccount;
            }

            public void setReplyAccount(String ReplyAccount) {
                this.ReplyAccount = ReplyAccount;
            }

            public String getReplyName() {
                return ReplyName;
            }

            public void setReplyName(String ReplyName) {
                this.ReplyName = ReplyName;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getImgUrls() {
                return ImgUrls;
            }

            public void setImgUrls(String ImgUrls) {
                this.ImgUrls = ImgUrls;
            }

            public String getAudioUrls() {
                return AudioUrls;
            }

            public void setAudioUrls(String AudioUrls) {
                this.AudioUrls = AudioUrls;
            }

            public String getVideoUrls() {
                return VideoUrls;
            }

            public void setVideoUrls(String VideoUrls) {
                this.VideoUrls = VideoUrls;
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

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }
        }

    }
}
