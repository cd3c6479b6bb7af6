package com.cyvoro.worker.adapter.holder

interface ContentModel {
    val content: String
    val id: String
    /**
     * getExtra() with no argument asks for position 0.
     */
    fun getExtra(position: Int = 0): Any?
    fun getContent(position: Int): String
}
