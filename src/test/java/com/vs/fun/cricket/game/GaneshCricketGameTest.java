/*
 * Robolectric tests that drive the game frame by frame. Each test starts a 5-over game, takes the
 * activity's content view, and calls draw on a 1200x720 canvas to advance it. Touches go as
 * MotionEvents straight to the view's onTouchEvent. The static helpers start, overs, view and
 * touch are shared with the pause and result-screen tests. Tests read and overwrite the game's
 * package-visible fields, such as ballx, scoreboardtime1 and ganesh_time1, to wait for the ball or
 * to skip timed phases.
 */
package com.vs.fun.cricket.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GaneshCricketGameTest {

	GaneshCricketGame game;
	View view;
	/**
	 * Every draw into this bitmap-backed canvas advances the game by one frame.
	 */
	Canvas canvas = new Canvas(Bitmap.createBitmap(1200, 720, Bitmap.Config.ARGB_8888));

	/** Starts a game as Enter_Playername does. */
	static GaneshCricketGame start(Intent intent) {
		// The host's media device: without it MediaPlayer.create gives null.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// setup() runs create, start and resume, so the game's view exists before the caller
		// draws.
		return Robolectric.buildActivity(GaneshCricketGame.class, intent).setup().get();
	}

	static Intent overs(int overs, String name) {
		return new Intent(RuntimeEnvironment.getApplication(), GaneshCricketGame.class).putExtra("overs", overs).putExtra("name", name);
	}

	/** The game's view, which the activity sets as its content. */
	static View view(GaneshCricketGame game) {
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void touch(View view, int action, float x, float y) {
		// Down time and event time are 0; x and y are in the view's pixel coordinates.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Before
	public void setUp() {
		game = start(overs(5, "Ravi"));
		view = view(game);
		view.draw(canvas);
	}

	void touch(int action, float x, float y) {
		touch(view, action, x, y);
	}

	/** Draws frames while the condition holds, at most 5000, so that a broken game fails instead of hanging. */
	void drawWhile(BooleanSupplier more) {
		for(int i = 0; i < 5000 && more.getAsBoolean(); i++) view.draw(canvas);
	}

	@Test
	public void hitBallScoresFourAndNextBallComes() {
		// After setUp's single frame, the 5-over game has 29 balls left.
		assertEquals(29, game.noOfballs);
		// Waits until the ball has come within x 200, then taps the hit button at (1000, 650).
		drawWhile(() -> game.ballx > 200);
		touch(MotionEvent.ACTION_DOWN, 1000, 650);
		// boundaryresult stays 0 until the hit is scored, and this hit scores 4.
		drawWhile(() -> game.boundaryresult == 0);
		assertEquals(4, game.totalRuns);
		// The scoreboard flashes in 8 steps of 500 ms; turn its clock back instead of waiting 4 s.
		for(int i = 0; i < 8; i++) {
			game.scoreboardtime1 = 0;
			view.draw(canvas);
		}
		assertEquals(0, game.boundaryresult);
		// Once the flash ends, the next ball is counted (29 to 28) and the struck ball's x resets
		// to 0.
		assertEquals(28, game.noOfballs);
		assertEquals(0, game.afterhit_ballx);
		assertEquals(4, game.totalRuns);

		// The next ball goes unhit: it still lowers the count to 27 and adds no runs.
		drawWhile(() -> game.noOfballs == 28);
		assertEquals(27, game.noOfballs);
		assertEquals(4, game.totalRuns);
	}

	@Test
	public void ballLeavingTopThirdScoresSix() {
		drawWhile(() -> game.ballx > 200);
		touch(MotionEvent.ACTION_DOWN, 1000, 650);
		view.draw(canvas);
		// Moving the struck ball to y 200, inside the top third of the 720-pixel frame, must turn
		// the boundary into a six.
		game.bally = 200;
		drawWhile(() -> game.boundaryresult == 0);
		assertEquals(6, game.boundaryresult);
		assertEquals(6, game.totalRuns);
	}

	@Test
	public void onlyActionDownOnHitButtonSwings() {
		// A MOVE on the button, a DOWN 100 px to its left and a DOWN 150 px above it must all
		// leave shotplayed at 0.
		touch(MotionEvent.ACTION_MOVE, 1000, 650);
		touch(MotionEvent.ACTION_DOWN, 900, 650);
		touch(MotionEvent.ACTION_DOWN, 1000, 500);
		assertEquals(0, game.shotplayed);
		touch(MotionEvent.ACTION_DOWN, 1000, 650);
		assertEquals(1, game.shotplayed);
	}

	@Test
	public void swingEndsOnEighthFrame() {
		touch(MotionEvent.ACTION_DOWN, 1000, 650);
		// ganesh_anim 15 sets the swing to its last step, and the shadow canvas description must
		// then contain anim8.
		game.ganesh_anim = 15;
		// Holds the swing at its last step while the frame is drawn.
		game.ganesh_time1 = Long.MAX_VALUE;
		Canvas frame = new Canvas(Bitmap.createBitmap(1200, 720, Bitmap.Config.ARGB_8888));
		view.draw(frame);
		assertTrue(shadowOf(frame).getDescription().contains("anim8"));
	}

	@Test
	public void destroyReleasesHitSound() {
		ActivityController<GaneshCricketGame> controller = Robolectric.buildActivity(GaneshCricketGame.class, overs(5, "Ravi")).setup();
		// mp is the game's hit-sound player; after destroy its shadow must reach END, the state
		// MediaPlayer.release leads to.
		MediaPlayer mp = controller.get().mp;
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}
}
