// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): IBasicCPUData, one item of content
// data delivered to NativeCPUManager.CPUAdListener.onAdLoaded.
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
    String getHotWord();
}
