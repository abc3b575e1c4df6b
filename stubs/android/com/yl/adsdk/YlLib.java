// Stand-in for the risk-info SDK (com.yl.adsdk): a plain stand-in. getRiskInfo describes the device from
// its build fields instead of the SDK's risk probe; the app stores the text in AppConst.riskInfo and
// sends it with the install report.
package com.yl.adsdk;

import android.content.Context;
import android.os.Build;

public class YlLib {
    public static String getRiskInfo(Context context) {
        return "brand=" + Build.BRAND + ";model=" + Build.MODEL + ";sdk=" + Build.VERSION.SDK_INT
                + ";fingerprint=" + Build.FINGERPRINT + ";package=" + context.getPackageName();
    }
}
