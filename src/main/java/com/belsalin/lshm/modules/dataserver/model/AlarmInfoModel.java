package com.belsalin.lshm.modules.dataserver.model;

import com.belsalin.lshm.base.http.BaseHttpResponse;

import java.util.List;

/**
 * Response of ashx:GetEventDiagnosticList: {Result, Msg, list: [ListBean]}, one row per alarm type
 * of a machine with how often it occurred.
 */
public class AlarmInfoModel extends BaseHttpResponse<List<AlarmInfoModel.ListBean>> {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * EventCode : 1234
         * EventName : 发动机高温
         * AlarmTimes : 3
         */
        private String EventCode;
        private String EventName;
        private String AlarmTimes;

        public String getEventCode() {
            return EventCode;
        }

        public String getEventName() {
            return EventName;
        }

        public String getAlarmTimes() {
            return AlarmTimes;
        }
    }
}
