package com.milalor.xianchang.bean

/**
 * 帮助问题; isSelected is local state of the feedback screen and is not part of the JSON.
 */
class HelpQuestionBean {
    var id: String = ""
    var name: String = ""
    @Transient
    var isSelected: Boolean = false
}
