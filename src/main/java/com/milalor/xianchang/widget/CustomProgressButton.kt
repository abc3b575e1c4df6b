package com.milalor.xianchang.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The download button of the feed items; a plain view, styled by its layout.
 */
class CustomProgressButton(context: Context, attrs: AttributeSet?) : View(context, attrs)
