package com.elvinor.wordsforfun.wffgame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

// activity for the game
public class MainActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_SETTINGS = 0; // request code for settings
    int pick = 0; // used for RNG to pick words for the user to answer
    int score = 0; // score; increases as you get questions right
    boolean reset = false; // bool for if the gamemode changes
    private ArrayList<String> SettingsArrayList = new ArrayList<>(); // arraylist storing the preferences
    private Button button0; // button 0
    private Button button1; // button 1
    private Button button2; // button 2
    private Button button3; // button 3
    private TextView wordView; // main word the user guesses
    private TextView scoreView; // score view
    private TextView scoreWordView; // words "Score:" and "High Score:"
    private TextView highView; // the high score itself
    private TextView hiscoreview;

    HttpURLConnection connection = null; // HTTP Connection used for downloading word and definition data
    BufferedReader reader = null; // another input stream
    Queue<String> qe = new LinkedList<>(); // queue for last ten words used
    String wordChoose; // used for putting a word in the button
    public static final String EXTRA_MAIN_SETTINGS = "com.example.dictgame.Main2Activity"; //settings extra
    public static final String PREFS = "sharPrefs"; // preferences string
    static final String KEY_INT_INDEX = "int_index"; // key for the settings string
    static final String KEY_LAST_10 = "last10"; // key for last ten questions
    private List<String> wordArray = new ArrayList<>(); // word choices
    public List<String> defArray = new ArrayList<>(); // word def choices
    Map wordDefMap = new HashMap(); // map for word : def pairs
    String jsonReturn = null; // the json string that gets returned from URLConnection

    // on create
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	// the superclass onCreate

            // The defaults "0","0" are mode 0 and high score 0. They make indexes 0 and 1 exist
            // for retrieve to compare and for the high-score view on first launch.
            if (SettingsArrayList.size() == 0) { // if the list has nothing
                SettingsArrayList.add("0"); // add this aribrary value
                SettingsArrayList.add("0"); // add this aribrary value
            }

        retrieve(); // restore the list from the preferences
        // Writes back what was just loaded, or the defaults, so the preference exists from the
        // first run on.
        store(); // store it

        setContentView(R.layout.activity_main); // take onscreen

        Toolbar toolbar = findViewById(R.id.toolbar); // initialise toolbar
        setSupportActionBar(toolbar); // initialise toolbar

        toolbar.setLogo(R.drawable.ic_action_name); // actionbar icon set

        // various initialisations
        wordView = findViewById(R.id.textView1);
        scoreView = findViewById(R.id.actScore);
        highView = findViewById(R.id.actHighScore);
        hiscoreview = findViewById(R.id.textView4);
        scoreWordView = findViewById(R.id.ScoreView);
        button0 = findViewById(R.id.button0);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);

        typeFaceset(); // set roboto
        disableButtons(); // call function to disable buttons so they can't be clicked while trying to reload data

        // Shows the stored high score before any question loads.
        highView.setText(SettingsArrayList.get(1)); // set the high score

        if ((isNetworkAvailable()) == false) {  // if no internet . . .
            // The buttons start disabled, and offline two of them are reused as exit and refresh,
            // so they must be enabled.
            enableButtons();	// enable buttons
            wordView.setText(R.string.NoInternetWord);  // no-internet heading

            button1.setText(R.string.NoInternet);	// no-internet text
            button1.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null));
            button1.setOnClickListener(new View.OnClickListener(){	// on click
                @Override
                public void onClick(View view) {
                    MainActivity.this.finish();	// close
                }
            });

            button0.setText(R.string.Refresh);	// refresh text
            button0.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null));
            button0.setOnClickListener(new View.OnClickListener(){	// on click
                @Override
                public void onClick(View view) {
                    // If still offline, loadActivity restarts the activity through its own intent;
                    // if online, it fetches a question.
                    loadActivity();	// refresh, like normal
                }
            });

        }

        else {	// actually have internet
            AdView mAdView = findViewById(R.id.m1Ad);	// ad
            AdRequest adRequest = new AdRequest.Builder().build(); // ad
            mAdView.loadAd(adRequest); // ad
            loadActivity();	// actually run the code
        }

    }

    // toolbar menu items
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // if the toolbar items are selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // if they chose settings
        if (id == R.id.action_settings) {

            // start the second activity. the settings one
            Intent i = new Intent(MainActivity.this, Main2Activity.class);
            startActivityForResult(i, REQUEST_CODE_SETTINGS);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
            return true;	// return true
        }

        // if last ten is selected
        if (id == R.id.last10) {
            // start the third activity. the last ten one
            Intent i = new Intent(MainActivity.this, Main3Activity.class);
            // Shares the settings request code. onActivityResult ignores the code, so returning
            // from either screen re-reads the preferences.
            startActivityForResult(i, REQUEST_CODE_SETTINGS);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
            return true;	// return true
        }

        return super.onOptionsItemSelected(item);
    }

    // on activity result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // retrieve preferences arraylist
        retrieve();

        // reset if changed
        if (reset) {
            // A changed mode means the current score belongs to the other mode, so it restarts at
            // 0 and a fresh question is loaded in the new mode.
            score = 0;
            scoreView.setText("0");
            loadActivity();
        }

        // reset
        if (SettingsArrayList.get(1).equals("0")) {
            // Keeps the view in line when the stored high score is "0".
            highView.setText("0");
        }

    }

    // network available?
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Roboto font for our TextViews
    private void typeFaceset() {
        // set Roboto font
        Typeface myTypeface =  Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        wordView.setTypeface(myTypeface);
        scoreView.setTypeface(myTypeface);
        highView.setTypeface(myTypeface);
        hiscoreview.setTypeface(myTypeface);
        button0.setTypeface(myTypeface);
        button1.setTypeface(myTypeface);
        button2.setTypeface(myTypeface);
        button3.setTypeface(myTypeface);
        scoreWordView.setTypeface(myTypeface);
    }

    // if the answer is correct
    private void ifCorrect(){
        score = score + 1; // add 1
        // Runs before store, so a new high score in index 1 is saved along with it.
        highScore(); // check if top score
        store(); // store the score
        scoreView.setText(Integer.toString(score)); // set the view
        scoreView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorTextCorrect, null)); // set that text green
    }

    // if the answer is wrong
    private void ifWrong(){
        wordView.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorTextWrong, null));	// make red
        // Only the running score is cleared; the high score is left untouched.
        score = 0; // reset score
        scoreView.setText(Integer.toString(score));	// set
        scoreView.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorTextWrong, null));	// make red

    }

    // load the next question
    private void loadActivity(){

        // Restarting with getIntent() reopens this activity and sends it back through onCreate's
        // offline check.
        if ((isNetworkAvailable()) == false) { // if there's no internet
            Intent intent = getIntent(); // refresh . . .
            finish(); // close
            startActivity(intent); // start again
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        else
            new JSONTask().execute("http://words.example/dictionaryapi.php?hello=YOUR_API_KEY"); // pull words and definitions

        // if (button 0) is clicked
        button0.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                disableButtons();	// disable buttons, so they're can't be spammed and cause errors

                // The button index is the answer index, and pick is set in onPostExecute to the
                // same 0 to 3 position.
                if (pick == 0){ // correct
                    ifCorrect();
                }
                else {	// wrong
                    ifWrong();
                }

                countDown(); // call to wait a second before refreshing
            }
        });

        // if (button 1) is clicked, run this code
        button1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                disableButtons();	// disable buttons, so they're can't be spammed and cause errors

                if (pick == 1){	// correct
                    ifCorrect();
                }

                else {	// wrong
                    ifWrong();
                }

                countDown(); // call to wait a second before refreshing
            }
        });

        // if button 2
        button2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                disableButtons();	// disable buttons, so they're can't be spammed and cause errors

                if (pick == 2){ // correct
                    ifCorrect();
                }

                else {	// wrong
                    ifWrong();
                }

                countDown(); // call to wait a second before refreshing
            }
        });

        // if button 3
        button3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                disableButtons();	// disable buttons, so they're can't be spammed and cause errors

                if (pick == 3){ // correct
                    ifCorrect();
                }

                else {	// wrong
                    ifWrong();
                }
                countDown(); // call to wait a second before refreshing
            }
        });

    }

    // pause
    public void countDown() {
        // A single one-second interval. onTick does nothing, and onFinish loads the next question,
        // which also reattaches these listeners.
        new CountDownTimer(1000, 1000) { // for a second . . .

            public void onTick(long millisUntilFinished) {
            }

            // then run this code

            public void onFinish() {
                loadActivity();
            }
        }.start();
    }

    // disable the buttons
    public void disableButtons(){   // disables buttons so you can't spam them
        button0.setEnabled (false);	// disable
        button0.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // color

        button1.setEnabled (false); // disable
        button1.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // color

        button2.setEnabled (false); // disable
        button2.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null));   // color

        button3.setEnabled (false); // disbale
        button3.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // color

        // The right answer's button gets the correct colour while disabled, so after a click the
        // answer is shown during the one-second pause. This relies on pick still holding the
        // current question.
        if (pick == 0){
            button0.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorTextCorrect, null));
        }
        if (pick == 1){
            button1.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorTextCorrect, null));
        }
        if (pick == 2){
            button2.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorTextCorrect, null));
        }
        if (pick == 3){
            button3.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorTextCorrect, null));
        }
    }

    // enable buttons
    public void enableButtons(){    // re-enables them

        button0.setEnabled (true); // enable
        button0.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // set color to primary color

        button1.setEnabled (true); // enable
        button1.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // set color to primary color

        button2.setEnabled (true); // enable
        button2.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // set color to primary color

        button3.setEnabled (true); // enable
        button3.setTextColor (ResourcesCompat.getColor(getResources(), R.color.colorText, null)); // set color to primary color

    }

    // check to see if it's a new high score
    public void highScore() {
        // Index 1 of the list is the high score as a decimal string.
        int currHigh = Integer.parseInt(SettingsArrayList.get(1)); // get preference

        if (score > currHigh) { // if it is a high score
            SettingsArrayList.set(1, Integer.toString(score)); // set it
            highView.setText(Integer.toString(score));	// set
        }
    }

    // store the settings and the highest score
    public void store() {

        // get the shared preferences
        SharedPreferences sharPref = getSharedPreferences(PREFS, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharPref.edit();

        StringBuilder sb = new StringBuilder(); // string builder
        // Written as "mode,high," with a trailing comma, for example "0,7,". retrieve splits this
        // back into two parts.
        sb.append(SettingsArrayList.get(0)).append(",");    // append prefs
        sb.append(SettingsArrayList.get(1)).append(",");    // append prefs
        editor.putString(KEY_INT_INDEX, sb.toString());
        editor.apply();
    }

    // retrieve from prefs.
    public void retrieve() {
        // Cleared on every call, so reset only reports a change seen by this particular retrieve.
        reset = false;
        SharedPreferences sharPref = getSharedPreferences(PREFS, MODE_PRIVATE); // get prefs
        String userString = sharPref.getString(KEY_INT_INDEX, ""); // store

        if (!userString.equals("")) { // if it's not empty

            // Index 0 holds the game mode as it was before reloading. Comparing it with the
            // reloaded value is what sets reset when the mode has changed.
            String oldMode = SettingsArrayList.get(0);    // get 0 value
            String[] settingsParts = userString.split(",");  // split at comma

            SettingsArrayList.clear(); // clear arraylist

            // The stored string has the form "mode,high," (see store), and split drops the
            // trailing empty field, so "1,12," gives exactly the two parts "1" and "12".
            for (int i = 0; i < 2; i++) { // for loop
                SettingsArrayList.add(i, settingsParts[i]);  // add each value
            }

            // if they don't match up . . .
            if (!oldMode.equals(SettingsArrayList.get(0))) {
                reset = true;
            }
        }
    }

    // last ten questions/answers
    public void storeLast10 (int flag){

        // if question is a word . . .
        if (flag == 0) {
            // Pairs are always queued word first, then definition, in both modes. The loop below
            // and the saved string depend on that order.
            qe.add(wordChoose);
            qe.add(defArray.get(pick));
        }

        // if question is a definition . . .
        if (flag == 1) {
            qe.add(wordArray.get(pick));
            qe.add(wordChoose);
        }

        // if more than 10 pairs are stored, drop the oldest pair
        if (qe.size() > 20) {
            qe.remove();
            qe.remove();
        }

        Iterator<String> it = qe.iterator(); // make queue iterator
        StringBuilder sb = new StringBuilder(); // string builder

        // while it has values . . .
        while (it.hasNext())
        {
            String iteratorValue = it.next(); // get it
            // Each pair is saved as "Word": definition followed by '>', for example "Cat": a small
            // animal>.
            sb.append("\""); // append
            sb.append(iteratorValue);
            sb.append("\": "); // append
            // Takes the second half of the pair without checking hasNext, which relies on the
            // queue length staying even.
            iteratorValue = it.next();
            sb.append(iteratorValue);
            sb.append(">"); // append

        }


        // get the shared preferences to store the questions/answers
        SharedPreferences sharPref = getSharedPreferences(PREFS, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharPref.edit();
        editor.putString (KEY_LAST_10, sb.toString()); // apply
        editor.apply();
    }


    // JSON parsing of data
    public class JSONTask extends AsyncTask<String,Void,String> {	// asynctask

        @Override
        protected String doInBackground(String... params) {	// in the background thread

            // The lists are emptied here and refilled below. onPostExecute shows a question only
            // when both hold all four entries.
            defArray.clear(); // clear arrays
            wordArray.clear(); // clear arrays
            wordDefMap.clear(); // clear map

            try {

                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect(); // try to connect. . .

                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)); // input stream

                StringBuffer buffer = new StringBuffer(); // new buffer for lines from stream
                String line;

                while ((line = reader.readLine()) != null) { // while not all read . . .
                    buffer.append(line); // append to string buffer
                }

                // Only assigned after a full read; a failed request returns with the lists empty.
                jsonReturn = buffer.toString(); // store

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null) {
                    if (isNetworkAvailable() == false) { // if there is no network
                        Intent intent = getIntent();     // refresh the activity
                        finish();
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
                    connection.disconnect(); // close the connection

                try {
                    if (reader != null) { // close the stream
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {

                // try JSON parsing here
                JSONObject jsnobject = new JSONObject(jsonReturn).getJSONObject("word");
                // Expected response shape: {"word": {"word0".."word3"}, "def":
                // {"word0".."word3"}}. Entry i of wordArray and entry i of defArray form one
                // word/definition pair.
                wordArray.add (jsnobject.getString("word0"));
                wordArray.add (jsnobject.getString("word1"));
                wordArray.add (jsnobject.getString("word2"));
                wordArray.add (jsnobject.getString("word3"));

                JSONObject jsnobject1 = new JSONObject(jsonReturn).getJSONObject("def");
                defArray.add (jsnobject1.getString("word0"));
                defArray.add (jsnobject1.getString("word1"));
                defArray.add (jsnobject1.getString("word2"));
                defArray.add (jsnobject1.getString("word3"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // the background step may have restarted it already
            if (isNetworkAvailable() == false && !isFinishing()) { // if there's no network
                Intent intent = getIntent(); // restart the activity
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            // a failed or incomplete response gives no question: button 0 tries again
            if (wordArray.size() < 4 || defArray.size() < 4) {
                wordView.setText(R.string.NoInternetWord);
                button0.setText(R.string.Refresh);
                button0.setEnabled(true);
                button0.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        view.setEnabled(false);
                        loadActivity();
                    }
                });
                return;
            }

            // after JSON pars
            if (SettingsArrayList.get(0).equals("0")) {	// if 0

                // Mode "0": the buttons show the four definitions and the heading shows one word.
                // Capitalising with substring(0,1) needs each string to have at least one
                // character.
                wordChoose = defArray.get(0).substring(0,1).toUpperCase() + defArray.get(0).substring(1); // capitalise first letter
                button0.setText (wordChoose);  // set value
                button0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // set text size

                wordChoose = defArray.get(1).substring(0,1).toUpperCase() + defArray.get(1).substring(1); // capitalise first letter
                button1.setText (wordChoose); // set value
                button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // set text size

                wordChoose = defArray.get(2).substring(0,1).toUpperCase() + defArray.get(2).substring(1); // get value
                button2.setText (wordChoose);   // set value
                button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // set text size

                wordChoose = defArray.get(3).substring(0,1).toUpperCase() + defArray.get(3).substring(1); // get value
                button3.setText (wordChoose); // set value
                button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // set text size

                long tsLong = System.currentTimeMillis()/1000; // initalise RNG
                Random rnd = new Random();
                rnd.setSeed(tsLong);
                // The seed is whole seconds, so questions loaded within the same second get the
                // same pick.
                pick = rnd.nextInt();
                // Gives 0 to 3. Math.abs(Integer.MIN_VALUE) stays negative, but that value is a
                // multiple of 4, so the result is 0 and never negative.
                pick = (Math.abs(pick) % (4));

                // wordArray and defArray share indexes, so the word at pick matches the
                // definition on button pick.
                wordChoose = wordArray.get(pick); // get word
                wordChoose = wordChoose.substring(0,1).toUpperCase() + wordChoose.substring(1); // turn the first letter into caps

                // Must run after wordChoose and pick are set for this question, since storeLast10
                // reads both.
                storeLast10(0); // store last 10 in queue

                wordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36); // set size
                wordView.setText (wordChoose);   // set to come up
                wordView.setTextColor(Color.WHITE); // set color to white
               	scoreView.setTextColor(Color.WHITE); // set color to white

            }

            else if (SettingsArrayList.get(0).equals("1")) { // else if 1

                // Mode "1" reverses the roles: the buttons show words and the heading shows a
                // definition.
                wordChoose = wordArray.get(0).substring(0,1).toUpperCase() + wordArray.get(0).substring(1); // set button to word
                button0.setText (wordChoose); // set
                button0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25); // set size

                wordChoose = wordArray.get(1).substring(0,1).toUpperCase() + wordArray.get(1).substring(1); // set button to word
                button1.setText (wordChoose); // set
                button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

                wordChoose = wordArray.get(2).substring(0,1).toUpperCase() + wordArray.get(2).substring(1); // set button to word
                button2.setText (wordChoose); // set
                button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

                wordChoose = wordArray.get(3).substring(0,1).toUpperCase() + wordArray.get(3).substring(1); // set button to word
                button3.setText (wordChoose); // set
                button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

                long tsLong = System.currentTimeMillis()/1000;
                Random rnd = new Random();
                rnd.setSeed(tsLong);
                pick = rnd.nextInt();
                pick = (Math.abs(pick) % (4));

                wordChoose = defArray.get(pick);
                wordChoose = wordChoose.substring(0,1).toUpperCase() + wordChoose.substring(1); // turn the first letter into caps

                storeLast10(1);

                // set the text size based on how long the definition is
                if (wordChoose.length() > 30 && wordChoose.length() < 70)
                    wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);

                else if (wordChoose.length() <= 30)
                    wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);

                else if (wordChoose.length() >= 70)
                    wordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);

                // The size is chosen above by length. For example, a 45-character definition falls
                // in the 31 to 69 band and gets 25dip, while 30 characters or fewer gets 36.
                wordView.setText (wordChoose); // set word
                wordView.setTextColor(Color.WHITE); // set color
                scoreView.setTextColor(Color.WHITE); // set color

            }

            // The buttons stay disabled from onCreate or the last click until this point, so no
            // answer can be chosen before the new question is shown.
            enableButtons(); // enable the buttons

        }
    }
}
