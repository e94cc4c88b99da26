/*
 * Shows whether the app holds location, storage, phone-call and camera permissions, and lets the
 * user open system settings to change them. getPermissionState reads the permissions the package
 * requests, checks each one, and routes it to setState when granted or setCloseState when not.
 * Each of those rewrites one status row's text and color. The read runs from initView and again
 * from onResume. Any requested permission outside the four groups matches neither when-block and
 * changes nothing.
 */
package com.solmeza.transportation.personal.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.databinding.ActivityAuthBinding
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.util.PermisssionUtil

class AuthManagerActivity : BaseActivity<LoginViewModel, ActivityAuthBinding>() {
    var agreeTer: Boolean = false
    override fun layoutId() = R.layout.activity_auth

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // The binding gets a ProxyClick instance whose only action opens system settings.
        mDatabind.setClick(ProxyClick())
        mDatabind.toolbarIn.run {
            centerTitle.text = getString(R.string.manager_auth)
            leftImg.setOnClickListener {
                finish()
            }
        }
        // Grant state is read when the view is built and again on every resume, so changes made
        // in system settings show on return.
        getPermissionState(this)
    }

    override fun onResume() {
        super.onResume()
        getPermissionState(this)
    }



    /**
     * Any package lookup failure lands in the catch block. If the package requests no permissions,
     * requestedPermissions is null and the exception from sortedBy is caught there too, leaving
     * every row as it was.
     */
    fun getPermissionState(context: Context) {
        try {
            val pm = packageManager
            //获取androidManifest中注册的权限
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            // Example: with fine location granted and coarse denied, coarse sorts first and sets
            // the location row gray, then fine turns it blue.
            val permissions = packageInfo.requestedPermissions
            // Fine and coarse location share one row, as do read and write storage. Granted
            // permissions are visited last, so that row shows granted when either of the pair is.
            for (permission in permissions.sortedBy { pm.checkPermission(it, context.packageName) == PackageManager.PERMISSION_GRANTED }) {
                //遍历所有出现的权限
                //比较包中的权限和pm中的权限
                if (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission(permission, context.packageName)) {
                    //该权限有
                    setState(permission)
                }else
                    setCloseState(permission);//该权限没有

            }
        } catch (e: Exception) {
            // Errors are only printed; no row is reset, so the screen keeps whatever the last
            // successful read showed.
            e.printStackTrace()
        }
    }


    /**
     * Inner, so it can pass the enclosing activity to PermisssionUtil.openSysSetting.
     */
    inner class  ProxyClick{
        fun openSysSettingcc(){
            PermisssionUtil.openSysSetting(this@AuthManagerActivity)
        }

    }

    /**
     * Marks a group as not granted: the status shows the access string in C5C8CE gray. The safe
     * calls skip a row whose binding view is null.
     */
    fun setCloseState(state:String){
        LogUtils.debugInfo("setState:${state}")
        when(state){
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION->{
                mDatabind.locationState?.run {
                    setText(resources.getText(R.string.access))
                    setTextColor(resources.getColor(R.color.C5C8CE))
                }
            }
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE->{
                mDatabind.storeState?.run {
                    setText(resources.getText(R.string.access))
                    setTextColor(resources.getColor(R.color.C5C8CE))
                }
            }
            Manifest.permission.CALL_PHONE->{
                mDatabind.phoneState?.run {
                    setText(resources.getText(R.string.access))
                    setTextColor(resources.getColor(R.color.C5C8CE))
                }
            }
            Manifest.permission.CAMERA->{
                mDatabind.cameraState?.run {
                    setText(resources.getText(R.string.access))
                    setTextColor(resources.getColor(R.color.C5C8CE))
                }
            }
        }
    }

    /**
     * Marks a group as granted: the status shows access_cancel in common_blue_line. For a shared
     * row, a later call for the other permission of the pair overwrites this.
     */
    fun setState(state:String){
        LogUtils.debugInfo("setState:${state}")
        when(state){
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION->{
                mDatabind.locationState?.run {
                    setText(resources.getText(R.string.access_cancel))
                    setTextColor(resources.getColor(R.color.common_blue_line))
                }
            }
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE->{
                mDatabind.storeState?.run {
                    setText(resources.getText(R.string.access_cancel))
                    setTextColor(resources.getColor(R.color.common_blue_line))
                }
            }
            Manifest.permission.CALL_PHONE->{
                mDatabind.phoneState?.run {
                    setText(resources.getText(R.string.access_cancel))
                    setTextColor(resources.getColor(R.color.common_blue_line))
                }
            }
            Manifest.permission.CAMERA->{
                mDatabind.cameraState?.run {
                    setText(resources.getText(R.string.access_cancel))
                    setTextColor(resources.getColor(R.color.common_blue_line))
                }
            }
        }
    }
}
