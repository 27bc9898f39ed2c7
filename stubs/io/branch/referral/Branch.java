// Stand-in for the Branch SDK: the data Uri is the link; no server is called.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
	private BranchReferralInitListener callback;
	private Uri data;

	public interface BranchReferralInitListener {
		void onInitFinished(JSONObject referringParams, BranchError error);
	}

	public static void enableLogging() {
	}

	public static Branch getAutoInstance(Context context) {
		return new Branch();
	}

	public static Branch sessionBuilder(Activity activity) {
		return new Branch();
	}

	public Branch withCallback(BranchReferralInitListener callback) {
		this.callback = callback;
		return this;
	}

	public Branch withData(Uri data) {
		this.data = data;
		return this;
	}

	public void init() {
		JSONObject params = new JSONObject();
		try {
			params.put("+clicked_branch_link", data != null);
			if (data != null)
				for (String name : data.getQueryParameterNames())
					params.put(name, data.getQueryParameter(name));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		// Calls back at once with no error, unlike the Branch SDK, which answers after a server
		// request.
		callback.onInitFinished(params, null);
	}
}
