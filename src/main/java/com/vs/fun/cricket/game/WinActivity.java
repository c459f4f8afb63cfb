package com.vs.fun.cricket.game;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The result screen. The game saves its name and runs before starting it, so the newest row of
 * GaneshTable is the game just played.
 */
public class WinActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.win);
		
		SQLiteDatabase db = openOrCreateDatabase("GaneshData", Context.MODE_PRIVATE, null);
		// The highest ID is the newest row; RANK holds the runs shown.
		Cursor cr = db.rawQuery("SELECT NAME, RANK FROM GaneshTable ORDER BY ID DESC LIMIT 1", null);
		// With no saved row the result text keeps its layout value.
		if(cr.moveToFirst()){
			((TextView) findViewById(R.id.result)).setText(getString(R.string.result, cr.getString(0), cr.getInt(1)));
		}
		cr.close();
		db.close();
	}
}
