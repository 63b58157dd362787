package com.jalnevio.Gif.KissGif.UtilAD;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by MainActivity_kissgif 5 s after an online start. Nothing binds to it or reads from it.
 */
public class Background_Service_kissgif extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
