package org.renvaren.app.android.common.branch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.renvaren.app.android.common.DeepLinkingManager;
import org.renvaren.app.android.common.components.OnFinishedListener;

/** Used to control actions of a deep linking manager */
public class BranchDeepLinkingManager extends DeepLinkingManager {
	/** Initialize the deep link system. */
	public void initialize(Context context) {
		// Enable Branch Logging
		Branch.enableLogging();

		// Initialize the Branch Session for Auto Deep Link feature.
		Branch.getAutoInstance(context);
	}

	/** Detect and report any deep links*/
	public void retrieveDeepLinks(Activity activity, final OnFinishedListener listener) {
		// Get the data
		Uri data = activity.getIntent().getData();

		// Start the Branch session; link parameters are collected only when a Branch link was clicked
		Branch.sessionBuilder(activity).withCallback(new Branch.BranchReferralInitListener() {
			@Override
			public void onInitFinished(JSONObject referringParams, BranchError error) {
				if (error == null) {
					Log.i("BranchSDK", referringParams.toString());
					try {
						// getBoolean throws when the key is absent, so a payload without it skips
						// collection through the catch below.
						boolean clickedBranchLink = referringParams.getBoolean("+clicked_branch_link");
						if (clickedBranchLink) {
							JSONArray keys = referringParams.names();
							// Every top-level key of the link payload is copied into the link
							// parameters as a string, including Branch's own keys such as
							// "+clicked_branch_link"; getString converts non-string values.
							for (int i = 0; i < keys.length(); i++) {
								String key = keys.getString(i);
								String value = referringParams.getString(key);
								getLinkParams().add(key, value);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Log.i("BranchSDK", error.getMessage());
				}

				// Runs on success, error or parse failure, so the caller always gets the finished
				// signal once the session callback fires.
				if (listener != null)
					listener.onFinished();
			}
		}).withData(data).init();
	}
}
