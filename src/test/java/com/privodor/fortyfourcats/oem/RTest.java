/*
 * Checks under Robolectric that each ID in R's nested classes resolves to a resource of the same
 * type and entry name, and that the ID just past each type's highest has no resource. Also checks
 * that the manifest sets the app label, icon, banner and network security config.
 */
package com.privodor.fortyfourcats.oem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void eachIdNamesItsResourceAndNoMoreFollow() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			int last = 0;
			for (Field field : type.getFields()) {
				// Null works as the receiver because R fields are static.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				last = Math.max(last, id);
			}
			// The table must hold no resource right after this type's last listed entry.
			int next = last + 1;
			assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
		}
	}

	@Test
	public void manifestRegistersTheApp() {
		Application app = RuntimeEnvironment.getApplication();
		ApplicationInfo info = app.getApplicationInfo();
		// Label is a CharSequence, so it is compared as a String.
		assertEquals("Program", app.getPackageManager().getApplicationLabel(info).toString());
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}
}
