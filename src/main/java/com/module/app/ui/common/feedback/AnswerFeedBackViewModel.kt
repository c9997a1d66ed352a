/*
 * Sends feedback through ApiClient and publishes the outcome in mHttpResult, which is exposed
 * read-only as httpResult. onSuccess sets the value directly; onNext sets it only for a status
 * other than 200; onFailed sets a new HttpResult with default fields, so observers learn of the
 * failure. copyServiceCode is separate and puts a resource string on the clipboard, then shows a
 * toast.
 */
package com.module.app.ui.common.feedback

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.module.common.base.HttpResult
import com.module.common.base.viewmodel.BaseViewModel
import com.module.crazy.R
import quadetia.util.RxSchedulers
import quadetia.api.ApiClient
import quadetia.answer2.HttpResultObserver
import io.reactivex.rxjava3.disposables.Disposable

class AnswerFeedBackViewModel : BaseViewModel() {

    /**
     * httpResult reads this var on each access, so an observer stays attached to the instance it
     * got; replacing the var later would leave that observer on the old object.
     */
    var mHttpResult: MutableLiveData<HttpResult<Any>> = MutableLiveData()
    val httpResult: LiveData<HttpResult<Any>>
        get() = mHttpResult

    fun feed(
        content: String,
        SystemVersion: String,
        SystemModel: String,
        VersionName: String?,
        qq: String
    ) {
        // Every argument goes to the request unchanged, including a null VersionName.
        ApiClient.getInstance().feedback(content, SystemVersion, SystemModel, VersionName, qq)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : HttpResultObserver<HttpResult<Any>>() {
                // Only defers to the parent.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Value is set directly rather than posted, so these callbacks must run on the
                // main thread.
                override fun onSuccess(result: HttpResult<Any>?) {
                    mHttpResult.value = result
                }

                // A refused reply (its status is handled by the parent) or a failed request also
                // reaches observers, so the screen can offer commit again.
                override fun onNext(value: HttpResult<Any>) {
                    super.onNext(value)
                    if (value.status != 200) mHttpResult.value = value
                }

                override fun onFailed() {
                    // With no server reply, a default-constructed result stands in so the screen
                    // still gets a change notification.
                    mHttpResult.value = HttpResult()
                }
            })

    }

    fun copyServiceCode(context: Context) {
        // getText keeps any styling in the resource string, and the clipboard receives it as a
        // CharSequence.
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = context.getText(R.string.answer_service_code)
        ToastUtils.showShort(context.getString(R.string.answer_copy_success))
    }

}
