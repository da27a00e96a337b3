/*
 * Background loop for the push service that sends a keep-alive packet and resends pending packets
 * while the service's running flag is set. A packet waiting 30 seconds or more is resent and
 * counted, and after the fifth attempt it is removed from the shared pending list. Between rounds
 * the loop sleeps 28 seconds or 5 minutes, depending on the service's interval flag.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.util.Calendar;

public final class KeepAliveThread extends Thread {
	private TuisongService service;
	
	public KeepAliveThread(TuisongService service) {
		super();
		this.service = service;
	}

	@Override
	public final void run() {
		// The flag is checked once per round, so stopping can take up to a full sleep.
		while (TuisongService.running) {
			AppHelper.logDebug("TuisongService", "send keepAlive");
			TuisongService.sendPacket(service, (short) 2, null, false, null);
			if (TuisongService.pendingPackets.size() > 0) {
				Calendar currentTime = Calendar.getInstance();
				// Pending packets are compared in whole seconds; a packet stamped at 1000 is
				// resent once now is 1030 or later.
				int nowSeconds = (int) (currentTime.getTimeInMillis() / 1000); // in seconds
				
				// resend packets pending for 30 seconds or more, dropping them after 5 attempts
				for (int i = 0; i < TuisongService.pendingPackets.size(); i++) {
					if (!((nowSeconds - ((AppHelper) TuisongService.pendingPackets.elementAt(i)).timestamp) < 30)) {
						AppHelper.logDebug("TuisongService", "resend!!!!");
						AppHelper.logDebug("TuisongService", "resend TYPE = " + ((AppHelper) TuisongService.pendingPackets.elementAt(i)).code);
						TuisongService.sendPacket(service, ((AppHelper) TuisongService.pendingPackets.elementAt(i)).code, ((AppHelper) TuisongService.pendingPackets.elementAt(i)).payload, false, null);
						((AppHelper) TuisongService.pendingPackets.elementAt(i)).repeatCount++;
						if (((AppHelper) TuisongService.pendingPackets.elementAt(i)).repeatCount >= 5) {
							// Decrementing i after the removal keeps the next entry, which shifts
							// into slot i, from being skipped.
							TuisongService.pendingPackets.remove(i--);
						}
					}
				}
			}
			
			try {
				if (TuisongService.shortInterval) {
					sleep(28000);
				} else {
					sleep(300000);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
