/*
 * Pairs a nullable fragment with a tab name and an Int icon, both of which may be omitted when
 * constructing it.
 */
package com.ixsalix.app.repository.models

import androidx.fragment.app.Fragment

data class Tab(val tabFragment: Fragment?, val tabName: String = "", val tabIcon: Int = 0)
