/*
 * Base for fragments: onCreateView inflates the subclass's layout and init runs once the host
 * activity is created. onCreate registers an activity-result launcher whose callback only sets a
 * shared flag.
 */
package com.milalor.xianchang.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.milalor.xianchang.utils.AppConst

abstract class BaseFragment : Fragment() {
    private var startActivityLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, before the fragment starts. The callback ignores the
        // result and sets AppConst.suspendedBoolen to true every time a launched activity returns.
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            AppConst.suspendedBoolen = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so init can look up the inflated views.
        init()
    }

    override fun onStart() {
        super.onStart()
    }

    abstract fun contentViewId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(contentViewId(), container, false)
    }

    protected abstract fun init()
    override fun onDestroy() {
        super.onDestroy()
    }
}
