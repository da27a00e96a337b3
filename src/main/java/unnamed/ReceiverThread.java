package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.zhui.push.TuisongService;

import java.net.DatagramPacket;
import java.util.Calendar;
import java.util.Vector;

/**
 * Receives UDP packets while the service is running. An exception is logged and the loop moves on
 * to the next packet.
 */
public final class ReceiverThread extends Thread
{
  private TuisongService service;
  
  public ReceiverThread(TuisongService service)
  {
    this.service = service;
  }
  
  public final void run()
  {
    while (TuisongService.isRunning(this.service))
    {
      try
      {
        // A new 2048-byte buffer is used for each packet; longer datagrams are truncated by
        // receive.
        byte[] buffer = new byte[2048];
        DatagramPacket packet = new DatagramPacket(buffer, 2048);
        // receive blocks, so isRunning is only checked again after a packet arrives.
        TuisongService.getSocket(this.service).receive(packet);
        TuisongMessage message = new TuisongMessage();
        message.parseMessage(buffer);
        String senderIp = message.payload.ip;
        // An empty sender IP leaves remoteSender as it was.
        if (!senderIp.equals(""))
        {
          Vector localIps = AppHelper.getLocalIpAddresses();
          // set when the sender address matches one of this device's addresses
          boolean matched = false;
          // remoteSender ends false if any local address equals the sender's, and true otherwise.
          for (int j = 0; j < localIps.size(); j++)
          {
            AppHelper.logDebug("TuisongService", "LocalIP = " + (String)localIps.get(j));
            if (((String)localIps.get(j)).equals(senderIp))
            {
              TuisongService.remoteSender = false;
              matched = true;
            }
          }
          if (!matched)
            TuisongService.remoteSender = true;
        }
        AppHelper.logDebug("TuisongService", "recv()  msg.getCmdID() = " + (int)message.cmdId);
        switch (message.cmdId)
        {
        case 1:
          // The redirect address and port are applied only when the redirect flag is exactly 1.
          if (message.payload.redirect == 1)
          {
            TuisongService.setRedirectIp(this.service, AppHelper.ipToBytes(message.payload.redirectIP));
            AppHelper.logDebug("TuisongService", "receiver redirectIP = " + (int)TuisongService.getRedirectIp(this.service)[0] + "." + (int)TuisongService.getRedirectIp(this.service)[1] + "." + (int)TuisongService.getRedirectIp(this.service)[2] + "." + (int)TuisongService.getRedirectIp(this.service)[3]);
            TuisongService.setRedirectPort(this.service, message.payload.redirectPort);
          }
          break;
        case 2:
          // Re-requests every pending message with command 4 and stamps each with the current time
          // in seconds.
          for (int k = 0; k < TuisongService.pendingMessages.size(); k++)
          {
            AppHelper.logDebug("TuisongService", "send getMsg ID = " + ((AppHelper)TuisongService.pendingMessages.elementAt(k)).messageId);
            TuisongService.sendCommand(this.service, (short)4, AppHelper.longToBytes(((AppHelper)TuisongService.pendingMessages.elementAt(k)).messageId), true, null);
            ((AppHelper)TuisongService.pendingMessages.elementAt(k)).timestamp = (int)(Calendar.getInstance().getTimeInMillis() / 1000L);
          }
          break;
        case 3:
          AppHelper.logDebug("TuisongService", "reportMsg------MSG_MSG_RECEIVE");
          TuisongService.sendCommand(this.service, (short)3, null, false, message);
          break;
        case 4:
          // Only a parsed message with a non-zero last ID clears pending entries.
          if ((message.payload.parsedMessage != null) && (message.payload.parsedMessage.newLastId != 0L))
          {
            for (int m = 0; m < TuisongService.pendingMessages.size(); m++)
            {
              if (((AppHelper)TuisongService.pendingMessages.elementAt(m)).messageId == message.payload.parsedMessage.newLastId)
                TuisongService.pendingMessages.remove(m);
            }
          }
          break;
        default:
          break;
        }
        // Only commands 3 and 4 can lead to a broadcast.
        if ((message.cmdId != 4) && (message.cmdId != 3))
          continue;
        AppHelper.logDebug("TuisongService", "NewLastID = " + (message.payload.parsedMessage == null ? "" : message.payload.parsedMessage.newLastId));
        // Broadcasts only when the last ID is new and non-zero; it is stored first so a repeat is
        // dropped. The action ends with the soft ID.
        if ((message.payload.parsedMessage != null) && (message.payload.parsedMessage.newLastId != 0L) && (TuisongService.getLastId(this.service) != message.payload.parsedMessage.newLastId))
        {
          AppHelper.logDebug("TuisongService", "sendBroadcast action = android.cn.zhui.push" + message.payload.parsedMessage.softId);
          TuisongService.setLastId(this.service, message.payload.parsedMessage.newLastId);
          Intent intent = new Intent();
          intent.setAction("android.cn.zhui.push" + message.payload.parsedMessage.softId);
          Bundle bundle = new Bundle();
          bundle.putInt("SCID", message.payload.parsedMessage.scid);
          bundle.putInt("SoftID", message.payload.parsedMessage.softId);
          bundle.putLong("NewLastID", message.payload.parsedMessage.newLastId);
          bundle.putString("NewContent", message.payload.parsedMessage.newContent);
          bundle.putInt("ZhuiType", message.payload.parsedMessage.zhuiType);
          bundle.putInt("ZhuiID", message.payload.parsedMessage.zhuiId);
          intent.putExtras(bundle);
          this.service.sendBroadcast(intent);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        AppHelper.logError("TuisongService", "receive error");
      }
    }
  }
}
