/*
 * Supplies a row's id, text and optional extra to view holders.
 */
package com.cyvoro.worker.adapter.holder

interface ContentModel {
    fun getContent(): String
    fun getId(): String
    fun getExtra(position: Int = 0): Any?
    fun getContent(position: Int): String
}
