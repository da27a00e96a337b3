package com.valvavex.jiaju.client1582500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import testsupport.PortalRule;
import unnamed.ActionItem;

// J26：摇一摇（CShakeActivity，UIControl 11）：摇动手机得到一张商品卡片，点卡片打开商品
@RunWith(RobolectricTestRunner.class)
public class CShakeActivityTest {
	@Rule
	public PortalRule rule = new PortalRule();

	@Test
	public void shakeShowsRandomCardThatOpensGoods() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Register an accelerometer before the activity is created, so the activity finds one when
		// it subscribes.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Intent intent = PortalRule.route("{\"ActionID\":21,\"ActionType\":1,\"UIControl\":11,\"ActionName\":\"摇商品\",\"ZID\":5}");
		assertEquals(CShakeActivity.class.getName(), intent.getComponent().getClassName());
		CShakeActivity a = Robolectric.buildActivity(CShakeActivity.class, intent).setup().get();
		View card = a.findViewById(R.id.shakelayout2);
		// The card stays hidden until a shake.
		assertEquals(View.GONE, card.getVisibility());

		// 一次剧烈晃动：震动、显示卡片，服务器按摇动参数挑一件商品
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 20f, 0f, 0f }).build());
		assertEquals(View.VISIBLE, card.getVisibility());
		// The shake vibrates for 500 ms.
		assertEquals(500, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// The pick comes from the server asynchronously; wait until the request is done and a
		// result is stored.
		PortalRule.waitUntil(() -> !CShakeActivity.isBusy(a) && CShakeActivity.getShakeResult(a) != null);
		assertEquals("黄铜吊灯", CShakeActivity.getGoodsNameText(a).getText().toString());
		assertEquals(a.getString(R.string.yuan) + "699", CShakeActivity.getGoodsPriceText(a).getText().toString());
		// The trailing & pins PicWidth to exactly 230, so a value such as 2300 would not match.
		assertTrue(rule.server.requests.stream().anyMatch(r -> r.contains("CurrentPage=0&PicWidth=230&")));

		a.findViewById(R.id.goodsinfo).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(CommodityDetailPageActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("&CID=g3", ((ActionItem) open.getSerializableExtra("ActionItem")).actionParam);
	}

	@Test
	public void withoutItsActionItemTheScreenJustCloses() {
		// No intent and only create(): without its ActionItem the activity finishes itself.
		ActivityController<CShakeActivity> shake = Robolectric.buildActivity(CShakeActivity.class).create();
		assertTrue(shake.get().isFinishing());
		shake.destroy(); // finish() in onCreate: the system goes straight to onDestroy
	}
}
