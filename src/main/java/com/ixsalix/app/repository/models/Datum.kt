/*
 * Mutable record of four fields, each defaulted so it can be built with no arguments.
 */
package com.ixsalix.app.repository.models

class Datum (
    var _id:String = "",
    var labelColour:String = "",
    var label:String = "",
    var __v:Int = 0
)
