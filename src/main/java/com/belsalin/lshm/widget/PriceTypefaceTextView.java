/*
 * A TextView that sets a custom font from a file path and rewrites any text it is given as a
 * price. Empty text becomes "0.00", a single decimal digit is padded to two, and the part before
 * the dot is drawn 3sp larger. Text with no dot is shown as given, without the larger span.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belsalin.lshm.utils.ui.UIUtils;

public class PriceTypefaceTextView extends AppCompatTextView {
  public PriceTypefaceTextView(Context context) {
    // Both short constructors chain to the three-argument one, so init always runs.
    this(context,null);
  }

  public PriceTypefaceTextView(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public PriceTypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init( context);
  }
  private void init(Context context) {
    Typeface typeface = UIUtils.getTypeface(context, "fonts/LSHZhengHT-Regular.ttf");
    setTypeface(typeface);

  }

  /**
   * TextView's other setText overloads route through this one, so every text goes through
   * splitPrice.
   */
  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Any exception is swallowed, and the previous text then stays
    // on screen.
    try {
      // Converting to a String drops any spans already on the incoming text.
      SpannableStringBuilder spannableStringBuilder = splitPrice(text == null ? null : text.toString());


      super.setText(spannableStringBuilder, type);
    } catch (Exception e) {
    }
  }

  // Pads a single decimal digit to two and enlarges the integer part
  private SpannableStringBuilder splitPrice(String text) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

    // Null or empty text shows "0.00" with no size span.
    if (TextUtils.isEmpty(text)) {
      spannableStringBuilder.append("0.00");
      return spannableStringBuilder;
    }

    int location = text.indexOf(".");

    // With no dot, for example "12", the text is shown unchanged and without enlargement.
    if (location == -1) {
      spannableStringBuilder.append(text);

      return spannableStringBuilder;
    } else {

      String str = text.substring(location + 1);
      // "12.5" becomes "12.50". "12.345" and "12." are left as they are.
      if (str.length() == 1) {

        spannableStringBuilder.append(text + "0");
      } else {

        spannableStringBuilder.append(text);
      }
    }

    float textSize = getTextSize();
    // The span size is the current text size plus 3sp, both in pixels. For example, 36px plus 9px
    // at density 3 gives 45px.
    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (textSize + UIUtils.sp2px(getContext(), 3)));
    // The span covers only the characters before the dot, so in "12.50" just "12" is enlarged.
    spannableStringBuilder.setSpan(sizeSpan, 0, location, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    return spannableStringBuilder;
  }
}
