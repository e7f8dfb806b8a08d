// Stand-in for the InMobi SDK's ad listener (obfuscated name kept).
package com.inmobi.androidsdk;

public interface f
{
	void a();

	void b();

	void c();

	void d();

	void e();
}
