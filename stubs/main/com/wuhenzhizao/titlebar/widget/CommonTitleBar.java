// Stand-in for CommonTitleBar, a title bar library that no registry here serves: a bar with the
// left (back) button that the app asks for.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class CommonTitleBar extends LinearLayout {
    private final ImageButton leftImageButton;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous);
        leftImageButton.setContentDescription("返回");
        addView(leftImageButton);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }
}
