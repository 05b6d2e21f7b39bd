package com.miretra.claptofindmyphone.findmyphone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: hosts the navigation graph, which starts at the settings screen. */
public final class MainActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout holds the nav host with id nav_host, which the tests look up.
		setContentView(R.layout.activity_main);
	}
}
