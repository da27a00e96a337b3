/*
 * Parses one push frame into fields and drops each queued service message whose id equals the
 * frame's randomId. The big-endian header is a 1-byte type, version, command and random id as
 * shorts, 32 ASCII bytes, an int time and a short payload length: 45 bytes before the payload.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class TuisongMessage {
	private byte hand;
	public short version;
	short cmdId;
	public short randomId;
	public String md5;
	public int time;
	private short length;
	PushMessage payload;

	public final void parseMessage(byte[] msgData) {
		ByteArrayInputStream bis = new ByteArrayInputStream(msgData);
		DataInputStream dis = new DataInputStream(bis);
		try {
			AppHelper.logDebug("TuisongService", "getMsgData");
			this.hand = dis.readByte();
			AppHelper.logDebug("TuisongService", "hand = " + this.hand);
			// Only types 2 and 3 are parsed; any other type closes the streams and leaves the
			// remaining fields unset.
			if (this.hand == 2 || this.hand == 3) {
				this.version = dis.readShort();
				AppHelper.logDebug("TuisongService", "vison = " + this.version);
				this.cmdId = dis.readShort();
				AppHelper.logDebug("TuisongService", "cmdID = " + this.cmdId);
				this.randomId = dis.readShort();
				AppHelper.logDebug("TuisongService", "randomID = " + this.randomId);

				byte[] data = new byte[32];
				for (int j = 0; j < data.length; j++) {
					data[j] = dis.readByte();
				}
				if (MyApplication.instance.getString(R.string.debugLog).equals("1")) System.out.println();
				try {
					this.md5 = new String(data, "US-ASCII");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				AppHelper.logDebug("TuisongService", "MD5 = " + this.md5);
				this.time = dis.readInt();
				AppHelper.logDebug("TuisongService", "time = " + this.time);

				this.length = dis.readShort();
				AppHelper.logDebug("TuisongService", "length = " + this.length);
				// A zero or negative length leaves payload unset; PushMessage reads the body from
				// the same stream.
				if (this.length > 0) {
					this.payload = new PushMessage(this, dis, this.cmdId, this.length);
				}

				// drop queued messages that this one acknowledges
				for (int j = 0; j < TuisongService.messageQueue.size(); j++) {
					if (this.randomId == ((AppHelper) TuisongService.messageQueue.elementAt(j)).messageId) {
						AppHelper.logDebug("TuisongService", "removeMsg");
						// Stepping j back after the removal re-checks the element that just
						// shifted into slot j, so adjacent matches are all removed.
						TuisongService.messageQueue.remove(j--);
					}
				}
				AppHelper.logDebug("TuisongService", "MSG size = " + TuisongService.messageQueue.size());
				AppHelper.logDebug("TuisongService", "--------------华丽丽的分割线--------------");
			} else {
				dis.close();
				bis.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
