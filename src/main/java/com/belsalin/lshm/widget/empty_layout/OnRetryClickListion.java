package com.belsalin.lshm.widget.empty_layout;

/**
 * Taps on the button of the retry page and of the empty page, with the data that page shows.
 */
public interface OnRetryClickListion {

    void onRetryClick(ContextData data);

    void onEmptyClick(ContextData data);
}
