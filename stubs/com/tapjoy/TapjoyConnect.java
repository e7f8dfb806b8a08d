// Stand-in for the Tapjoy SDK's TapjoyConnect: connects without calling back, prints showOffers,
// and hands a placeholder banner view to a banner listener.
package com.tapjoy;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class TapjoyConnect
{
	private static final TapjoyConnect instance = new TapjoyConnect();
	public static void requestTapjoyConnect(Context context, br listener)
	{
	}

	public static TapjoyConnect getTapjoyConnectInstance()
	{
		return instance;
	}

	public static void showOffers()
	{
		System.out.println("TapjoyConnect showOffers");
	}

	// The banner is built and handed over on the main thread, later, like an SDK answer.
	public static void getDisplayAd(final Context context, final bc listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			TextView banner = new TextView(context);
			banner.setText("Tapjoy banner");
			banner.setBackgroundColor(Color.rgb(32, 96, 160));
			listener.a(banner);
		});
	}
}
