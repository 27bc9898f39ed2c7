/*
 * Checks, under Robolectric, that a view intent's query parameters reach the manager's link
 * parameters and that the finish listener runs once.
 */
package org.renvaren.app.android.common.branch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BranchDeepLinkingManagerTest {
	@Test
	public void copiesLinkParams() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/shop?product=42"));
		Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
		BranchDeepLinkingManager manager = new BranchDeepLinkingManager();
		// A one-element array lets the lambda count calls, as captured locals must be effectively
		// final.
		int[] calls = {0};
		manager.initialize(activity);
		manager.retrieveDeepLinks(activity, () -> calls[0]++);
		// Holds only if the listener ran before retrieveDeepLinks returned.
		assertEquals(1, calls[0]);
		assertEquals("42", manager.getLinkParams().get("product"));
	}
}
