/*
 * Guide screen that closes when its background is tapped. In onCreate it reads an integer "type"
 * extra and logs it, but nothing else here uses it. The companion launcher adds no extras, so
 * screens it opens always read -1.
 */
package com.milalor.xianchang.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.milalor.xianchang.R
import com.milalor.xianchang.base.BaseActivity

class DeviceActivateGuideActivity : BaseActivity() {
    var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the extra is absent, overwriting the initial 0.
        type = intent.getIntExtra("type", -1)
        Log.d("TAG", "onCreate: $type")
    }

    override fun initView() {
        // The whole background layout acts as the close button.
        findViewById<ConstraintLayout>(R.id.layout_guide_bg).setOnClickListener {
            finish()
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_device_activate_guide
    }

    companion object {
        /**
         * Lets Java callers call startActivity directly on the class, without going through
         * Companion.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, DeviceActivateGuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
