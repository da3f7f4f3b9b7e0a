package com.belsalin.lshm.modules.other.model;

/**
 * 描述	      ${滚轮的一行} an id and the text the wheel (widget.wheelview3d.LoopView) shows for it.
 */

public class LoopViewData {

    private int id;
    private String name;

    public LoopViewData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
