/*
 * Runs a one-button cricket game: the activity reads an over count and player name from its
 * launching intent, turns the overs into a ball budget, and hosts a SurfaceView that draws each
 * frame and ends onDraw with invalidate to request the next one. The fields on the outer activity
 * are shared state that the activity, the view and the touch handler all read and write. While not
 * paused, each frame draws the animated background and score line, then the batter sprite, then
 * the boundary scoreboard, then moves the ball. Tapping the hit button starts a swing, and a ball
 * met during the swing flies right and scores four or six. When the ball budget drops below zero,
 * the name and run total are stored in SQLite and the results screen opens. Pause, menu and
 * restart choices go through a separate activity whose answer comes back in onActivityResult.
 */
package com.vs.fun.cricket.game;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.Random;

public class GaneshCricketGame extends Activity implements View.OnTouchListener {

	
	/**
	 * Hit sound, created in onCreate, started on each successful hit and released in onDestroy.
	 */
	MediaPlayer mp;
	Bitmap bg1,bg2,bg3,bg4,bg5;
	Rect bg_rect;
	/**
	 * 0 runs the full frame logic; 1 draws a frozen frame. Set by any key press, the pause area
	 * and the end of the game.
	 */
	int paused;
	int getx,gety;
	int back_anim;
	long back_animTime1,back_animTime2;
	
	/**
	 * ganesh_width and ganesh_height are passed to Rect as the right and bottom edges, so they are
	 * coordinates, not sizes.
	 */
	int ganesh_x,ganesh_y,ganesh_width,ganesh_height,width,height,ganesh_anim;
	//Ganesh Sprite Image Assets
	Bitmap standing_ganesh1,standing_ganesh2,standing_ganesh3,standing_ganesh4;
	Bitmap ganesh_anim1,ganesh_anim2,ganesh_anim3,ganesh_anim4,ganesh_anim5,ganesh_anim6,ganesh_anim7,ganesh_anim8;
	Rect ganesh_rect;
	Bitmap bottomstrip;
	Rect bottomstriprect;
	Bitmap playpause;
	Bitmap playshot;
	int playpausex,playpausey,playpausewidth,playpauseheight;
	Rect playpauserect;
	/**
	 * 1 while the swing animation plays; back to 0 when that animation wraps or after a boundary
	 * sequence ends.
	 */
	int playshotx,playshoty,playshotwidth,playshotheight,shotplayed;
	Rect playshotrect;
	/**
	 * init stays 0 until the first onDraw has sized the layout from the canvas. afterhit_ballx is
	 * 1 once the ball is hit, which reverses its direction.
	 */
	int init,afterhit_ballx;
	long ganesh_time1,ganesh_time2,bally_time1,bally_time2;
	//Ball Anim
	Bitmap ball_1,ball_2,ball_3;
	int ball_anim,ball_count;
	Rect ball_rect;
	/**
	 * ball_jump becomes 1 once the ball reaches the bounce zone; ball_random_height (0..3) then
	 * picks how fast it climbs.
	 */
	int ballx,bally,ball_width,ball_speed,ball_jump,ball_random_height,ball_side,ball_height;
	Random r;
	long ball_time1,ball_time2,bowled_time1,bowled_time2;
	
	//Score Board
	Bitmap scoreboard;
	int scoreboardx,scoreboardy,scoreboardwidth,scorebordheight;
	Rect scoreboardrect;
	
	int ball_randomHeight,scoreboardanim;
	long scoreboardtime1,scoreboardtime2;
	
	/**
	 * noOfballs counts the deliveries left, with one taken per delivery. boundaryresult is 0, 4 or
	 * 6, and a nonzero value blocks further scoring until the scoreboard sequence resets it.
	 */
	int noOfballs,boundaryresult,totalRuns,overs,menu_pressed,resume_pressed,restart_pressed,bowled_value;
	String name;
	
	
	 SQLiteDatabase db;
	 /**
	  * RANK stores the run total of a finished game.
	  */
	 final String stmt = "CREATE TABLE IF NOT EXISTS GaneshTable( ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,RANK INTEGER);";
	 Cursor cr;

	/**
	 * Only 5, 10 or 15 overs set a ball count (6 balls per over). Any other value leaves noOfballs
	 * at 0, so the first frame takes it to -1 and the game ends on the first ball update.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new Ganeshcricket(this));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	
		if(getIntent().hasExtra("overs")){
			Bundle b = getIntent().getExtras();
			overs =b.getInt("overs");
			name = b.getString("name");
			
		}
		if(overs==5){
			
			noOfballs =30; 
		}
		if(overs==10){
			noOfballs =60;
		}
		if(overs==15){
			
			noOfballs =90;
		
		}
		// Created after the view is set. It is first used only on a hit, which needs several
		// frames to happen.
		mp=MediaPlayer.create(getApplicationContext(), R.raw.hit);
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp.release();
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();

	}
	
	/**
	 * Opens the database, creates the table if it is missing, inserts one row of name and
	 * totalRuns, and closes it again on every call.
	 */
	public void write_into_File() {
		db = openOrCreateDatabase("GaneshData",Context.MODE_PRIVATE, null);
		
		/* create table query */
		db.execSQL(stmt);
		/* insert values into table */
		ContentValues cv = new ContentValues();
		cv.put("NAME", name);
		cv.put("RANK", totalRuns);
		db.insert("GaneshTable", null, cv);
		db.close();

		
	}


	
	@Override
	protected void onRestart() {
		super.onRestart();
		
	}
	
	
	/**
	 * Every key press pauses the game and opens the choice screen before the key goes on to the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)  
	    {   
	    	paused =1;
	      
	    	
	    	ShowalertBox();
	    	
	        return super.onKeyDown(keyCode, event);
	    }
	
	
	/**
	 * Request code 45 marks this launch. onActivityResult expects the same number as the result
	 * code.
	 */
	public void ShowalertBox()
	{
		paused =1;
		Intent intent = new Intent(getApplicationContext(), BackPressed_Activity.class);
		startActivityForResult(intent, 45);	
	}
 /**
  * Each extra falls back to requestCode (45) when missing, so an absent extra never counts as 1.
  * Menu and restart are checked separately, and resume only clears the pause flag.
  */
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == 45)
		{
			menu_pressed = data.getIntExtra("MESSAGE", requestCode);
			restart_pressed = data.getIntExtra("restart_pressed", requestCode);
			resume_pressed = data.getIntExtra("resume_pressed", requestCode);
			
			if(menu_pressed==1){
				Intent menuIntent = new Intent(this, GameMenu.class);
				startActivity(menuIntent);
				
				finish();
			}
			if(restart_pressed==1){
				Intent restartIntent = new Intent(this, Enter_Playername.class);
				startActivity(restartIntent);
				
				finish();
			}
			if(resume_pressed==1){
			paused =0;
			}
			
		}
	}
	/**
	 * Does all drawing and game logic on the activity's fields. Touch input arrives through
	 * onTouchEvent.
	 */
	public class Ganeshcricket extends SurfaceView 
	{
		private SurfaceHolder holder;
		Paint p;
		
		/**
		 * Decodes every bitmap once here. Scoreboard and button images are decoded again later
		 * whenever they change.
		 */
		public Ganeshcricket(Context context) 
		{
			super(context);
			this.holder = getHolder();
		
			holder.addCallback(new SurfaceHolder.Callback() {
				public void surfaceDestroyed(SurfaceHolder holder) {
				}
				// Draws the first frame straight onto the surface canvas as soon as the surface
				// exists.
				public void surfaceCreated(SurfaceHolder holder) {
					Canvas c = holder.lockCanvas(null);
					onDraw(c);
					holder.unlockCanvasAndPost(c);
				}
				public void surfaceChanged(SurfaceHolder holder, int format,int width, int height) {
				}
			});
			
			p= new Paint();
			
			bg1 = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
			bg2 = BitmapFactory.decodeResource(getResources(), R.drawable.bg2);
			bg3 = BitmapFactory.decodeResource(getResources(), R.drawable.bg3);
			bg4 = BitmapFactory.decodeResource(getResources(), R.drawable.bg4);
			
			
			standing_ganesh1 = BitmapFactory.decodeResource(getResources(), R.drawable.normal1);
			standing_ganesh2 = BitmapFactory.decodeResource(getResources(), R.drawable.normal2);
			standing_ganesh3 = BitmapFactory.decodeResource(getResources(), R.drawable.normal3);
			standing_ganesh4 = BitmapFactory.decodeResource(getResources(), R.drawable.normal4);
			
			ganesh_anim1= BitmapFactory.decodeResource(getResources(), R.drawable.anim1);
			ganesh_anim2= BitmapFactory.decodeResource(getResources(), R.drawable.anim2);
			ganesh_anim3= BitmapFactory.decodeResource(getResources(), R.drawable.anim3);
			ganesh_anim4= BitmapFactory.decodeResource(getResources(), R.drawable.anim4);
			ganesh_anim5= BitmapFactory.decodeResource(getResources(), R.drawable.anim5);
			ganesh_anim6= BitmapFactory.decodeResource(getResources(), R.drawable.anim6);
			ganesh_anim7= BitmapFactory.decodeResource(getResources(), R.drawable.anim7);
			ganesh_anim8= BitmapFactory.decodeResource(getResources(), R.drawable.anim8);
			
			ball_1= BitmapFactory.decodeResource(getResources(),R.drawable.ball1);
			ball_2= BitmapFactory.decodeResource(getResources(),R.drawable.ball2);
			ball_3= BitmapFactory.decodeResource(getResources(),R.drawable.ball3);
			bottomstrip= BitmapFactory.decodeResource(getResources(),R.drawable.strip01);
			playpause= BitmapFactory.decodeResource(getResources(),R.drawable.playpause);
			
			playshot= BitmapFactory.decodeResource(getResources(),R.drawable.hit_btn01);
			
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
			
			r = new Random();
			
		}
		
		
		
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			// Sets a black fill as the view background.
			this.setBackgroundColor(Color.BLACK);
			
			p.setColor(Color.WHITE);
			width=canvas.getWidth();
			height=canvas.getHeight();
			
			// First frame only: derives the layout from the canvas size. For 800x480 the batter
			// spans 0,120 to 266,420, the hit button starts at 640,384 and is 133 wide, and the
			// ball starts at 700,288 with size 17 and speed 2. The scoreboard is 160x204 at
			// 640,96.
			if(init==0)
			{
				back_anim=0;
				back_animTime1=System.currentTimeMillis(); 
				back_animTime2=System.currentTimeMillis();
				//========================================
				ganesh_anim=0;
				ganesh_time1=System.currentTimeMillis();
				ganesh_time2=System.currentTimeMillis();	
				ganesh_x=(0);
				ganesh_y=((height*2)/8);
				ganesh_width=((width*5)/15);
				ganesh_height=((height*7)/8);
				
				playshotx=(16*width)/20;
				playshoty=(16*height)/20;
				playshotwidth=(width)/6;
				playshotheight=(height);
				
				// playshotheight is the full height but is used as the bottom edge, so the button
				// runs from playshoty to the bottom of the screen.
				playshotrect=new Rect(playshotx,playshoty,playshotx+playshotwidth,playshotheight);
				
				playpausex=(1*width)/50;
				playpausey=(18*height)/20;
				playpausewidth=(4*width)/50;
				playpauseheight=(height);
				
				playpauserect=new Rect(playpausex,playpausey,playpausex+playpausewidth,playpauseheight);
				
				bally_time1=System.currentTimeMillis();
				bally_time2=System.currentTimeMillis();
				bowled_time1=System.currentTimeMillis();
				bowled_time2=System.currentTimeMillis();
				
				ballx=((7*width)/8);
				bally=((6*height)/10);
				ball_width=(width*1)/45;
				ball_speed=(width/300);
				ball_random_height=(1);
				ball_count=1;
				
				shotplayed=0;
				// Counts the first delivery, which starts at once.
				noOfballs--;
				
				scoreboardx=(width*8)/10;
				scoreboardy=(height*2)/10;
				scoreboardwidth=(width*2)/10;
				scorebordheight=(int)((scoreboardwidth*1.28f));
				scoreboardrect=new Rect(scoreboardx,scoreboardy,scoreboardx+scoreboardwidth,scoreboardy+scorebordheight);
				
				
				
				init=1;
			
			}
			
			// The paused branch reuses the rectangles built last by background and
			// Ganesh_standing, without animating or moving anything.
			if(paused==0)
			{
				background(canvas);
				Ganesh_standing(canvas);
				boundaryresult(canvas);
				Ball(canvas);
			}
			else
			{
			canvas.drawBitmap(bg4, null, bg_rect, null);
			canvas.drawBitmap(bottomstrip, null, bottomstriprect, null);
			canvas.drawBitmap(playshot, null, playshotrect, null);
			canvas.drawBitmap(standing_ganesh4,null,ganesh_rect,null);
			}
			
			invalidate();
		
		}
		
		/**
		 * Advances a frame counter every 50 ms and wraps it at 14. Because of the else-if chain,
		 * bg1 shows for ticks 0-1, bg2 for 2-5, bg3 for 6-9 and bg4 for 10-13, which gives a 700
		 * ms cycle.
		 */
		public void background(Canvas canvas) {
			///==========BACKGROUND ANIMATION=========
			bg_rect = new Rect(0, 0, width, height);
			back_animTime2 = System.currentTimeMillis();
			if(back_animTime2-back_animTime1 >= 50)
			{
				back_anim++;
				if(back_anim >= 14)
					back_anim=0;
				back_animTime1=back_animTime2;
			}
			
			if(back_anim >= 0 && back_anim < 0+2 )
				canvas.drawBitmap(bg1, null, bg_rect, null);
			else if(back_anim >= 2 && back_anim < 2+4 )
				canvas.drawBitmap(bg2, null, bg_rect, null);
			else if(back_anim >= 4 && back_anim < 4+6 )
				canvas.drawBitmap(bg3, null, bg_rect, null);
			else if(back_anim >= 6 && back_anim <=6+8 )
				canvas.drawBitmap(bg4, null, bg_rect, null);
		
			bottomstriprect = new Rect(0,27*height/30, width,height);
			canvas.drawBitmap(bottomstrip, null, bottomstriprect, null);
			
			canvas.drawBitmap(playshot, null, playshotrect, null);
			
			canvas.drawBitmap(playpause, null, playpauserect, null);
			
			// Draws the score line last so it sits on top of the bottom strip.
			textTo_Display(canvas);
			
			
		}
		/**
		 * While idle the counter steps every 70 ms and wraps at 10 (frames 0-1, 2-3, 4-5, 6-9).
		 * During a swing it steps every 30 ms up to 16, which is about 480 ms. The swing then ends
		 * and the hit button image is restored.
		 */
		public void Ganesh_standing(Canvas canvas) {
			if(shotplayed==0)
			{
			ganesh_rect = new Rect(ganesh_x,ganesh_y, ganesh_width , ganesh_height);
			
			ganesh_time2 = System.currentTimeMillis();
			if(ganesh_time2-ganesh_time1 >= 70)
			{
				ganesh_anim++;
				if(ganesh_anim >= 10)
					ganesh_anim=0;
				ganesh_time1=ganesh_time2;
			}
			
			if(ganesh_anim >= 0 && ganesh_anim< 0+2 )
				canvas.drawBitmap(standing_ganesh1, null, ganesh_rect, null);
			else if(ganesh_anim >= 2 && ganesh_anim < 2+2 )
				canvas.drawBitmap(standing_ganesh2, null, ganesh_rect, null);
			else if(ganesh_anim >= 4 && ganesh_anim < 4+2 )
				canvas.drawBitmap(standing_ganesh3, null, ganesh_rect, null);
			else if(ganesh_anim >= 6 && ganesh_anim <=6+4 )
				canvas.drawBitmap(standing_ganesh4, null, ganesh_rect, null);
			
			}
			else if(shotplayed==1){
				
				ganesh_rect = new Rect(ganesh_x,ganesh_y, ganesh_width , ganesh_height);
				
				ganesh_time2 = System.currentTimeMillis();
				if(ganesh_time2-ganesh_time1 >= 30)
				{
					ganesh_anim++;
					// Wrapping at 16 means frame 15 is the last one drawn. With the else-if order,
					// anim4 covers 6-8 and anim5 covers only 9.
					if(ganesh_anim >= 16)
					{
						ganesh_anim=0;
						shotplayed=0;
						playshot= BitmapFactory.decodeResource(getResources(),R.drawable.hit_btn01);
					}
					ganesh_time1=ganesh_time2;
				}
				
				if(ganesh_anim >= 0 && ganesh_anim< 0+2 )
					canvas.drawBitmap(ganesh_anim1, null, ganesh_rect, null);
				else if(ganesh_anim >= 2 && ganesh_anim < 2+2 )
					canvas.drawBitmap(ganesh_anim2, null, ganesh_rect, null);
				else if(ganesh_anim >= 4 && ganesh_anim < 4+2 )
					canvas.drawBitmap(ganesh_anim3, null, ganesh_rect, null);
				else if(ganesh_anim >= 6 && ganesh_anim <=6+2 )
					canvas.drawBitmap(ganesh_anim4, null, ganesh_rect, null);
				else if(ganesh_anim >= 8 && ganesh_anim <8+2 )
					canvas.drawBitmap(ganesh_anim5, null, ganesh_rect, null);
				else if(ganesh_anim >= 10 && ganesh_anim <10+2 )
					canvas.drawBitmap(ganesh_anim6, null, ganesh_rect, null);
				else if(ganesh_anim >= 12 && ganesh_anim <=12+2 )
					canvas.drawBitmap(ganesh_anim7, null, ganesh_rect, null);
				else if(ganesh_anim >= 14 && ganesh_anim <=14+2 )
					canvas.drawBitmap(ganesh_anim8, null, ganesh_rect, null);
				
				
				}
		}
		/**
		 * Shows the remaining balls as overs: with 29 left, 29/6 = 4 and 29%6+1 = 6, giving "4.6".
		 * With 0 left it shows "0.1".
		 */
		public void textTo_Display(Canvas canvas) {
			p.setColor(Color.YELLOW);
			p.setTextSize(width*1/30);
			
			canvas.drawText("Overs :  "+noOfballs/6+"."+((noOfballs%6)+1), width*10/20,height*29/30, p);
		
			// "Laddus" is the run total.
			canvas.drawText("Laddus : "+totalRuns, width*5/20,height*29/30, p);
			
		}
		
		/**
		 * A hit needs a swing in progress and the ball inside the batter's area, with its left
		 * edge no further right than half the sprite's right edge. At 800 wide that means ballx <=
		 * 133.
		 */
		public void Hit_the_Ball(Canvas canvas) {
			if(ballx<=ganesh_width/2 && bally>= ganesh_y && ballx+ball_width >= ganesh_x && bally+ball_width <=ganesh_height && shotplayed==1)
			{
				afterhit_ballx=1;
				mp.start();

			}
			// Ends the game once the budget is below zero: it freezes drawing, saves the score and
			// opens the results screen.
			if(noOfballs<0)
			{
				paused=1;
				write_into_File();
				Intent intent=new Intent(getApplicationContext(),WinActivity.class);
				startActivity(intent);
				finish();
			}
		}
		
		/**
		 * Hit_the_Ball runs first, so the swing check uses the ball position from the previous
		 * frame.
		 */
		public void Ball(Canvas canvas) 
		{
			Hit_the_Ball(canvas);
			
			
			if(afterhit_ballx==0)
			{
			// An unhit ball moves left by 4 * ball_speed per frame, which is 8 px at 800 wide.
			ballx-=ball_speed*4;
			}
			
			// The bounce zone is left of 70% of the width and between 3/4 and 11/12 of the height.
			// After the bounce the ball climbs 1-4 px per frame, depending on ball_random_height,
			// and only while bowled_value is 0.
			if(ballx<=(width*7)/10 && bally>=(6*height)/8 && bally<=(11*height)/12)
			{
				ball_jump=1;
			}
			if(ball_jump==1)
			{
				if(ball_random_height==0){
					if(bowled_value==0)
					bally-=(1);}
				else if(ball_random_height==1){
					if(bowled_value==0)
					bally-=(2);
			}else if(ball_random_height==2){
				if(bowled_value==0)
				bally-=(3);
			}else if(ball_random_height==3){
				if(bowled_value==0)
				bally-=(4);
			}
		}else if(ball_jump==0){
			// Before the bounce the ball drops 2 * ball_speed every 35 ms.
			bally_time2 = System.currentTimeMillis();
			if(bally_time2-bally_time1 >= 35)
			{
				bally+=ball_speed*2;
				bally_time1=bally_time2;
			}
		}
		
		// A ball that reaches the left edge without a hit counts as a delivery and respawns at 7/8
		// width and 7/12 height with a new random climb.
		if(ballx<=0){
			ballx=(width*7)/8;
			bally=(height*7)/12;
			ball_jump=0;
			ball_random_height=r.nextInt(4);
			ball_side =r.nextInt(3);
			noOfballs--;
			ball_count++;
		}
		
		// A hit ball moves right by 6 * ball_speed per frame and rises 1 px every 20 ms.
		if(afterhit_ballx==1)
		{
			ballx+=ball_speed*6;
			bally_time2 = System.currentTimeMillis();
			if(bally_time2-bally_time1 >= 20)
			{
				bally-=1;
				bally_time1=bally_time2;
			}
		}
		
		// When the ball leaves the right edge, its height decides the score: in the top third
		// (bally <= 160 at 480 high) it is a six, otherwise a four. Setting boundaryresult keeps
		// this from scoring again on later frames.
		if(ballx>width && boundaryresult==0){
			if(bally<=height/3){
				boundaryresult=6;
				totalRuns+=6;
				
				scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard6);
			}else{
				boundaryresult=4;
				totalRuns+=4;
				
				scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard4);
			}
			scoreboardtime1= System.currentTimeMillis();
		}
		
		
		ball_rect = new Rect(ballx,bally,ballx+ball_width,bally+ball_width);
		
		// The spin frame steps every 20 ms across 3 images, with two ticks each.
		ball_time2 = System.currentTimeMillis();
		if(ball_time2-ball_time1 >= 20)
		{
			ball_anim++;
			if(ball_anim >= 6)
				ball_anim=0;
			ball_time1=ball_time2;
		}
		
		if(ball_anim >= 0 && ball_anim< 0+2 )
			canvas.drawBitmap(ball_1, null, ball_rect, null);
		else if(ball_anim >= 2 && ball_anim < 2+2 )
			canvas.drawBitmap(ball_2, null, ball_rect, null);
		else if(ball_anim >= 4 && ball_anim < 4+2 )
			canvas.drawBitmap(ball_3, null, ball_rect, null);
			}
		
		/**
		 * During a boundary the scoreboard toggles every 500 ms or more between the blank and the
		 * scored image. On the eighth step, about 4 s later, the ball resets for the next
		 * delivery, counts it, and clears the hit and boundary flags. The ball keeps moving right
		 * off screen until then.
		 */
		public void boundaryresult(Canvas canvas)
		{
			if(boundaryresult==4)
			{
				scoreboardtime2=System.currentTimeMillis();
			if(scoreboardtime2-scoreboardtime1>500)
			{
				scoreboardanim++;
				
				scoreboardtime1=scoreboardtime2;
				
				if(scoreboardanim==0)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
				}
				else if(scoreboardanim==1)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard4);
				}
				else if(scoreboardanim==2)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
				}
				else if(scoreboardanim==3)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard4);
				}
				else if(scoreboardanim==4)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
				}
				else if(scoreboardanim==5)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard4);
				}
				else if(scoreboardanim==6)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
				}
				else if(scoreboardanim==7)
				{
					scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard4);
				}
				else if(scoreboardanim>=8)
				{
					ballx=((7*width)/8);
					bally=((7*height)/12);
					ball_jump=0;
					
					ball_random_height=r.nextInt(4);
					ball_side =r.nextInt(3);
					
					afterhit_ballx=0;
					shotplayed=0;
					
					noOfballs--;
					ball_count++;
					boundaryresult=0;
					
					scoreboardanim=0;
				}
			}
			 
			canvas.drawBitmap(scoreboard, null, scoreboardrect, null);
			
		}
	else if(boundaryresult==6)
	{
		// Same sequence as the four, but alternating with the six image.
		scoreboardtime2=System.currentTimeMillis();
	if(scoreboardtime2-scoreboardtime1>500)
	{
		scoreboardanim++;
		
		scoreboardtime1=scoreboardtime2;
		
		if(scoreboardanim==0)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
		}
		else if(scoreboardanim==1)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard6);
		}
		else if(scoreboardanim==2)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
		}
		else if(scoreboardanim==3)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard6);
		}
		else if(scoreboardanim==4)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
		}
		else if(scoreboardanim==5)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard6);
		}
		else if(scoreboardanim==6)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard1);
		}
		else if(scoreboardanim==7)
		{
			scoreboard= BitmapFactory.decodeResource(getResources(),R.drawable.scoreboard6);
		}
		else if(scoreboardanim>=8)
		{
			ballx=((7*width)/8);
			bally=((7*height)/12);
			ball_jump=0;
			
			ball_random_height=r.nextInt(4);
			ball_side =r.nextInt(3);
			
			afterhit_ballx=0;
			shotplayed=0;
			
			noOfballs--;
			ball_count++;
			boundaryresult=0;
			
			scoreboardanim=0;
		}
		}
	 
	canvas.drawBitmap(scoreboard, null, scoreboardrect, null);
	
	}
		}
	/**
	 * A touch in the bottom-left tenth of width and height toggles pause. Going from running to
	 * paused also opens the choice screen.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
	float mx=event.getX();
	float my =event.getY();
	
	if(mx>0 && mx<(width*1/10) && my>(height*9/10) && my<height){
		if(paused==0){
			paused =1;
			ShowalertBox();
		}
		else if(paused==1){
				paused =0;
			
			}
			// Shows the new pause flag value.
			Toast.makeText(getApplicationContext(), ""+paused, 10).show();
	}
	
	
	// Only a press inside the button rectangle starts a swing, and it swaps in the pressed button
	// image until the swing ends.
	if(event.getAction() == MotionEvent.ACTION_DOWN)
	{
		if(mx>playshotx && mx< (playshotx+playshotwidth) && my>playshoty && my<(playshoty+playshotheight))
		{
			shotplayed=1;
			
			playshot= BitmapFactory.decodeResource(getResources(),R.drawable.unhit);
			
		}
	}
	
	return super.onTouchEvent(event);
	}
	}

	/**
	 * Reports touches as not consumed. The game handles touch in the view's onTouchEvent.
	 */
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}



	
}
