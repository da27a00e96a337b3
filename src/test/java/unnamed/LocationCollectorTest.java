package unnamed;

import static org.junit.Assert.assertNull;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// 使用统计（AnalyticsType 2）的位置采集：还没有读到过位置时到来的位置更新
@RunWith(RobolectricTestRunner.class)
public class LocationCollectorTest {
	@Test
	public void updateBeforeAnyLastKnownLocationIsIgnored() {
		LocationCollector collector = new LocationCollector(RuntimeEnvironment.getApplication());
		// No last known location has been read yet. The update is dropped and jsonArray is never
		// created.
		collector.locationListener.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
		assertNull(collector.jsonArray);
	}
}
