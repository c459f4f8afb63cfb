/*
 * Robolectric tests of the pause round trip. Before each test, a 5-over game is started, drawn
 * once and sent a menu key, which must set paused to 1 and start BackPressed_Activity for a result
 * with request code 45. Each test then builds that pause screen from the captured intent, clicks
 * one button, and feeds the screen's result back into the game. Resume must clear the pause, while
 * restart and menu must finish the game and open name entry or the main menu.
 */
package com.vs.fun.cricket.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackPressed_ActivityTest {

	GaneshCricketGame game;
	ShadowActivity.IntentForResult pause;

	/** Draws a frame, presses a key and checks that the game paused and opened its pause screen. */
	@Before
	public void pauseGame() {
		game = GaneshCricketGameTest.start(GaneshCricketGameTest.overs(5, "Ravi"));
		GaneshCricketGameTest.view(game).draw(new Canvas(Bitmap.createBitmap(1200, 720, Bitmap.Config.ARGB_8888)));
		game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(1, game.paused);
		pause = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(45, pause.requestCode);
		assertEquals(BackPressed_Activity.class.getName(), pause.intent.getComponent().getClassName());
	}

	/** Presses a button of the pause screen and hands its result back to the game. */
	void press(int button) {
		// setup() takes the pause screen through create, start and resume, so its click listeners
		// are set before performClick.
		Activity screen = Robolectric.buildActivity(BackPressed_Activity.class, pause.intent).setup().get();
		screen.findViewById(button).performClick();
		assertTrue(screen.isFinishing());
		// receiveResult delivers the pause screen's result code and flag intent to the game as a
		// returned activity result.
		shadowOf(game).receiveResult(pause.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	@Test
	public void resumeUnpauses() {
		press(R.id.resume);
		assertEquals(0, game.paused);
	}

	@Test
	public void restartAndMenuLeaveTheGame() {
		press(R.id.restart);
		assertEquals(Enter_Playername.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());

		// Re-running the setup step pauses a fresh game, because the first one is already
		// finishing.
		pauseGame();
		press(R.id.menu);
		assertEquals(GameMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void backOnPauseScreenStaysPausedUntilPauseRegionTapped() {
		// RESULT_CANCELED with no data is what leaving the pause screen by back returns, and the
		// game must stay paused.
		shadowOf(game).receiveResult(pause.intent, Activity.RESULT_CANCELED, null);
		assertEquals(1, game.paused);
		// A tap at (50, 700), near the bottom-left of the 1200x720 frame, must clear the pause.
		GaneshCricketGameTest.touch(GaneshCricketGameTest.view(game), MotionEvent.ACTION_DOWN, 50, 700);
		assertEquals(0, game.paused);
	}
}
