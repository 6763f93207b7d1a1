/*
 * Holds one subscription record in read-only properties, all named in snake_case except
 * paymentUrl.
 */
package com.ixsalix.app.repository.models

/**
 * Equality, hashing and copy() cover all 24 properties, and readers must check the actual type of
 * each Any-typed field before using it.
 */
data class DataSubscription(
    val auth_attempts: Int,
    val change_scheduled_at: Any,
    val charge_at: Int,
    val created_at: Int,
    val current_end: Any,
    val current_start: Any,
    val customer_notify: Boolean,
    val end_at: Int,
    val ended_at: Any,
    val entity: String,
    val expire_by: Long,
    val has_scheduled_changes: Boolean,
    val id: String,
    val notes: Notes,
    val paid_count: Int,
    val plan_id: String,
    val quantity: Int,
    val remaining_count: Int,
    val short_url: String,
    val paymentUrl: String,
    val source: String,
    val start_at: Int,
    val status: String,
    val total_count: Int
)
