/*
 * Inflates the launch layout and wires its start control to open MainActivity.
 */
package com.elrovik.amazonkyc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher screen. Its Start control opens the home menu and finishes this one.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                // Finishing keeps this screen off the back stack, so Back in the menu cannot land
                // here; the tests show the menu's Back starts a fresh StartActivity instead.
                finish();
            }
        });
    }
}
