/*
 * Detects shakes from the accelerometer and reports them to a ShakeHandler. The constructor
 * registers for updates at game rate. Each update compares the new reading with the previous one,
 * and a large enough jump outside the cooldown calls the handler and vibrates for 500 ms.
 * setShakeHandler must be called before the first qualifying reading.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public final class ShakeDetector
  implements SensorEventListener
{
  private Sensor accelerometer;
  private Vibrator vibrator;
  private ShakeHandler listener;
  private SensorManager sensorManager;
  /**
   * This stays zero until the first shake, so the first qualifying reading is not held back by the
   * cooldown.
   */
  private long lastShakeTime;
  private float lastX;
  private float lastY;
  private float lastZ;
  private Context context;

  public ShakeDetector(Context context)
  {
    this.context = context;
    registerSensors();
  }

  public final void registerSensors()
  {
    this.sensorManager = ((SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE));
    this.vibrator = ((Vibrator)this.context.getSystemService(Context.VIBRATOR_SERVICE));
    if (this.sensorManager != null)
      this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // With no sensor service or no accelerometer, nothing is registered and no callbacks arrive.
    if (this.accelerometer != null)
      this.sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_GAME);
  }

  public final void unregisterSensors()
  {
    this.sensorManager.unregisterListener(this);
  }

  public final void setShakeHandler(ShakeHandler handler)
  {
    this.listener = handler;
  }

  public final void onSensorChanged(SensorEvent event)
  {
    long now = System.currentTimeMillis();
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];
    float dx = x - this.lastX;
    float dy = y - this.lastY;
    float dz = z - this.lastZ;
    // The previous values are stored before the threshold test, so each check compares consecutive
    // readings even when a shake is ignored.
    this.lastX = x;
    this.lastY = y;
    this.lastZ = z;
    // This is the change magnitude times 100. For example, dx 10, dy 10 and dz 5 give sqrt(225) =
    // 15, so the speed is 1500, just enough to count.
    double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) * 100.0D;
    // a shake needs enough movement and at least two seconds since the last one
    if ((speed < 1500.0D) || (now - this.lastShakeTime < 2000L))
    	return;
    this.lastShakeTime = now;
    this.listener.onShake();
    this.vibrator.vibrate(500L);
  }

  public final void onAccuracyChanged(Sensor sensor, int accuracy)
  {
  }
}
