// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.components;

/** The text a chart writes in its lower right corner. */
public class Description extends ComponentBase {

    private String text = "";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
