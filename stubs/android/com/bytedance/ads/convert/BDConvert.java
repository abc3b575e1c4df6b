// Stand-in for the conversion-tracking SDK (com.bytedance.ads.convert): a plain stand-in. init only logs
// that tracking was asked to start; nothing is sent anywhere.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BDConvert {
    public static void init(Context context, Activity activity) {
        Log.i("BDConvert", "conversion tracking not rebuilt; init for " + context.getPackageName()
                + " from " + activity.getClass().getSimpleName());
    }
}
