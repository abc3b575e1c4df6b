// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): CpuVideoView, the container the
// content unit plays its videos in (layout cpu_item_video2). Here a plain empty container.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CpuVideoView extends RelativeLayout {
    public CpuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
