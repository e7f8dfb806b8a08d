// Stand-in for the ad SDK's controller: keeps the timeout it is given; close closes it.
package unnamed;

public class AdController {
	public long applicationTimeout = -1;
	public boolean closed;

	public void setApplicationTimeout(long millis) {
		applicationTimeout = millis;
	}

	public void close() {
		closed = true;
	}
}
