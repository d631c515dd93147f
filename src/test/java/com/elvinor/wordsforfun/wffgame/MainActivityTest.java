package com.elvinor.wordsforfun.wffgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// the game, played through MainActivity against a small words server of the test's own
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private HttpServer server;
    private int requests; // question n answers words "w<n>_<i>" and definitions "d<n>_<i>"
    private int status = 200; // a failing server answers another status
    private String reply; // a set reply replaces the question

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int n = ++requests;
            StringBuilder word = new StringBuilder(), def = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                word.append(i == 0 ? "" : ",").append("\"word").append(i).append("\":\"w").append(n).append('_').append(i).append('"');
                def.append(i == 0 ? "" : ",").append("\"word").append(i).append("\":\"d").append(n).append('_').append(i).append('"');
            }
            byte[] body = (reply != null ? reply : "{\"word\":{" + word + "},\"def\":{" + def + "}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // the words server's URL stays; the JVM's proxy settings bring it here
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static final int[] BUTTONS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3};

    // answers the question and waits the second for the next one
    private static void answer(MainActivity main, int button) {
        main.findViewById(BUTTONS[button]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // the intent a toolbar menu item starts
    private static Intent openMenu(MainActivity main, int item) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void offlineStartOffersRefreshAndExit() {
        prefs().edit().putString("int_index", "0,5,").commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity main = start();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getLogo());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        assertNotNull(toolbar.getMenu().findItem(R.id.last10));
        assertEquals("5", text(main, R.id.actHighScore));
        assertEquals(main.getString(R.string.NoInternetWord), text(main, R.id.textView1));
        assertEquals(main.getString(R.string.NoInternet), text(main, R.id.button1));

        main.findViewById(R.id.button0).performClick(); // Refresh
        assertTrue(main.isFinishing());
        assertTrue(shadowOf(main).getNextStartedActivity().filterEquals(main.getIntent()));

        MainActivity other = start();
        other.findViewById(R.id.button1).performClick(); // exit
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(0, requests);
    }

    @Test
    public void onlineStartShowsWordAndFourDefinitions() {
        MainActivity main = start();
        assertEquals("W1_" + main.pick, text(main, R.id.textView1));
        for (int i = 0; i < 4; i++) {
            assertEquals("D1_" + i, text(main, BUTTONS[i]));
            assertTrue(main.findViewById(BUTTONS[i]).isEnabled());
        }
    }

    @Test
    public void failedOrIncompleteResponseOffersRefresh() {
        status = 500; // first run, no response yet
        MainActivity main = start();
        assertEquals(main.getString(R.string.NoInternetWord), text(main, R.id.textView1));
        assertEquals(main.getString(R.string.Refresh), text(main, R.id.button0));
        status = 200;
        main.findViewById(R.id.button0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("W2_" + main.pick, text(main, R.id.textView1));

        status = 500; // the last question isn't asked again
        answer(main, main.pick);
        assertEquals(main.getString(R.string.NoInternetWord), text(main, R.id.textView1));
        assertEquals(1, prefs().getString("last10", "").split(">").length);

        status = 200;
        reply = "{\"word\":{\"word0\":\"a\"}}"; // no "def"
        main.findViewById(R.id.button0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.Refresh), text(main, R.id.button0));
        assertEquals(4, requests);
    }

    @Test
    public void answersScoreKeepTheHighScoreAndLoadTheNext() {
        MainActivity main = start();
        answer(main, main.pick);
        assertEquals("1", text(main, R.id.actScore));
        assertEquals("1", text(main, R.id.actHighScore));
        assertEquals("0,1,", prefs().getString("int_index", ""));
        assertEquals("W2_" + main.pick, text(main, R.id.textView1));

        answer(main, (main.pick + 1) % 4);
        assertEquals("0", text(main, R.id.actScore));
        assertEquals("1", text(main, R.id.actHighScore));
        assertEquals("0,1,", prefs().getString("int_index", ""));
        assertEquals("W3_" + main.pick, text(main, R.id.textView1));
    }

    @Test
    public void keptModeOneAndHighScoreArePlayed() {
        prefs().edit().putString("int_index", "1,5,").commit();
        MainActivity main = start();
        assertEquals("5", text(main, R.id.actHighScore));
        assertEquals("D1_" + main.pick, text(main, R.id.textView1));
        for (int i = 0; i < 4; i++) {
            assertEquals("W1_" + i, text(main, BUTTONS[i]));
        }
        // a score below the kept high score leaves it
        answer(main, main.pick);
        assertEquals("1", text(main, R.id.actScore));
        assertEquals("1,5,", prefs().getString("int_index", ""));
    }

    @Test
    public void settingsChangeModeAndResetHighScore() {
        MainActivity main = start();
        answer(main, main.pick);
        assertEquals("1", text(main, R.id.actScore));

        Intent settings = openMenu(main, R.id.action_settings);
        Main2Activity second = Robolectric.buildActivity(Main2Activity.class, settings).setup().get();
        second.findViewById(R.id.mode1).performClick();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(main, R.id.actScore));
        assertEquals("1", text(main, R.id.actHighScore));
        assertEquals("D3_" + main.pick, text(main, R.id.textView1));
        assertEquals("W3_0", text(main, R.id.button0));

        settings = openMenu(main, R.id.action_settings);
        second = Robolectric.buildActivity(Main2Activity.class, settings).setup().get();
        second.findViewById(R.id.resetButton).performClick();
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("0", text(main, R.id.actHighScore));
        assertEquals("1,0,", prefs().getString("int_index", ""));
    }

    @Test
    public void lastTenListsTheLastTenPairs() {
        MainActivity main = start();
        for (int n = 1; n <= 10; n++) {
            answer(main, main.pick);
        }
        Main3Activity third = Robolectric.buildActivity(Main3Activity.class, openMenu(main, R.id.last10)).setup().get();
        String[] lines = text(third, R.id.last10View).split("\n");
        assertEquals(10, lines.length);
        for (int n = 0; n < 10; n++) {
            assertTrue(lines[n], lines[n].matches("\"W" + (n + 2) + "_(\\d)\": d" + (n + 2) + "_\\1"));
        }
    }
}
