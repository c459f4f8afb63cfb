/*
 * Plays whole games through the frame loop, then checks the saved score and the result screen.
 * play draws frames and zeroes scoreboardtime1 on each one to skip the scoreboard flashes. It can
 * hit the first ball, and it stops once the game is finishing. It then expects WinActivity to have
 * been started and builds it from that intent. The test checks that GaneshData holds one row with
 * the player's name and runs, and that the result text shows it.
 */
package com.vs.fun.cricket.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinActivityTest {

	Canvas canvas = new Canvas(Bitmap.createBitmap(1200, 720, Bitmap.Config.ARGB_8888));

	/** Plays the game to its end, hitting the first ball, and returns the result screen it starts. */
	Activity play(GaneshCricketGame game, boolean hitFirst) {
		View view = GaneshCricketGameTest.view(game);
		// The 5000-frame bound makes a game that never ends fail the assertion below instead of
		// hanging.
		for(int i = 0; i < 5000 && !game.isFinishing(); i++) {
			game.scoreboardtime1 = 0;
			view.draw(canvas);
			// hitFirst is cleared after the first tap, so every later ball goes unhit and the
			// score stays at 4.
			if(hitFirst && game.ballx <= 200) {
				GaneshCricketGameTest.touch(view, MotionEvent.ACTION_DOWN, 1000, 650);
				hitFirst = false;
			}
		}
		assertTrue(game.isFinishing());
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(WinActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(WinActivity.class, started).setup().get();
	}

	@Test
	public void gameOverSavesScoreAndWinActivityShowsIt() {
		GaneshCricketGame game = GaneshCricketGameTest.start(GaneshCricketGameTest.overs(5, "Ravi"));
		Activity win = play(game, true);
		// After the last ball, the count stands at -1.
		assertEquals(-1, game.noOfballs);

		SQLiteDatabase db = game.openOrCreateDatabase("GaneshData", Context.MODE_PRIVATE, null);
		Cursor cr = db.rawQuery("SELECT NAME, RANK FROM GaneshTable", null);
		// A single row means the game saved its score exactly once.
		assertEquals(1, cr.getCount());
		cr.moveToFirst();
		assertEquals("Ravi", cr.getString(0));
		// RANK holds the runs scored: the first ball's 4.
		assertEquals(4, cr.getInt(1));
		cr.close();
		db.close();
		assertEquals("Ravi scored 4 laddus", ((TextView) win.findViewById(R.id.result)).getText().toString());

		// Any overs value but 5, 10 and 15 leaves no balls, so this game ends on its first frame.
		win = play(GaneshCricketGameTest.start(GaneshCricketGameTest.overs(0, "Asha")), false);
		// Asha's row is now the newest, so WinActivity shows her name with 0.
		assertEquals("Asha scored 0 laddus", ((TextView) win.findViewById(R.id.result)).getText().toString());
	}
}
