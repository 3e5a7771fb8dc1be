package com.evlatec.kisisoalunsd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class SplashScreenActivity extends Activity {

    // Activity ini akan ditampilkan ketika saat pertama kali aplikasi dibuka

    // Mengatur berapa lama splash ditampilkan dan apakah hitungan waktu masih berjalan
    protected boolean _active = true;
    protected int _splashTime = 3000; // Waktu menampilkan Splash Screen dalam milidetik

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        // Thread ini berguna saat activity awal muncul maka icon splash screen akan muncul dalam beberapa milisecond
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                // The finally block also runs after an interrupt, so MainActivity is always
                // started.
                try {
                    int waited = 0;
                    // Waits in 100 ms steps, so a 3000 ms splash takes 30 sleeps. Setting _active
                    // to false ends the wait early.
                    while (_active && (waited < _splashTime)) {
                        sleep(100);
                        if (_active) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                    // do nothing

                } finally {
                    // menutup splash screen
                    finish();
                    // Setelah lewat beberapa milisecond maka activity akan dilanjutkan ke MainActivity
                    Intent i = new Intent(SplashScreenActivity.this, MainActivity.class);
                    startActivityForResult(i, 0);
                }
            }
        };
        splashThread.start();

    }
    //tombol kembali diabaikan selama splash ditampilkan
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because super is skipped for the back key, that key is not handled and cannot close the
        // splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



}
