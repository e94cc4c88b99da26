/*
 * Builds the JSON string that the token bridge call returns to the page, with "action" and a
 * nested "data" object. GetTokenExector creates WzWebGetOutData implementations through
 * newInstance(), so this class needs a public no-argument constructor.
 */
package com.solmeza.transportation.webview.interfacea

import com.google.gson.JsonObject
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.webview.common.WzWebConstants

class WzWebGetOutDataImp : WzWebGetOutData {
    override fun getToken(): String {
        LogUtils.debugInfo("getToken")
        // Builds {"action":"getUserToken","data":{dataSource,tokenIssuer,token,clientId}}. token
        // and clientId are read from AppData on every call.
        val json = JsonObject()
        json.addProperty("action", WzWebConstants.GET_TOKEN)
        val data = JsonObject()
        data.addProperty("dataSource", "TMS")
        data.addProperty("tokenIssuer", "tms")
        data.addProperty("token", AppData.instance.getToken())
        data.addProperty("clientId", AppData.instance.getUseID())
        json.add("data", data)
        // The string is serialized fresh on each call.
        return json.toString()
    }
}
