package com.ixsalix.app.repository.models

data class PojoPill(
    val `data`: DataPill,
    val message: String,
    val statusCode: Int
)
