package com.belsalin.lshm.modules.messagecenter.model;

/**
 * One message type of the message centre (/api/MessageCenter/Types "Data"). type is the key that
 * /api/MessageCenter/List and TypeMessageActivity take; unReadCount is the number of its unread
 * messages.
 */
public class MessageModel {

    private String type;
    private String title;
    private int unReadCount;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
