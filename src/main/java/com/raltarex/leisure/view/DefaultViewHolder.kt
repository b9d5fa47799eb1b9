package com.raltarex.leisure.view

/**
 * A view holder that shows one item of type T.
 */
interface DefaultViewHolder<T> {
    fun bindData(item: T)
}
