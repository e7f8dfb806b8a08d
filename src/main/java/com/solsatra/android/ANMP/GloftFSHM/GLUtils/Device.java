/*
 * Static lookups of device identity: the telephony service first, the Android id as the fallback,
 * and Build for the model.
 */
package com.solsatra.android.ANMP.GloftFSHM.GLUtils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identity read through the context SUtils holds. Each getter gives null when the value is
 * missing or cannot be read.
 */
public final class Device {

	public static String getIMEI() {
		// Without the phone-state permission, or before SUtils.setContext, the lookup throws and
		// null is returned.
		try {
			TelephonyManager tm = (TelephonyManager) SUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			if (imei != null && imei.length() > 0)
				return imei;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * The IMEI, else the Android id.
	 */
	public static String getDeviceId() {
		String id = getIMEI();
		if (id == null) {
			try {
				id = Settings.Secure.getString(SUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception e) {
			}
			// An empty Android id also counts as missing.
			if (id != null && id.length() == 0)
				id = null;
		}
		return id;
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}
}
