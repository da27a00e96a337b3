/*
 * Keeps a UDP session with the push server alive in the background. onStartCommand hands the
 * service to a ServiceStartTask on a new thread, but only while the static running flag is false.
 * prepare must run before start, because start returns early while the socket is still null. start
 * launches the receiver, sends the command 1 handshake with acknowledgement, then starts the
 * keep-alive thread. Packets built here go through the synchronized sendPacket, which shares the
 * static pendingPackets queue with those threads. onDestroy clears the flag, interrupts
 * keep-alive, closes the socket and empties both queues.
 */
package cn.zhui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valvavex.jiaju.client1582500.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.Random;
import java.util.Vector;

import unnamed.AppHelper;
import unnamed.KeepAliveThread;
import unnamed.ReceiverThread;
import unnamed.ServiceStartTask;
import unnamed.TuisongMessage;

/**
 * 推送服务 (PushType = "socket"): UDP 连接推送服务器 (字符串 PushHost/PushPort, 服务器可重定向),
 * 由 ReceiverThread 接收消息、KeepAliveThread 发送心跳并重发未确认的数据包。
 * 数据包头 (大端): u8 hand · i16 version · i16 cmdId · i16 randomId · 32 字节 MD5 · i32 time · i16 length · 内容。
 * 命令: 1 握手, 2 心跳 (回复列出待取消息), 3 推送消息 (客户端回送 3 确认), 4 取消息 (内容为 8 字节消息ID)。
 */
public class TuisongService extends Service {
	// 客户端发出的数据包头标志 (服务器发来的为 2 或 3)
	private static final byte HAND = 1;
	private static final short VERSION = 1;

	/**
	 * Static, so the check in onStartCommand holds across repeated start commands. prepare sets it
	 * back to false on failure, and onDestroy does the same on shutdown.
	 */
	public static boolean running = false;
	// 心跳间隔: true 为 28 秒 (经过 NAT 时), false 为 5 分钟
	public static boolean shortInterval = true;
	// 服务器看到的地址不是本机地址 (经过 NAT)
	public static boolean remoteSender = true;

	// 待确认的数据包 (AppHelper: messageId = randomId, code, payload, timestamp, type = 重发次数); 回复的 randomId 相同即移除
	public static Vector pendingPackets = new Vector();
	/**
	 * Refers to the same Vector object as pendingPackets, so a change made through either name is
	 * seen through the other.
	 */
	public static Vector messageQueue = pendingPackets;
	// 心跳回复中列出的待取消息 (AppHelper: messageId, type = 被列出次数)
	public static Vector pendingMessages = new Vector();
	/**
	 * Same object as pendingMessages, not a separate list.
	 */
	public static Vector receivedMessages = pendingMessages;

	/**
	 * One shared generator supplies the 16-bit randomId of every new outgoing packet.
	 */
	private static Random random = new Random();

	private DatagramSocket socket;
	private byte[] serverIp;
	private int serverPort;
	private long lastId = 0;
	/**
	 * 32 lowercase hex characters from md5 of "SCID:SoftID"; sendPacket writes them as the 32-byte
	 * MD5 field of each header.
	 */
	private String clientKey;
	private KeepAliveThread keepAliveThread;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		AppHelper.logDebug("TuisongService", "onStartCommand running = " + running);
		if (!running) {
			running = true;
			new Thread(new ServiceStartTask(this)).start();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		AppHelper.logDebug("TuisongService", "onDestroy");
		// Clearing running makes isRunning false, so sendPacket drops later sends. Closing the
		// socket makes any receive blocked on it throw.
		running = false;
		if (keepAliveThread != null)
			keepAliveThread.interrupt();
		if (socket != null)
			socket.close();
		pendingPackets.clear();
		pendingMessages.clear();
		super.onDestroy();
	}

	/** 打开 UDP 端口, 读取推送服务器地址 */
	public static void prepare(TuisongService service) {
		// getByName may block on a DNS lookup. Any failure (unresolvable host, non-numeric port,
		// socket error) sets running to false and leaves the socket unset, so start does nothing.
		try {
			service.serverIp = InetAddress.getByName(service.getString(R.string.PushHost)).getAddress();
			service.serverPort = Integer.parseInt(service.getString(R.string.PushPort));
			service.clientKey = md5(service.getString(R.string.SCID) + ":" + service.getString(R.string.SoftID));
			service.socket = new DatagramSocket();
			AppHelper.logDebug("TuisongService", "server = " + service.getString(R.string.PushHost) + ":" + service.serverPort);
		} catch (Exception e) {
			e.printStackTrace();
			AppHelper.logError("TuisongService", "prepare error");
			running = false;
		}
	}

	/** 启动接收和心跳线程, 向服务器握手 */
	public static void start(TuisongService service) {
		if (!running || service.socket == null)
			return;
		// The receiver is started before the handshake goes out, so the reply can be read. The
		// handshake is sent with needAck, so it stays in pendingPackets until a reply with the
		// same randomId removes it.
		new ReceiverThread(service).start();
		sendPacket(service, (short) 1, null, true, null);
		service.keepAliveThread = new KeepAliveThread(service);
		service.keepAliveThread.start();
	}

	public static boolean isRunning(TuisongService service) {
		// All three conditions must hold: not stopped, prepare has created the socket, and the
		// socket is still open.
		return running && service.socket != null && !service.socket.isClosed();
	}

	public static DatagramSocket getSocket(TuisongService service) {
		return service.socket;
	}

	public static byte[] getRedirectIp(TuisongService service) {
		return service.serverIp;
	}

	public static void setRedirectIp(TuisongService service, byte[] ip) {
		service.serverIp = ip;
	}

	public static void setRedirectPort(TuisongService service, int port) {
		service.serverPort = port;
	}

	public static long getLastId(TuisongService service) {
		return service.lastId;
	}

	public static void setLastId(TuisongService service, long id) {
		service.lastId = id;
	}

	public static void sendCommand(TuisongService service, short cmdId, byte[] payload, boolean needAck, TuisongMessage reply) {
		sendPacket(service, cmdId, payload, needAck, reply);
	}

	/**
	 * 发送一个数据包。reply 不为空时是对该消息的回复, 沿用其 randomId;
	 * needAck 时加入待确认队列; 重发的数据包沿用队列中的 randomId。
	 */
	public static synchronized void sendPacket(TuisongService service, short cmdId, byte[] payload, boolean needAck, TuisongMessage reply) {
		// Silently drops the packet while stopped or before prepare has created the socket.
		if (!isRunning(service))
			return;
		// A fresh random id is the default. A reply reuses the incoming message's id. Otherwise, a
		// queued packet with the same cmdId and the very same payload array (reference comparison)
		// supplies its id, so a resend matches the original. If several entries match, the last
		// one wins.
		short randomId = (short) random.nextInt();
		if (reply != null) {
			randomId = reply.randomId;
		} else {
			for (int i = 0; i < pendingPackets.size(); i++) {
				AppHelper pending = (AppHelper) pendingPackets.elementAt(i);
				if (pending.code == cmdId && pending.payload == payload)
					randomId = (short) pending.messageId;
			}
		}
		// Each heartbeat sets the keep-alive interval choice by copying remoteSender as it stands
		// at send time.
		if (cmdId == 2)
			shortInterval = remoteSender;
		try {
			// The header is 45 bytes before the payload (1+2+2+2+32+4+2). For example, a handshake
			// with a null payload is exactly 45 bytes with length 0. The time field is Unix
			// seconds cast to int.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bos);
			out.writeByte(HAND);
			out.writeShort(VERSION);
			out.writeShort(cmdId);
			out.writeShort(randomId);
			out.write(service.clientKey.getBytes("US-ASCII"));
			out.writeInt((int) (System.currentTimeMillis() / 1000));
			out.writeShort(payload == null ? 0 : payload.length);
			if (payload != null)
				out.write(payload);
			byte[] data = bos.toByteArray();
			// 先入队再发送, 以免回复先于入队到达
			if (needAck)
				pendingPackets.add(new AppHelper(randomId, cmdId, payload));
			// If send throws after needAck has queued the entry, the entry stays in
			// pendingPackets; the exception is only logged.
			service.socket.send(new DatagramPacket(data, data.length, InetAddress.getByAddress(service.serverIp), service.serverPort));
			AppHelper.logDebug("TuisongService", "send cmdID = " + cmdId + " randomID = " + randomId);
		} catch (Exception e) {
			e.printStackTrace();
			AppHelper.logError("TuisongService", "send error");
		}
	}

	private static String md5(String text) throws Exception {
		// b & 0xff turns a signed byte into 0–255, so %02x gives two digits; for example, byte -1
		// becomes "ff". The 16 digest bytes give 32 characters.
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder();
		for (byte b : digest)
			sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}
}
