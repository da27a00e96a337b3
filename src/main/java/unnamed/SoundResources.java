/*
 * Plain holder for a sound pool, an audio manager, a map from integer keys to loaded sound IDs,
 * and a context.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundResources
{
  public SoundPool soundPool;
  public AudioManager audioManager;
  public HashMap soundIds;
  public Context context;
}
