package com.module.app.ui.common.feedback

import quadetia.textwatcher.BaseTextWatcher

/**
 * 意见反馈内容监听
 */
class FeedBackTextWatcher : BaseTextWatcher()
