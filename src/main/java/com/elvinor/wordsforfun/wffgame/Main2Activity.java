package com.elvinor.wordsforfun.wffgame;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

// activity for the settings: game mode and high score reset
public class Main2Activity extends AppCompatActivity {

    private String mode; // game mode: "0" shows a word, "1" shows a definition
    private String high; // the stored high score

    // on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // read "mode,high," as MainActivity stores it
        SharedPreferences sharPref = getSharedPreferences(MainActivity.PREFS, MODE_PRIVATE);
        String[] settings = sharPref.getString(MainActivity.KEY_INT_INDEX, "0,0,").split(",");
        mode = settings[0];
        high = settings[1];

        RadioGroup modeGroup = findViewById(R.id.modeGroup);
        modeGroup.check(mode.equals("1") ? R.id.mode1 : R.id.mode0); // show the stored mode
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mode = (checkedId == R.id.mode1) ? "1" : "0"; // the chosen mode
                store(); // the high score stays
            }
        });

        findViewById(R.id.resetButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                high = "0"; // reset the high score
                store(); // the mode stays
            }
        });
    }

    // store in the "mode,high," form that MainActivity retrieves
    private void store() {
        SharedPreferences.Editor editor = getSharedPreferences(MainActivity.PREFS, MODE_PRIVATE).edit();
        editor.putString(MainActivity.KEY_INT_INDEX, mode + "," + high + ",");
        editor.apply();
    }
}
