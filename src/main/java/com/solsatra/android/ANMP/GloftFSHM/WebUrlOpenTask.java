/*
 * Opens an ad link outside the web view. It first passes the URL through the client's
 * resolveRedirect until that returns null. A link starting with "skt:" then launches a fixed
 * installed package with a product view request, and anything else starts a generic ACTION_VIEW
 * intent.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class WebUrlOpenTask implements Runnable {
    final AdServer.adWebViewClient client;
    final String url;

    WebUrlOpenTask(AdServer.adWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void run() {
        String target;
        String redirect;
        // Follow redirects until no further target is returned
        for (target = this.url; ; target = redirect) {
            // A null result ends the chain, so target keeps the last non-null URL: a link
            // resolving to b, with b resolving to null, leaves target as b.
            redirect = this.client.resolveRedirect(target);
            if (redirect == null) {
                break;
            }
        }
        // When the package is not installed, getLaunchIntentForPackage returns null and this
        // branch does nothing at all.
        if (target.startsWith("skt:")) {
            Intent intent = this.client.adServer.activity.getPackageManager().getLaunchIntentForPackage("com.skt.skaf.A000Z00040");
            // replace removes every "skt:" occurrence, not only the prefix; "skt:123" gives the
            // product id "123".
            String productId = target.replace("skt:", "");
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040");
                intent.setAction("COLLAB_ACTION");
                // The URI extra goes out as the bytes of the text PRODUCT_VIEW/<id>/0, for example
                // PRODUCT_VIEW/123/0.
                intent.putExtra("com.skt.skaf.COL.URI", ("PRODUCT_VIEW/" + productId + "/0").getBytes());
                intent.putExtra("com.skt.skaf.COL.REQUESTER", "A000Z00040");
                this.client.adServer.activity.startActivity(intent);
            }
        } else {
            // Anything else opens as a VIEW intent. Nothing opens when no app handles the link.
            try {
                this.client.adServer.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
