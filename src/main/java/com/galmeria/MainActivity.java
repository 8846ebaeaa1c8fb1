/*
 * Runs one full-screen sound pad screen. Eight touch keys each loop a sustained sample while held.
 * Fourteen drum pads each toggle a looping beat, and starting one stops the other thirteen. A
 * microphone recorder saves a file that can be played back, shared or set as the ringtone, and
 * banner and interstitial ads sit between these actions. onCreate wires every view, loads the
 * default key samples into eight one-stream SoundPools and makes the activity itself the first
 * drum click listener; context menus then reload the key samples in place or rebind the drum pads
 * to one of three listeners that differ only in their raw resources. All handlers share state in
 * public fields: each drum player is paired with its drumNPlaying flag, recorder with isRecording,
 * playbackPlayer with isPlaying, and the pendingPlaylist and pendingShare flags tell the ad-close
 * handlers what to run once an ad is dismissed.
 */
package com.galmeria;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.d.a.d_2;

import c.b.b.b.e.a.b0;
import c.b.b.b.e.a.eo2;
import c.b.b.b.e.a.fo2;
import c.b.b.b.e.a.go2;
import c.b.b.b.e.a.l0;
import c.b.b.b.e.a.ql2;
import c.b.b.b.e.a.ta;
import c.b.b.b.e.a.ym2;
import c.b.b.b.e.a.za;

import sound.loop.LoopPlayer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves as the touch listener for the eight keys and as the click listener for the drum pads
 * until a beat pack is chosen from the menu. Every key and pad handler in this class works on the
 * fields below and runs on the main thread.
 */
public class MainActivity extends Activity implements OnTouchListener,OnClickListener {
	
	/**
	 * Stays disabled from onCreate until a recording has started. A tap stops playback when
	 * isPlaying is true; otherwise it opens the Choose action context menu built in
	 * onCreateContextMenu.
	 */
	public Button playButton;
	
/**
 * Loaded once in onCreate and shared by every key and drum button to mark a pack change. It is
 * static, so a later instance of this activity overwrites it.
 */
public static Animation translateAnimation;
	
	/**
	 * Main interstitial, shown by showInterstitial and by the My Music button. After each close
	 * its listener opens Pjesme when pendingPlaylist is set, then restarts a reload every 90
	 * seconds.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Shown before sharing a record or setting a ringtone. Its close handler starts loading the
	 * next ad, then runs the share or the ringtone step, as pendingShare selects.
	 */
	public InterstitialAd shareInterstitialAd;
	
	/**
	 * Non-null from the tap that starts a recording until the recording stops or fails. While it
	 * is null, the next RecordButton call builds a new file path and a new recorder.
	 */
	public MediaRecorder recorder;
	/**
	 * Plays the file at recordingPath. togglePlayback creates it, and only stopPlayback stops and
	 * releases it.
	 */
	public MediaPlayer   playbackPlayer;
	/**
	 * Absolute path of the newest recording. It is static, so it outlives this activity instance
	 * within the process, and the play, share and ringtone actions all read it.
	 */
	public static String recordingPath;
	
	public boolean recordPermissionDenied = false;//track whether user explicitly denied permissions
	/**
	 * Decides whether the next RecordButton call stops or starts the recorder. It turns true only
	 * after start returns and turns false after a stop or a failure.
	 */
	public boolean isRecording = false;
	/**
	 * Set only by togglePlayback and by the play button's stop branch. stopPlayback leaves it
	 * untouched, so callers that track playback reset it themselves.
	 */
	public boolean isPlaying   = false;
	/**
	 * Set when the My Music button shows the main ad instead of opening Pjesme. The ad's close
	 * handler opens Pjesme and then clears it.
	 */
	public Boolean pendingPlaylist = false;
	/**
	 * True from shareRecordWithAd until shareAudioFile runs. While it is false, closing the share
	 * ad sets the ringtone instead of sharing.
	 */
	public boolean pendingShare = false;
	
	/**
	 * Holds the handler that runs the 90-second reload chain for the main interstitial. Both the
	 * next ad close and onDestroy clear its queue.
	 */
	public Handler refreshHandler;
	
	
	/**
	 * One looping player for each drum pad. A non-null player is running. It pairs with the
	 * matching drumNPlaying flag, and stopDrumN clears both together.
	 */
	public LoopPlayer drumPlayer1;
	public LoopPlayer drumPlayer2;
	public LoopPlayer drumPlayer3;
	public LoopPlayer drumPlayer4;
	public LoopPlayer drumPlayer5;
	public LoopPlayer drumPlayer6;
	public LoopPlayer drumPlayer7;
	public LoopPlayer drumPlayer8;
	public LoopPlayer drumPlayer9;
	public LoopPlayer drumPlayer10;
	public LoopPlayer drumPlayer11;
	public LoopPlayer drumPlayer12;
	public LoopPlayer drumPlayer13;
	public LoopPlayer drumPlayer14;
	
	// One SoundPool per pad key
	public SoundPool soundPool1, soundPool2, soundPool3, soundPool4,
	                  soundPool5, soundPool6, soundPool7, soundPool8;
	
	/**
	 * Each holds the sample id returned by the last load on the matching pool. onTouch plays this
	 * id, so loading a pack changes what each key sounds.
	 */
	public int soundId1, soundId2, soundId3, soundId4,
	            soundId5, soundId6, soundId7, soundId8;
	
	/**
	 * Toggle state for each drum pad, read by all three drum listeners and by onClick. These flags
	 * are shared, so a pad started under one beat pack stops on its next tap under another pack.
	 */
	public boolean drum1Playing  = false;
	public boolean drum2Playing  = false;
	public boolean drum3Playing  = false;
	public boolean drum4Playing  = false;
	public boolean drum5Playing  = false;
	public boolean drum6Playing  = false;
	public boolean drum7Playing  = false;
	public boolean drum8Playing  = false;
	public boolean drum9Playing  = false;
	public boolean drum10Playing = false;
	public boolean drum11Playing = false;
	public boolean drum12Playing = false;
	public boolean drum13Playing = false;
	public boolean drum14Playing = false;
	
	/**
	 * Set once in onCreate if any network reports CONNECTED. False triggers the no-connection
	 * dialog, and nothing updates it later.
	 */
	public Boolean hasInternet = false;
	
	/**
	 * Tap feedback for drum pads and menu buttons. It is assigned in onCreate, and every listener
	 * that plays it runs only after onCreate has set it.
	 */
	public static Animation alphaAnimation;
	
	/**
	 * The eight keys. onTouch matches each one by its view id (b11 to b18) to its own SoundPool.
	 */
	public Button padButton1, padButton2, padButton3, padButton4,   //white keys
    padButton5, padButton6, padButton7, padButton8;

	//buttons for drum pads
	public Button drumButton1, drumButton2, drumButton3, drumButton4,  
    drumButton5, drumButton6, drumButton7, drumButton8, drumButton9, drumButton10,
    drumButton11, drumButton12, drumButton13, drumButton14;

	
	/**
	 * Buttons for the store pages, the recording folder and recording. recordButton shows the rec
	 * image while idle and the pause image while a recording is running.
	 */
	public Button moreAppsButton,myMusicButton,rateButton,recordButton;
	
	
	
		// Touch handling for Pad buttons (keys)
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Each key has its own pool, so a key's down event plays, and its up event pauses, only
		// that key's sound; keys held at the same time sound together.
		switch (event.getAction()) {
		
	// The play arguments are left and right volume 1, priority 1, loop -1 and rate 1. A loop of -1
	// repeats the sample until the stream is paused, so the key sounds for as long as it is held.
	case MotionEvent.ACTION_DOWN : //user pressed a key
		//play corresponding sound
		if (v.getId() == R.id.b11)  
		{soundPool1.play(soundId1, 1, 1, 1, -1, 1);
		padButton1.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b12)
		{soundPool2.play(soundId2, 1, 1, 1, -1, 1);
		padButton2.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b13)
		{soundPool3.play(soundId3, 1, 1, 1, -1, 1);  
		padButton3.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b14)
		{soundPool4.play(soundId4, 1, 1, 1, -1, 1);
		padButton4.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b15)
		{soundPool5.play(soundId5, 1, 1, 1, -1, 1);
		padButton5.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b16)
		{soundPool6.play(soundId6, 1, 1, 1, -1, 1);
		padButton6.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b17)
		{soundPool7.play(soundId7, 1, 1, 1, -1, 1);
		padButton7.setBackgroundResource(R.drawable.pritisnut);}
		
		else if (v.getId() == R.id.b18)
		{soundPool8.play(soundId8, 1, 1, 1, -1, 1);
		// Key 8 plays from soundPool8, which the default set and several packs load with the same
		// resource as key 1.
		padButton8.setBackgroundResource(R.drawable.pritisnut);}
		
		// Without this break, a down event would fall into the release case below and pause the
		// sound it just started.
		break;
		
	// Other actions, such as ACTION_MOVE, match no case and change nothing. A touch that the
	// system cancels releases the key as a lift does.
	case MotionEvent.ACTION_CANCEL :
	// SoundPool.autoPause pauses every active stream of the pool. Each pool was built with a limit
	// of one stream, so this silences just the released key's loop.
	case MotionEvent.ACTION_UP :	//user released a key
	//silence the corresponding sound
		if (v.getId() == R.id.b11)
		{padButton1.setBackgroundResource(R.drawable.manualorchestar1);
		soundPool1.autoPause();}
	
		else if (v.getId() == R.id.b12)
		{soundPool2.autoPause();
		padButton2.setBackgroundResource(R.drawable.manualorchestar1);}
		
		else if (v.getId() == R.id.b13)
		{soundPool3.autoPause();
		padButton3.setBackgroundResource(R.drawable.manualorchestar1);}
		
		else if (v.getId() == R.id.b14)
		{soundPool4.autoPause();
		padButton4.setBackgroundResource(R.drawable.manualorchestar1);}
		
		else if (v.getId() == R.id.b15)
		{soundPool5.autoPause();
		padButton5.setBackgroundResource(R.drawable.manualorchestar1);}
		
		else if (v.getId() == R.id.b16)
		{soundPool6.autoPause();
		padButton6.setBackgroundResource(R.drawable.manualorchestar1);}
		
		else if (v.getId() == R.id.b17)
		{soundPool7.autoPause();
		padButton7.setBackgroundResource(R.drawable.manualorchestar1);}
		
		else if (v.getId() == R.id.b18)
		{soundPool8.autoPause();
		padButton8.setBackgroundResource(R.drawable.manualorchestar1);}
		
		// Ends the release case. Events of any other action type skip both cases and leave sound
		// and images as they were.
		break;
	}
	// Consuming every event keeps the gesture on this view. If ACTION_DOWN returned false, the
	// view would not receive the later ACTION_UP, and the key's loop would never pause.
	return true;
	}

//OnClickListener for Technopad buttons
public OnClickListener technoPadListener = new OnClickListener() {
// Set by bindTechnoPads when the Techno beat pack is chosen. Each branch toggles its pad: when
// idle, it builds a new LoopPlayer on a technodrum resource, loops it, starts it and stops the
// other thirteen pads; when playing, it stops that pad.
public void onClick(View view) {
	// Plays the shared alpha animation on whichever pad was tapped, before the branch for that pad
	// runs.
	view.startAnimation(alphaAnimation);
	// Pad 1 sets its flag after stopping the others, while the other pads set it before. Each
	// stopDrumN touches only its own pad, so this order changes nothing.
	if (view.getId() == R.id.btn1){
	 if (drum1Playing == false) {
	 drumButton1.setBackgroundResource(R.drawable.drum2);
	 // A new player is built on every start because stopDrum1 releases and nulls the old one.
	 // While drum1Playing is false the field is null, so nothing is overwritten.
	 drumPlayer1 = new LoopPlayer(MainActivity.this, R.raw.technodrum1);
	 drumPlayer1.setLooping(true);  //loop forever
	 drumPlayer1.start();
	 // Stopping the others after this start leaves one drum loop running. Stops on idle pads
	 // return at once because of their null checks.
	 stopDrum2(); stopDrum3(); stopDrum4(); stopDrum5(); 
	 stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9();
	 stopDrum10(); stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 drum1Playing = true;
	 } else {
	 // A second tap on a playing pad stops it and restores its idle image through stopDrum1.
	 stopDrum1();
	 }
	} else if (view.getId() == R.id.btn2){
	 if (drum2Playing == false) {
	 drumButton2.setBackgroundResource(R.drawable.drum2);
	 drumPlayer2 = new LoopPlayer(MainActivity.this, R.raw.technodrum2);
	 drumPlayer2.setLooping(true);  //loop forever
	 drumPlayer2.start();
	 drum2Playing = true;
	 // Same toggle for pad 2: its own start, then a stop for each of the other thirteen pads,
	 // listed in a different order with no effect on the result.
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum2();
	 }
	} else if (view.getId() == R.id.btn3){
	 if (drum3Playing == false) {
	 drumButton3.setBackgroundResource(R.drawable.drum2);
	 drumPlayer3 = new LoopPlayer(MainActivity.this, R.raw.technodrum3);
	 drumPlayer3.setLooping(true);  //loop forever
	 drumPlayer3.start();
	 drum3Playing = true;
	 stopDrum1(); stopDrum2(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum3();
	 }
	} else if (view.getId() == R.id.btn4){
	 if (drum4Playing == false) {
	 drumButton4.setBackgroundResource(R.drawable.drum2);
	 drumPlayer4 = new LoopPlayer(MainActivity.this, R.raw.technodrum4);
	 drumPlayer4.setLooping(true);  //loop forever
	 drumPlayer4.start();
	 drum4Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum2();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum4();
	 }
	} else if (view.getId() == R.id.btn5){
	 if (drum5Playing == false) {
	 drumButton5.setBackgroundResource(R.drawable.drum2);
	 drumPlayer5 = new LoopPlayer(MainActivity.this, R.raw.technodrum5);
	 drumPlayer5.setLooping(true);  //loop forever
	 drumPlayer5.start();
	 drum5Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum2(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum5();
	 }
	} else if (view.getId() == R.id.btn6){
	 if (drum6Playing == false) {
	 drumButton6.setBackgroundResource(R.drawable.drum2);
	 drumPlayer6 = new LoopPlayer(MainActivity.this, R.raw.technodrum6);
	 drumPlayer6.setLooping(true);  //loop forever
	 drumPlayer6.start();
	 drum6Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum2(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum6();
	 }
	} else if (view.getId() == R.id.btn7){
	 if (drum7Playing == false){
	 drumButton7.setBackgroundResource(R.drawable.drum2);
	 drumPlayer7 = new LoopPlayer(MainActivity.this, R.raw.technodrum7);
	 drumPlayer7.setLooping(true);  //loop forever
	 drumPlayer7.start();
	 drum7Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum2(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	} else {
	 stopDrum7();
	 }
	} else if (view.getId() == R.id.btn8){
	 if (drum8Playing == false) {
	 drumButton8.setBackgroundResource(R.drawable.drum2);
	 drumPlayer8 = new LoopPlayer(MainActivity.this, R.raw.technodrum8);
	 drumPlayer8.setLooping(true);  //loop forever
	 drumPlayer8.start();
	 drum8Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum2(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum8();
	 }
	} else if (view.getId() == R.id.btn9){
	 if (drum9Playing == false) {
	 drumButton9.setBackgroundResource(R.drawable.drum2);
	 drumPlayer9 = new LoopPlayer(MainActivity.this, R.raw.technodrum9);
	 drumPlayer9.setLooping(true);  //loop forever
	 drumPlayer9.start();
	 drum9Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4(); stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); 
	 stopDrum2(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum9();
	 }
	} else if (view.getId() == R.id.btn10){
	 if (drum10Playing == false) {
	 drumButton10.setBackgroundResource(R.drawable.drum2);
	 drumPlayer10 = new LoopPlayer(MainActivity.this, R.raw.technodrum10);
	 drumPlayer10.setLooping(true);  //loop forever
	 drumPlayer10.start();
	 drum10Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4(); stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8();
	 stopDrum9(); stopDrum2(); stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum10();
	 }
	} else if (view.getId() == R.id.btn11){
	 if (drum11Playing == false) {
	 drumButton11.setBackgroundResource(R.drawable.drum2);
	 drumPlayer11 = new LoopPlayer(MainActivity.this, R.raw.technodrum11);
	 drumPlayer11.setLooping(true);  //loop forever
	 drumPlayer11.start();
	 drum11Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4(); stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum2(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum11();
	}
	} else if (view.getId() == R.id.btn12){
	 if (drum12Playing == false) {
	 drumButton12.setBackgroundResource(R.drawable.drum2);
	 drumPlayer12 = new LoopPlayer(MainActivity.this, R.raw.technodrum12);
	 drumPlayer12.setLooping(true);  //loop forever
	 drumPlayer12.start();
	 drum12Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4(); stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11();
	 stopDrum2(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum12();
	 }
	} else if (view.getId() == R.id.btn13){
	 if (drum13Playing == false) {
	 drumButton13.setBackgroundResource(R.drawable.drum2);
	 drumPlayer13 = new LoopPlayer(MainActivity.this, R.raw.technodrum13);
	 drumPlayer13.setLooping(true);  //loop forever
	 drumPlayer13.start();
	 drum13Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4(); stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum2(); stopDrum14();
	 } else {
	 stopDrum13();
	 }
	} else if (view.getId() == R.id.btn14){
	 if (drum14Playing == false) {
	 drumButton14.setBackgroundResource(R.drawable.drum2);
	 drumPlayer14 = new LoopPlayer(MainActivity.this, R.raw.technodrum14);
	 drumPlayer14.setLooping(true);  //loop forever
	 drumPlayer14.start();
	 drum14Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4(); stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum13(); stopDrum2();
	 } else {
	 // The last branch. A view whose id is none of btn1 to btn14 gets the animation and nothing
	 // else.
	 stopDrum14();
	 }
	} //end click 14
 }
};

	
	//OnClickListener for Drumpad buttons
public OnClickListener drumPadListener = new OnClickListener() {
// Set by bindDrumPads when the Fantasy beat pack is chosen. It is the same toggle as
// technoPadListener, played on the drum1 to drum14 resources, which the activity's own onClick
// also plays.
public void onClick(View view) {
	view.startAnimation(alphaAnimation);
	if (view.getId() == R.id.btn1){
	 if (drum1Playing == false) {
	 drumButton1.setBackgroundResource(R.drawable.drum2);
	 // Only the resource differs from the techno listener. Pad 1 here plays drum1, the same loop
	 // the default onClick starts.
	 drumPlayer1 = new LoopPlayer(MainActivity.this, R.raw.drum1);
	 drumPlayer1.setLooping(true);  // Loop indefinitely
	 drumPlayer1.start();
	 stopDrum2(); stopDrum3(); stopDrum4(); stopDrum5(); 
	 stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9();
	 stopDrum10(); stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 drum1Playing = true;
	 } else {
	 // Stopping goes through the same stopDrum1 as every other listener, so the pad's image and
	 // flag reset the same way whatever pack started it.
	 stopDrum1();
	 }
	} else if (view.getId() == R.id.btn2){
	 if (drum2Playing == false) {
	 drumButton2.setBackgroundResource(R.drawable.drum2);
	 drumPlayer2 = new LoopPlayer(MainActivity.this, R.raw.drum2);
	 drumPlayer2.setLooping(true);  // Loop indefinitely
	 drumPlayer2.start();
	 drum2Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum2();
	 }
	} else if (view.getId() == R.id.btn3){
	 if (drum3Playing == false) {
	 drumButton3.setBackgroundResource(R.drawable.drum2);
	 drumPlayer3 = new LoopPlayer(MainActivity.this, R.raw.drum3);
	 drumPlayer3.setLooping(true);  // Loop indefinitely
	 drumPlayer3.start();
	 drum3Playing = true;
	 stopDrum1(); stopDrum2(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum3();
	 }
	} else if (view.getId() == R.id.btn4){
	 if (drum4Playing == false) {
	 drumButton4.setBackgroundResource(R.drawable.drum2);
	 drumPlayer4 = new LoopPlayer(MainActivity.this, R.raw.drum4);
	 drumPlayer4.setLooping(true);  // Loop indefinitely
	 drumPlayer4.start();
	 drum4Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum2();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum4();
	 }
	} else if (view.getId() == R.id.btn5){
	 if (drum5Playing == false) {
	 drumButton5.setBackgroundResource(R.drawable.drum2);
	 drumPlayer5 = new LoopPlayer(MainActivity.this, R.raw.drum5);
	 drumPlayer5.setLooping(true);  // Loop indefinitely
	 drumPlayer5.start();
	 drum5Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum2(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum5();
	 }
	} else if (view.getId() == R.id.btn6){
	 if (drum6Playing == false) {
	 drumButton6.setBackgroundResource(R.drawable.drum2);
	 drumPlayer6 = new LoopPlayer(MainActivity.this, R.raw.drum6);
	 drumPlayer6.setLooping(true);  // Loop indefinitely
	 drumPlayer6.start();
	 drum6Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum2(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum6();
	 }
	} else if (view.getId() == R.id.btn7){
	 if (drum7Playing == false){
	 drumButton7.setBackgroundResource(R.drawable.drum2);
	 drumPlayer7 = new LoopPlayer(MainActivity.this, R.raw.drum7);
	 drumPlayer7.setLooping(true);  // Loop indefinitely
	 drumPlayer7.start();
	 drum7Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum2(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	} else {
	 stopDrum7();
	 }
	} else if (view.getId() == R.id.btn8){
	 if (drum8Playing == false) {
	 drumButton8.setBackgroundResource(R.drawable.drum2);
	 drumPlayer8 = new LoopPlayer(MainActivity.this, R.raw.drum8);
	 drumPlayer8.setLooping(true);  // Loop indefinitely
	 drumPlayer8.start();
	 drum8Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum2(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum8();
	 }
	} else if (view.getId() == R.id.btn9){
	 if (drum9Playing == false) {
	 drumButton9.setBackgroundResource(R.drawable.drum2);
	 drumPlayer9 = new LoopPlayer(MainActivity.this, R.raw.drum9);
	 drumPlayer9.setLooping(true);  // Loop indefinitely
	 drumPlayer9.start();
	 drum9Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum2(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum9();
	 }
	} else if (view.getId() == R.id.btn10){
	 if (drum10Playing == false) {
	 drumButton10.setBackgroundResource(R.drawable.drum2);
	 drumPlayer10 = new LoopPlayer(MainActivity.this, R.raw.drum10);
	 drumPlayer10.setLooping(true);  // Loop indefinitely
	 drumPlayer10.start();
	 drum10Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum2();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum10();
	 }
	} else if (view.getId() == R.id.btn11){
	 if (drum11Playing == false) {
	 drumButton11.setBackgroundResource(R.drawable.drum2);
	 drumPlayer11 = new LoopPlayer(MainActivity.this, R.raw.drum11);
	 drumPlayer11.setLooping(true);  // Loop indefinitely
	 drumPlayer11.start();
	 drum11Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum2(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum11();
	}
	} else if (view.getId() == R.id.btn12){
	 if (drum12Playing == false) {
	 drumButton12.setBackgroundResource(R.drawable.drum2);
	 drumPlayer12 = new LoopPlayer(MainActivity.this, R.raw.drum12);
	 drumPlayer12.setLooping(true);  // Loop indefinitely
	 drumPlayer12.start();
	 drum12Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11();
	 stopDrum2(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum12();
	 }
	} else if (view.getId() == R.id.btn13){
	 if (drum13Playing == false) {
	 drumButton13.setBackgroundResource(R.drawable.drum2);
	 drumPlayer13 = new LoopPlayer(MainActivity.this, R.raw.drum13);
	 drumPlayer13.setLooping(true);  // Loop indefinitely
	 drumPlayer13.start();
	 drum13Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum2(); stopDrum14();
	 } else {
	 stopDrum13();
	 }
	} else if (view.getId() == R.id.btn14){
	 if (drum14Playing == false) {
	 drumButton14.setBackgroundResource(R.drawable.drum2);
	 drumPlayer14 = new LoopPlayer(MainActivity.this, R.raw.drum14);
	 drumPlayer14.setLooping(true);  // Loop indefinitely
	 drumPlayer14.start();
	 drum14Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum13(); stopDrum2();
	 } else {
	 stopDrum14();
	 }
	} //end click 14
 }
};

	
//OnClickListener for AlternativeDrumpads buttons
public OnClickListener altDrumPadListener = new OnClickListener() {
// Set by bindAltDrumPads when the Electro beat pack is chosen. It is the same toggle again, played
// on the drum1251 to drum12514 resources.
public void onClick(View view) {
	view.startAnimation(alphaAnimation);
	if (view.getId() == R.id.btn1){
	 if (drum1Playing == false) {
	 drumButton1.setBackgroundResource(R.drawable.drum2);
	 // Apart from this resource, the Electro pad 1 branch matches the other two listeners line for
	 // line, including setting the flag after the stops.
	 drumPlayer1 = new LoopPlayer(MainActivity.this, R.raw.drum1251);
	 drumPlayer1.setLooping(true);  // Loop indefinitely
	 drumPlayer1.start();
	 stopDrum2(); stopDrum3(); stopDrum4(); stopDrum5(); 
	 stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9();
	 stopDrum10(); stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 drum1Playing = true;
	 } else {
	 stopDrum1();
	 }
	} else if (view.getId() == R.id.btn2){
	 if (drum2Playing == false) {
	 drumButton2.setBackgroundResource(R.drawable.drum2);
	 drumPlayer2 = new LoopPlayer(MainActivity.this, R.raw.drum1252);
	 drumPlayer2.setLooping(true);  // Loop indefinitely
	 drumPlayer2.start();
	 drum2Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum2();
	 }
	} else if (view.getId() == R.id.btn3){
	 if (drum3Playing == false) {
	 drumButton3.setBackgroundResource(R.drawable.drum2);
	 drumPlayer3 = new LoopPlayer(MainActivity.this, R.raw.drum1253);
	 drumPlayer3.setLooping(true);  // Loop indefinitely
	 drumPlayer3.start();
	 drum3Playing = true;
	 stopDrum1(); stopDrum2(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum3();
	 }
	} else if (view.getId() == R.id.btn4){
	 if (drum4Playing == false) {
	 drumButton4.setBackgroundResource(R.drawable.drum2);
	 drumPlayer4 = new LoopPlayer(MainActivity.this, R.raw.drum1254);
	 drumPlayer4.setLooping(true);  // Loop indefinitely
	 drumPlayer4.start();
	 drum4Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum2();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum4();
	 }
	} else if (view.getId() == R.id.btn5){
	 if (drum5Playing == false) {
	 drumButton5.setBackgroundResource(R.drawable.drum2);
	 drumPlayer5 = new LoopPlayer(MainActivity.this, R.raw.drum1255);
	 drumPlayer5.setLooping(true);  // Loop beskonacno 
	 drumPlayer5.start();
	 drum5Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum2(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum5();
	 }
	} else if (view.getId() == R.id.btn6){
	 if (drum6Playing == false) {
	 drumButton6.setBackgroundResource(R.drawable.drum2);
	 drumPlayer6 = new LoopPlayer(MainActivity.this, R.raw.drum1256);
	 drumPlayer6.setLooping(true);  // Loop indefinitely
	 drumPlayer6.start();
	 drum6Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum2(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum6();
	 }
	} else if (view.getId() == R.id.btn7){
	 if (drum7Playing == false){
	 drumButton7.setBackgroundResource(R.drawable.drum2);
	 drumPlayer7 = new LoopPlayer(MainActivity.this, R.raw.drum1257);
	 drumPlayer7.setLooping(true);  // Loop indefinitely
	 drumPlayer7.start();
	 drum7Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum2(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	} else {
	 stopDrum7();
	 }
	} else if (view.getId() == R.id.btn8){
	 if (drum8Playing == false) {
	 drumButton8.setBackgroundResource(R.drawable.drum2);
	 drumPlayer8 = new LoopPlayer(MainActivity.this, R.raw.drum1258);
	 drumPlayer8.setLooping(true);  // Loop indefinitely 
	 drumPlayer8.start();
	 drum8Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum2(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum8();
	 }
	} else if (view.getId() == R.id.btn9){
	 if (drum9Playing == false) {
	 drumButton9.setBackgroundResource(R.drawable.drum2);
	 drumPlayer9 = new LoopPlayer(MainActivity.this, R.raw.drum1259);
	 drumPlayer9.setLooping(true);  // Loop indefinitely 
	 drumPlayer9.start();
	 drum9Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum2(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum9();
	 }
	} else if (view.getId() == R.id.btn10){
	 if (drum10Playing == false) {
	 drumButton10.setBackgroundResource(R.drawable.drum2);
	 drumPlayer10 = new LoopPlayer(MainActivity.this, R.raw.drum12510);
	 drumPlayer10.setLooping(true);  // Loop indefinitely 
	 drumPlayer10.start();
	 drum10Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum2();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum10();
	 }
	} else if (view.getId() == R.id.btn11){
	 if (drum11Playing == false) {
	 drumButton11.setBackgroundResource(R.drawable.drum2);
	 drumPlayer11 = new LoopPlayer(MainActivity.this, R.raw.drum12511);
	 drumPlayer11.setLooping(true);  // Loop indefinitely
	 drumPlayer11.start();
	 drum11Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum2(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum11();
	}
	} else if (view.getId() == R.id.btn12){
	 if (drum12Playing == false) {
	 drumButton12.setBackgroundResource(R.drawable.drum2);
	 drumPlayer12 = new LoopPlayer(MainActivity.this, R.raw.drum12512);
	 drumPlayer12.setLooping(true);  // Loop indefinitely
	 drumPlayer12.start();
	 drum12Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11();
	 stopDrum2(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum12();
	 }
	} else if (view.getId() == R.id.btn13){
	 if (drum13Playing == false) {
	 drumButton13.setBackgroundResource(R.drawable.drum2);
	 drumPlayer13 = new LoopPlayer(MainActivity.this, R.raw.drum12513);
	 drumPlayer13.setLooping(true);  // Loop indefinitely
	 drumPlayer13.start();
	 drum13Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum2(); stopDrum14();
	 } else {
	 stopDrum13();
	 }
	} else if (view.getId() == R.id.btn14){
	 if (drum14Playing == false) {
	 drumButton14.setBackgroundResource(R.drawable.drum2);
	 drumPlayer14 = new LoopPlayer(MainActivity.this, R.raw.drum12514);
	 drumPlayer14.setLooping(true);  // Loop indefinitely
	 drumPlayer14.start();
	 drum14Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum13(); stopDrum2();
	 } else {
	 // Tapping an Electro pad that another pack started also lands here, because the playing flags
	 // and players are shared across packs.
	 stopDrum14();
	 }
	} //end click 14
 }
};

	
	@Override  //system calls this on startup
	public void onCreate(Bundle savedInstanceState) { 
		// The superclass must run first; the window flags and setContentView below depend on the
		// activity being set up by it.
		super.onCreate(savedInstanceState);
		// Hides the navigation bar before the layout is set. From KitKat on, the fuller set of
		// flags below replaces this value.
		this.getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Hides the status bar through a window flag, which applies even on versions without the
		// immersive system UI flags.
		this.getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout must be set before any findViewById below, because each lookup searches this
		// view tree.
		setContentView(R.layout.activity_main);
		// Immersive fullscreen (no navigation bar)
		View decorView = getWindow().getDecorView();
		// SYSTEM_UI_FLAG_IMMERSIVE exists from KitKat. Older versions keep only the flags set
		// above.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
		    decorView.setSystemUiVisibility(
		        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		      | View.SYSTEM_UI_FLAG_FULLSCREEN
		      | View.SYSTEM_UI_FLAG_IMMERSIVE
		    );
		}

		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		
		// Called only so that the analytics instance is created for this app. The returned object
		// is not kept.
		FirebaseAnalytics.getInstance(this);

		// Mobile Ads SDK initialization
		fo2 adsManager = fo2.c();
		// The lock on adsManager.c_4 and the checks on e and f make the body run at most once per
		// process. e is set to true before any other work and is not reset in this block.
		synchronized (adsManager.c_4) {
			if (!adsManager.e && !adsManager.f) {
				adsManager.e = true;
				try {
					// ta.a is created on first use and reused by any later pass through this
					// block.
					if (ta.a == null) {
						ta.a = new ta();
					}
					// The app id string passed here is the same string passed to q6 further down.
					ta.a.a(this, "ca-app-pub-0000000000000000~0000000000");
					adsManager.b(this);
					adsManager.d.x4(new za());
					adsManager.d.B0();
					ym2 settingsService = adsManager.d;
					settingsService.q6("ca-app-pub-0000000000000000~0000000000",
							new c.b.b.b.c.b_2<>(new eo2(adsManager, this)));
					l0.a(this);
					b0<Boolean> initFlag = l0.a3;
					// Both conditions must hold: the value read through ql2.a.g for initFlag is
					// false, and adsManager.a() does not end in "0". Then the message is passed to
					// d_2.I1 and adsManager.i is replaced with a new go2.
					if (!ql2.a.g.a(initFlag).booleanValue() && !adsManager.a().endsWith("0")) {
						d_2.I1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						adsManager.i = new go2(adsManager);
					}
				} catch (RemoteException ex) {
					// A RemoteException from any step above ends the block. e stays true, so this
					// body is not retried for the rest of the process.
					d_2.A1("MobileAdsSettingManager initialization failed", ex);
				}
			}
		}
		
 // Runtime permission requests exist from Android 6 (M). Below that version, permissions are
 // granted when the app is installed.
 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	 checkRecordingPermissions();
 }
 // The service may be null, so the null check before the scan is needed; with no manager,
 // hasInternet stays false and the dialog below appears.
 ConnectivityManager c =
		 (ConnectivityManager)
		 getApplicationContext().
		 getSystemService(Context.CONNECTIVITY_SERVICE);
		 if (c != null) {
		 // getAllNetworkInfo may return null. The loop takes the first CONNECTED entry and stops
		 // there; if none is connected, hasInternet stays false.
		 NetworkInfo[] ni = c.getAllNetworkInfo();
		 if (ni!=null) {
		 for (int i=0; i<ni.length; i++) {
		 if (ni[i].getState()==NetworkInfo.State.CONNECTED) {
		 hasInternet = true;
		 break;
		 }
		 }

		 }
		 }
		 // The dialog is informational only. Ads and the rest of the screen are still set up
		 // without a connection.
		 if(!hasInternet)
		 {
		 showDialog(this, "No Internet Connection!",
		 "Please check your internet connection!!");
		 }

		 
  	// The banner view comes from the layout. It is loaded below with two fresh requests in a row.
  	AdView mAdView = findViewById(R.id.adView);

  	// The request is built from a default builder, and this same object is passed again to the
  	// main interstitial further down.
  	AdRequest adRequest = new AdRequest(new AdRequest.Builder());
  	mAdView.loadAd(adRequest);
  
  	// adRequest2 is also used for one of the share interstitial's loads below.
  	AdRequest adRequest2 = new AdRequest(new AdRequest.Builder());
	

			// The next line attaches the ad request to the ad view
			mAdView.loadAd(adRequest2);
			
			 
 // The dialog cannot be cancelled, so only OK closes it. The OK handler runs after onCreate has
 // returned, by which time interstitialAd has been assigned below.
 new AlertDialog.Builder(this).
 setMessage("*** Use Headphones for best effect!!\n  ** Share music loops!!\n" +
  "    * Make Ringtones!! ").
 setCancelable(false).
 setPositiveButton("OK", new DialogInterface.OnClickListener() {
 @Override
 public void onClick(DialogInterface dialog, int which) {
 showInterstitial();
 }
 }).setIcon(R.drawable.appikona).setTitle("Synth pad Tips:").show();
  	
  	// Created here, after the tips dialog, and used by showInterstitial, the My Music button and
  	// the reload chain.
  	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // Your ad unit ID
	
	// This first load of the main interstitial uses its own request, and a later load below passes
	// adRequest.
	AdRequest adRequestQuit = new AdRequest(new AdRequest.Builder());
	interstitialAd.loadAd(adRequestQuit);

	//  Interstitial for sharing .wav file
	shareInterstitialAd = new InterstitialAd(MainActivity.this);
	// Loaded twice in a row, once with a new request and once with adRequest2, before its listener
	// is attached.
	shareInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	shareInterstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
	shareInterstitialAd.loadAd(adRequest2);

	
			  // Closing the share ad first starts loading the next one, then runs the action that
			  // showed it. pendingShare true means Share Record. False means Set as Ringtone,
			  // which never sets the flag.
			  shareInterstitialAd.setAdListener(new AdListener() {
			        @Override
			        public void onAdClosed() {
			            // This is for preloading the next interstitial
			            shareInterstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

			            // shareAudioFile clears pendingShare itself, so the next close defaults to
			            // the ringtone path.
			            if (pendingShare) {
			                shareAudioFile();
			            } else {
			                setAsRingtone();
			            }
			        }

			        @Override
			        public void C() { }
			    });

	// This load reuses the request object already passed to the banner.
	interstitialAd.loadAd(adRequest);
	
			  // Handles the close of the main ad, whichever path showed it. It opens Pjesme when
			  // that was asked for, then restarts the reload chain.
			  interstitialAd.setAdListener(new AdListener() {
		@Override
		 public void onAdClosed() {
		 // The flag is cleared after startActivity, so a later close that follows a plain
		 // showInterstitial call does not reopen Pjesme.
		 if (pendingPlaylist) {
			    Intent intent = new Intent(MainActivity.this, Pjesme.class);
			    startActivity(intent);
			    pendingPlaylist = false;
			}
		 // Runs on every close, so each dismissal resets the 90-second wait before the next
		 // reload.
		 scheduleRefresh();
		 }
		 @Override
		 public void C() {
}
		 // reload the interstitial every 90 seconds
		 private void scheduleRefresh() {
				// Each close ends the previous chain of reloads and starts a new one on a new
				// Handler. The chain reloads the ad every 90_000 ms (90 s) until onDestroy ends it.
				if (refreshHandler != null) refreshHandler.removeCallbacksAndMessages(null);
				// new Handler() binds to the looper of the thread calling onAdClosed. The reload
				// runnable therefore runs on that thread.
				refreshHandler = new Handler();
	            refreshHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The runnable posts itself again before loading, so it repeats every 90
						// seconds. Only removeCallbacksAndMessages on this handler stops it.
						refreshHandler.postDelayed(this, 90_000);
					interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
					}
				}, 90_000);
		 }
		
		});
 
	
		  // Load the animation using AnimationUtils class 
        alphaAnimation = AnimationUtils.loadAnimation(this,R.anim.alpha);
        // Must be loaded before any listener can fire, since the pack and beat handlers start this
        // animation on the buttons.
        translateAnimation = AnimationUtils.loadAnimation(this,R.anim.translate);
        
        
//bind buttons for white pad keys 
		padButton1 = findViewById(R.id.b11);
		padButton2 = findViewById(R.id.b12);
		padButton3 = findViewById(R.id.b13);
		padButton4 = findViewById(R.id.b14);
		padButton5 = findViewById(R.id.b15);
		padButton6 = findViewById(R.id.b16);
		padButton7 = findViewById(R.id.b17);
		padButton8 = findViewById(R.id.b18);

		//Buttons for Drumpads
		drumButton1 = findViewById(R.id.btn1);
		drumButton2 = findViewById(R.id.btn2);
		drumButton3 = findViewById(R.id.btn3);
		drumButton4 = findViewById(R.id.btn4);
		drumButton5 = findViewById(R.id.btn5);
		drumButton6 = findViewById(R.id.btn6);
		drumButton7 = findViewById(R.id.btn7);
		drumButton8 = findViewById(R.id.btn8);
		drumButton9 = findViewById(R.id.btn9);
		drumButton10 = findViewById(R.id.btn10);
		drumButton11 = findViewById(R.id.btn11);
		drumButton12 = findViewById(R.id.btn12);
		drumButton13 = findViewById(R.id.btn13);
		drumButton14 = findViewById(R.id.btn14);

		// Register 'this' as listener for drumpads buttons
		drumButton1.setOnClickListener(this);
		// Until a beat pack is chosen from the menu, drum taps go to this activity's onClick,
		// which plays the drum1 to drum14 resources without the tap animation.
		drumButton2.setOnClickListener(this);
		drumButton3.setOnClickListener(this);
		drumButton4.setOnClickListener(this);
		drumButton5.setOnClickListener(this);
		drumButton6.setOnClickListener(this);
		drumButton7.setOnClickListener(this);
		drumButton8.setOnClickListener(this);
		drumButton9.setOnClickListener(this);
		drumButton10.setOnClickListener(this);
		drumButton11.setOnClickListener(this);
		drumButton12.setOnClickListener(this);
		drumButton13.setOnClickListener(this);
		drumButton14.setOnClickListener(this);
		
		// Register 'this' as listener for Pad buttons
		padButton1.setOnTouchListener(this);
		// onTouch tells keys apart by view id, so only these eight ids get sound; any other view
		// registered here would just consume its touches.
		padButton2.setOnTouchListener(this);
		padButton3.setOnTouchListener(this);
		padButton4.setOnTouchListener(this);
		padButton5.setOnTouchListener(this);
		padButton6.setOnTouchListener(this);
		padButton7.setOnTouchListener(this);
		padButton8.setOnTouchListener(this);
		
		// Opens the recordings screen, Pjesme. Depending on whether the main ad is loaded, it
		// opens now or after the ad closes.
		myMusicButton= findViewById(R.id.mymusic);
		myMusicButton.setOnClickListener(new OnClickListener() {
		 @Override
		 public void onClick(View v) {
		 // While permission is marked denied, the button only asks again and opens nothing.
		 if (recordPermissionDenied) { 
		 checkRecordingPermissions();
		 } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		     try {
		         // When interstitialAd.isLoaded() is true, Pjesme opens later from the ad's close
		         // handler via pendingPlaylist. Otherwise it opens at once. Any exception shows the
		         // "Folder is Empty!!" toast.
		         if (interstitialAd.isLoaded()) {
		             // Oglas je spreman, prikazat će se i onda pokrenuti Pjesme nakon zatvaranja
		             interstitialAd.show();
		             pendingPlaylist = true;
		         } else {
		             // Oglas nije spreman, odmah otvori Pjesme aktivnost
		             Intent intent = new Intent(MainActivity.this , Pjesme.class);
		             startActivity(intent);
		         }
		     } catch (Exception e) {
		         Toast.makeText(MainActivity.this, "Folder is Empty!!", Toast.LENGTH_SHORT).show();
		     }
		 } else {
		    // Android 10 ili manji
		    try {
		        // Android 10 and older keep recordings in the Synth Pads Beats folder at the top
		        // of external storage, which RecordButton creates. Pjesme opens only if that
		        // folder exists.
		        File f = new
		        File(Environment.getExternalStorageDirectory()+ "/Synth Pads Beats");				
		        if (f.isDirectory()) {
		            if (interstitialAd.isLoaded()) {
		                interstitialAd.show();
		                pendingPlaylist = true;
		            } else {
		                Intent pjesmeActivity = new Intent(MainActivity.this,Pjesme.class );
		                startActivity(pjesmeActivity);
		            }
		        } else {
		            // The toast reports an empty folder when the folder does not exist. An
		            // existing but empty folder still opens Pjesme.
		            Toast.makeText(MainActivity.this, "Folder is Empty!!", Toast.LENGTH_SHORT).show();
		        }
		    } catch (Exception e) {
		        Toast.makeText(MainActivity.this, "Folder is Empty!!", Toast.LENGTH_SHORT).show();
		    }
		}
		 }
		});
		
		// These lookups must follow setContentView. The rate and more-apps buttons get listeners
		// below; recordButton only has its image changed by the recording code.
		rateButton = findViewById(R.id.btnRate);
		moreAppsButton = findViewById(R.id.btnMoreApps);
		// recordButton is looked up by the btnTips id. RecordButton and releaseFailedRecorder
		// switch its image between rec and pause.
		recordButton = findViewById(R.id.btnTips);
		
// Rate app button  			
rateButton.setOnClickListener(new OnClickListener() {
// Stops the recording playback and every drum before the dialog, so no sound is running when the
// store page opens.
public void onClick(View v) {
	v.startAnimation(alphaAnimation);
	stopPlayback();
	stopAllDrums();
	AlertDialog alert =	new AlertDialog.Builder(MainActivity.this )
	.setIcon(R.drawable.star)
	.setTitle("Give a feedback!")
	.setMessage("Rate us 5-star to help make\nSynth Pads Beats even more awesome!\nThanks!!!")
	.setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,int which) { 
	Intent intent = new Intent(Intent.ACTION_VIEW);
	// Opens the store page through a generic VIEW intent; whatever app handles that link receives
	// it.
	intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.galmeria"));
	startActivity(intent);
  }
	})
	.setNegativeButton("Later", null)
	.show();
  }
	});


moreAppsButton.setOnClickListener(new OnClickListener() {
// Stops all sound the same way as the rate button, then opens the developer's store page directly,
// with no dialog.
public void onClick(View v) {
	v.startAnimation(alphaAnimation);
	stopPlayback();
	stopAllDrums(); 
	Intent intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
	startActivity(intent);
  }
	});

playButton = findViewById(R.id.button3);
// Stays disabled until RecordButton has started a recording. From then on the path in
// recordingPath names the file being written.
playButton.setEnabled(false);
playButton.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View view) {
	// Registration must come before openContextMenu, which shows the menu that onCreateContextMenu
	// builds for the button3 id.
	registerForContextMenu(playButton);
	
	// While playing, the tap stops playback directly, without showing the interstitial that
	// togglePlayback shows on stop.
	if (isPlaying == true) {
		// Stop playback
		try {
			stopPlayback();
		   Toast.makeText(MainActivity.this, "Play finished", Toast.LENGTH_SHORT).show();
		   isPlaying = false;
		   playButton.setBackgroundResource(R.drawable.play2);
		 } catch (Exception e) {
		   e.printStackTrace();
		  }  
		} 
	 else {
	 // While not playing, the tap opens the menu instead of playing. Its Play Record entry calls
	 // togglePlayback.
	 openContextMenu(view);
	 } 
 }
});
 
Button synthPacksButton = findViewById(R.id.btnMuzika);
// Shows the main ad if it is loaded and opens the synth pack menu right away. The chosen menu
// entry is what loads the pack.
synthPacksButton.setOnClickListener(new OnClickListener() {
	@Override
    public void onClick(View v) {
        v.startAnimation(alphaAnimation);
        showInterstitial();
        registerForContextMenu(synthPacksButton);
        openContextMenu(v);
    }

});
Button beatPacksButton = findViewById(R.id.btnBubanj);
// Works the same as the synth packs button, but opens the three-entry beat pack menu that rebinds
// the drum pads.
beatPacksButton.setOnClickListener(new OnClickListener() {
public void onClick(View v) {
    v.startAnimation(alphaAnimation);
    showInterstitial();
    registerForContextMenu(beatPacksButton);
    openContextMenu(v);
  }
	});

		// Initialize SoundPool instances (before loading samples)
		soundPool1 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The pool above allows one stream on the music stream type, with quality 0. This empty
		// listener means no code waits for a load to finish.
		soundPool1.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Sample loaded
			}
		});

		// Pools 2 to 8 repeat pool 1's setup; each key must keep its own pool so that autoPause on
		// release affects only that key.
		soundPool2 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool2.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});

		soundPool3 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool3.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});

		soundPool4 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool4.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});

		soundPool5 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool5.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});

		soundPool6 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool6.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});

		soundPool7 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool7.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});

		soundPool8 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundPool8.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
		});
		
// load default pad sounds
		soundId1 = soundPool1.load(this, R.raw.padsp1, 1);
		// Each load returns the id that onTouch plays. Ids are kept per pool, because an id is
		// only valid in the pool that loaded it.
		soundId2 = soundPool2.load(this, R.raw.padsp2, 1);
		soundId3 = soundPool3.load(this, R.raw.padsp3, 1);
		soundId4 = soundPool4.load(this, R.raw.padsp4, 1);
		soundId5 = soundPool5.load(this, R.raw.padsp5, 1);
		soundId6 = soundPool6.load(this, R.raw.padsp6, 1);
		soundId7 = soundPool7.load(this, R.raw.padsp7, 1);
		// Key 8 loads padsp1 again, as loadPadspacePack does, so at start-up keys 1 and 8 sound
		// the same.
		soundId8 = soundPool8.load(this, R.raw.padsp1, 1);
		
		
	}	
	
	// Checks if we have required permissions to record audio.
	// If we don't and it is supported by Android version, we ask for them.
	public final boolean checkRecordingPermissions() {
		// Check which permissions are granted.
		boolean recordAudio= ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) 
			    == PackageManager.PERMISSION_GRANTED;
		// Write access to external storage is checked alongside audio, because Android 10 and
		// older write recordings to the shared folder.
		boolean writeCard= ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
			    == PackageManager.PERMISSION_GRANTED;
		
		// just request for permissions
		ArrayList<String> permissions = new ArrayList<>();	
	// Only missing permissions are asked for. For example, with audio granted and storage not, the
	// request holds just WRITE_EXTERNAL_STORAGE.
	if (!recordAudio) permissions.add(Manifest.permission.RECORD_AUDIO);
	if (!writeCard) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	
		// Nothing is missing, so the method returns true without prompting.
		if(permissions.isEmpty()){
		 return true;
		}
		 // The permission list is copied into an array of exactly its size, since
		 // requestPermissions takes a String array.
		 String[] permissionsRequest = permissions.toArray(
		 new String[permissions.size()]);
		 
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// These instanceof tests copy the checks made by ActivityCompat.requestPermissions,
			// and their result depends only on which interfaces this class implements.
			if (this instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
				((ActivityCompat.RequestPermissionsRequestCodeValidator)this).validateRequestPermissionsRequestCode(1);
			}
			 // The answer arrives later in onRequestPermissionsResult, with request code 1.
			 requestPermissions(permissionsRequest, 1);
		 } 
		else if (this instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
			// Below Android 6, when this is an OnRequestPermissionsResultCallback, the request is
			// posted to the main looper and runs after this method has already returned false.
			new Handler(Looper.getMainLooper()).post(new b.d.a.a_2(permissionsRequest, this, 1));
		 }
		 // False means a request was sent or none could be made. The answer comes later, so
		 // callers go on without waiting for it.
		 return false;
		}
	
public void RecordButton(View v) {
	// Toggles recording on each call. Both version branches build a recorder only when none
	// exists, then stop it when isRecording is true and start it otherwise.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		 // Android 11+ - use cache directory
		 if (recordPermissionDenied) {
		 checkRecordingPermissions();
		 } else if ( recorder == null ) { 
		 // Set source file for recording
		 recordingPath = getExternalCacheDir().getAbsolutePath();
		 // Integer division by 1000 turns milliseconds into whole seconds before the value goes
		 // into the name.
		 Long timestamp = System.currentTimeMillis() / 1000;
		 recordingPath += "/Synth Pads Beats" + timestamp.toString() + ".wav";
		 
		 recorder = new MediaRecorder();
		 // MediaRecorder needs the audio source before the output format, and the format before
		 // the output file and encoder. A different order throws IllegalStateException, which the
		 // catch below turns into releaseFailedRecorder.
		 recorder.setAudioSource(MediaRecorder.AudioSource.MIC);  
		 // The file holds AAC audio in an MPEG-4 container, encoded at 96 000 bit/s and 44 100 Hz.
		 recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		 recorder.setOutputFile(recordingPath);
		 recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		 recorder.setAudioEncodingBitRate(96000);
		 recorder.setAudioSamplingRate(44100); 
		}
		try {
		// Stop comes before release and null: a released recorder cannot be stopped, and the null
		// makes the next tap build a new file.
		if (isRecording == true) {
		  // Stop recording
		   recorder.stop();
			  recorder.release();
			  recorder = null;
			  Toast.makeText(MainActivity.this, "Recording finished", Toast.LENGTH_SHORT).show();
			  // After the recording ends, drums and playback are stopped and the interstitial is
			  // offered before the button returns to its rec image.
			  stopAllDrums();
			  stopPlayback();
			  isRecording = false;
			  showInterstitial();
			  recordButton.setBackgroundResource(R.drawable.rec);
		} else {  
				// The permission check only starts a request and does not wait for it. If prepare
				// or start throws, the catch below releases the recorder, and the play button keeps
				// its old state, because it changes only after start returns.
				checkRecordingPermissions();
				// Start recording
				recorder.prepare(); 
				   recorder.start();
				   // Playback becomes possible only once a recording has really started, which is
				   // why this line follows start.
				   playButton.setEnabled(true);
				   Toast.makeText(MainActivity.this, "Recording start", Toast.LENGTH_SHORT).show(); 
				   isRecording = true;
				   recordButton.setBackgroundResource(R.drawable.pause);
			} 
		} catch (Exception e) {e.printStackTrace(); releaseFailedRecorder();}
	 } else {
	 // Android 10 or below
	 if (recordPermissionDenied) {
	 checkRecordingPermissions();
	 } else if ( recorder == null ) { 
	//make empty folder if folder not exist
	 File musicDir = new File(Environment.getExternalStorageDirectory()+ "/Synth Pads Beats");
	 // mkdir creates only the last folder. Its result is not checked, so if it fails, prepare
	 // below fails and the catch releases the recorder.
	 if (!musicDir.exists()) {
	 musicDir.mkdir();
	}
	 // Set source file for recording
	 recordingPath = Environment.getExternalStorageDirectory()+ "/Synth Pads Beats";
	 Long tsLong = System.currentTimeMillis() / 1000;
	 recordingPath+="/Synth Pads Beats" + tsLong.toString() + ".wav";
	 recorder = new MediaRecorder();
	   recorder.setAudioSource(MediaRecorder.AudioSource.MIC);  
	   recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
	   recorder.setOutputFile(recordingPath);
	  recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC); 
	   recorder.setAudioEncodingBitRate(96000);
	   recorder.setAudioSamplingRate(44100); 
	}  
	try {
	if (isRecording == true) {
	  // Stop recording
	   recorder.stop();
		  recorder.release();
		  recorder = null;
		  Toast.makeText(MainActivity.this, "Recording finished", Toast.LENGTH_SHORT).show();
		  stopPlayback();
		  stopAllDrums();
		  isRecording = false;
		  showInterstitial();
		  recordButton.setBackgroundResource(R.drawable.rec);
		} else {
			// Flags and button images change only after start returns; a failed start is
			// released in the catch below.
			checkRecordingPermissions();
			// Start recording
			recorder.prepare(); 
			   recorder.start();
			   playButton.setEnabled(true);
			   Toast.makeText(MainActivity.this, "Recording start", Toast.LENGTH_SHORT).show(); 
			   isRecording = true;
			   recordButton.setBackgroundResource(R.drawable.pause);
			} 
		} catch (Exception e) {
		  e.printStackTrace();
		  // Covers failures in prepare, start or stop, and also a null recorder when the
		  // permission branch above ran without creating one.
		  releaseFailedRecorder();
		 }  
	 }
	}

	// A failed prepare, start or stop leaves the recorder unusable: it is released, so the next tap
	// starts afresh. With permission denied no recorder was made.
	public final void releaseFailedRecorder() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
			// With isRecording reset and recorder null, the next tap takes the start branch with a
			// new recorder and a new file name.
			isRecording = false;
			recordButton.setBackgroundResource(R.drawable.rec);
			Toast.makeText(MainActivity.this, "Something wrong!", Toast.LENGTH_SHORT).show();
		}
	}

	// Drum pads with the default drum sounds
	@Override
	public void onClick(View view) {
	// Default drum listener, registered in onCreate. It uses the same toggle and resources as
	// drumPadListener but does not play the tap animation.
	if (view.getId() == R.id.btn1){
	 if (drum1Playing == false) {
	 drumButton1.setBackgroundResource(R.drawable.drum2);
	 // this is the activity here, matching MainActivity.this in the anonymous listeners.
	 drumPlayer1 = new LoopPlayer(this, R.raw.drum1);
	 drumPlayer1.setLooping(true);  // Loop indefinitely
	 drumPlayer1.start();
	 stopDrum2(); stopDrum3(); stopDrum4(); stopDrum5(); 
	 stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9();
	 stopDrum10(); stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 drum1Playing = true;
	 } else {
	 stopDrum1();
	 }
	} else if (view.getId() == R.id.btn2){
	 if (drum2Playing == false) {
	 drumButton2.setBackgroundResource(R.drawable.drum2);
	 drumPlayer2 = new LoopPlayer(this, R.raw.drum2);
	 drumPlayer2.setLooping(true);  // Loop indefinitely
	 drumPlayer2.start();
	 drum2Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum2();
	 }
	} else if (view.getId() == R.id.btn3){
	 if (drum3Playing == false) {
	 drumButton3.setBackgroundResource(R.drawable.drum2);
	 drumPlayer3 = new LoopPlayer(this, R.raw.drum3);
	 drumPlayer3.setLooping(true);  // Loop indefinitely
	 drumPlayer3.start();
	 drum3Playing = true;
	 stopDrum1(); stopDrum2(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum3();
	 }
	} else if (view.getId() == R.id.btn4){
	 if (drum4Playing == false) {
	 drumButton4.setBackgroundResource(R.drawable.drum2);
	 drumPlayer4 = new LoopPlayer(this, R.raw.drum4);
	 drumPlayer4.setLooping(true);  // Loop indefinitely
	 drumPlayer4.start();
	 drum4Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum2();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum4();
	 }
	} else if (view.getId() == R.id.btn5){
	 if (drum5Playing == false) {
	 drumButton5.setBackgroundResource(R.drawable.drum2);
	 drumPlayer5 = new LoopPlayer(this, R.raw.drum5);
	 drumPlayer5.setLooping(true);  // Loop indefinitely
	 drumPlayer5.start();
	 drum5Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum2(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum5();
	 }
	} else if (view.getId() == R.id.btn6){
	 if (drum6Playing == false) {
	 drumButton6.setBackgroundResource(R.drawable.drum2);
	 drumPlayer6 = new LoopPlayer(this, R.raw.drum6);
	 drumPlayer6.setLooping(true);  // Loop indefinitely
	 drumPlayer6.start();
	 drum6Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum2(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum6();
	 }
	} else if (view.getId() == R.id.btn7){
	 if (drum7Playing == false){
	 drumButton7.setBackgroundResource(R.drawable.drum2);
	 drumPlayer7 = new LoopPlayer(this, R.raw.drum7);
	 drumPlayer7.setLooping(true);  // Loop indefinitely
	 drumPlayer7.start();
	 drum7Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum2(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	} else {
	 stopDrum7();
	 }
	} else if (view.getId() == R.id.btn8){
	 if (drum8Playing == false) {
	 drumButton8.setBackgroundResource(R.drawable.drum2);
	 drumPlayer8 = new LoopPlayer(this, R.raw.drum8);
	 drumPlayer8.setLooping(true);  // Loop indefinitely
	 drumPlayer8.start();
	 drum8Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum2(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum8();
	 }
	} else if (view.getId() == R.id.btn9){
	 if (drum9Playing == false) {
	 drumButton9.setBackgroundResource(R.drawable.drum2);
	 drumPlayer9 = new LoopPlayer(this, R.raw.drum9);
	 drumPlayer9.setLooping(true);  // Loop indefinitely
	 drumPlayer9.start();
	 drum9Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum2(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum9();
	 }
	} else if (view.getId() == R.id.btn10){
	 if (drum10Playing == false) {
	 drumButton10.setBackgroundResource(R.drawable.drum2);
	 drumPlayer10 = new LoopPlayer(this, R.raw.drum10);
	 drumPlayer10.setLooping(true);  // Loop indefinitely
	 drumPlayer10.start();
	 drum10Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum2();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum10();
	 }
	} else if (view.getId() == R.id.btn11){
	 if (drum11Playing == false) {
	 drumButton11.setBackgroundResource(R.drawable.drum2);
	 drumPlayer11 = new LoopPlayer(this, R.raw.drum11);
	 drumPlayer11.setLooping(true);  // Loop indefinitely
	 drumPlayer11.start();
	 drum11Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum2(); stopDrum12(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum11();
	}
	} else if (view.getId() == R.id.btn12){
	 if (drum12Playing == false) {
	 drumButton12.setBackgroundResource(R.drawable.drum2);
	 drumPlayer12 = new LoopPlayer(this, R.raw.drum12);
	 drumPlayer12.setLooping(true);  // Loop indefinitely
	 drumPlayer12.start();
	 drum12Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11();
	 stopDrum2(); stopDrum13(); stopDrum14();
	 } else {
	 stopDrum12();
	 }
	} else if (view.getId() == R.id.btn13){
	 if (drum13Playing == false) {
	 drumButton13.setBackgroundResource(R.drawable.drum2);
	 drumPlayer13 = new LoopPlayer(this, R.raw.drum13);
	 drumPlayer13.setLooping(true);  // Loop indefinitely
	 drumPlayer13.start();
	 drum13Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum2(); stopDrum14();
	 } else {
	 stopDrum13();
	 }
	} else if (view.getId() == R.id.btn14){
	 if (drum14Playing == false) {
	 drumButton14.setBackgroundResource(R.drawable.drum2);
	 drumPlayer14 = new LoopPlayer(this, R.raw.drum14);
	 drumPlayer14.setLooping(true);  // Loop indefinitely
	 drumPlayer14.start();
	 drum14Playing = true;
	 stopDrum1(); stopDrum3(); stopDrum4();
	 stopDrum5(); stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10(); stopDrum11(); stopDrum12();
	 stopDrum13(); stopDrum2();
	 } else {
	 stopDrum14();
	 }
	} //end click 14
	}


@Override    
public void onPause(){ 
	// Both sound sources are released before the activity leaves the foreground. Drum flags and
	// images reset through stopAllDrums, while isPlaying keeps its value.
	stopPlayback();
	stopAllDrums(); 
	 super.onPause();	
	 }
	
	// Ends the 90-second reloads of the main interstitial, which would otherwise keep this screen.
	@Override
	protected void onDestroy() {
		// Removing every callback and message ends the reload runnable, which would otherwise keep
		// reposting itself.
		if (refreshHandler != null) refreshHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	//stops playback
 public final void stopPlayback() {
		// Stops and releases the current player. It does nothing when there is no player, so
		// repeated calls are allowed.
		if (playbackPlayer != null) {
			// Stop recording sound player if active
			playbackPlayer.stop();
			playbackPlayer.release();
			playbackPlayer = null;
		 }
	 }
	
	
	/**
	 * Each stopDrumN does nothing when its player is null. Otherwise it stops, releases and nulls
	 * the player, clears the flag and restores the idle drum image. Every start in the listeners
	 * calls the thirteen other stops and relies on this.
	 */
	public final void stopDrum1() {
		if (drumPlayer1 != null) {
			// Stop drum sound player if active
			drumPlayer1.stop();
			drumPlayer1.release();
			drumPlayer1 = null;
			drum1Playing = false;
			drumButton1.setBackgroundResource(R.drawable.drum);
		 }
	 }

	/**
	 * Same pattern for pad 2. Keeping the flag and the player field in step here is what lets the
	 * listeners test only the flag.
	 */
	public final void stopDrum2() {
		if (drumPlayer2 != null) {
			// Stop drum sound player if active
			drumPlayer2.stop();
			drumPlayer2.release();
			drumPlayer2 = null;
			drum2Playing = false;
			drumButton2.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum3() {
		if (drumPlayer3 != null) {
			// Stop drum sound player if active
			drumPlayer3.stop();
			drumPlayer3.release();
			drumPlayer3 = null;
			drum3Playing = false;
			drumButton3.setBackgroundResource(R.drawable.drum);
		 }
	 }
	
	public final void stopDrum4() {
		if (drumPlayer4 != null) {
			// Stop drum sound player if active
			drumPlayer4.stop();
			drumPlayer4.release();
			drumPlayer4 = null;
			drum4Playing = false;
			drumButton4.setBackgroundResource(R.drawable.drum);
		 }
	 }
	
	public final void stopDrum5() {
		if (drumPlayer5 != null) {
			// Stop drum sound player if active
			drumPlayer5.stop();
			drumPlayer5.release();
			drumPlayer5 = null;
			drum5Playing = false;
			drumButton5.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum6() {
		if (drumPlayer6 != null) {
			// Stop drum sound player if active
			drumPlayer6.stop();
			drumPlayer6.release();
			drumPlayer6 = null;
			drum6Playing = false;
			drumButton6.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum7() {
		if (drumPlayer7 != null) {
			// Stop drum sound player if active
			drumPlayer7.stop();
			drumPlayer7.release();
			drumPlayer7 = null;
			drum7Playing = false;
			drumButton7.setBackgroundResource(R.drawable.drum);
		 }
	 }
	
	public final void stopDrum8() {
		if (drumPlayer8 != null) {
			// Stop drum sound player if active
			drumPlayer8.stop();
			drumPlayer8.release();
			drumPlayer8 = null;
			drum8Playing = false;
			drumButton8.setBackgroundResource(R.drawable.drum);
		 }
	 }
	
	public final void stopDrum9() {
		if (drumPlayer9 != null) {
			// Stop drum sound player if active
			drumPlayer9.stop();
			drumPlayer9.release();
			drumPlayer9 = null;
			drum9Playing = false;
			drumButton9.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum10() {
		if (drumPlayer10 != null) {
			// Stop drum sound player if active
			drumPlayer10.stop();
			drumPlayer10.release();
			drumPlayer10 = null;
			drum10Playing = false;
			drumButton10.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum11() {
		if (drumPlayer11 != null) {
			// Stop drum sound player if active
			drumPlayer11.stop();
			drumPlayer11.release();
			drumPlayer11 = null;
			drum11Playing = false;
			drumButton11.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum12() {
		if (drumPlayer12 != null) {
			// Stop drum sound player if active
			drumPlayer12.stop();
			drumPlayer12.release();
			drumPlayer12 = null;
			drum12Playing = false;
			drumButton12.setBackgroundResource(R.drawable.drum);
		 }
	 }

	public final void stopDrum13() {
		if (drumPlayer13 != null) {
			// Stop drum sound player if active
			drumPlayer13.stop();
			drumPlayer13.release();
			drumPlayer13 = null;
			drum13Playing = false;
			drumButton13.setBackgroundResource(R.drawable.drum);
		 }
	 }
	
	/**
	 * Last of the per-pad stops. Every stopDrumN restores the same idle drum image, while a start
	 * sets drum2.
	 */
	public final void stopDrum14() {
		if (drumPlayer14 != null) {
			// Stop drum sound player if active
			drumPlayer14.stop();
			drumPlayer14.release();
			drumPlayer14 = null;
			drum14Playing = false;
			drumButton14.setBackgroundResource(R.drawable.drum);
		 }
	 }
	
	/**
	 * Called by onPause, onBackPressed, the rate and more-apps buttons and the end of a recording.
	 * Calls on idle pads do nothing.
	 */
	public final void stopAllDrums() {
	 //stop all drums
	 stopDrum1(); stopDrum2(); stopDrum3(); stopDrum4(); stopDrum5();
	 stopDrum6(); stopDrum7(); stopDrum8(); stopDrum9(); stopDrum10();
	 stopDrum11(); stopDrum12(); stopDrum13(); stopDrum14();
	}
	
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	 // Every entry in a menu gets the same id, because onCreateContextMenu passes the view id. The
	 // choice is therefore matched by title, and each title here must match the one added there
	 // exactly.
	 if (item.getTitle()=="Drone Loop 1") {
		    // A synth pack reloads all eight pools, then the key animation marks the change. Held
		    // keys keep their old stream until released.
		    loadDroneLoop1();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Drone Loop 2") {
		 loadDroneLoop2();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Majestron Pack") {
		 loadMajestronPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Amazing Pack") {
		 loadAmazingPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Great Pack") {
		 loadGreatPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Power Pack") {
		 loadPowerPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Light Pack") {
		 loadLightPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Night Pack") {
		 loadNightPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Louda Pack") {
		 loadLoudaPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Sync Pack") {
		 loadSyncPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Meloc Pack") {
		 loadMelocPack();
			animatePadButtons();
	 }
	 else if (item.getTitle() == "Meloi Pack") {
		 loadMeloiPack();
		 animatePadButtons();
	 }
	 else if (item.getTitle()=="Padspace Pack") {
		 loadPadspacePack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Andes Pack") {
		 loadAndesPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Square Pack") {
		 loadSquarePack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Documentary Pack") {
		 loadDocumentaryPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="LightShow Pack") {
		 loadLightShowPack();
			animatePadButtons();
	 }
	 
	 else if (item.getTitle()=="Envolve Pack") {
		 loadEnvolvePack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Brass Pack") {
		 loadBrassPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Theory Pack") {
		 loadTheoryPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Huck Pack") {
		 loadHuckPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Ganey Mede Pack") {
		 // The menu title Ganey Mede Pack selects loadGanymedePack, which reads the ganeymede
		 // resources.
		 loadGanymedePack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Soap Pack") {
		 loadSoapPack();
			animatePadButtons();
	 }
else if (item.getTitle()=="Elise Pack") {
		 loadElisePack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Brenda Pack") {
		 loadBrendaPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Tabernac Pack") {
		 loadTabernacPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Kubric Pack") {
		 // The menu title Kubric Pack selects loadKubrickPack.
		 loadKubrickPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Tirils Pack") {
		 loadTirilsPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Honky Pack") {
		 loadHonkyPack();
			animatePadButtons();
	 }
	 else if (item.getTitle()=="Fantasy beat pack") {
		 // Beat packs only rebind the drum buttons' listener. Loops already playing keep running
		 // until their pad is tapped, because the drumNPlaying flags are shared.
		 bindDrumPads();
		 animateDrumButtons ();
	 }
	 else if (item.getTitle()=="Electro beat pack") {
		 bindAltDrumPads();
		 animateDrumButtons ();
	 }
	 else if (item.getTitle()=="Techno beat pack") {
		 bindTechnoPads();
		 animateDrumButtons ();
	 }
	else if (item.getTitle()=="Play Record") {
		 // The menu route starts and stops playback with togglePlayback, which also shows the
		 // interstitial after a stop.
		 togglePlayback();
		}
	else if (item.getTitle()=="Set as Ringtone") {
			// requestWriteSettings only opens the system screen when the grant is missing, and it
			// does not wait. The ad or the direct call below may reach setAsRingtone before the
			// user answers.
			requestWriteSettings ();
			// pendingShare is not set on this path, so closing the share ad sets the ringtone.
			if (shareInterstitialAd.isLoaded()) {
		        shareInterstitialAd.show();
		    }else {
		        // ako oglas nije spreman, odmah postavlja melodiju
		        setAsRingtone ();
		    }
			// Returns true here and skips the shared return at the end. The result is the same:
			// the item is handled.
			return true;
		}
	else if (item.getTitle()=="Share Record") {
		 // shareRecordWithAd sets pendingShare before any ad appears, so the close handler shares
		 // instead of setting a ringtone.
		 shareRecordWithAd();
		}
	else if (item.getTitle()=="Share with Friends") {
		 shareApp();
		}	 
	   else {
		 // An unknown title returns false, so the system can pass the selection on to other
		 // handlers.
		 return false;
		}
	 return  true;
	}

	/**
	 * Does nothing when the ad has not loaded yet, and callers carry on either way.
	 */
	public void showInterstitial()	{
		// Show the ad if it's ready, else not
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The play button's menu. From Android 11 only Play Record is offered, so the ringtone and
		// share entries are reachable only on older versions.
		if (v.getId() == R.id.button3 ) {
			menu.setHeaderTitle("Choose action");
			 menu.setHeaderIcon(R.drawable.play2);
			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			 // Each entry's id is the view id. That is why onContextItemSelected matches entries
			 // by title.
			 menu.add(0, v.getId(), 0, "Play Record");
			 } else {
			 menu.add(0, v.getId(), 0, "Play Record");
			  menu.add(0, v.getId(), 0, "Set as Ringtone");
			  menu.add(0, v.getId(), 0, "Share Record");
			 menu.add(0, v.getId(), 0, "Share with Friends");
			 }
		} else if (v.getId() == R.id.btnMuzika) {
			// The synth pack entries appear in this order. Each title maps to one loader in
			// onContextItemSelected.
			menu.setHeaderTitle("Synth Packs");
			 menu.setHeaderIcon(R.drawable.manualorchestar1);
			    menu.add(0, v.getId(), 0, "Amazing Pack");
			    menu.add(0, v.getId(), 0, "Great Pack");
			    menu.add(0, v.getId(), 0, "Power Pack");
			    menu.add(0, v.getId(), 0, "Light Pack");
			    menu.add(0, v.getId(), 0, "Night Pack");
			    menu.add(0, v.getId(), 0, "Louda Pack");
			    menu.add(0, v.getId(), 0, "Sync Pack");
			    menu.add(0, v.getId(), 0, "Meloc Pack");
			    menu.add(0, v.getId(), 0, "Meloi Pack");
			    menu.add(0, v.getId(), 0, "Padspace Pack");
			    menu.add(0, v.getId(), 0, "Drone Loop 1");
			    menu.add(0, v.getId(), 0, "Drone Loop 2");
			    menu.add(0, v.getId(), 0, "Majestron Pack");
			    menu.add(0, v.getId(), 0, "Andes Pack");
			    menu.add(0, v.getId(), 0, "Square Pack");
			    menu.add(0, v.getId(), 0, "Documentary Pack");
			    menu.add(0, v.getId(), 0, "LightShow Pack");
			    menu.add(0, v.getId(), 0, "Envolve Pack");
			    menu.add(0, v.getId(), 0, "Brass Pack");
			    menu.add(0, v.getId(), 0, "Theory Pack");
			    menu.add(0, v.getId(), 0, "Huck Pack");
			    menu.add(0, v.getId(), 0, "Ganey Mede Pack");
			    menu.add(0, v.getId(), 0, "Soap Pack");
			    menu.add(0, v.getId(), 0, "Elise Pack");
			    menu.add(0, v.getId(), 0, "Brenda Pack");
			    menu.add(0, v.getId(), 0, "Tabernac Pack");
			    menu.add(0, v.getId(), 0, "Kubric Pack");
			    menu.add(0, v.getId(), 0, "Tirils Pack");
			    menu.add(0, v.getId(), 0, "Honky Pack");
		} else if (v.getId() == R.id.btnBubanj) {
			menu.setHeaderTitle("Drums Pack");
			 menu.setHeaderIcon(R.drawable.manualorchestar1);
		// Each of the three titles selects a bind method that swaps the drum buttons' listener.
		menu.add(0, v.getId(), 0, "Techno beat pack");
		menu.add(0, v.getId(), 0, "Fantasy beat pack");
		menu.add(0, v.getId(), 0, "Electro beat pack");
		}
	}
	
// Sound Set Loaders (SoundPool API)

public final void loadDroneLoop1 () {
	 // Each loader reassigns all eight sound ids from new loads on their pools. A key pressed
	 // before its new sample finishes loading may stay silent. In this pack, keys 1 and 8 share
	 // droneloop1.
	 soundId1 = soundPool1.load( this, R.raw.droneloop1, 1);soundId2 = soundPool2.load( this, R.raw.droneloop2, 1); soundId3 = soundPool3.load( this, R.raw.droneloop3, 1);
	 soundId4 = soundPool4.load( this, R.raw.droneloop4, 1); soundId5 = soundPool5.load( this, R.raw.droneloop5, 1); soundId6 = soundPool6.load( this, R.raw.droneloop6, 1);
	 soundId7 = soundPool7.load( this, R.raw.droneloop7, 1); soundId8 = soundPool8.load( this, R.raw.droneloop1, 1); 
}

public final void loadDroneLoop2 () {
	// Keys 1 and 8 share droneloop11 in this pack.
	soundId1 = soundPool1.load( this, R.raw.droneloop11, 1); soundId2 = soundPool2.load( this, R.raw.droneloop22, 1); soundId3 = soundPool3.load( this, R.raw.droneloop33, 1);
	 soundId4 = soundPool4.load( this, R.raw.droneloop44, 1); soundId5 = soundPool5.load( this, R.raw.droneloop55, 1); soundId6 = soundPool6.load( this, R.raw.droneloop66, 1);
	 soundId7 = soundPool7.load( this, R.raw.droneloop77, 1); soundId8 = soundPool8.load( this, R.raw.droneloop11, 1);
}
public final void loadMajestronPack () {
	 // Majestron gives key 8 its own sample, majestron8, instead of repeating key 1.
	 soundId1 = soundPool1.load( this, R.raw.majestron1, 1);	soundId2 = soundPool2.load( this, R.raw.majestron2, 1);
	 	soundId3 = soundPool3.load( this, R.raw.majestron3, 1); soundId4 = soundPool4.load( this, R.raw.majestron4, 1); soundId5 = soundPool5.load( this, R.raw.majestron5, 1);
		 soundId6 = soundPool6.load( this, R.raw.majestron6, 1); soundId7 = soundPool7.load( this, R.raw.majestron7, 1); soundId8 = soundPool8.load( this, R.raw.majestron8, 1); 		
}
public final void loadAmazingPack () {
	 soundId1 = soundPool1.load( this, R.raw.seqd1, 1);
	 soundId2 = soundPool2.load( this, R.raw.seqd2, 1);
	 soundId3 = soundPool3.load( this, R.raw.seqd3, 1);
	 soundId4 = soundPool4.load( this, R.raw.seqd4, 1);
	 soundId5 = soundPool5.load( this, R.raw.seqd5, 1);
	 soundId6 = soundPool6.load( this, R.raw.seqd6, 1);
	 soundId7 = soundPool7.load( this, R.raw.seqd7, 1);
	 // Key 8 repeats seqd1, the sample on key 1.
	 soundId8 = soundPool8.load( this, R.raw.seqd1, 1); 
}

public final void loadGreatPack() {
	 soundId1 = soundPool1.load( this, R.raw.seqp1, 1);
	 soundId2 = soundPool2.load( this, R.raw.seqp2, 1);
	 soundId3 = soundPool3.load( this, R.raw.seqp3, 1);
	 soundId4 = soundPool4.load( this, R.raw.seqp4, 1);
	 soundId5 = soundPool5.load( this, R.raw.seqp5, 1);
	 soundId6 = soundPool6.load( this, R.raw.seqp6, 1);
	 soundId7 = soundPool7.load( this, R.raw.seqp7, 1);
	 // Key 8 repeats seqp1.
	 soundId8 = soundPool8.load( this, R.raw.seqp1, 1); 
}

public final void loadPowerPack() {
	 // Key 8 repeats sera1, like the other packs up to Padspace.
	 soundId1 = soundPool1.load( this, R.raw.sera1, 1); soundId2 = soundPool2.load( this, R.raw.sera2, 1); soundId3 = soundPool3.load( this, R.raw.sera3, 1);
	 soundId4 = soundPool4.load( this, R.raw.sera4, 1); soundId5 = soundPool5.load( this, R.raw.sera5, 1); soundId6 = soundPool6.load( this, R.raw.sera6, 1);
	 soundId7 = soundPool7.load( this, R.raw.sera7, 1); soundId8 = soundPool8.load( this, R.raw.sera1, 1);
}

public final void loadLightPack() {
 // Light Pack uses the backf resources, and key 8 repeats backf1.
 soundId1 = soundPool1.load( this, R.raw.backf1, 1); soundId2 = soundPool2.load( this, R.raw.backf2, 1); soundId3 = soundPool3.load( this, R.raw.backf3, 1);
 soundId4 = soundPool4.load( this, R.raw.backf4, 1); soundId5 = soundPool5.load( this, R.raw.backf5, 1); soundId6 = soundPool6.load( this, R.raw.backf6, 1);
 soundId7 = soundPool7.load( this, R.raw.backf7, 1); soundId8 = soundPool8.load( this, R.raw.backf1, 1);
}

public final void loadNightPack() {
 // Night Pack uses the backl resources, and key 8 repeats backl1.
 soundId1 = soundPool1.load( this, R.raw.backl1, 1); soundId2 = soundPool2.load( this, R.raw.backl2, 1); soundId3 = soundPool3.load( this, R.raw.backl3, 1);
 soundId4 = soundPool4.load( this, R.raw.backl4, 1); soundId5 = soundPool5.load( this, R.raw.backl5, 1); soundId6 = soundPool6.load( this, R.raw.backl6, 1);
 soundId7 = soundPool7.load( this, R.raw.backl7, 1); soundId8 = soundPool8.load( this, R.raw.backl1, 1);
}

public final void loadLoudaPack() {
 // Louda Pack uses the syno resources, and key 8 repeats syno1.
 soundId1 = soundPool1.load( this, R.raw.syno1, 1); soundId2 = soundPool2.load( this, R.raw.syno2, 1); soundId3 = soundPool3.load( this, R.raw.syno3, 1);
 soundId4 = soundPool4.load( this, R.raw.syno4, 1); soundId5 = soundPool5.load( this, R.raw.syno5, 1); soundId6 = soundPool6.load( this, R.raw.syno6, 1);
 soundId7 = soundPool7.load( this, R.raw.syno7, 1); soundId8 = soundPool8.load( this, R.raw.syno1, 1);  
}

public final void loadSyncPack() {
 // Sync Pack uses the synn resources, and key 8 repeats synn1.
 soundId1 = soundPool1.load( this, R.raw.synn1, 1); soundId2 = soundPool2.load( this, R.raw.synn2, 1); soundId3 = soundPool3.load( this, R.raw.synn3, 1);
 soundId4 = soundPool4.load( this, R.raw.synn4, 1); soundId5 = soundPool5.load( this, R.raw.synn5, 1); soundId6 = soundPool6.load( this, R.raw.synn6, 1);
 soundId7 = soundPool7.load( this, R.raw.synn7, 1); soundId8 = soundPool8.load( this, R.raw.synn1, 1);
}

public final void loadMelocPack() {
 // Key 8 repeats meloc1.
 soundId1 = soundPool1.load( this, R.raw.meloc1, 1); soundId2 = soundPool2.load( this, R.raw.meloc2, 1); soundId3 = soundPool3.load( this, R.raw.meloc3, 1);
 soundId4 = soundPool4.load( this, R.raw.meloc4, 1); soundId5 = soundPool5.load( this, R.raw.meloc5, 1); soundId6 = soundPool6.load( this, R.raw.meloc6, 1);
 soundId7 = soundPool7.load( this, R.raw.meloc7, 1); soundId8 = soundPool8.load( this, R.raw.meloc1, 1);
}

public final void loadMeloiPack() {
	 // Key 8 repeats meloi1.
	 soundId1 = soundPool1.load( this, R.raw.meloi1, 1); soundId2 = soundPool2.load( this, R.raw.meloi2, 1); soundId3 = soundPool3.load( this, R.raw.meloi3, 1);
	 soundId4 = soundPool4.load( this, R.raw.meloi4, 1); soundId5 = soundPool5.load( this, R.raw.meloi5, 1); soundId6 = soundPool6.load( this, R.raw.meloi6, 1);
	 soundId7 = soundPool7.load( this, R.raw.meloi7, 1); soundId8 = soundPool8.load( this, R.raw.meloi1, 1);
}

public final void loadPadspacePack() {
	 // These are the same resources onCreate loads, so choosing Padspace Pack restores the
	 // start-up sounds.
	 soundId1 = soundPool1.load( this, R.raw.padsp1, 1); soundId2 = soundPool2.load( this, R.raw.padsp2, 1); soundId3 = soundPool3.load( this, R.raw.padsp3, 1);
	 soundId4 = soundPool4.load( this, R.raw.padsp4, 1); soundId5 = soundPool5.load( this, R.raw.padsp5, 1); soundId6 = soundPool6.load( this, R.raw.padsp6, 1);
	 soundId7 = soundPool7.load( this, R.raw.padsp7, 1); soundId8 = soundPool8.load( this, R.raw.padsp1, 1);
}

public final void loadAndesPack() {
		 // From this pack on, through Honky, each pack gives key 8 its own sample.
		 soundId1 = soundPool1.load( this, R.raw.andes1, 1); soundId2 = soundPool2.load( this, R.raw.andes2, 1); soundId3 = soundPool3.load( this, R.raw.andes3, 1);
		 soundId4 = soundPool4.load( this, R.raw.andes4, 1); soundId5 = soundPool5.load( this, R.raw.andes5, 1); soundId6 = soundPool6.load( this, R.raw.andes6, 1);
		 soundId7 = soundPool7.load( this, R.raw.andes7, 1); soundId8 = soundPool8.load( this, R.raw.andes8, 1);		
}

public final void loadSquarePack() {
		 // Square Pack loads square1 to square8 onto keys 1 to 8 in order.
		 soundId1 = soundPool1.load( this, R.raw.square1, 1); soundId2 = soundPool2.load( this, R.raw.square2, 1); soundId3 = soundPool3.load( this, R.raw.square3, 1);
		 soundId4 = soundPool4.load( this, R.raw.square4, 1); soundId5 = soundPool5.load( this, R.raw.square5, 1); soundId6 = soundPool6.load( this, R.raw.square6, 1);
		 soundId7 = soundPool7.load( this, R.raw.square7, 1); soundId8 = soundPool8.load( this, R.raw.square8, 1);		
}

public final void loadDocumentaryPack() {
	 soundId1 = soundPool1.load( this, R.raw.documentary1, 1); soundId2 = soundPool2.load( this, R.raw.documentary2, 1); soundId3 = soundPool3.load( this, R.raw.documentary3, 1);
	 soundId4 = soundPool4.load( this, R.raw.documentary4, 1); soundId5 = soundPool5.load( this, R.raw.documentary5, 1); soundId6 = soundPool6.load( this, R.raw.documentary6, 1);
	 soundId7 = soundPool7.load( this, R.raw.documentary7, 1); soundId8 = soundPool8.load( this, R.raw.documentary8, 1);
}

public final void loadLightShowPack() {
	 soundId1 = soundPool1.load( this, R.raw.lightshow1, 1); soundId2 = soundPool2.load( this, R.raw.lightshow2, 1); soundId3 = soundPool3.load( this, R.raw.lightshow3, 1);
	 soundId4 = soundPool4.load( this, R.raw.lightshow4, 1); soundId5 = soundPool5.load( this, R.raw.lightshow5, 1); soundId6 = soundPool6.load( this, R.raw.lightshow6, 1);
	 soundId7 = soundPool7.load( this, R.raw.lightshow7, 1); soundId8 = soundPool8.load( this, R.raw.lightshow8, 1); 
}

public final void loadEnvolvePack() {
	 soundId1 = soundPool1.load( this, R.raw.envolve1, 1); soundId2 = soundPool2.load( this, R.raw.envolve2, 1); soundId3 = soundPool3.load( this, R.raw.envolve3, 1);
	 soundId4 = soundPool4.load( this, R.raw.envolve4, 1); soundId5 = soundPool5.load( this, R.raw.envolve5, 1); soundId6 = soundPool6.load( this, R.raw.envolve6, 1);
	 soundId7 = soundPool7.load( this, R.raw.envolve7, 1); soundId8 = soundPool8.load( this, R.raw.envolve8, 1); 
}

public final void loadBrassPack() {
	 soundId1 = soundPool1.load( this, R.raw.brass1, 1); soundId2 = soundPool2.load( this, R.raw.brass2, 1); soundId3 = soundPool3.load( this, R.raw.brass3, 1);
	 soundId4 = soundPool4.load( this, R.raw.brass4, 1); soundId5 = soundPool5.load( this, R.raw.brass5, 1); soundId6 = soundPool6.load( this, R.raw.brass6, 1);
	 soundId7 = soundPool7.load( this, R.raw.brass7, 1); soundId8 = soundPool8.load( this, R.raw.brass8, 1);
}

public final void loadTheoryPack() {
	 soundId1 = soundPool1.load( this, R.raw.theory1, 1); soundId2 = soundPool2.load( this, R.raw.theory2, 1); soundId3 = soundPool3.load( this, R.raw.theory3, 1);
	 soundId4 = soundPool4.load( this, R.raw.theory4, 1); soundId5 = soundPool5.load( this, R.raw.theory5, 1); soundId6 = soundPool6.load( this, R.raw.theory6, 1);
	 soundId7 = soundPool7.load( this, R.raw.theory7, 1); soundId8 = soundPool8.load( this, R.raw.theory8, 1);
}

public final void loadHuckPack() {
	 soundId1 = soundPool1.load( this, R.raw.huck1, 1); soundId2 = soundPool2.load( this, R.raw.huck2, 1); soundId3 = soundPool3.load( this, R.raw.huck3, 1);
	 soundId4 = soundPool4.load( this, R.raw.huck4, 1); soundId5 = soundPool5.load( this, R.raw.huck5, 1); soundId6 = soundPool6.load( this, R.raw.huck6, 1);
	 soundId7 = soundPool7.load( this, R.raw.huck7, 1); soundId8 = soundPool8.load( this, R.raw.huck8, 1);
}

public final void loadGanymedePack() {
	 soundId1 = soundPool1.load( this, R.raw.ganeymede1, 1); soundId2 = soundPool2.load( this, R.raw.ganeymede2, 1); soundId3 = soundPool3.load( this, R.raw.ganeymede3, 1);
	 soundId4 = soundPool4.load( this, R.raw.ganeymede4, 1); soundId5 = soundPool5.load( this, R.raw.ganeymede5, 1); soundId6 = soundPool6.load( this, R.raw.ganeymede6, 1);
	 soundId7 = soundPool7.load( this, R.raw.ganeymede7, 1); soundId8 = soundPool8.load( this, R.raw.ganeymede8, 1);
}

public final void loadSoapPack() {
	 soundId1 = soundPool1.load( this, R.raw.soap1, 1); soundId2 = soundPool2.load( this, R.raw.soap2, 1); soundId3 = soundPool3.load( this, R.raw.soap3, 1);
	 soundId4 = soundPool4.load( this, R.raw.soap4, 1); soundId5 = soundPool5.load( this, R.raw.soap5, 1); soundId6 = soundPool6.load( this, R.raw.soap6, 1);
	 soundId7 = soundPool7.load( this, R.raw.soap7, 1); soundId8 = soundPool8.load( this, R.raw.soap8, 1);
}

public final void loadElisePack() {
	 soundId1 = soundPool1.load( this, R.raw.elise1, 1); soundId2 = soundPool2.load( this, R.raw.elise2, 1); soundId3 = soundPool3.load( this, R.raw.elise3, 1);
	 soundId4 = soundPool4.load( this, R.raw.elise4, 1); soundId5 = soundPool5.load( this, R.raw.elise5, 1); soundId6 = soundPool6.load( this, R.raw.elise6, 1);
	 soundId7 = soundPool7.load( this, R.raw.elise7, 1); soundId8 = soundPool8.load( this, R.raw.elise8, 1);
}

public final void loadBrendaPack() {
	 soundId1 = soundPool1.load( this, R.raw.brenda1, 1); soundId2 = soundPool2.load( this, R.raw.brenda2, 1); soundId3 = soundPool3.load( this, R.raw.brenda3, 1);
	 soundId4 = soundPool4.load( this, R.raw.brenda4, 1); soundId5 = soundPool5.load( this, R.raw.brenda5, 1); soundId6 = soundPool6.load( this, R.raw.brenda6, 1);
	 soundId7 = soundPool7.load( this, R.raw.brenda7, 1); soundId8 = soundPool8.load( this, R.raw.brenda8, 1);
}

public final void loadTabernacPack() {
	 soundId1 = soundPool1.load( this, R.raw.tabernac1, 1); soundId2 = soundPool2.load( this, R.raw.tabernac2, 1); soundId3 = soundPool3.load( this, R.raw.tabernac3, 1);
	 soundId4 = soundPool4.load( this, R.raw.tabernac4, 1); soundId5 = soundPool5.load( this, R.raw.tabernac5, 1); soundId6 = soundPool6.load( this, R.raw.tabernac6, 1);
	 soundId7 = soundPool7.load( this, R.raw.tabernac7, 1); soundId8 = soundPool8.load( this, R.raw.tabernac8, 1);
}

public final void loadKubrickPack() {
	 soundId1 = soundPool1.load( this, R.raw.kubrick1, 1); soundId2 = soundPool2.load( this, R.raw.kubrick2, 1); soundId3 = soundPool3.load( this, R.raw.kubrick3, 1);
	 soundId4 = soundPool4.load( this, R.raw.kubrick4, 1); soundId5 = soundPool5.load( this, R.raw.kubrick5, 1); soundId6 = soundPool6.load( this, R.raw.kubrick6, 1);
	 soundId7 = soundPool7.load( this, R.raw.kubrick7, 1); soundId8 = soundPool8.load( this, R.raw.kubrick8, 1);
}

public final void loadTirilsPack() {
	 soundId1 = soundPool1.load( this, R.raw.tirils1, 1); soundId2 = soundPool2.load( this, R.raw.tirils2, 1); soundId3 = soundPool3.load( this, R.raw.tirils3, 1);
	 soundId4 = soundPool4.load( this, R.raw.tirils4, 1); soundId5 = soundPool5.load( this, R.raw.tirils5, 1); soundId6 = soundPool6.load( this, R.raw.tirils6, 1);
	 soundId7 = soundPool7.load( this, R.raw.tirils7, 1); soundId8 = soundPool8.load( this, R.raw.tirils8, 1); 
}

public final void loadHonkyPack() {
	 soundId1 = soundPool1.load( this, R.raw.honky1, 1); soundId2 = soundPool2.load( this, R.raw.honky2, 1); soundId3 = soundPool3.load( this, R.raw.honky3, 1);
	 soundId4 = soundPool4.load( this, R.raw.honky4, 1); soundId5 = soundPool5.load( this, R.raw.honky5, 1); soundId6 = soundPool6.load( this, R.raw.honky6, 1);
	 soundId7 = soundPool7.load( this, R.raw.honky7, 1); soundId8 = soundPool8.load( this, R.raw.honky8, 1);
}

public final void bindTechnoPads () {
	// Looks up the same fourteen views again, then replaces their click listener. A view keeps
	// only one click listener, so the previous pack's listener stops receiving taps.
	drumButton1 = findViewById(R.id.btn1);
	drumButton2 = findViewById(R.id.btn2);
	drumButton3 = findViewById(R.id.btn3);
	drumButton4 = findViewById(R.id.btn4);
	drumButton5 = findViewById(R.id.btn5);
	drumButton6 = findViewById(R.id.btn6);
	drumButton7 = findViewById(R.id.btn7);
	drumButton8 = findViewById(R.id.btn8);
	drumButton9 = findViewById(R.id.btn9);
	drumButton10 = findViewById(R.id.btn10);
	drumButton11 = findViewById(R.id.btn11);
	drumButton12 = findViewById(R.id.btn12);
	drumButton13 = findViewById(R.id.btn13);
	drumButton14 = findViewById(R.id.btn14);
	// Register techno listener for drumpads buttons
	drumButton1.setOnClickListener(technoPadListener);
	drumButton2.setOnClickListener(technoPadListener);
	drumButton3.setOnClickListener(technoPadListener);
	drumButton4.setOnClickListener(technoPadListener);
	drumButton5.setOnClickListener(technoPadListener);
	drumButton6.setOnClickListener(technoPadListener);
	drumButton7.setOnClickListener(technoPadListener);
	drumButton8.setOnClickListener(technoPadListener);
	drumButton9.setOnClickListener(technoPadListener);
	drumButton10.setOnClickListener(technoPadListener);
	drumButton11.setOnClickListener(technoPadListener);
	drumButton12.setOnClickListener(technoPadListener);
	drumButton13.setOnClickListener(technoPadListener);
	drumButton14.setOnClickListener(technoPadListener);
}

/**
 * Same lookup as bindTechnoPads, but sets drumPadListener, which adds the tap animation to the
 * default resources.
 */
public final void bindDrumPads () {
	drumButton1 = findViewById(R.id.btn1);
	drumButton2 = findViewById(R.id.btn2);
	drumButton3 = findViewById(R.id.btn3);
	drumButton4 = findViewById(R.id.btn4);
	drumButton5 = findViewById(R.id.btn5);
	drumButton6 = findViewById(R.id.btn6);
	drumButton7 = findViewById(R.id.btn7);
	drumButton8 = findViewById(R.id.btn8);
	drumButton9 = findViewById(R.id.btn9);
	drumButton10 = findViewById(R.id.btn10);
	drumButton11 = findViewById(R.id.btn11);
	drumButton12 = findViewById(R.id.btn12);
	drumButton13 = findViewById(R.id.btn13);
	drumButton14 = findViewById(R.id.btn14);
	// Register drum pad listener for drumpads buttons
	drumButton1.setOnClickListener(drumPadListener);
	drumButton2.setOnClickListener(drumPadListener);
	drumButton3.setOnClickListener(drumPadListener);
	drumButton4.setOnClickListener(drumPadListener);
	drumButton5.setOnClickListener(drumPadListener);
	drumButton6.setOnClickListener(drumPadListener);
	drumButton7.setOnClickListener(drumPadListener);
	drumButton8.setOnClickListener(drumPadListener);
	drumButton9.setOnClickListener(drumPadListener);
	drumButton10.setOnClickListener(drumPadListener);
	drumButton11.setOnClickListener(drumPadListener);
	drumButton12.setOnClickListener(drumPadListener);
	drumButton13.setOnClickListener(drumPadListener);
	drumButton14.setOnClickListener(drumPadListener);
}

/**
 * Same lookup, but sets altDrumPadListener with the Electro resources.
 */
public final void bindAltDrumPads () {
	drumButton1 = findViewById(R.id.btn1);
	drumButton2 = findViewById(R.id.btn2);
	drumButton3 = findViewById(R.id.btn3);
	drumButton4 = findViewById(R.id.btn4);
	drumButton5 = findViewById(R.id.btn5);
	drumButton6 = findViewById(R.id.btn6);
	drumButton7 = findViewById(R.id.btn7);
	drumButton8 = findViewById(R.id.btn8);
	drumButton9 = findViewById(R.id.btn9);
	drumButton10 = findViewById(R.id.btn10);
	drumButton11 = findViewById(R.id.btn11);
	drumButton12 = findViewById(R.id.btn12);
	drumButton13 = findViewById(R.id.btn13);
	drumButton14 = findViewById(R.id.btn14);
	// Register alternative listener for drumpads buttons
	drumButton1.setOnClickListener(altDrumPadListener);
	drumButton2.setOnClickListener(altDrumPadListener);
	drumButton3.setOnClickListener(altDrumPadListener);
	drumButton4.setOnClickListener(altDrumPadListener);
	drumButton5.setOnClickListener(altDrumPadListener);
	drumButton6.setOnClickListener(altDrumPadListener);
	drumButton7.setOnClickListener(altDrumPadListener);
	drumButton8.setOnClickListener(altDrumPadListener);
	drumButton9.setOnClickListener(altDrumPadListener);
	drumButton10.setOnClickListener(altDrumPadListener);
	drumButton11.setOnClickListener(altDrumPadListener);
	drumButton12.setOnClickListener(altDrumPadListener);
	drumButton13.setOnClickListener(altDrumPadListener);
	drumButton14.setOnClickListener(altDrumPadListener);
}

	
	
	@Override  
	public void onBackPressed() {
		// Sound stops before the dialog opens, even if the user then answers No. finish runs only
		// when the user answers yes.
		stopPlayback();
		stopAllDrums();
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.appikona)
		        .setTitle("Exit")
		        .setMessage("Are you sure you want to exit?")
		        .setPositiveButton("yes", new DialogInterface.OnClickListener()
		    {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		            // finish ends this activity, and onPause and onDestroy then run their cleanup.
		            finish();    
		        }

		    })
		    .setNegativeButton("No", null)
		    .show();
	}
	
/**
 * Plays recordingPath on a loop until tapped again. The stop branch releases the player through
 * stopPlayback.
 */
public final void togglePlayback() {
    // The outer catch swallows anything other than the IOException handled inside, after logging
    // it.
    try {
    // The stop branch releases the player, resets the flag, offers the interstitial and restores
    // the play image.
    if (isPlaying) {
            stopPlayback();
            Toast.makeText(MainActivity.this, "Play finished", Toast.LENGTH_SHORT).show();
            isPlaying = false;
            showInterstitial();
            playButton.setBackgroundResource(R.drawable.play2);
    } else {
        // A new player is built for each start; stopPlayback released and nulled the previous one.
        playbackPlayer = new MediaPlayer();
        try {
            playbackPlayer.setDataSource(recordingPath);
            // prepare is synchronous and must succeed before start. A missing or unreadable file
            // fails here and takes the IOException branch.
            playbackPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing can play: the player is released and the user told.
            playbackPlayer.release();
            playbackPlayer = null;
            Toast.makeText(this, "Something wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Looping is set just after start and applies to this run, so the recording repeats until
        // it is stopped.
        playbackPlayer.start();
        playbackPlayer.setLooping(true);
        playButton.setBackgroundResource(R.drawable.pause);
        Toast.makeText(this, "Recording Playing", Toast.LENGTH_SHORT).show();
        // isPlaying is set last, so a failure before this line leaves the next tap on the start
        // branch.
        isPlaying = true;
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
// 1 is the request code that checkRecordingPermissions sends; other codes are ignored.
if (requestCode == 1) {
	
 // A cancelled request delivers an empty grantResults, which counts as a denial here. Otherwise
 // only the RECORD_AUDIO answer is read; when it was not asked for, it was already granted, and
 // a storage-only denial, as recent Android versions always give, denies nothing.
 int audio = Arrays.asList(permissions).indexOf(Manifest.permission.RECORD_AUDIO);
 // For example, a request for both permissions answered allow then deny gives permissions
 // [RECORD_AUDIO, WRITE_EXTERNAL_STORAGE] and grants [GRANTED, DENIED]. audio is 0 and
 // grantResults[0] is granted, so the flag clears.
 if (grantResults.length > 0
 && (audio < 0 || grantResults[audio] == PackageManager.PERMISSION_GRANTED)) {
 recordPermissionDenied = false;
 } else {
 // User denied permissions.
 recordPermissionDenied = true;
 // The toast fires on each denial. The record and My Music buttons then only ask again until the
 // flag clears.
 Toast toast = Toast.makeText(MainActivity.this, "Accept permissions for Recording ", Toast.LENGTH_SHORT);
	 toast.show();
 }
	 }
}
	/**
	 * Plays the shared translate animation on all eight keys to show that a pack was loaded. It
	 * changes no sound state.
	 */
	public final void animatePadButtons() {
	padButton1.startAnimation(translateAnimation);
	padButton2.startAnimation(translateAnimation);
	padButton3.startAnimation(translateAnimation);
	padButton4.startAnimation(translateAnimation);
	padButton5.startAnimation(translateAnimation);
	padButton6.startAnimation(translateAnimation);
	padButton7.startAnimation(translateAnimation);
	padButton8.startAnimation(translateAnimation);
}

	/**
	 * Plays the same animation on the fourteen drum pads after a beat pack rebinds them.
	 */
	public final void animateDrumButtons() {
		drumButton1.startAnimation(translateAnimation);
		drumButton2.startAnimation(translateAnimation);
		drumButton3.startAnimation(translateAnimation);
		drumButton4.startAnimation(translateAnimation);
		drumButton5.startAnimation(translateAnimation);
		drumButton6.startAnimation(translateAnimation);
		drumButton7.startAnimation(translateAnimation);
		drumButton8.startAnimation(translateAnimation);
		drumButton9.startAnimation(translateAnimation);
		drumButton10.startAnimation(translateAnimation);
		drumButton11.startAnimation(translateAnimation);
		drumButton12.startAnimation(translateAnimation);
		drumButton13.startAnimation(translateAnimation);
		drumButton14.startAnimation(translateAnimation);
	}

	public final void shareAudioFile() {
	    Intent sharingIntent = new Intent(Intent.ACTION_SEND);

	    String type = "audio/*";
	    sharingIntent.setType(type);

	    File songFile = new File(recordingPath);

	    // Uri.fromFile builds the Uri from the path alone; the file is not opened or checked at
	    // this point.
	    sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(songFile));
	    startActivity(Intent.createChooser(sharingIntent, "Share Sound File"));
	    
	    // Clearing pendingShare makes the next close of the share ad default to the ringtone path.
	    pendingShare=false;
	}
	
	public final void shareRecordWithAd() {
		   // The flag is set before show, so the close handler routes to shareAudioFile. Without a
		   // loaded ad the file is shared at once, and shareAudioFile clears the flag in both
		   // cases.
		   pendingShare = true;
		    if (shareInterstitialAd.isLoaded()) {
		        shareInterstitialAd.show();
		    } else {
		        shareAudioFile();
		    }
		}
	
	public final void shareApp() {

		 try {
		     // Any exception is caught and ignored, so a failed share does nothing visible.
		     Intent intent = new Intent(Intent.ACTION_SEND);
		     intent.setType("text/plain");
		     intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
		         String shareMessage= "\nSynth Pads Beats\n\n";
		         // The message is a title line followed by the store link, joined into one text
		         // extra.
		         shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.galmeria" ;
		     intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
		     startActivity(Intent.createChooser(intent, "choose one"));
		 } catch(Exception e) { 
		} 
		}

	/**
	 * Returns false only for exceptions thrown on this thread. On Android 10 and later the
	 * ringtone is set later in the scan callback, which shows the outcome in a toast, so true only
	 * means the scan was started.
	 */
	public final boolean setAsRingtone() {
		try {
		 
		     // The file is built from recordingPath on both branches below.
		     File file = new File(recordingPath);

		     ContentValues values = new ContentValues();
		     // These values feed the insert on the pre-Android-10 branch and describe the file as
		     // a ringtone only. The title is the full path string.
		     values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		     values.put(MediaStore.MediaColumns.TITLE, String.valueOf(recordingPath));
		     values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
		     values.put(MediaStore.MediaColumns.ARTIST, "Synth Pads");

		     values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		     values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		     values.put(MediaStore.Audio.Media.IS_ALARM, false);
		     values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		     // From Android 10 (Q), the file is handed to the media scanner. The ringtone is set
		     // in the completion callback, using the content Uri the scan returns.
		     if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
		         MediaScannerConnection.scanFile(
		         MainActivity.this,
		         new String[]{String.valueOf(file)},
		         null,
		         new MediaScannerConnection.OnScanCompletedListener() {
		             public void onScanCompleted(String path, Uri uri) {
		                 System.out.println("Ringtone file " + path + " was scanned seccessfully: " + uri);
		                 String outcome = "Ringtone has been set successfully";
		                 // A non-empty path means the scan found the file, and uri names its media
		                 // entry.
		                 if (path != null && !path.isEmpty()) {
		                     try {
		                         // setActualDefaultRingtoneUri writes system settings, which needs
		                         // the WRITE_SETTINGS grant asked for by requestWriteSettings.
		                         // Without it the call throws, and the toast says so.
		                         RingtoneManager.setActualDefaultRingtoneUri(
		                             MainActivity.this,
		                             RingtoneManager.TYPE_RINGTONE,
		                             uri
		                         );
		                     } catch (Throwable error) { outcome = "Something wrong!"; }
		                 } else {
		                     // Without a scanned path, a media content Uri is built from the path
		                     // part of the default ringtone Uri and set as the ringtone instead.
		                     Uri ringtoneUri = android.provider.Settings.System.DEFAULT_RINGTONE_URI;
		                     String pathToUri = ringtoneUri.getPath();
		                     File ringtoneFile = new File(pathToUri);

		                     Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
		                     try {
		                         RingtoneManager.setActualDefaultRingtoneUri(
		                             MainActivity.this,
		                             RingtoneManager.TYPE_RINGTONE,
		                             mediaUri
		                         );
		                     } catch (Throwable error2) { outcome = "Something wrong!"; }
		                 }
		                 // The scan calls back on another thread; toasts need the main one.
		                 final String shown = outcome;
		                 // The toast shows "Ringtone has been set successfully" unless one of the
		                 // calls above threw.
		                 runOnUiThread(new Runnable() {
		                     public void run() {
		                         Toast.makeText(MainActivity.this, shown, Toast.LENGTH_SHORT).show();
		                     }
		                 });
		             }
		         });
		  
		     
		      
		         
		     } else {
		    	 values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		    	 Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		    	 // Removes any existing media row with the same DATA path first, so the insert
		    	 // below creates the only row for this file.
		    	 this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
		    	 // insert returns the Uri of the new row, and that Uri becomes the default
		    	 // ringtone.
		    	 Uri newUri = this.getContentResolver().insert(uri, values);
		    	 // Writing the default ringtone is a system settings write. If it throws, the
		    	 // catch below shows the failure toast and returns false.
		    	 RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
		    	 Toast.makeText(this, "Ringtone saved!", Toast.LENGTH_LONG).show();

				
		    	 this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
		     }
		  
		    
		   
		} catch (Exception e) {
		   // Any failure on the thread that called setAsRingtone ends here with a long failure
		   // toast and a false result.
		   e.printStackTrace();
		   Toast.makeText(this, "Something wrong!", Toast.LENGTH_LONG).show();
		   return false;
		} 
		return true;
		}
	

    public final void requestWriteSettings() {
            // Settings.System.canWrite and the per-app write settings screen exist from Android 6.
            // Older versions skip the request entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (!Settings.System.canWrite(getApplicationContext())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + getPackageName()));
                    // Request code 200 tags the settings screen. The toast appears at once, before
                    // the user returns from that screen.
                    startActivityForResult(intent, 200);
                    
                    Toast.makeText(this, "Allow Ringtone permissions", Toast.LENGTH_LONG).show();
                } 
            }
    }

    public void showDialog(Context context, String title, String message) {
	    // Builds a non-cancellable dialog whose only button, OK, dismisses it. The context passed
	    // in must be able to show windows.
	    AlertDialog ad = new AlertDialog.Builder(context).create();
	    ad.setCancelable(false); 
	    ad.setTitle(title);
	    ad.setMessage(message);
	    ad.setIcon(R.drawable.appikona);
	    ad.setButton("OK", new DialogInterface.OnClickListener() {

	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        dialog.dismiss();
	        }
	    });

	    ad.show();
	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The system may clear the hide-navigation and fullscreen flags when the user brings the
        // bars back or a dialog takes focus, so they are set again whenever this window regains
        // focus.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(
                      View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            }
        }
    }
}
