/*
 * Four required strings with no defaults, so callers must supply key, url, imageUrl and
 * attachmentUrl.
 */
package com.solmeza.transportation.login.bean

data class UploadPhoneBean (
    var key: String,
    var url: String,

    var imageUrl: String,
    var attachmentUrl : String
    )
