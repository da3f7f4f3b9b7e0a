/*
 * Callbacks that report a page's load progress and its title.
 */
package com.belsalin.lshm.modules.catweb;

public interface ICatChromeListener {
    void onProgressChanged(int progress);
    void setTitle(String title);
}
