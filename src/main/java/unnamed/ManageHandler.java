/*
 * Handler for the manage screen that adds no message handling of its own and passes each message
 * to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.valvavex.jiaju.client1582500.ZIDManage;

public final class ManageHandler extends Handler {

	public ManageHandler(ZIDManage zidmanage) {
		super();
	}

	@Override
	public final void handleMessage(Message message)
	{
		super.handleMessage(message);
	}
}
