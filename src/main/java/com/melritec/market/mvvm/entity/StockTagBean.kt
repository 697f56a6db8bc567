/*
 * Marker interface letting varied stock tag types travel as Serializable.
 */
package com.melritec.market.mvvm.entity

import java.io.Serializable

interface StockTagBean : Serializable
