/*
 * A plain class compared by identity, holding a name, time strings and a duration defaulting to
 * empty.
 */
package com.ixsalix.app.repository.models

class PostPillUpdates(var name: String,
                      var time: List<String>,
                      var duration: String = "") {

}
