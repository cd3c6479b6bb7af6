/*
 * Lists entries built from getData, one row map each. SimpleAdapter puts each row's "title" value
 * into text1 of a one-line item, and a tap launches that row's "intent".
 */
package com.cyvoro.worker.ui

import android.app.ListActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.SimpleAdapter

import java.util.ArrayList

/**
 * Simple list activity that starts the intent stored with the clicked item.
 */
class TestListActivity : ListActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listAdapter = SimpleAdapter(
            this, getData(),
            android.R.layout.simple_list_item_1, arrayOf("title"),
            intArrayOf(android.R.id.text1)
        )
    }

    public override fun onListItemClick(listView: ListView, view: View, position: Int, id: Long) {
        // Start a copy of the item's intent in the sample code category.
        val map = listView.getItemAtPosition(position) as Map<*, *>
        val intent = map["intent"] as Intent

        // Copying the intent leaves the stored one unchanged when the category is added.
        val launchIntent = Intent(intent)
        launchIntent.addCategory("android.intent.category.SAMPLE_CODE")
        startActivity(launchIntent)
    }

    /**
     * Builds a VIEW intent aimed at the named class inside this app's package.
     */
    private fun activityToIntent(className: String): Intent {
        return Intent(Intent.ACTION_VIEW).setClassName(packageName, className)
    }

    private fun getData(): List<Map<String, Any>> {

        return ArrayList()
    }
}
