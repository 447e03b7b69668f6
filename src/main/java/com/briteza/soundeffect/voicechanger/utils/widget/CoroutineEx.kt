package com.briteza.soundeffect.voicechanger.utils.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs onPreUiThread on the main thread, then onBg on a background thread, then onPostUiThread on
 * the main thread again; all of it stops with the scope.
 */
fun executeAsync(
    scope: CoroutineScope,
    onPreUiThread: () -> Unit,
    onBg: () -> Unit,
    onPostUiThread: () -> Unit
) {
    scope.launch(Dispatchers.Main) {
        onPreUiThread()
        // If the scope is cancelled or onBg throws, onPostUiThread never runs. A cancel does not
        // interrupt onBg while it runs.
        withContext(Dispatchers.IO) { onBg() }
        onPostUiThread()
    }
}
