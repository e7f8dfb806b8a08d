/*
 * Downloads the ad server's provider list off the UI thread and starts loading the banner of each
 * provider it names. doInBackground reads the whole response from server.requestUrl into one
 * string, or yields "FAIL" if any step throws. onPostExecute then splits that string on '|' into
 * the shared static AdServer.providers. For each SOLSATRA or TAPJOY entry it asks the server to
 * load that banner, unless the matching static loaded flag is already set.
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

final class AdListTask extends AsyncTask
{

    final AdServer server;

    AdListTask(AdServer server)
    {
        super();
        this.server = server;
    }

    /**
     * Joins the body's lines with no separator, so a line "SOLSATRA|" followed by a line "TAPJOY"
     * reads as "SOLSATRA|TAPJOY". returnVal is set only after the loop, so a read that throws
     * partway still returns "FAIL".
     */
    private String fetchProviders()
    {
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
            returnVal = builder.toString();
        }
        catch(Exception ignored) {}

        return returnVal;
    }

    private void handleProviders(String s)
    {
        AdServer.providers = s.split("\\|");
        for(int i = 0; i < AdServer.providers.length; i++)
            if(AdServer.providers[i].equals("SOLSATRA"))
            {
                if(!AdServer.solsatraLoaded)
                    server.loadSolsatraBanner();
            } else
            if(AdServer.providers[i].equals("TAPJOY") && !AdServer.tapjoyLoaded)
                server.loadTapjoyBanner();

    }

    protected final Object doInBackground(Object params[])
    {
        return fetchProviders();
    }

    /**
     * Runs on the UI thread. A "FAIL" result splits into the single entry "FAIL", which matches
     * neither name, so nothing is loaded.
     */
    protected final void onPostExecute(Object result)
    {
        String s = (String)result;
        AdServer.providers = s.split("\\|");
        for(int i = 0; i < AdServer.providers.length; i++)
            if(AdServer.providers[i].equals("SOLSATRA"))
            {
                if(!AdServer.solsatraLoaded)
                    server.loadSolsatraBanner();
            } else
            if(AdServer.providers[i].equals("TAPJOY") && !AdServer.tapjoyLoaded)
                server.loadTapjoyBanner();

    }
}
