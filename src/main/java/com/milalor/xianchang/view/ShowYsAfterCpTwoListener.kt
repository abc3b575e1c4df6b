/*
 * Implements AdCPTwoUtils.GirdMenuStateListener with all four callbacks left empty, so every
 * reported event is ignored.
 */
package com.milalor.xianchang.view

import com.milalor.xianchang.csjinit.AdCPTwoUtils

class ShowYsAfterCpTwoListener : AdCPTwoUtils.GirdMenuStateListener {

    //监听第二次的所有回调
    override fun onError() {

    }

    override fun onShowError() {

    }

    override fun showVideoClosed() {

    }

    override fun onSuccess() {

    }

}
