// Stand-in for the Google ad SDK's logger: prints each message.
package com.google.ads.util;

public final class a {
	public static void a(String message) {
		System.out.println("ads log " + message);
	}

	public static void b(String message, Throwable error) {
		System.out.println("ads log " + message + " " + error);
	}
}
