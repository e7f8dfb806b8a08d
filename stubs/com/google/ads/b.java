// Stand-in for the Google ads SDK's ad listener (obfuscated name kept).
package com.google.ads;

public interface b
{
	void a();

	void b();

	void c();

	void d();

	void e();
}
