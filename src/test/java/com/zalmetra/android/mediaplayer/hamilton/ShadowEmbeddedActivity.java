/*
 * Shadows every Activity so that getParent, when Robolectric has no parent set, falls back to the
 * real activity's mParent field. Screens inside an ActivityGroup can then reach their group.
 */
package com.zalmetra.android.mediaplayer.hamilton;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

// Robolectric's getParent answers only what a test set; an activity that an ActivityGroup started
// has its group as parent, as on a device
@Implements(Activity.class)
public class ShadowEmbeddedActivity extends ShadowActivity {
	@RealObject
	Activity realActivity;

	@Implementation
	@Override
	protected Activity getParent() {
		Activity parent = super.getParent();
		// A parent set through Robolectric still wins over the reflected field.
		return parent != null ? parent : (Activity) ReflectionHelpers.getField(realActivity, "mParent");
	}
}
