/*
 * Serializable holder of an agreement title and content, with getters only.
 */
package com.belsalin.lshm.modules.login.model;

import java.io.Serializable;

public class AgreementData implements Serializable {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
