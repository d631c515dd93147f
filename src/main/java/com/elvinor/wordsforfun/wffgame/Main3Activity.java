package com.elvinor.wordsforfun.wffgame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

// activity for the last ten questions
public class Main3Activity extends AppCompatActivity {

    // on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // storeLast10 writes the pairs as "Word": definition> one after another, oldest first
        String last10 = getSharedPreferences(MainActivity.PREFS, MODE_PRIVATE).getString(MainActivity.KEY_LAST_10, "");
        TextView last10View = findViewById(R.id.last10View);
        last10View.setText(last10.replace(">", "\n").trim()); // one pair a line
    }
}
