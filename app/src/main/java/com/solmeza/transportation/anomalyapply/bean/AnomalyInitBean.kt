/*
 * Holds the option lists that fill the anomaly screens' choice fields, with one list per category
 * as the trailing comments label them.
 */
package com.solmeza.transportation.anomalyapply.bean

/**
 * Each list defaults to a new empty mutable list, so a Kotlin call that omits an argument gets an
 * empty list rather than null. Callers can also add to or clear these lists in place.
 */
data class AnomalyInitBean(
    var anomalyApprovalTransactionTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 异常管理-交易类型
    var applyForApprovalStatusList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 异常管理-审批状态
    var applyForTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 异常申请-申请种类
    var balanceTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // TO查询-结算状态
    var bizDivisionList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // BU
    var changeApprovalTransactionTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 异常改派-交易类型
    var costApprovalTransactionTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 运费变更-交易类型
    var handleMethodList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 异常处理方式
    var salesOrganizationList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 销售组织
    var shipViaTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 运输方式
    var allApprovalTransactionTypeList: MutableList<AnomalyInitBeanItem> = mutableListOf(), // 全部审批-交易类型
)
