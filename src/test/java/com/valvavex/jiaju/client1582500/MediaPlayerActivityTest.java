package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import testsupport.PortalRule;

// J25：文章中的 video: 链接打开视频播放（MediaPlayerActivity），准备好后播放，按钮切换播放/暂停
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void articleVideoLinkPlaysAndPauses() throws Exception {
		Intent intent = PortalRule.route("{\"ActionID\":50,\"ActionType\":2,\"UIControl\":0,\"ActionParam\":\"&CID=a1\"}");
		ContentShowActivity article = Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get();
		// The article HTML loads asynchronously; wait until a video: link is present before
		// searching it.
		PortalRule.waitUntil(() -> ContentShowActivityTest.html(article).contains("href=\"video:"));
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"(video:[^\"]+)\"").matcher(ContentShowActivityTest.html(article));
		assertTrue(m.find());
		// ShadowWebView never calls its client, so the tap on the link is played by calling
		// shouldOverrideUrlLoading directly.
		shadowOf(article.webView).getWebViewClient().shouldOverrideUrlLoading(article.webView, m.group(1));
		Intent play = shadowOf(article).getNextStartedActivity();
		assertEquals(MediaPlayerActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("http://127.0.0.1:18080/web/video.mp4", ((Uri) play.getParcelableExtra("url")).toString());

		MediaPlayerActivity a = Robolectric.buildActivity(MediaPlayerActivity.class, play).setup().get();
		VideoView video = (VideoView) a.findViewById(R.id.videoview);
		ShadowVideoView sv = shadowOf(video);
		assertEquals("http://127.0.0.1:18080/web/video.mp4", sv.getVideoURIString());
		String url = "http://127.0.0.1:18080/web/video.mp4";
		// ShadowMediaPlayer needs media info registered for a source before setDataSource and
		// prepare. Here that is a 60000 ms clip with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
		MediaPlayer player = new MediaPlayer();
		player.setDataSource(url);
		player.prepare();
		// The shadow VideoView prepares nothing itself. Hand the prepared player to the activity's
		// listener, which should start playback and swap the cover for the time text.
		sv.getOnPreparedListener().onPrepared(player);
		assertTrue(player.isPlaying());
		assertEquals(View.GONE, a.findViewById(R.id.cover).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.timetext).getVisibility());

		// The play button toggles: the first click leaves the view started, the second pauses it.
		a.findViewById(R.id.play).performClick();
		assertEquals(ShadowVideoView.START, sv.getCurrentVideoState());
		a.findViewById(R.id.play).performClick();
		assertEquals(ShadowVideoView.PAUSE, sv.getCurrentVideoState());
	}
}
