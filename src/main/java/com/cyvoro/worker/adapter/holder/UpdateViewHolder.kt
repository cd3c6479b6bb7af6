/*
 * Row holders that keep their current ContentModel and redraw it through bindTo.
 */
package com.cyvoro.worker.adapter.holder

/**
 * A row holder that shows one [ContentModel]; the adapter hands it the model to bind.
 */
interface UpdateViewHolder {
    var model: ContentModel?

    fun bindTo(model: ContentModel)
}
