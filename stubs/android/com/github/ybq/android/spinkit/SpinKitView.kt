// Stand-in for the SpinKit loading-animation library's SpinKitView, which no registry here serves:
// a plain indeterminate spinner with the same class name, so layout_loading inflates and shows it.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
