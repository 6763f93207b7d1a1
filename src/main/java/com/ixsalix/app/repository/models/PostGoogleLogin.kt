/*
 * Declares a class with no constructor parameters, properties or members.
 */
package com.ixsalix.app.repository.models

class PostGoogleLogin
