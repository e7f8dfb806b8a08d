// Stand-in for the Tapjoy SDK's banner listener: a() on failure, a(View) with the banner view.
package com.tapjoy;

import android.view.View;

public interface bc
{
	void a();

	void a(View view);
}
