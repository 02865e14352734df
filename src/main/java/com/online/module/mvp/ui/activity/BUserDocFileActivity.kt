/*
 * Displays a screen built only from the activity_buser_doc_file layout, with no logic of its own.
 */
package com.online.module.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lansalix.www.R

class BUserDocFileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buser_doc_file)
    }
}
