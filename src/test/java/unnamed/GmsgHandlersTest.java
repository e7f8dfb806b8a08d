/*
 * Plain JUnit tests of the ad message handlers ApplicationTimeoutHandler, NoOpGmsgHandler,
 * CloseGmsgHandler and OpenGmsgHandler. handle calls a handler with an AdController and a map
 * holding at most one parameter, capturing System.out while it runs. Each handler's effect shows
 * either in the controller's applicationTimeout and closed fields or as lines printed by the ad
 * log and AdActivity.launchAdActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;

public class GmsgHandlersTest {

	private static HashMap<String, String> params(String key, String value) {
		HashMap<String, String> params = new HashMap<>();
		// A null key yields an empty map, standing for a message without the parameter.
		if (key != null)
			params.put(key, value);
		return params;
	}

	/** Runs the handler as the ad SDK does and returns what the SDK printed. */
	private static String handle(GmsgHandler handler, AdController controller, HashMap<String, String> params) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured so log lines and launch lines can be asserted; the finally block
		// restores the real stream if the handler throws.
		System.setOut(new PrintStream(printed, true));
		try {
			// The WebView argument is always null in these tests.
			handler.handle(controller, params, null);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void applicationTimeoutIsSetInMillisecondsAndBadValuesAreOnlyLogged() {
		AdController controller = new AdController();
		handle(new ApplicationTimeoutHandler(), controller, params("applicationTimeout", "2.5"));
		// The value is seconds as text: "2.5" becomes 2500 milliseconds on the controller.
		assertEquals(2500, controller.applicationTimeout);

		AdController untouched = new AdController();
		String log = handle(new ApplicationTimeoutHandler(), untouched, params("applicationTimeout", "abc"));
		assertTrue(log.contains("invalid value: abc"));
		// A value that does not parse is only logged, and the controller keeps its initial -1.
		assertEquals(-1, untouched.applicationTimeout);

		// A missing parameter prints nothing and sets nothing.
		assertEquals("", handle(new ApplicationTimeoutHandler(), untouched, params(null, null)));
		assertEquals(-1, untouched.applicationTimeout);
	}

	@Test
	public void closeClosesTheControllerAndNoOpChangesNothing() {
		AdController controller = new AdController();
		handle(new NoOpGmsgHandler(), controller, params("a", "webapp"));
		assertFalse(controller.closed);
		assertEquals(-1, controller.applicationTimeout);
		handle(new CloseGmsgHandler(), controller, params(null, null));
		assertTrue(controller.closed);
	}

	@Test
	public void openLaunchesWebappOrIntentAndLogsAMissingAction() {
		AdController controller = new AdController();
		assertEquals("launchAdActivity webapp", handle(new OpenGmsgHandler(), controller, params("a", "webapp")).trim());
		// Only "webapp" launches the webapp type; any other action value launches as intent. trim
		// drops println's line ending.
		assertEquals("launchAdActivity intent", handle(new OpenGmsgHandler(), controller, params("a", "other")).trim());
		String log = handle(new OpenGmsgHandler(), controller, params(null, null));
		assertTrue(log.contains("Could not get the action parameter"));
		// Without the action parameter the handler logs and launches nothing.
		assertFalse(log.contains("launchAdActivity"));
	}
}
