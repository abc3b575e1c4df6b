// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e.ads.cfg): DownAPPConfirmPolicy, whether
// an app download from an ad asks for confirmation first.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
