/*
 * Carries a numeric status code together with a message text.
 */
package com.ixsalix.app.repository.models

class SimpleSuccessResponse(val statusCode: Int,
                            val message: String)
