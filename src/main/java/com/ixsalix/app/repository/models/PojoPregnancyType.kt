/*
 * Takes a name, but without val or var it is not kept as a property.
 */
package com.ixsalix.app.repository.models

class PojoPregnancyType(
    name: String
)
