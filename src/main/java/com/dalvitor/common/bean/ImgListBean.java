package com.dalvitor.common.bean;

/**
 * A brand tile: its icon's resource id and its name.
 */
public class ImgListBean {
    private final int id;
    private final String name;

    public ImgListBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
