/*
 * Runnable that calls the service's static prepare and then start, in that order, on whichever
 * thread runs it.
 */
package unnamed;

import cn.zhui.push.TuisongService;

public final class ServiceStartTask implements Runnable {
	private TuisongService service;

	public ServiceStartTask(TuisongService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		TuisongService.prepare(this.service);
		TuisongService.start(this.service);
	}

}
