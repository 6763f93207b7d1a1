/*
 * Carries one mutable pill_time string; as a plain class it gets no generated equals or copy.
 */
package com.ixsalix.app.repository.models

class PojoPillTimer(
 var pill_time: String
)
