/*
 * Reacts to a shake in CShakeActivity unless the activity is busy. It either shows the result or
 * animates the layout for the current action type and starts a request. It then hides the pointer
 * image and plays a sound.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.valvavex.jiaju.client1582500.CShakeActivity;

public class ShakeHandler
{
  public final CShakeActivity activity;

  public ShakeHandler(CShakeActivity activity)
  {
    this.activity = activity;
  }

  public void onShake()
  {
    if(CShakeActivity.isBusy(activity))
    	return;
    if (CShakeActivity.getShakeLayout(activity).getVisibility() == View.GONE)
      activity.showResult();
      
    else
    {
      // Only action types 11, 12, 18 and 19 animate, but startRequest runs for every type.
      switch (CShakeActivity.getActionType(activity))
      {
      case 11:
        CShakeActivity.getTypeElevenLayout(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
        break;
      case 12:
        CShakeActivity.getTypeTwelveLayout(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
        break;
      case 18:
        CShakeActivity.getTypeEighteenLayout(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
        break;
      case 19:
        CShakeActivity.getTypeNineteenLayout(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
        break;
      default:
    	  break;
      }
      activity.startRequest();
    }
      
    CShakeActivity.getPointerImage(activity).setVisibility(View.INVISIBLE);
    SoundResources sounds = CShakeActivity.getSounds(activity);
    // Casting to float before dividing keeps the ratio fractional. For example, volume 5 of 15
    // gives about 0.33 instead of 0.
    float volume = (float) sounds.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / sounds.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Plays the sound under key 1, which must be present, at equal left and right volume, priority
    // 1, no loop and normal rate.
    sounds.soundPool.play(((Integer)sounds.soundIds.get(Integer.valueOf(1))).intValue(), volume, volume, 1, 0, 1.0F);
  }
}
