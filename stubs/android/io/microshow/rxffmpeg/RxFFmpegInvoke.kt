// Stand-in for the RxFFmpeg library (io.microshow.rxffmpeg, not served): instead of a bundled ffmpeg
// it hands the command on to the system's ffmpeg program (/usr/bin/ffmpeg, Debian package ffmpeg) as a
// child process (with -hide_banner added). Progress comes from what ffmpeg prints on stderr ("time=" against the input's
// "Duration:"); exit status 0 completes, any other ends in an error carrying ffmpeg's last lines.
// Cancelling the subscription (RxFFmpegSubscriber.dispose) destroys the process. Signals arrive on the
// Android main thread.
package io.microshow.rxffmpeg

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader

class RxFFmpegInvoke private constructor() {

    companion object {
        internal const val FFMPEG = "/usr/bin/ffmpeg"
        private val instance = RxFFmpegInvoke()
        private val DURATION = Regex("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)")
        private val TIME = Regex("time=\\s*(-?\\d+):(\\d+):(\\d+(?:\\.\\d+)?)")

        fun getInstance(): RxFFmpegInvoke = instance

        private fun millis(m: MatchResult): Long {
            val (h, min, s) = m.destructured
            return ((h.toLong() * 3600 + min.toLong() * 60) * 1000 + (s.toDouble() * 1000).toLong())
        }
    }

    /**
     * [commands] as the caller splits them: a leading "ffmpeg" (the program name) is dropped and the rest
     * is passed to the system's ffmpeg unchanged.
     */
    fun runCommandRxJava(commands: Array<String>): Flowable<RxFFmpegProgress> {
        val args = if (commands.isNotEmpty() && commands[0] == "ffmpeg") commands.drop(1) else commands.toList()
        return Flowable.create<RxFFmpegProgress>({ emitter ->
            try {
                run(args, emitter)
            } catch (e: Exception) {
                // After a cancel (process killed, thread interrupted) nothing more is reported.
                if (!emitter.isCancelled) emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun run(args: List<String>, emitter: FlowableEmitter<RxFFmpegProgress>) {
        val process = ProcessBuilder(listOf(FFMPEG, "-hide_banner") + args)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
        try {
            emitter.setCancellable { process.destroyForcibly() }
            process.outputStream.close()
            var duration = 0L
            val lastLines = ArrayDeque<String>()
            val line = StringBuilder()
            fun endLine() {
                val text = line.toString().trim()
                line.setLength(0)
                if (text.isEmpty()) return
                if (duration == 0L) DURATION.find(text)?.let { duration = millis(it) }
                val time = TIME.find(text)
                if (time != null) {
                    val done = millis(time).coerceAtLeast(0)
                    val percent = if (duration > 0) (done * 100 / duration).coerceIn(0, 100).toInt() else 0
                    emitter.onNext(RxFFmpegProgress(percent, done))
                } else {
                    lastLines.addLast(text)
                    if (lastLines.size > 3) lastLines.removeFirst()
                }
            }
            // ffmpeg ends its progress lines with '\r', its other lines with '\n'.
            InputStreamReader(process.errorStream).use { reader ->
                while (true) {
                    val c = reader.read()
                    if (c < 0) break
                    if (c == '\r'.code || c == '\n'.code) endLine() else line.append(c.toChar())
                }
            }
            endLine()
            val exit = process.waitFor()
            if (emitter.isCancelled) return
            if (exit == 0) {
                emitter.onComplete()
            } else {
                val message = lastLines.joinToString("\n").ifEmpty { "ffmpeg exited with status $exit" }
                emitter.tryOnError(RuntimeException(message))
            }
        } finally {
            if (process.isAlive) process.destroyForcibly()
        }
    }
}
