// Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core), which the package registry
// here serves only with the old support-library dependencies it cannot resolve.
package com.afollestad.materialdialogs

/** The button of a [MaterialDialog] that was pressed. */
enum class DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
