/*
 * Parses one push message body from a DataInputStream, given its action code and length. Actions
 * other than 3 and 4 begin with a status byte, four address bytes and an unsigned 16-bit port.
 * Action 1 may carry a redirect address, action 2 a counted list of messages tracked in
 * TuisongService.receivedMessages, and actions 3 and 4 UTF-8 JSON parsed into parsedMessage.
 * Errors are caught and printed, leaving later fields at their defaults.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public final class PushMessage {
	private byte status; // 消息状态

	public String ip = ""; // 服务器IP地址
	private int port; // 服务器端口

	public byte redirect; // 0x01 表示需要重定向
	public String redirectIP; // 重定向服务器的ip地址
	public int redirectPort; // 重定向服务器的端口

	private byte msgNum; // 消息的条数
	private Vector messages = new Vector();
	
	private String data;
	public AlarmData parsedMessage;

	public PushMessage(TuisongMessage header, DataInputStream in, short action,
			short length) {
		try {
			// 类型 3 和 4 的消息没有状态、ip 和端口字段
			if (action != 3
					&& action != 4) {
				status = in.readByte();
				AppHelper.logDebug("TuisongService", "status = " + status);

				int tempdata[] = new int[4];
				for (int i = 0; i < tempdata.length; i++) {
					// Masking with 0xff turns each signed byte into 0..255, e.g. byte -64 becomes
					// 192, before AppHelper.intsToIp joins them.
					tempdata[i] = in.readByte() & 0xff;
				}
				ip = AppHelper.intsToIp(tempdata);
				AppHelper.logDebug("TuisongService", "ip = " + ip);
				// Masking the short keeps ports above 32767 positive, e.g. 0x9C40 reads as -25536
				// and becomes 40000.
				port = in.readShort() & 0xffff;
				AppHelper.logDebug("TuisongService", "port = " + port);
			}

			// 根据不同消息的发送，定义不同的消息
			switch (action) {
			case 1: // MSG_SYS_TOUCH
				AppHelper.logDebug("TuisongService",
						"----------------MSG_SYS_TOUCH---------------");
				redirect = in.readByte();
				AppHelper.logDebug("TuisongService", "redirect = "
						+ redirect);
				if (redirect == 0x01) {
					int tempdata[] = new int[4];
					for (int i = 0; i < tempdata.length; i++) {
						tempdata[i] = in.readByte() & 0xff;
					}
					redirectIP = AppHelper.intsToIp(tempdata);
					AppHelper.logDebug("TuisongService", "redirectIP = " + redirectIP);
					redirectPort = in.readShort() & 0xffff;
					AppHelper.logDebug("TuisongService", "redirectPort = " + redirectPort);
				}
				break;
			case 2: // MSG_SYS_KEEPALIVE
				AppHelper.logDebug("TuisongService",
						"----------------MSG_SYS_KEEPALIVE---------------");
				msgNum = in.readByte();
				AppHelper.logDebug("TuisongService", "msgNum = "
						+ msgNum);
				// Each entry is matched by messageId: a known id has its repeatCount raised and is
				// removed from receivedMessages once the count passes 5, and an unknown id is
				// appended.
				for (int i = 0; i < msgNum; i++) {
					messages.add(new AppHelper(in));
					boolean find = false;
					// 已收到过的消息计数加一，超过 5 次后移除
					for (int j = 0; j < TuisongService.receivedMessages.size(); j++) {
						if (((AppHelper) messages.elementAt(i)).messageId == ((AppHelper) TuisongService.receivedMessages
								.elementAt(j)).messageId) {
							((AppHelper) TuisongService.receivedMessages
									.elementAt(j)).repeatCount++;
							if (((AppHelper) TuisongService.receivedMessages
									.elementAt(j)).repeatCount > 5) {
								TuisongService.receivedMessages.remove(j);
							}
							find = true;
							break;
						}
					}
					if (!find) {
						TuisongService.receivedMessages.add(messages.elementAt(i));
					}
				}
				break;
			case 3: // MSG_MSG_RECEIVE
			case 4: // MSG_MSG_GET
				AppHelper.logDebug("TuisongService",
						"----------------MSG_MSG_RECEIVE|MSG_MSG_GET---------------");
				// Exactly length bytes are read and decoded as UTF-8; a stream that ends early
				// throws, and the outer IOException handler catches it.
				byte[] tempData = new byte[length];
				AppHelper.printDebug("--------------tempdata--------------");
				for (int i = 0; i < tempData.length; i++) {
					tempData[i] = in.readByte();
				}
				AppHelper.printDebug("--------------华丽丽的分割线--------------");
				data = new String(tempData, "UTF-8");
				AppHelper.logDebug("TuisongService", "data = "
						+ data);
				
				try {
					parsedMessage = new AlarmData(new JsonObject(data));
				} catch (ParseException e) {
					e.printStackTrace();
				}

				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
