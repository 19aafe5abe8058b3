package com.fenbevex.calreno;

import android.app.Activity;
import android.os.Bundle;

/** The launcher screen. It holds the content frame that the main screen's parts fill. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
