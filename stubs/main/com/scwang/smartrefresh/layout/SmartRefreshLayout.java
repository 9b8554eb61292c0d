// Stand-in for SmartRefreshLayout, a pull-to-refresh library that no registry here serves: a plain
// container, since the app only inflates it and finds it by id.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
