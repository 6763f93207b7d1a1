/*
 * Wraps a single non-null TrimesterDataNew value in a holder.
 */
package com.ixsalix.app.repository.models

data class TrimesterListData(
    val trimesterData: TrimesterDataNew
)
