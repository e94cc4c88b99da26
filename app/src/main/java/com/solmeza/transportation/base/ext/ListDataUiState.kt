package com.solmeza.transportation.base.ext

/** 列表数据类 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,//是否有下一页
    val isFirstEmpty: Boolean = false,//是否第一次为空
    val listData: List<T> = arrayListOf()
)
