/*
 * Single no-argument callback invoked when a progress display is cancelled.
 */
package com.milalor.xianchang.network

interface ProgressCancelListener {
    fun onCancelProgress()
}
