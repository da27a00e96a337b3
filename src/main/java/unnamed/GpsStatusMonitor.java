package unnamed;

import android.location.GpsStatus;

// GPS 状态监听：记录 GPS 是否已启动以及收到的状态事件数
final class GpsStatusMonitor implements GpsStatus.Listener {

	private LocationCollector collector;

	GpsStatusMonitor(LocationCollector collector) {
		this.collector = collector;
	}

	@Override
	public final void onGpsStatusChanged(int event) {
		switch (event) {
		case GpsStatus.GPS_EVENT_STARTED:
			collector.started = true;
			break;
		case GpsStatus.GPS_EVENT_STOPPED:
			collector.started = false;
			break;
		// Any other event, such as first fix or satellite status, only increments the count.
		default:
			collector.gpsEventCount++;
			break;
		}
	}
}
