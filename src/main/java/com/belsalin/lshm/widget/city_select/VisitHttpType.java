package com.belsalin.lshm.widget.city_select;

import java.io.Serializable;

/**
 * What the city selection screen is asked to list, passed to it in its intent.
 */
public class VisitHttpType implements Serializable {

    public enum ActionType {
        PROVINCE
    }

    private final ActionType actionType;

    public VisitHttpType(ActionType actionType) {
        this.actionType = actionType;
    }

    public ActionType getActionType() {
        return actionType;
    }
}
