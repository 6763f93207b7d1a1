/*
 * Holds a token and appUrl in a plain class, so equals compares references.
 */
package com.ixsalix.app.repository.models.post

class PWADetail(val token:String, val appUrl:String){

}
