// Stand-in for the RxFFmpeg library (io.microshow.rxffmpeg, not served): one progress report of a
// running ffmpeg command, the item type of RxFFmpegInvoke.runCommandRxJava's Flowable.
package io.microshow.rxffmpeg

/** [progress]: percent done (0..100); [progressTime]: how much of the input is processed, in milliseconds. */
class RxFFmpegProgress(val progress: Int, val progressTime: Long)
