/*
 * The outcome of the async-http request is ignored: both the success and the failure callbacks are
 * empty, so this handler neither retries nor logs a failed report.
 */
package unnamed;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Receives the reply to the install report; nothing is done with it.
 */
public class AppInstallResponseHandler extends AsyncHttpResponseHandler {
    /**
     * The AdManager argument is not stored.
     */
    public AppInstallResponseHandler(AdManager adManager) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
