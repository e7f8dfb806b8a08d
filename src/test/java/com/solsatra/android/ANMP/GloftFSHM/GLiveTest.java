/*
 * Tests the GLiveMain social screen. A Unity-side call starts it, after which the test builds the
 * screen from the recorded intent and replays the WebView's page callbacks. GLiveMain keeps its
 * views and its navigation state (historyDepth, urlHistory, historyStepCounts, isEditing) in
 * statics, which the tests read directly. Header child 0 returns to the game and child 1 is the
 * menu. Child 2 groups icons whose children 0, 1 and 2 load the info, add-friends and profile-edit
 * pages.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GLiveTest {
	private static final String LIVE = "http://social.example/live/";

	/** Unity's call starts GLiveMain; its page loads then reach the WebViewClient as on a device. */
	private static GLiveMain open(Runnable call) {
		game g = Host.launch().get();
		call.run();
		Intent intent = shadowOf(g).getNextStartedActivity();
		GLiveMain live = Robolectric.buildActivity(GLiveMain.class, intent).setup().get();
		String url = url();
		// The test WebView loads nothing, so the client's start and finish hooks are called here
		// as a device would call them.
		shadowOf(GLiveMain.webView).getWebViewClient().onPageStarted(GLiveMain.webView, url, null);
		shadowOf(GLiveMain.webView).getWebViewClient().onPageFinished(GLiveMain.webView, url);
		shadowOf(GLiveMain.webView).performSuccessfulPageLoadClientCallbacks();
		return live;
	}

	private static GLiveMain openAlice() {
		return open(() -> {
			UnityGame.setUserInfo("alice", "s3cret");
			UnityGame.openGLive(0);
		});
	}

	private static String url() {
		return shadowOf(GLiveMain.webView).getLastLoadedUrl();
	}

	private static void touch(View v, boolean releaseInside) {
		shadowOf(Looper.getMainLooper()).idle();
		// Aims at the view's centre; the assertion fails if layout has not yet given the view a
		// size, which is why the looper is idled first.
		float x = v.getWidth() / 2F, y = v.getHeight() / 2F;
		assertTrue(x > 0 && y > 0);
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// A release at x = -1 lies outside the view, which lets the tests tell a press released
		// inside from one released outside.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, releaseInside ? x : -1F, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(View v) {
		touch(v, true);
	}

	/**
	 * performClick skips touch handling entirely; the menu, the right button and the edit Done
	 * control are driven this way, while tabs and icons are driven by touches.
	 */
	private static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View header(int i) {
		return GLiveMain.headerLayout.getChildAt(i);
	}

	private static View icon(int i) {
		return ((ViewGroup)header(2)).getChildAt(i);
	}

	private static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void openGLiveShowsHomeForTheUserAndKeepsCallState() {
		GLiveMain live = openAlice();
		// The home URL carries the code for language index 0 and the user set before opening;
		// indexes 1 and 2 give FR and DE below.
		assertEquals(LIVE + "?lang=EN&ggi=GGI_PLACEHOLDER&user=alice", url());
		assertTrue(GLiveMain.isLiveOpen);
		assertTrue(game.glLiveActive);
		assertNull(GLiveMain.navBackButton.getParent());
		// Changing the shadow's call state reaches GLiveMain.callState, so the screen follows
		// telephony changes while it is open.
		shadowOf((TelephonyManager)live.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertEquals(TelephonyManager.CALL_STATE_RINGING, GLiveMain.callState);
	}

	@Test
	public void createAccountAndRecoverPasswordOpenTheirPages() {
		open(() -> UnityGame.openGLLiveCreateAccount(1));
		assertEquals(LIVE + "?lang=FR&ggi=GGI_PLACEHOLDER&page=create_account", url());
		open(() -> UnityGame.openGLLiveRecoverPassword(2));
		assertEquals(LIVE + "?lang=DE&ggi=GGI_PLACEHOLDER&page=recover_password", url());
	}

	@Test
	public void eachTabLoadsItsPageSelectsItAndResetsHistory() {
		openAlice();
		ImageButton[] tabs = {GLiveMain.messagesTab, GLiveMain.friendsTab, GLiveMain.gamesTab, GLiveMain.homeTab};
		String[] urls = {LIVE + "messages/index", LIVE + "friends", LIVE + "games", GLiveMain.homeUrl};
		for (int i = 0; i < tabs.length; i++) {
			// Each round goes home through the menu and opens icon 0 so the back button is
			// showing. The tab must then hide it, clear history and reset depth to 1 with empty
			// stacks; one further icon tap makes depth 2.
			click(header(1));
			tap(icon(0));
			assertSame(GLiveMain.navBarLayout, GLiveMain.navBackButton.getParent());
			tap(tabs[i]);
			assertEquals(urls[i], url());
			assertTrue(shadowOf(GLiveMain.webView).wasClearHistoryCalled());
			for (ImageButton tab : tabs)
				assertEquals(tab == tabs[i] ? R.drawable.selected : R.drawable.unselected, background(tab));
			assertNull(GLiveMain.navBackButton.getParent());
			assertNull(GLiveMain.navBackLabel.getParent());
			assertEquals(1, GLiveMain.historyDepth);
			assertTrue(GLiveMain.urlHistory.isEmpty() && GLiveMain.historyStepCounts.isEmpty());
			tap(icon(1));
			assertEquals(2, GLiveMain.historyDepth);
		}
	}

	@Test
	public void navBackShowsFromDepthTwoAndGoesBackUntilBelowTwo() {
		openAlice();
		String home = url();
		// Depth trace: home is 1. Icon 0 makes 2 and shows back; icon 1 makes 3 and adds the
		// label. Back returns to info at 2 with the button still shown, and back again reaches
		// home at 1 and removes both.
		tap(icon(0));
		assertSame(GLiveMain.navBarLayout, GLiveMain.navBackButton.getParent());
		tap(icon(1));
		assertSame(GLiveMain.navBarLayout, GLiveMain.navBackLabel.getParent());
		tap(GLiveMain.navBackButton);
		assertEquals(LIVE + "info/", url());
		assertSame(GLiveMain.navBarLayout, GLiveMain.navBackButton.getParent());
		tap(GLiveMain.navBackButton);
		assertEquals(home, url());
		assertNull(GLiveMain.navBackButton.getParent());
		assertNull(GLiveMain.navBackLabel.getParent());
	}

	@Test
	public void backCountsReloadsAsStepsAndDoesNothingBelowDepthTwo() {
		openAlice();
		String home = url();
		// The menu reload counts as a step: home 1, menu 2, icon 0 3, icon 1 4. Two backs
		// therefore land on home at depth 1.
		click(header(1));
		tap(icon(0));
		tap(icon(1));
		assertEquals(4, GLiveMain.historyDepth);
		View back = GLiveMain.navBackButton;
		tap(back);
		assertEquals(3, GLiveMain.historyDepth);
		tap(back);
		assertEquals(home, url());
		assertEquals(1, GLiveMain.historyDepth);
		assertNull(back.getParent());
		// At depth 1 back does nothing. The same detached button instance is reattached once depth
		// reaches 2 again.
		tap(back);
		assertEquals(home, url());
		assertEquals(1, GLiveMain.historyDepth);
		tap(icon(0));
		assertEquals(2, GLiveMain.historyDepth);
		assertSame(GLiveMain.navBarLayout, back.getParent());
	}

	@Test
	public void headerIconsLoadTheirPagesOnlyOnAReleaseInside() {
		openAlice();
		String[] urls = {LIVE + "info/", LIVE + "friends/add-friends/", LIVE + "profile/alice/edit"};
		for (int i = 0; i < urls.length; i++) {
			String before = url();
			int depth = GLiveMain.historyDepth;
			touch(icon(i), false);
			assertEquals(before, url());
			assertEquals(depth, GLiveMain.historyDepth);
			tap(icon(i));
			assertEquals(urls[i], url());
		}
		// Tabs follow the same rule: an outside release keeps the profile page and leaves gamesTab
		// unselected.
		touch(GLiveMain.gamesTab, false);
		assertEquals(urls[2], url());
		assertEquals(R.drawable.unselected, background(GLiveMain.gamesTab));
	}

	@Test
	public void editShowsTheFieldAndDoneRestoresTheScreen() {
		openAlice();
		// The right button enters editing, which detaches the web view, nav bar, header and the
		// button itself and attaches editLayout; child 1 of editLayout is Done.
		click(GLiveMain.rightButton);
		assertTrue(GLiveMain.isEditing);
		assertSame(GLiveMain.rootLayout, GLiveMain.editLayout.getParent());
		for (View v : new View[] {GLiveMain.webView, GLiveMain.navBarLayout, GLiveMain.headerLayout, GLiveMain.rightButton})
			assertNull(v.getParent());
		click(GLiveMain.editLayout.getChildAt(1));
		assertFalse(GLiveMain.isEditing);
		assertNull(GLiveMain.editLayout.getParent());
		for (View v : new View[] {GLiveMain.webView, GLiveMain.navBarLayout, GLiveMain.headerLayout})
			assertSame(GLiveMain.rootLayout, v.getParent());
		assertSame(GLiveMain.navBarLayout, GLiveMain.rightButton.getParent());
		// On return the right button's width is rebuilt as 45 times widthScale, truncated to int;
		// for example, a scale of 1.5 gives 67.
		assertEquals((int)(45F * GLiveMain.widthScale), GLiveMain.rightButton.getLayoutParams().width);
	}

	@Test
	public void menuGoesHome() {
		openAlice();
		String home = url();
		tap(icon(0));
		click(header(1));
		assertEquals(home, url());
	}

	@Test
	public void backToGameStartsGameAndClosesTheScreen() {
		GLiveMain live = openAlice();
		// Back-to-game starts the game activity, finishes this one and clears isLiveOpen.
		tap(header(0));
		assertEquals(game.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
		assertTrue(live.isFinishing());
		assertFalse(GLiveMain.isLiveOpen);
	}
}
