/*
 * Requires data, message and statusCode; the generated equals compares data by reference, since
 * PWADetail is not a data class.
 */
package com.ixsalix.app.repository.models.post

data class PWAModel(val data:PWADetail, val message:String, val statusCode:String) {

}
