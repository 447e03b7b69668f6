package com.briteza.soundeffect.voicechanger.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class RecordingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun makeIntent(context: Context, start: Boolean): Intent = Intent(context, RecordingService::class.java)
    }
}
