/*
 * Shows the detail of one message and lets the user download its attachments. initView reads the
 * intent extras and sets up the attachment list, then requestMessageData picks a MessageViewModel
 * request based on the message type. createObserver sends each noticesDetailData value to setData,
 * which fills the layout for that same type. currentMessageType is state shared by both steps: it
 * is set in initView before the request and read again whenever data arrives. Tapping an
 * attachment starts downLoadFile, and its listener logs progress, shows a toast and opens the
 * saved file.
 */
package com.solmeza.transportation.message.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.mvvmlib.ext.download.OnDownLoadListener
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.databinding.ActivityMessaegDetaileBinding
import com.solmeza.transportation.message.adapter.AttachmentAdapter
import com.solmeza.transportation.message.bean.MessageDetaileBean
import com.solmeza.transportation.message.viewmodel.MessageViewModel
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.MyFileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageDetaileActivity : BaseActivity<MessageViewModel, ActivityMessaegDetaileBinding>() {
    var TAG = MessageDetaileActivity::class.java.simpleName
    var TAGS = "JetpackMvvm"
    /**
     * Set from the intent. The values "sys_message", "notice_message" and "file_message" choose
     * both the request and the layout; any other value, including empty, makes both when blocks do
     * nothing.
     */
    var currentMessageType = ""
    /**
     * Kept as a field, but only the sys_message request uses it.
     */
    var message_detail_applyid = ""

    override fun createObserver() {
        super.createObserver()
        // setData reads currentMessageType when each value is delivered, not when the observer was
        // registered.
        mViewModel?.noticesDetailData?.observe(this, Observer { noticeData ->
            setData(noticeData)
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.toolbarIn.centerTitle.text =getString(R.string.detaile_message_title)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        initRecycler()
        // Missing extras become empty strings, so requestMessageData always receives non-null
        // arguments.
        val message_detail_id = intent?.getStringExtra("message_detail_id")?:""
        val applyForType = intent?.getStringExtra("message_applyForType")?:""
        // Must be assigned before requestMessageData below, because that method branches on it.
        currentMessageType = intent?.getStringExtra("message_reminder_type")?:""
        message_detail_applyid = intent?.getStringExtra("message_detail_applyId")?:""
        requestMessageData(message_detail_id,message_detail_applyid,applyForType)

    }

    fun initRecycler() {
        val recyclerView = mDatabind.recyclerList
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // This is the first access to the lazy adapter, so the adapter and its click listener are
        // created here.
        recyclerView.adapter = mAttachmentAdapter
    }

    /**
     * Built on first use. Its child-click listener turns a tapped attachment into a download
     * request on the view model.
     */
    val mAttachmentAdapter: AttachmentAdapter by lazy {
        AttachmentAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                LogUtils.debugInfo(TAG, "setOnItemChildClickListener:")
                val bean = this.getItem(position)
                // getItem can return null for the position; in that case no download starts.
                if (bean != null) {
                    this@MessageDetaileActivity.mViewModel?.downLoadFile(
                        tag = " this.attachmentUrl",
                        url = bean.attachmentUrl,
                        savePath = MyFileUtils.getRootPath(this@MessageDetaileActivity) ?: "",
                        saveName = toLocalFileName(bean.name +"."+ bean.attachmentSuffix),
                        loadListener = object : OnDownLoadListener {

                            override fun onDownLoadError(key: String, throwable: Throwable) {
                                LogUtils.debugInfo(
                                    TAGS,
                                    "onDownLoadError::" + key + ",," + throwable.message
                                )
                                // The toast is posted through a Main-dispatcher coroutine, so it
                                // is shown on the UI thread whatever thread runs this callback.
                                CoroutineScope(Dispatchers.Main).launch {
                                    with(CommonExt) {
                                        CustomToast(WzApplication.application, throwable.message.toString()).show()
                                    }

                                }
                            }

                            override fun onDownLoadPause(key: String) {
                                LogUtils.debugInfo(TAGS, "onDownLoadPause::" + key + ",")
                            }

                            override fun onDownLoadPrepare(key: String) {
                                LogUtils.debugInfo(TAGS, "onDownLoadPrepare::" + key)
                            }

                            override fun onDownLoadSuccess(
                                key: String,
                                file: File,
                                path: String,
                                size: Long
                            ) {
                                LogUtils.debugInfo(
                                    TAGS,
                                    "onDownLoadSuccess::" + key + ",,path:" + path
                                )
                                // Only the toast goes through the Main dispatcher. The file is
                                // opened directly on the callback's thread, without waiting for
                                // the toast.
                                CoroutineScope(Dispatchers.Main).launch {
                                    with(CommonExt) {
                                        CustomToast(WzApplication.application, "已下载至:"+path).show()
                                    }

                                }
                                MyFileUtils.openFileWithAllPath(file,this@MessageDetaileActivity)

                            }

                            // Progress is only logged; nothing on screen shows it.
                            override fun onUpdate(
                                key: String,
                                progress: Int,
                                read: Long,
                                count: Long,
                                done: Boolean
                            ) {
                                LogUtils.debugInfo(
                                    TAGS,
                                    "onUpdate::" + key + ",,pprogressath:" + progress + ",done:" + done
                                )
                            }


                        }
                    )
                }


            }
        }
    }


    /**
     * For sys_message it shows only the content text and hides the attachment list and its tips.
     * For notice and file messages it fills the id, fixed labels, body text, attachments and a
     * status badge.
     */
    fun setData(data:MessageDetaileBean){
        mDatabind?.let {
            when(currentMessageType){
                "sys_message"->{
                   it.titleTip.text = getString(R.string.string_sys_notice)
                    it.notitleTitl.setText("${data.content}" )
                    it.titleContTip.visibility = View.GONE
                    it.recyclerList.visibility = View.GONE
                    it.listTip.visibility = View.GONE
                }

                "notice_message"->{
                    it.titleTip.text = getString(R.string.string_message_notice)
                    it.noticeId.text = data.id
                    it.divisionId.setText(R.string.string_message_leddock)
                    it.noticeTitle.setText(R.string.string_notice_tip)
                    it.creatTime.setText(R.string.string_message_time)
                    it.noticeContent.setText("${data.content}")
                   // setList runs only when the list is non-null, so a null list leaves any
                   // earlier items in the adapter.
                   if(data.attachmentList !=null)  mAttachmentAdapter.setList(data.attachmentList)
                    it.messageType?.setBackgroundDrawable(resources.getDrawable(R.drawable.message_statu_bg_no))
                    it.messageType?.text = getString(R.string.string_read)

                }

                "file_message"->{
                    it.titleTip.text = getString(R.string.string_message_notice)
                    it.noticeId.text = data.id
                    it.divisionId.setText(R.string.string_message_leddock)
                    it.noticeTitle.setText(R.string.string_file_tip)
                    it.creatTime.setText(R.string.string_message_time)
                    // Only file messages show this field, and it holds a fixed department label.
                    it.effectiveTime.visibility = View.VISIBLE
                    it.effectiveTime.setText(R.string.string_message_made_department)
                    // File messages show introduction here, while notice messages show content.
                    it.noticeContent.setText("${data.introduction}")
                    if(data.attachmentList !=null) mAttachmentAdapter.setList(data.attachmentList)
                    // Notice messages get the read badge and file messages get the unread badge,
                    // whatever the data contains.
                    it.messageType?.setBackgroundDrawable(resources.getDrawable(R.drawable.message_statu_bg_unread))
                    it.messageType?.text = getString(R.string.message_string_unread)
                }

            }
        }
    }

    /**
     * Replaces forward and back slashes with underscores so the name stays one path segment. A
     * name that is exactly "." or ".." becomes "_" or "__". Example: "../x" becomes ".._x", which
     * is left as it is.
     */
    private fun toLocalFileName(name: String): String {
        val base = name.replace('/', '_').replace('\\', '_')
        return if (base == "." || base == "..") base.replace('.', '_') else base
    }

    override fun layoutId(): Int = R.layout.activity_messaeg_detaile


    inner class ProxyClick {

    }

    /**
     * sys_message calls getFileInfoDetail with all three values; notice and file messages send
     * only the id. An unknown type sends no request, so the screen stays empty.
     */
    fun requestMessageData(message_detail_id:String,message_detail_applyid:String,applyForType:String){
        when(currentMessageType){
            "sys_message"->{
                mViewModel.getFileInfoDetail(message_detail_id,message_detail_applyid,applyForType)
            }

            "notice_message"->{
                mViewModel?.getNotilcesDetail(message_detail_id)
            }

            "file_message"->{
                mViewModel?.getFileDetail(message_detail_id)
            }

        }
    }
}
