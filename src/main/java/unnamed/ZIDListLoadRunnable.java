/*
 * Fetches the ZID list for ZIDManage in the background. It builds the request URL, loads the JSON,
 * stores it as zidModel and posts the matching UI update to uiHandler. requesting is set at the
 * start and cleared on the success path and in the catch.
 */
package unnamed;

import com.valvavex.jiaju.client1582500.ZIDManage;

public final class ZIDListLoadRunnable implements Runnable {
    
    final ZIDManage manage;
    
	public ZIDListLoadRunnable(ZIDManage manage) {
		super();
    	this.manage = manage;
    }
	
	@Override
	public final void run() {
		manage.requesting = true;

		try {
			int picWidth = DensityUtil.getPicWidth(this.manage);
			String url = ApiHelper.getApiUrl(this.manage, "") + "/content/ZIDList." + ApiHelper.format
					+ "?GetAll=1&TEXTHTML=1&PicWidth=" + picWidth + ApiHelper.buildCommonParams(this.manage);
			JsonObject json = HttpHelper.loadJson(this.manage, url, 0, true, false);
            this.manage.zidModel = new PageResponse(json);
			// A failed status posts a LoadingItemUpdater carrying the returnCode.
			if (!this.manage.zidModel.statusInfo.success) {
				String err = this.manage.zidModel.statusInfo.returnCode;
				this.manage.uiHandler.post(new LoadingItemUpdater(this, err));
			} else {
				this.manage.uiHandler.post(new AppendItemsRunnable(this));
	    		this.manage.requesting = false;
			}

		} catch (Exception err) {
    		this.manage.requesting = false;
			this.manage.uiHandler.post(new LoadErrorRunnable(this, err));
		}
	}
}
