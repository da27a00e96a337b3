package unnamed;

import android.location.GpsStatus;

// GPS 状态监听：记录 GPS 是否已启动以及收到的状态事件数
final class GpsStatusMonitor implements GpsStatus.Listener {

	private LocationCollector task;

	GpsStatusMonitor(LocationCollector task) {
		this.task = task;
	}

	@Override
	public final void onGpsStatusChanged(int event) {
		switch (event) {
		case GpsStatus.GPS_EVENT_STARTED:
			task.started = true;
			break;
		case GpsStatus.GPS_EVENT_STOPPED:
			task.started = false;
			break;
		default:
			task.gpsEventCount++;
			break;
		}
	}
}
