package com.ys.module.mine.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The page-loading bar of web screens: a horizontal progress bar from 0 to 100.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
