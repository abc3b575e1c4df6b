// Stand-in for the RxFFmpeg library (io.microshow.rxffmpeg, not served): the subscriber of
// RxFFmpegInvoke.runCommandRxJava. It turns the Flowable's signals into onProgress / onFinish /
// onError(message); dispose() stops the ffmpeg process and reports onCancel.
package io.microshow.rxffmpeg

import io.reactivex.FlowableSubscriber
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

abstract class RxFFmpegSubscriber : FlowableSubscriber<RxFFmpegProgress>, Disposable {
    private val upstream = AtomicReference<Subscription?>()
    @Volatile private var disposed = false
    @Volatile private var running = false

    abstract fun onFinish()
    abstract fun onProgress(progress: Int, progressTime: Long)
    abstract fun onCancel()
    abstract fun onError(message: String)

    override fun onSubscribe(s: Subscription) {
        if (disposed || !upstream.compareAndSet(null, s)) {
            s.cancel()
            return
        }
        running = true
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: RxFFmpegProgress) {
        onProgress(t.progress, t.progressTime)
    }

    override fun onComplete() {
        running = false
        onFinish()
    }

    override fun onError(t: Throwable) {
        running = false
        onError(t.message ?: t.toString())
    }

    override fun dispose() {
        if (disposed) return
        disposed = true
        upstream.getAndSet(null)?.cancel()
        if (running) {
            running = false
            onCancel()
        }
    }

    override fun isDisposed(): Boolean = disposed
}
