// Stand-in for the Tapjoy SDK's connect listener (obfuscated name kept).
package com.tapjoy;

public interface br
{
	void a();

	void a(int code);

	void b();
}
