/*
 * Its constructor takes a name and a selection flag, which defaults to false, but stores neither
 * as a property.
 */
package com.ixsalix.app.repository.models

class PojoIntersts(name: String,isSelected: Boolean=false) {
}
