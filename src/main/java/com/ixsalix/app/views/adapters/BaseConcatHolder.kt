/*
 * Abstract RecyclerView holder built from a folder grid row binding, whose subclasses fill the row
 * from a value of type T.
 */
package com.ixsalix.app.views.adapters

import androidx.recyclerview.widget.RecyclerView

import com.ixsalix.app.databinding.FolderGridRowBinding

abstract class BaseConcatHolder<T>(binding: FolderGridRowBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(adapter: T)
}
