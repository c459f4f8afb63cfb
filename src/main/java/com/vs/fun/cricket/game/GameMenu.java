/*
 * Main menu: the play button opens the name-entry screen, and a game is started from there.
 */
package com.vs.fun.cricket.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class GameMenu extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_menu);
		
		// The menu does not finish, so it stays beneath name entry on the back stack.
		findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(GameMenu.this, Enter_Playername.class));
			}
		});
	}
}
