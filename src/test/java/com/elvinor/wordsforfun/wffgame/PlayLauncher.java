package com.elvinor.wordsforfun.wffgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Not a test: hosts MainActivity under Robolectric for start.sh and prints what the screen shows.
// Run with: mvn -q test -Dtest=PlayLauncher -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
@RunWith(RobolectricTestRunner.class)
public class PlayLauncher {

    @Test
    public void play() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the question is fetched on a background thread; the buttons are enabled once it is shown
        for (int wait = 0; wait < 100 && !main.findViewById(R.id.button0).isEnabled(); wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] ids = {R.id.textView1, R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.actScore, R.id.actHighScore};
        String[] names = {"heading", "button0", "button1", "button2", "button3", "score", "high score"};
        for (int i = 0; i < ids.length; i++) {
            System.out.println(names[i] + ": " + ((TextView) main.findViewById(ids[i])).getText());
        }
    }
}
