package com.milalor.xianchang.utils

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine handed to the album picker.
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val instance = GlideEngine()

        @JvmStatic
        fun getInstance(): GlideEngine = instance
    }
}
