/*
 * Plays the video whose Uri arrives as the "url" extra in a VideoView. The controls and callbacks
 * live in helper listeners: one for prepare, one for play/pause clicks, one for the seek bar and
 * one for the back button. These listeners reach the private views, handler and executor through
 * the static getters. The handler, created on the main thread, gives background code a way to post
 * onto the UI thread. onDestroy stops the executor, then playback.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.nd.analytics.NdAnalytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AppHelper;
import unnamed.MediaBackClickListener;
import unnamed.MediaPlayPauseClickListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;

// 视频播放: 播放"url"(Uri)指向的视频, 带播放/暂停,进度条和时间显示
public class MediaPlayerActivity extends Activity {

	private VideoView videoView;
	private ImageView coverImage;
	private ImageView playButton;
	private ImageView backButton;
	private TextView titleText;
	private TextView timeText;
	private SeekBar seekBar;
	/**
	 * Created with the activity on the main thread; updates from the executor's thread must be
	 * posted through it to touch views.
	 */
	private Handler handler = new Handler();
	// 每秒刷新一次进度(MediaPreparedListener启动)
	private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppCreate(this);
		MyApplication.instance.registerActivity(this);
		// Must come before setContentView, or requesting the window feature fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mediaplayer);

		videoView = (VideoView) findViewById(R.id.videoview);
		coverImage = (ImageView) findViewById(R.id.cover);
		playButton = (ImageView) findViewById(R.id.play);
		backButton = (ImageView) findViewById(R.id.btn_left);
		titleText = (TextView) findViewById(R.id.title);
		timeText = (TextView) findViewById(R.id.timetext);
		seekBar = (SeekBar) findViewById(R.id.seekbar);

		backButton.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		backButton.setOnClickListener(new MediaBackClickListener(this));
		playButton.setOnClickListener(new MediaPlayPauseClickListener(this));
		videoView.setOnPreparedListener(new MediaPreparedListener(this));
		seekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));

		Uri uri = (Uri) getIntent().getParcelableExtra("url");
		// Without a Uri nothing is loaded, so the prepared listener has nothing to fire for.
		if (uri != null) {
			videoView.setVideoURI(uri);
			videoView.requestFocus();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(R.string.AnalyticsType).equals("2"))
			AppHelper.onAppPause(this);
	}

	@Override
	protected void onDestroy() {
		// The executor is shut down first, which interrupts any running task and drops scheduled
		// ones; only then does playback stop.
		executor.shutdownNow();
		videoView.stopPlayback();
		super.onDestroy();
	}

	// 毫秒 -> "mm:ss"
	public static String formatDuration(int ms) {
		// Integer division truncates: 125999 ms gives 125 s, shown as "02:05". Minutes are not
		// capped, so 3725000 ms gives "62:05".
		int seconds = ms / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}

	public static VideoView getVideoView(MediaPlayerActivity activity) {
		return activity.videoView;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		return activity.playButton;
	}

	public static View getCoverImage(MediaPlayerActivity activity) {
		return activity.coverImage;
	}

	public static TextView getTimeText(MediaPlayerActivity activity) {
		return activity.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity activity) {
		return activity.titleText;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity activity) {
		return activity.seekBar;
	}

	public static ScheduledExecutorService getExecutor(MediaPlayerActivity activity) {
		return activity.executor;
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}
}
