/*
 * Builds the feedback screen from the layout that BaseActivity sets through contentViewId, then
 * initView wires the list, the form and the contact rows. The questions list is shared by the
 * adapter, by click, which toggles each bean's isSelected flag, and by submit, which sends the
 * first selected bean. Both network calls go through XtmHttp.toSubscribe, and results are handled
 * in XtmObserver callbacks on the response's code. Until issuesList answers, the list is empty and
 * a submit carries no question.
 */
package com.milalor.xianchang.view.activity

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.toast.ToastUtils
import com.milalor.xianchang.R
import com.milalor.xianchang.adapter.HelpQuestionAdapter
import com.milalor.xianchang.adapter.base.ItemClickListener
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.bean.HelpQuestionBean
import com.milalor.xianchang.bean.OpenMemberBean
import com.milalor.xianchang.bean.ResponseBase
import com.milalor.xianchang.databinding.ActivityContactCustomerServiceBinding
import com.milalor.xianchang.network.XtmApi
import com.milalor.xianchang.network.XtmHttp
import com.milalor.xianchang.network.XtmObserver
import com.milalor.xianchang.utils.DeviceUtils
import com.milalor.xianchang.utils.IntentUtil
import com.milalor.xianchang.utils.UserInfoModel

/**
 * 问题反馈：the help questions come from the backend (issuesList) and one can be selected; the
 * form (text, email, phone or QQ) goes to the backend (afterSalesForm). The contact rows copy the
 * email, dial the phone number and open QQ (or copy the QQ number when QQ is missing).
 */
class QXContactCustomerServiceActivity : BaseActivity(), ItemClickListener<HelpQuestionBean> {

    companion object {
        /**
         * IntentUtil.redirect opens this screen from any context; the caller needs nothing else.
         */
        fun show(context: Context) {
            IntentUtil.redirect(context, QXContactCustomerServiceActivity::class.java, false, null)
        }
    }

    /**
     * Set in initView; touching it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContactCustomerServiceBinding
    lateinit var adapter: HelpQuestionAdapter
    /**
     * Starts empty so the adapter can be built before the backend answers; loadQuestions replaces
     * it as a whole.
     */
    private var questions: List<HelpQuestionBean> = ArrayList()

    override fun contentViewId(): Int {
        return R.layout.activity_contact_customer_service
    }

    override fun initView() {
        // Binds to the view already placed as the first child of the content frame instead of
        // inflating a second copy, so the layout from contentViewId must be set before initView.
        binding = ActivityContactCustomerServiceBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.toolbar_close_title).let {
            it.text = getString(R.string.problem_feedback)
            it.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        }

        adapter = HelpQuestionAdapter(this, R.layout.item_help_question, questions)
        adapter.setItemClickListener(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // Called after the adapter is attached, so the response always has an adapter to update.
        loadQuestions()

        binding.contactBtnSubmitInfo.setOnClickListener {
            submit()
        }
        //复制邮箱
        binding.contactTvCopyEmail.setOnClickListener {
            copy(binding.contactTvEmail.text.toString())
        }
        //拨打电话
        binding.contactTvDial.setOnClickListener {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // when no app handles it, the number is copied instead.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.contactTvMobile.text.toString().trim())))
            } catch (e: ActivityNotFoundException) {
                copy(binding.contactTvMobile.text.toString())
            }
        }
        //打开QQ
        binding.contactTvPullQq.setOnClickListener {
            val qq = binding.contactTvQq.text.toString().trim()
            try {
                // When no installed app resolves this link, startActivity throws
                // ActivityNotFoundException and the number is copied instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq")))
            } catch (e: ActivityNotFoundException) {
                copy(qq)
            }
        }
    }

    /**
     * 获取帮助问题列表
     */
    private fun loadQuestions() {
        val params = mapOf("pkgName" to packageName)
        XtmHttp.toSubscribe(XtmApi.api().issuesList(params), object : XtmObserver<ArrayList<HelpQuestionBean>>() {
            override fun onNext(t: ResponseBase<ArrayList<HelpQuestionBean>>) {
                super.onNext(t)
                val data = t.data
                // Failure codes, a null body and answers that arrive after finish() has begun are
                // dropped, which leaves the list empty.
                if (t.code == ResponseBase.CODE_OK && data != null && !isFinishing) {
                    // The same list object goes to the adapter, so the isSelected flags that click
                    // sets are what both the rows and submit see.
                    questions = data
                    adapter.updateAllData(questions)
                }
            }
        })
    }

    /**
     * Selecting a question clears the one selected before; tapping the selected one clears it.
     */
    override fun click(position: Int, data: HelpQuestionBean) {
        // The new state is read before the reset, because the reset also clears data's own flag.
        // Example: tapping a selected row gives select = false, so no row stays selected; tapping
        // an unselected one gives true.
        val select = !data.isSelected
        questions.forEach { it.isSelected = false }
        data.isSelected = select
        // The whole list is refreshed because up to two rows change: the old selection and the new
        // one.
        adapter.notifyDataSetChanged()
    }

    /**
     * 提交反馈：an empty text is refused with a toast.
     */
    private fun submit() {
        val content = binding.contactEtBackfeed.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入反馈内容")
            return
        }
        // click keeps at most one row selected; with none, issueId and issueName are sent as null.
        val question = questions.firstOrNull { it.isSelected }
        val fields = mapOf(
            "djId" to UserInfoModel.getDjid(),
            "issueId" to question?.id,
            "issueName" to question?.name,
            "content" to content,
            "email" to binding.contactEtEmail.text.toString().trim(),
            "mobileOrQq" to binding.contactEtMobileOrQq.text.toString().trim(),
            "pkgName" to packageName,
            "version" to DeviceUtils.getVersionName(this)
        )
        // Disabled to block double submits while the request runs; both onNext and onError enable
        // it again.
        binding.contactBtnSubmitInfo.isEnabled = false
        XtmHttp.toSubscribe(XtmApi.api().afterSalesForm(XtmApi.jsonBody(fields)), object : XtmObserver<OpenMemberBean>() {
            override fun onNext(t: ResponseBase<OpenMemberBean>) {
                super.onNext(t)
                binding.contactBtnSubmitInfo.isEnabled = true
                if (t.code == ResponseBase.CODE_OK) {
                    ToastUtils.show("提交成功，感谢您的反馈")
                    finish()
                } else {
                    // Falls back to a fixed text when the server sends no message.
                    ToastUtils.show(t.msg ?: "提交失败")
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                binding.contactBtnSubmitInfo.isEnabled = true
                ToastUtils.show("网络异常，请稍后再试")
            }
        })
    }

    private fun copy(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The text is trimmed here as well, because some callers (email, dial fallback) pass the
        // raw field text.
        clipboard.text = text.trim()
        ToastUtils.show("复制成功")
    }
}
