/*
 * Loads the PDF named by the intent into the PDF view, from a local path if one is given, else
 * from a url that is downloaded into cacheDir/pdf and reused while that file exists, with a
 * loading view and a retryable error view around it. When the bean has a button text, a submit bar
 * appears. updateButton recomputes the button's label and enabled state from three inputs whenever
 * one of them changes: the countdown, the read-to-end flag and the check box. Pressing the enabled
 * button finishes with RESULT_OK.
 */
package com.melritec.common.pdf

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import callback.ProgressListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.databinding.CommonActivityPdfViewerBinding
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.upgrade.downloader.FileDownloadTask
import com.melritec.common.webview.UrlTracker
import java.io.File

/**
 * Shows a PDF: a url (downloaded into the cache once per cache key) or a local file. With a
 * button the page is one to sign: the button waits for the timer, for the last page when the bean
 * asks to read to the end, and for the check box when there is one; pressing it returns RESULT_OK.
 * Opened with a [PdfBean], or with the url, (the local path,) the title.
 */
@Route(path = "/common/pdf")
open class PDFViewerActivity : FBaseActivity<IPresenter<*>>() {
    protected lateinit var mBinding: CommonActivityPdfViewerBinding
    /**
     * initParams replaces it, and load, updateButton, showPdf and the open-in-browser click all
     * read this field later, so a subclass may swap the bean before initViews runs.
     */
    var mPdfBean = PdfBean("")
    /**
     * Read only once, in initViews, to show the open-in-browser button; set it before initViews,
     * because a later change does not update the view.
     */
    var mShowOpenBtn = false
    /**
     * Whole seconds still to wait, rounded up; 0 when the bean has no timer or once the countdown
     * has finished.
     */
    private var secondsLeft = 0L
    /**
     * True from the start when the bean has no readEnd text, otherwise set once the last page has
     * been shown; it never goes back to false.
     */
    private var readToEnd = false
    private var timer: CountDownTimer? = null

    /**
     * The layout is inflated through view binding in initContentView rather than by id.
     */
    override fun getLayoutId(): Int = 0

    override fun initContentView() {
        mBinding = CommonActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initParams() {
        val extras = intent.extras
        // Three inputs. A PdfBean under arg0. Or url, local path and title under arg0, arg1 and
        // arg2, where a String in arg2 picks this branch. Or url and title under arg0 and arg1,
        // falling back to the "url" and "title" extras, with "darkMode" defaulting to true.
        @Suppress("DEPRECATION")
        mPdfBean = extras?.get("arg0") as? PdfBean ?: if (extras?.get("arg2") is String) {
            // The title from arg2 takes the same constructor slot that the title takes in the last
            // branch, and arg1 becomes filePath.
            PdfBean(extras.getString("arg0").orEmpty(), extras.getString("arg2"), filePath = extras.getString("arg1"))
        } else {
            PdfBean(extras?.getString("arg0") ?: intent.getStringExtra("url").orEmpty(),
                extras?.getString("arg1") ?: intent.getStringExtra("title"),
                darkMode = intent.getBooleanExtra("darkMode", true))
        }
    }

    override fun initViews() {
        val bean = mPdfBean
        mBinding.tvTitle.text = bean.title
        mBinding.titleBarLeft.setOnClickListener { finish() }
        mBinding.tvRight.visibility = if (mShowOpenBtn) View.VISIBLE else View.GONE
        mBinding.tvRight.setOnClickListener { UrlTracker.openInBrowser(this, mPdfBean.url) }
        // A blank button text means plain viewing: the submit bar and its shadow stay hidden and
        // the timer never starts.
        val signing = !TextUtils.isEmpty(bean.button)
        mBinding.clSubmit.visibility = if (signing) View.VISIBLE else View.GONE
        mBinding.vShadow.visibility = mBinding.clSubmit.visibility
        // Must be set before updateButton runs below, because the enabled rule reads this
        // visibility to decide whether the check box counts.
        mBinding.flAgree.visibility = if (TextUtils.isEmpty(bean.checkbox)) View.GONE else View.VISIBLE
        mBinding.cbAgree.text = bean.checkbox
        mBinding.cbAgree.setOnCheckedChangeListener { _, _ -> updateButton() }
        mBinding.tvAgree.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        readToEnd = TextUtils.isEmpty(bean.readEnd)
        mBinding.tvEnd.text = bean.readEnd
        secondsLeft = bean.timer ?: 0L
        if (signing && secondsLeft > 0) {
            timer = object : CountDownTimer(secondsLeft * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up so the label never shows 0 while time remains: with 4,200 ms left,
                    // (4200 + 999) / 1000 gives 5.
                    secondsLeft = (millisUntilFinished + 999) / 1000
                    updateButton()
                }

                // Sets 0 explicitly, as the last tick can leave secondsLeft at 1.
                override fun onFinish() {
                    secondsLeft = 0
                    updateButton()
                }
            }.start()
        }
        // Initial state: without a timer and readEnd text, the button is enabled at once unless an
        // unticked check box is shown.
        updateButton()
        mBinding.errorView.setOnErrorClickListener { load() }
        load()
    }

    private fun load() {
        val path = mPdfBean.filePath
        when {
            // A local path wins over the url; with neither, nothing loads and neither the loading
            // nor the error view appears.
            !TextUtils.isEmpty(path) -> showPdf(File(path!!), null)
            !TextUtils.isEmpty(mPdfBean.url) -> downloadPDF(mPdfBean.url, null, null)
        }
    }

    private fun updateButton() {
        val bean = mPdfBean
        mBinding.tvAgree.text = if (secondsLeft > 0) getString(R.string.common_pdf_countdown, bean.button, secondsLeft) else bean.button
        // Example: timer done and readEnd empty, but the check box is shown and unticked: the
        // button stays disabled until it is ticked.
        mBinding.tvAgree.isEnabled = secondsLeft <= 0 && readToEnd &&
            (mBinding.flAgree.visibility != View.VISIBLE || mBinding.cbAgree.isChecked)
    }

    /** Downloads the PDF into the cache (named by the cache key, else by the url) and shows it. */
    fun downloadPDF(url: String?, pass: String?, cacheKey: String?) {
        if (TextUtils.isEmpty(url)) {
            onFail()
            return
        }
        val dir = File(cacheDir, "pdf").apply { mkdirs() }
        // Without a cache key the name is the url's hashCode, which may be negative; the same url
        // always maps to the same file, and an existing file is shown without downloading.
        val file = File(dir, (if (TextUtils.isEmpty(cacheKey)) url!!.hashCode().toString() else cacheKey) + ".pdf")
        if (file.exists()) {
            showPdf(file, pass)
            return
        }
        showProgress()
        // Progress reports are ignored; the loading view just stays up until showPdf finishes or
        // fails.
        FileDownloadTask().apply { setTarget(url, dir.path, file.path) }.start(object : ProgressListener<File> {
            override fun onProgress(progress: Long, total: Long, done: Boolean) {}

            override fun onReqSuccess(result: File?) {
                if (result != null && result.exists()) showPdf(result, pass) else onFail()
            }

            override fun onReqFailed(code: Int, msg: String?) {
                onFail()
            }
        })
    }

    private fun showPdf(file: File, pass: String?) {
        showProgress()
        // Night mode needs both the bean's darkMode and the account service's isDarkMode;
        // getService() opens the /account/service route on each call.
        val dark = mPdfBean.darkMode && RouterTable.openAccountService().navigation().getService()?.isDarkMode == true
        mBinding.pdfView.fromFile(file).password(pass).nightMode(dark)
            .onLoad { hideProgress() }
            .onError { onFail() }
            .onPageChange { page, pageCount ->
                mBinding.llEnd.visibility = if (page == pageCount - 1) View.VISIBLE else View.GONE
                // Pages count from 0, so of 10 pages, page 9 is the last. llEnd hides again when
                // the user leaves that page, but readToEnd stays true.
                if (page == pageCount - 1 && !readToEnd) {
                    readToEnd = true
                    updateButton()
                }
            }
            .load()
    }

    /** A download or a PDF that does not open: the error view, whose retry loads again. */
    open fun onFail() {
        // Subclasses may override this; the retry reruns load(), which chooses between the local
        // file and the download again.
        showError(null) { load() }
    }

    /**
     * Hides the error view so that a retry does not show both views at once.
     */
    override fun showProgress() {
        mBinding.errorView.visibility = View.GONE
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.loadingView.playAnimation()
    }

    private fun hideProgress() {
        mBinding.loadingView.cancelAnimation()
        mBinding.loadingView.visibility = View.GONE
    }

    fun showError(msg: String?, retry: Runnable) {
        hideProgress()
        mBinding.errorView.showErrorMessage(true, msg, null, true)
        // Replaces the retry listener set in initViews with the one given here.
        mBinding.errorView.setOnErrorClickListener { retry.run() }
    }

    override fun onDestroy() {
        // Stops the countdown so that its callbacks do not update views after destroy.
        timer?.cancel()
        super.onDestroy()
    }
}
