package com.belsalin.lshm.modules.helpanswer.model;

/**
 * One entry of a question's reply log (QuestionDetailsModel ConsultHelpReplyLogs). Status 0 asked,
 * 1 assigned, 3 replied, 4 closed; StatusDesc is its text. The time axis shows the time of AddTime
 * ("yyyy-MM-dd HH:mm:ss") in large and its date in small text.
 */
public class AnswerTimeLine {

    private int Status;
    private String StatusDesc;
    private String Content;
    private String AddTime;

    public int getStatus() {
        return Status;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public String getContent() {
        return Content;
    }

    /**
     * HH:mm of AddTime, or "" when it holds no time.
     */
    public String getTime() {
        if (AddTime == null) {
            return "";
        }
        String[] parts = AddTime.trim().split("[ T]");
        if (parts.length < 2) {
            return "";
        }
        String time = parts[1];
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    /**
     * yyyy-MM-dd of AddTime, or "" when it is missing.
     */
    public String getDate() {
        if (AddTime == null) {
            return "";
        }
        return AddTime.trim().split("[ T]")[0];
    }
}
