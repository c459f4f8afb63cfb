/*
 * Walks the start path end to end. It resolves the package's launch intent to its activity class,
 * clicks play, and builds name entry from the intent that click started. It then types a name and
 * picks 10 overs. The intent that starts the game must carry overs 10 and the name, and a game
 * built from it must hold 60 balls.
 */
package com.vs.fun.cricket.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher, as README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

	@Test
	public void launcherOpensNameEntryWhichStartsGame() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Resolving the component by name follows whatever activity the manifest marks as
		// launcher, instead of naming GameMenu in the test.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

		menu.findViewById(R.id.play).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Enter_Playername.class.getName(), started.getComponent().getClassName());

		Activity entry = Robolectric.buildActivity(Enter_Playername.class, started).setup().get();
		((EditText) entry.findViewById(R.id.name)).setText("Ravi");
		entry.findViewById(R.id.overs10).performClick();
		started = shadowOf(entry).getNextStartedActivity();
		assertEquals(GaneshCricketGame.class.getName(), started.getComponent().getClassName());
		assertEquals(10, started.getIntExtra("overs", 0));
		assertEquals("Ravi", started.getStringExtra("name"));

		// No frame is drawn after start, so this is the count set at creation: 10 overs × 6 = 60.
		assertEquals(60, GaneshCricketGameTest.start(started).noOfballs);
	}
}
