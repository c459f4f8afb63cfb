/*
 * Name entry screen: each of the three overs buttons starts the game with an "overs" extra of 5,
 * 10 or 15 and the typed name as "name".
 */
package com.vs.fun.cricket.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class Enter_Playername extends Activity implements View.OnClickListener {

	EditText name;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_playername);
		
		name = findViewById(R.id.name);
		findViewById(R.id.overs5).setOnClickListener(this);
		findViewById(R.id.overs10).setOnClickListener(this);
		findViewById(R.id.overs15).setOnClickListener(this);
	}

	public void onClick(View v) {
		Intent intent = new Intent(this, GaneshCricketGame.class);
		// Only the three overs buttons have this listener, so any id other than overs5 or overs10
		// is overs15.
		intent.putExtra("overs", v.getId() == R.id.overs5 ? 5 : v.getId() == R.id.overs10 ? 10 : 15);
		// The text is read at click time and may be empty.
		intent.putExtra("name", name.getText().toString());
		// This screen is not finished, so back returns to it from the game.
		startActivity(intent);
	}
}
