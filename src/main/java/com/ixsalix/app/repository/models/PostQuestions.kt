/*
 * Groups three id lists and two date strings; every property has an empty default, so a
 * no-argument call builds a blank instance.
 */
package com.ixsalix.app.repository.models

class PostQuestions(var interestIds: List<String> = arrayListOf(),
                    var pregnancyIds: List<String> = arrayListOf(),
                    var specialIds: List<String> = arrayListOf(),
                    var opted_date: String = "",
                    var due_date: String = ""){

}
