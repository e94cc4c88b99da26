/*
 * Gives subclasses Java serialization through Serializable and adds no fields.
 */
package com.solmeza.transportation.base.data.model.bean

import java.io.Serializable

open class BaseBean : Serializable
