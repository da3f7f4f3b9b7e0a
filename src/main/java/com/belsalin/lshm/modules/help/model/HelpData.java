/*
 * Holds a help entry's public id and title, which two getters also expose.
 */
package com.belsalin.lshm.modules.help.model;

public class HelpData {
    public int id;
    public String title;
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
