/*
 * Bottom dialog that shows a phone number and, when the number is tapped, asks for the CALL_PHONE
 * permission and then places the call. setPhoneText fills the number view that initView binds. A
 * tap runs requestPresmission, and its granted callback reads the shown text back and passes it to
 * callPhone. Cancel only dismisses the dialog.
 */
package com.solmeza.transportation.carriertask.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.util.StringUtils
import permission.PermissionCallback
import permission.PermissionHelper

class BottomPhoneDialog(context: Activity) : BaseDialog(context) {
    var phone_num_tv: TextView? = null
    var phone_cancel: TextView? = null
    lateinit var mActivty: Activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_phone_layout
    }

    override fun initView() {
        phone_num_tv=findViewById(R.id.phone_num_tv)
        phone_cancel=findViewById(R.id.phone_cancel)
        phone_num_tv?.setOnClickListener {
            requestPresmission()
        }
        phone_cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun isShowSlide(): Int {
        return 1
    }

    fun requestPresmission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.with(getContext()).permission(Manifest.permission.CALL_PHONE)
                    .request(object : PermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // The number dialed is whatever text the view holds when permission is
                            // granted, such as the fixed fallback that setPhoneText writes for an
                            // empty input.
                            callPhone(phone_num_tv?.text.toString())
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // On denial the user is only shown a toast, and no call is placed.
                            val toast = Toast
                                    .makeText(getContext(), getContext().getString(R.string.toast_deny_permission_phone), Toast.LENGTH_LONG)
                            toast.show()
                        }
                    })
        }
    }

    /**
     * 设置电话号码
     * @param phone
     */
    fun setPhoneText(phone: String) {
        // This only takes effect once initView has bound phone_num_tv; before that, both safe
        // calls are skipped without any error.
        if (!StringUtils.isEmpty(phone))
            phone_num_tv?.setText(phone)
        else
            phone_num_tv?.setText("400-123-123")

    }

    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL)
        // ACTION_CALL with a tel: URI starts the call without a dialer confirmation step, which is
        // why CALL_PHONE must be granted first.
        val url = "tel:$phoneNum"
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }
}
