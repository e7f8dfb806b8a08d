/*
 * A full-screen social page. onCreate builds a header, a nav bar, footer tabs and a JavaScript web
 * view, all kept in static fields. It then loads a home URL built from the intent's language,
 * gginame, username, createaccount and goto_page extras. LiveClient watches every page start to
 * keep a back history in urlHistory, historyStepCounts and historyDepth, and it adds the nav back
 * button once there is a page to return to. onButtonClick swaps the web view for an edit row or
 * reloads home. Call state is watched until onDestroy, which also clears game.glLiveActive and
 * isLiveOpen.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Stack;

public class GLiveMain extends Activity
{
	/**
	 * Ids used by RelativeLayout rules: the web view lies BELOW NAV_BAR_ID and ABOVE FOOTER_ID,
	 * the nav bar BELOW HEADER_ID, and the label RIGHT_OF NAV_BACK_ID; onButtonClick also tells
	 * the buttons apart by them.
	 */
	private static final int HEADER_ID = 1, NAV_BAR_ID = 2, FOOTER_ID = 3, NAV_BACK_ID = 4;
	private static final int EDIT_BUTTON_ID = 5, MENU_BUTTON_ID = 6;
	private static final String LIVE_HOST = "http://social.example/live/";

	/**
	 * Static, so the listener classes and LiveClient reach the views of the latest instance; each
	 * onCreate replaces them.
	 */
	public static WebView webView;
	public static RelativeLayout rootLayout;
	public static RelativeLayout headerLayout;
	public static RelativeLayout navBarLayout;
	public static LinearLayout footerLayout;
	public static LinearLayout editLayout;
	public static EditText editField;
	public static Button rightButton;
	public static ImageButton navBackButton;
	public static TextView navBackLabel;
	public static ImageButton homeTab, messagesTab, friendsTab, gamesTab;

	public static String homeUrl;
	public static String currentUrl;
	/**
	 * History state is static and outlives an activity, so onCreate resets all of it before the
	 * first page loads.
	 */
	public static Stack<String> urlHistory = new Stack<String>();
	public static Stack<Integer> historyStepCounts = new Stack<Integer>();
	public static int historyDepth = 0;
	public static int pageLoadCount = 0;
	public static boolean isNavigatingBack = false;
	/**
	 * 1 while the nav back button and label are in the nav bar; LiveClient checks it so it does
	 * not add them twice, which would throw because a view can have only one parent.
	 */
	public static int navBackShown = 0;
	public static boolean navBackRemoved = false;
	public static boolean rightButtonAdded = false;
	public static boolean rightButtonAllowed = true;
	public static boolean isEditing = false;
	public static boolean isLiveOpen = false;
	/**
	 * Scales from an 800x480 design to the screen: a 1600x960 screen gives 2 and 2, so the 50-unit
	 * header becomes 100 pixels.
	 */
	public static float widthScale = 1F, heightScale = 1F;
	public static int callState = 0;

	public String profileUrl;
	private CallStateListener callStateListener;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		isLiveOpen = true;
		isEditing = false;
		isNavigatingBack = false;
		currentUrl = null;
		historyDepth = 0;
		pageLoadCount = 0;
		urlHistory.clear();
		historyStepCounts.clear();
		navBackShown = 0;
		navBackRemoved = false;
		rightButtonAllowed = true;

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Float division; a screen 1280 pixels wide gives 1.6.
		widthScale = metrics.widthPixels / 800F;
		heightScale = metrics.heightPixels / 480F;

		Intent intent = getIntent();
		int language = intent.getIntExtra("language", 0);
		// An index outside UnityGame.languageCodes falls back to 0.
		if(language < 0 || language >= UnityGame.languageCodes.length)
			language = 0;
		String gginame = intent.getStringExtra("gginame");
		String username = intent.getStringExtra("username");
		String gotoPage = intent.getStringExtra("goto_page");
		// gginame and username go through Uri.encode, and a missing gginame becomes empty; with
		// username "u1" and goto_page "inbox", homeUrl ends in "&user=u1&page=inbox".
		homeUrl = LIVE_HOST + "?lang=" + UnityGame.languageCodes[language] + "&ggi=" + Uri.encode(gginame == null ? "" : gginame);
		profileUrl = LIVE_HOST + "profile";
		if(username != null && username.length() > 0)
		{
			homeUrl += "&user=" + Uri.encode(username);
			profileUrl += "/" + Uri.encode(username);
		}
		// createaccount and goto_page each add a page parameter, so both can appear.
		if(intent.getBooleanExtra("createaccount", false))
			homeUrl += "&page=create_account";
		if(gotoPage != null)
			homeUrl += "&page=" + Uri.encode(gotoPage);

		rootLayout = new RelativeLayout(this);

		// Header: back to the game at the left, Menu in the middle, info, add friends and profile edit at the right.
		headerLayout = new RelativeLayout(this);
		headerLayout.setId(HEADER_ID);
		headerLayout.setBackgroundColor(Color.DKGRAY);
		// Sizes are the design sizes times the scales, cast down to whole pixels.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(50F * heightScale));
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerLayout.setLayoutParams(params);
		params = new RelativeLayout.LayoutParams((int)(60F * widthScale), (int)(40F * heightScale));
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// These image buttons react to touches through an OnTouchListener, not to clicks.
		headerLayout.addView(imageButton(R.drawable.back, new BackTouchListener(this)), params);
		Button menuButton = new Button(this);
		menuButton.setId(MENU_BUTTON_ID);
		menuButton.setText("Menu");
		menuButton.setOnClickListener(new MenuClickListener(this));
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		headerLayout.addView(menuButton, params);
		LinearLayout icons = new LinearLayout(this);
		icons.setOrientation(LinearLayout.HORIZONTAL);
		int iconWidth = (int)(45F * widthScale), iconHeight = (int)(40F * heightScale);
		icons.addView(imageButton(R.drawable.info, new InfoTouchListener(this)), iconWidth, iconHeight);
		icons.addView(imageButton(R.drawable.add, new AddFriendsTouchListener(this)), iconWidth, iconHeight);
		icons.addView(imageButton(R.drawable.interact, new InteractTouchListener(this)), iconWidth, iconHeight);
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		headerLayout.addView(icons, params);

		// Nav bar: the nav back button and its label join it at depth 2 (see LiveClient); rightButton at the right.
		navBarLayout = new RelativeLayout(this);
		navBarLayout.setId(NAV_BAR_ID);
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(46F * heightScale));
		params.addRule(RelativeLayout.BELOW, HEADER_ID);
		navBarLayout.setLayoutParams(params);
		// Built here but not added; LiveClient adds the button and the label once historyDepth
		// reaches 2.
		navBackButton = imageButton(R.drawable.back_button, new BackButtonTouchListener(this));
		navBackButton.setId(NAV_BACK_ID);
		params = new RelativeLayout.LayoutParams((int)(60F * widthScale), (int)(40F * heightScale));
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		navBackButton.setLayoutParams(params);
		navBackLabel = new TextView(this);
		navBackLabel.setText("Back");
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, NAV_BACK_ID);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		navBackLabel.setLayoutParams(params);
		rightButton = new Button(this);
		rightButton.setId(EDIT_BUTTON_ID);
		rightButton.setText("Edit");
		rightButton.setOnClickListener(new ButtonClickListener(this));
		params = new RelativeLayout.LayoutParams((int)(45F * widthScale), (int)(40F * heightScale));
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		navBarLayout.addView(rightButton, params);
		// Tracks whether rightButton is in the nav bar; onButtonClick clears it when editing takes
		// the button out.
		rightButtonAdded = true;

		// Footer: four tabs, each an ImageButton showing its word over the selected/unselected background.
		footerLayout = new LinearLayout(this);
		// footerLayout must exist before the tab calls below, since tab adds each button to it.
		footerLayout.setId(FOOTER_ID);
		footerLayout.setOrientation(LinearLayout.HORIZONTAL);
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(50F * heightScale));
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		footerLayout.setLayoutParams(params);
		// Home starts with the selected background, the other three with the unselected one.
		homeTab = tab(R.drawable.tab_home, R.drawable.selected, new HomeTouchListener(this));
		messagesTab = tab(R.drawable.tab_messages, R.drawable.unselected, new MessagesTouchListener(this));
		friendsTab = tab(R.drawable.tab_friends, R.drawable.unselected, new FriendsTouchListener(this));
		gamesTab = tab(R.drawable.tab_games, R.drawable.unselected, new GamesTouchListener(this));

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new LiveClient());
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.BELOW, NAV_BAR_ID);
		params.addRule(RelativeLayout.ABOVE, FOOTER_ID);
		webView.setLayoutParams(params);

		// Shown instead of web view, nav bar and header while editing (onButtonClick, EditClickListener).
		editLayout = new LinearLayout(this);
		// Not added here; onButtonClick adds it when editing starts.
		editLayout.setOrientation(LinearLayout.HORIZONTAL);
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		editLayout.setLayoutParams(params);
		editField = new EditText(this);
		// Width 0 with weight 1 gives the field whatever width Done leaves.
		editLayout.addView(editField, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
		Button doneButton = new Button(this);
		doneButton.setText("Done");
		doneButton.setOnClickListener(new EditClickListener(this));
		editLayout.addView(doneButton);

		// Children added later draw over earlier ones; the layout rules above keep these four
		// apart.
		rootLayout.addView(webView);
		rootLayout.addView(navBarLayout);
		rootLayout.addView(headerLayout);
		rootLayout.addView(footerLayout);
		setContentView(rootLayout);

		// Stays registered until onDestroy passes the same listener with LISTEN_NONE.
		callStateListener = new CallStateListener(this);
		((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

		// Loaded last, after the statics are reset, so LiveClient takes it as the first page of a
		// fresh history.
		webView.loadUrl(homeUrl);
	}

	/**
	 * Sets only the background and the touch listener; tab adds the word image.
	 */
	private ImageButton imageButton(int background, View.OnTouchListener listener)
	{
		ImageButton button = new ImageButton(this);
		button.setBackgroundResource(background);
		button.setOnTouchListener(listener);
		return button;
	}

	private ImageButton tab(int word, int background, View.OnTouchListener listener)
	{
		ImageButton button = imageButton(background, listener);
		button.setImageResource(word);
		// Width 0 and weight 1 each, so the four tabs share the footer equally.
		footerLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F));
		return button;
	}

	/**
	 * Compares against the ids set in onCreate. Edit also takes rightButton out of the nav bar and
	 * focuses the field. Menu reloads homeUrl, which LiveClient handles like any other page start.
	 */
	public void onButtonClick(int id)
	{
		if(id == EDIT_BUTTON_ID)
		{
			isEditing = true;
			rootLayout.removeView(webView);
			rootLayout.removeView(navBarLayout);
			rootLayout.removeView(headerLayout);
			navBarLayout.removeView(rightButton);
			rightButtonAdded = false;
			rootLayout.addView(editLayout);
			editField.requestFocus();
		}
		else if(id == MENU_BUTTON_ID)
		{
			webView.loadUrl(homeUrl);
		}
	}

	@Override
	public void onDestroy()
	{
		((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		// Clears the flags that other code reads to tell whether this screen is open.
		game.glLiveActive = false;
		isLiveOpen = false;
		super.onDestroy();
	}

	// Each left page is pushed with its same-URL reloads as steps, and historyDepth = 1 + sum(steps + 1), so it is
	// >= 2 exactly while there is a page to go back to (BackButtonTouchListener subtracts steps + 1 per pop).
	private static final class LiveClient extends WebViewClient
	{
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			// A back step only updates currentUrl and clears the flag; nothing is pushed.
			if(isNavigatingBack)
			{
				isNavigatingBack = false;
				currentUrl = url;
				return;
			}
			if(historyDepth == 0 && pageLoadCount == 0)
			{
				// Fresh history (onCreate or a tab): this page is its first.
				urlHistory.clear();
				historyStepCounts.clear();
				currentUrl = url;
				historyDepth = 1;
				return;
			}
			// Starting the current URL again counts as a reload step of that page, not as a new
			// page.
			if(url.equals(currentUrl))
			{
				pageLoadCount++;
				return;
			}
			// From home with one reload, opening page A pushes home with 1 step: historyDepth goes
			// from 1 to 1 + 1 + 1 = 3, and the back button is added.
			urlHistory.push(currentUrl);
			historyStepCounts.push(Integer.valueOf(pageLoadCount));
			historyDepth += pageLoadCount + 1;
			pageLoadCount = 0;
			currentUrl = url;
			// The threshold is 2 because the first page alone gives depth 1.
			if(historyDepth >= 2 && navBackShown == 0)
			{
				navBarLayout.addView(navBackButton);
				navBarLayout.addView(navBackLabel);
				navBackShown = 1;
				navBackRemoved = false;
			}
		}
	}
}
