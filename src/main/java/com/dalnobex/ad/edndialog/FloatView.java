package com.dalnobex.ad.edndialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The outermost container of the screen's layout.
 */
public class FloatView extends FrameLayout {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
