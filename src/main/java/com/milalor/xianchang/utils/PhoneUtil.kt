package com.milalor.xianchang.utils

import android.content.Context
import android.media.AudioManager

object PhoneUtil {
    /**
     * True while a phone or VoIP call is going on, read from the audio mode (needs no permission).
     */
    @JvmStatic
    fun isInCall(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.mode == AudioManager.MODE_IN_CALL ||
                audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
    }
}
