/*
 * Holds one id string.
 */
package com.ixsalix.app.repository.models

data class Order(
    val id: String
)
