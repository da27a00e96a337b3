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
  private long lastShakeTime;
  private float lastX;
  private float lastY;
  private float lastZ;
  private Context context;

  public ShakeDetector(Context paramContext)
  {
    this.context = paramContext;
    registerSensors();
  }

  public final void registerSensors()
  {
    this.sensorManager = ((SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE));
    this.vibrator = ((Vibrator)this.context.getSystemService(Context.VIBRATOR_SERVICE));
    if (this.sensorManager != null)
      this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (this.accelerometer != null)
      this.sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_GAME);
  }

  public final void unregisterSensors()
  {
    this.sensorManager.unregisterListener(this);
  }

  public final void setShakeHandler(ShakeHandler paramShakeHandler)
  {
    this.listener = paramShakeHandler;
  }

  public final void onSensorChanged(SensorEvent paramSensorEvent)
  {
    long l = System.currentTimeMillis();
    float f1 = paramSensorEvent.values[0];
    float f2 = paramSensorEvent.values[1];
    float f3 = paramSensorEvent.values[2];
    float f4 = f1 - this.lastX;
    float f5 = f2 - this.lastY;
    float f6 = f3 - this.lastZ;
    this.lastX = f1;
    this.lastY = f2;
    this.lastZ = f3;
    double d = Math.sqrt(f4 * f4 + f5 * f5 + f6 * f6) * 100.0D;
    // a shake needs enough movement and at least two seconds since the last one
    if ((d < 1500.0D) || (l - this.lastShakeTime < 2000L))
    	return;
    this.lastShakeTime = l;
    this.listener.onShake();
    this.vibrator.vibrate(500L);
  }

  public final void onAccuracyChanged(Sensor paramSensor, int paramInt)
  {
  }
}
