/*
 * Plain holder of an int menu type and a route string, with an empty and a two-value constructor;
 * IHomeView.getCmConfig takes it as its argument.
 */
package com.belsalin.lshm.modules.home.model;

public class Metadata {
    private int MenuType;
    private String MenuRoute;

    public Metadata(int menuType, String menuRoute) {
        MenuType = menuType;
        MenuRoute = menuRoute;
    }

    public Metadata() {
    }

    public int getMenuType() {
        return MenuType;
    }

    public void setMenuType(int menuType) {
        MenuType = menuType;
    }

    public String getMenuRoute() {
        return MenuRoute;
    }

    public void setMenuRoute(String menuRoute) {
        MenuRoute = menuRoute;
    }
}
