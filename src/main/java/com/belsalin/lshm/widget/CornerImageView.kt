/*
 * Image view whose setRoundCorner builds a new ViewStyleSetter around itself on each call and
 * passes the radius to setRoundRect as a float; nothing is kept on the view.
 */
package com.belsalin.lshm.widget

import android.content.Context
import android.util.AttributeSet
import com.zhpan.bannerview.provider.ViewStyleSetter

class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 设置圆角弧度
     */
    fun setRoundCorner(radius: Int) {
        var viewStyleSetter = ViewStyleSetter(this);
        viewStyleSetter.setRoundRect(radius.toFloat());

    }

}

private fun ViewStyleSetter.setRoundRect(radius: Float) {}
