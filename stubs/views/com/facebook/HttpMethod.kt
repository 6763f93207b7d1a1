// Stand-in for Facebook's HttpMethod (see GraphRequest.kt).
package com.facebook

enum class HttpMethod { GET, POST, DELETE }
