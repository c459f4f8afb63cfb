package com.vs.fun.cricket.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The pause screen. Each button hands result code 45 back to the game, with its one flag set to 1.
 */
public class BackPressed_Activity extends Activity implements View.OnClickListener {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backpressed);
		
		findViewById(R.id.resume).setOnClickListener(this);
		findViewById(R.id.restart).setOnClickListener(this);
		findViewById(R.id.menu).setOnClickListener(this);
	}

	public void onClick(View v) {
		Intent data = new Intent();
		// Resume and restart set their own flags; every other id, here only menu, sets MESSAGE, so
		// a new button would send MESSAGE too.
		data.putExtra(v.getId() == R.id.resume ? "resume_pressed" : v.getId() == R.id.restart ? "restart_pressed" : "MESSAGE", 1);
		setResult(45, data);
		finish();
	}
}
