/*
 * Holds one delivery-order item as a mutable record whose every property has a default, so an
 * instance can be built with no arguments and its fields set afterwards.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * The generated equals and hashCode use every constructor property, and the six Any-typed ones
 * each default to a new Any() compared by identity, so two instances built separately with
 * defaults are unequal while a copy() shares those objects and stays equal; strings default to
 * empty, qty to 0 and selectItem to false.
 */
data class StowageDeliveryOrderItem (
    var actualArrivalTime :String="",
    var actualFreight :Any= Any(),
    var actualSignForTime :String="",
    var configParam :String="",
    var crmReceiveTime :String="",
    var dealerCost :Any=Any(),
    var deliveryOrderNo :String="",
    var dmsOrderNo :String="",
    var driverId :String="",
    var driverName :String="",
    var driverPhone :String="",
    var freightMarkupProduct :String="",
    var freightRebate :Any=Any(),
    var id :String="",
    var introduce :String="",
    var itemNo :String="",
    var itemStatus :String="",
    var itemStatusName :String="",
    var materCode :String="",
    var materName :String="",
    var postingTime :String="",
    var productMarkup :Any=Any(),
    var productionPlanNo :String="",
    var qty :Int=0,
    var roofSign :String="",
    var roofSignName :String="",
    var sapGiorderNo :String="",
    var sapOrderNo :String="",
    var shippingOrderItemId :String="",
    var shippingOrderNo :String="",
    var shippingRate :Any= Any(),
    var stowageOrderNo :String="",
    var uniqueCode :String="",
    var unit :String="",
    var vehicleId :String="",
    var vin :String="",
    var warehouseNo :String="",
    var wzCost :Any=Any(),
    var selectItem:Boolean=false
)
