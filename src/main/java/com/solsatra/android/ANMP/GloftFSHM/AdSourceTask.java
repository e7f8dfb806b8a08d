/*
 * Asks the ad server which provider should fill the banner, then shows that banner or starts
 * loading it. doInBackground first calls prepareRequest when the ad index has changed, then
 * fetches the answer and keeps its first '|'-separated entry. onPostExecute acts on that entry on
 * the UI thread, and only while server.bannerEnabled is set. The server's currentAdIndex and
 * loadedAdIndex, together with the static AdServer loaded flags, decide whether a cached banner is
 * shown or a new load starts through AdServer.load_Banner_Async.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class AdSourceTask extends AsyncTask {

    final AdServer server;

    AdSourceTask(AdServer server)
    {
        super();
        this.server = server;
    }

    // Returns the first provider of the server's pipe-separated answer, or "FAIL"
    private String fetchProvider()
    {
        // Runs on the background thread, and prepareRequest is called before requestUrl is read
        // whenever the two indices differ.
        if(server.currentAdIndex != server.loadedAdIndex)
            server.prepareRequest();
        StringBuilder builder = new StringBuilder();
        String returnVal = "FAIL";
        try
        {
            HttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet();
            request.setURI(new URI(server.requestUrl));
            HttpEntity entity = client.execute(request).getEntity();
            InputStream content = entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(content));
            String s;
            while( (s=reader.readLine())!= null)
            {
                builder.append(s);
            }
            // For example "TAPJOY|SOLSATRA" gives "TAPJOY", and an empty body gives "" because
            // splitting "" yields one empty entry.
            returnVal = builder.toString().split("\\|")[0];
        }
        catch(Exception ignored) {}
        return returnVal;
    }

    private void handleProvider(String result)
    {
        if(server.bannerEnabled)
            if(result.equals("TAPJOY"))
            {
                if(!AdServer.tapjoyLoaded)
                {
                    (new AdServer.load_Banner_Async(server)).execute(new String[] {
                        "TAPJOY"
                    });
                } else
                {
                    server.activeProvider = "TAPJOY";
                    server.showTapjoyBanner();
                }
            } else
            if(AdServer.solsatraLoaded && server.currentAdIndex == server.loadedAdIndex)
            {
                server.activeProvider = "SOLSATRA";
                server.showSolsatraBanner();
            } else
            {
                // The index is recorded and the flag cleared before the load starts, so a later
                // answer with the same index reuses this banner only after solsatraLoaded becomes
                // true again.
                server.loadedAdIndex = server.currentAdIndex;
                AdServer.solsatraLoaded = false;
                (new AdServer.load_Banner_Async(server)).execute(new String[] {
                    "SOLSATRA"
                });
            }
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return fetchProvider();
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        handleProvider((String)result);
    }
}
