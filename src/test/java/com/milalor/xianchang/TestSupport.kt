package com.milalor.xianchang

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.time.Duration

/**
 * The backend stand-in (stubs/backend/Backend.java) as a child process for the tests, on a free port of
 * this machine, with its own settings file and data folder; the app's setting xianchang.backend points at it.
 */
object TestBackend {
    val port = ServerSocket(0).use { it.localPort }
    val dir: File = Files.createTempDirectory("backend").toFile()
    val data = File(dir, "data")
    private val settings = File(dir, "backend.properties")
    private var process: Process? = null

    init {
        System.setProperty("xianchang.backend", "http://127.0.0.1:$port/")
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
    }

    /** Starts it (if it is not running) with the stand-in's own settings less the given ones. */
    fun start(vararg settingsChanged: Pair<String, String>) {
        set(*settingsChanged)
        if (process != null) return
        process = ProcessBuilder("java", "-Dbackend.settings=$settings", "-Dbackend.data=$data",
            "stubs/backend/Backend.java", "$port").redirectErrorStream(true)
            .redirectOutput(File(dir, "backend.log")).start()
        val end = System.currentTimeMillis() + 60_000
        while (!listening()) {
            check(System.currentTimeMillis() < end && process!!.isAlive) { File(dir, "backend.log").readText() }
            Thread.sleep(100)
        }
    }

    /** Rewrites its settings (it reads them on every request). */
    fun set(vararg settingsChanged: Pair<String, String>) {
        val text = File("stubs/backend/backend.properties").readText() +
            settingsChanged.joinToString("") { "\n${it.first}=${it.second}" }
        settings.writeText(text)
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    private fun listening() = try { Socket("127.0.0.1", port).close(); true } catch (e: Exception) { false }
}

/** Runs the main looper (and its clock) until the condition holds, for answers that come from other threads. */
fun waitUntil(seconds: Long = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Lets the app's timers run for the given seconds of its clock. */
fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
