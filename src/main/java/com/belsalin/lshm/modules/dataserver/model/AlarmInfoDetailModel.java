package com.belsalin.lshm.modules.dataserver.model;

import com.belsalin.lshm.base.http.BaseHttpResponse;

import java.util.List;

/**
 * Response of ashx:GetEventDiagnosticDetail: {Result, Msg, list: [ListBean]}, the times one alarm
 * event occurred, numbered by id.
 */
public class AlarmInfoDetailModel extends BaseHttpResponse<List<AlarmInfoDetailModel.ListBean>> {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id : 1
         * AlarmTime : 2020-01-01 12:00:00
         */
        private String id;
        private String AlarmTime;

        public String getId() {
            return id;
        }

        public String getAlarmTime() {
            return AlarmTime;
        }
    }
}
