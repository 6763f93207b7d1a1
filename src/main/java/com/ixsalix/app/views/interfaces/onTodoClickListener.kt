package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.Todo

interface onTodoClickListener {
    fun onClick(id: String, isChecked: Boolean)
    fun onMoreClick(mTodo: Todo)
    /**
     * Has an empty default body, so implementers may leave delete unhandled.
     */
    fun onDeleteTodo(id: String) {}
}
