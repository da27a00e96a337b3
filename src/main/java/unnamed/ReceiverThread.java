package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.zhui.push.TuisongService;

import java.net.DatagramPacket;
import java.util.Calendar;
import java.util.Vector;

public final class ReceiverThread extends Thread
{
  private TuisongService service;
  
  public ReceiverThread(TuisongService paramTuisongService)
  {
    this.service = paramTuisongService;
  }
  
  public final void run()
  {
    while (TuisongService.isRunning(this.service))
    {
      try
      {
        byte[] arrayOfByte = new byte[2048];
        DatagramPacket localDatagramPacket = new DatagramPacket(arrayOfByte, 2048);
        TuisongService.getSocket(this.service).receive(localDatagramPacket);
        TuisongMessage localTuisongMessage = new TuisongMessage();
        localTuisongMessage.parseMessage(arrayOfByte);
        String localSenderIp = localTuisongMessage.payload.ip;
        if (!localSenderIp.equals(""))
        {
          Vector localVector = AppHelper.getLocalIpAddresses();
          // set when the sender address matches one of this device's addresses
          int i = 0;
          for (int j = 0; j < localVector.size(); j++)
          {
            AppHelper.logDebug("TuisongService", "LocalIP = " + (String)localVector.get(j));
            if (((String)localVector.get(j)).equals(localSenderIp))
            {
              TuisongService.remoteSender = false;
              i = 1;
            }
          }
          if (i == 0)
            TuisongService.remoteSender = true;
        }
        AppHelper.logDebug("TuisongService", "recv()  msg.getCmdID() = " + (int)localTuisongMessage.cmdId);
        switch (localTuisongMessage.cmdId)
        {
        case 1:
          if (localTuisongMessage.payload.redirect == 1)
          {
            TuisongService.setRedirectIp(this.service, AppHelper.ipToBytes(localTuisongMessage.payload.redirectIP));
            AppHelper.logDebug("TuisongService", "receiver redirectIP = " + (int)TuisongService.getRedirectIp(this.service)[0] + "." + (int)TuisongService.getRedirectIp(this.service)[1] + "." + (int)TuisongService.getRedirectIp(this.service)[2] + "." + (int)TuisongService.getRedirectIp(this.service)[3]);
            TuisongService.setRedirectPort(this.service, localTuisongMessage.payload.redirectPort);
          }
          break;
        case 2:
          for (int k = 0; k < TuisongService.pendingMessages.size(); k++)
          {
            AppHelper.logDebug("TuisongService", "send getMsg ID = " + ((AppHelper)TuisongService.pendingMessages.elementAt(k)).messageId);
            TuisongService.sendCommand(this.service, (short)4, AppHelper.longToBytes(((AppHelper)TuisongService.pendingMessages.elementAt(k)).messageId), true, null);
            ((AppHelper)TuisongService.pendingMessages.elementAt(k)).timestamp = (int)(Calendar.getInstance().getTimeInMillis() / 1000L);
          }
          break;
        case 3:
          AppHelper.logDebug("TuisongService", "reportMsg------MSG_MSG_RECEIVE");
          TuisongService.sendCommand(this.service, (short)3, null, false, localTuisongMessage);
          break;
        case 4:
          if ((localTuisongMessage.payload.parsedMessage != null) && (localTuisongMessage.payload.parsedMessage.newLastId != 0L))
          {
            for (int m = 0; m < TuisongService.pendingMessages.size(); m++)
            {
              if (((AppHelper)TuisongService.pendingMessages.elementAt(m)).messageId == localTuisongMessage.payload.parsedMessage.newLastId)
                TuisongService.pendingMessages.remove(m);
            }
          }
          break;
        default:
          break;
        }
        if ((localTuisongMessage.cmdId != 4) && (localTuisongMessage.cmdId != 3))
          continue;
        AppHelper.logDebug("TuisongService", "NewLastID = " + (localTuisongMessage.payload.parsedMessage == null ? "" : localTuisongMessage.payload.parsedMessage.newLastId));
        if ((localTuisongMessage.payload.parsedMessage != null) && (localTuisongMessage.payload.parsedMessage.newLastId != 0L) && (TuisongService.getLastId(this.service) != localTuisongMessage.payload.parsedMessage.newLastId))
        {
          AppHelper.logDebug("TuisongService", "sendBroadcast action = android.cn.zhui.push" + localTuisongMessage.payload.parsedMessage.softId);
          TuisongService.setLastId(this.service, localTuisongMessage.payload.parsedMessage.newLastId);
          Intent localIntent = new Intent();
          localIntent.setAction("android.cn.zhui.push" + localTuisongMessage.payload.parsedMessage.softId);
          Bundle localBundle = new Bundle();
          localBundle.putInt("SCID", localTuisongMessage.payload.parsedMessage.scid);
          localBundle.putInt("SoftID", localTuisongMessage.payload.parsedMessage.softId);
          localBundle.putLong("NewLastID", localTuisongMessage.payload.parsedMessage.newLastId);
          localBundle.putString("NewContent", localTuisongMessage.payload.parsedMessage.newContent);
          localBundle.putInt("ZhuiType", localTuisongMessage.payload.parsedMessage.zhuiType);
          localBundle.putInt("ZhuiID", localTuisongMessage.payload.parsedMessage.zhuiId);
          localIntent.putExtras(localBundle);
          this.service.sendBroadcast(localIntent);
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
        AppHelper.logError("TuisongService", "receive error");
      }
    }
  }
}
