/*
 * Builds the shake screen by inflating the shake layout into itself and handing each child view to
 * the CShakeActivity through static setters. It then prepares per-type visibility and picture
 * size, the shake sound, the shake detector and the title bar. The activity's action type must
 * already be set, since it is read here to decide what is shown. Afterwards the activity holds all
 * the views, a sound pool, a detector with its handler and a running frame animation. The title
 * bar listeners keep this view to reach the activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.CShakeActivity;
import com.valvavex.jiaju.client1582500.R;

import java.util.HashMap;

/**
 * 摇一摇view
 */
public final class ShakeView extends RelativeLayout {

    final CShakeActivity activity;

    public ShakeView(final CShakeActivity activity, final Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.shake, this);

        // initView runs before the view lookups and before the title bar fields are used at the
        // end.
        activity.initView();
        CShakeActivity.setHintLayout(activity, (RelativeLayout) findViewById(R.id.shakelayout1));
        CShakeActivity.setShakeLayout(activity, (RelativeLayout) findViewById(R.id.shakelayout2));
        CShakeActivity.setBallImage(activity, (ImageView) findViewById(R.id.shaketable1));
        CShakeActivity.setResultView(activity, (RelativeLayout) findViewById(R.id.shake_weibo_table1));
        CShakeActivity.setTypeElevenLayout(activity, (RelativeLayout) findViewById(R.id.goodsinfo));
        CShakeActivity.setTypeEighteenLayout(activity, (RelativeLayout) findViewById(R.id.personinfo));
        CShakeActivity.setTypeTwelveLayout(activity, (RelativeLayout) findViewById(R.id.weiboinfo));
        CShakeActivity.setTypeNineteenLayout(activity, (RelativeLayout) findViewById(R.id.albuminfo));
        CShakeActivity.setIconPanel(activity, (ImageView) findViewById(R.id.tape));
        CShakeActivity.setPointerImage(activity, (ImageView) findViewById(R.id.light));
        CShakeActivity.setSloganImage(activity, (ImageView) findViewById(R.id.slogan));
        CShakeActivity.setShakeAnimImage(activity, (ImageView) findViewById(R.id.shake_anim));
        // The animation drawable is taken from the background of the image stored just above, so
        // setShakeAnimImage must come first. The drawable is started near the end of the
        // constructor.
        CShakeActivity.setShakeDrawable(activity,
                (AnimationDrawable) CShakeActivity.getShakeAnimImage(activity).getBackground());
        CShakeActivity.setGoodsImage(activity, (ImageView) findViewById(R.id.goodspic));
        CShakeActivity.setGoodsNameText(activity, (TextView) findViewById(R.id.goodsname));
        CShakeActivity.setGoodsPriceText(activity, (TextView) findViewById(R.id.goodsprice));
        CShakeActivity.setShakeAnimation(activity, AnimationUtils.loadAnimation(activity, R.anim.shake_move));
        CShakeActivity.setPersonAvatarImage(activity, (ImageView) findViewById(R.id.shake_person_avatar));
        CShakeActivity.setPersonNameText(activity, (TextView) findViewById(R.id.shake_person_name));
        CShakeActivity.setPersonGenderImage(activity, (ImageView) findViewById(R.id.shake_person_gender));
        CShakeActivity.setPersonLocationText(activity, (TextView) findViewById(R.id.shake_person_location));
        CShakeActivity.setPersonDescriptionText(activity, (TextView) findViewById(R.id.shake_person_description));
        CShakeActivity.setWeiboAvatarImage(activity, (ImageView) findViewById(R.id.shake_weibo_avatar));
        CShakeActivity.setWeiboNameText(activity, (TextView) findViewById(R.id.shake_weibo_name));
        CShakeActivity.setWeiboContentText(activity, (TextView) findViewById(R.id.shake_weibo_text));
        CShakeActivity.setWeiboPictureImage(activity, (ImageView) findViewById(R.id.shake_weibo_pic));
        CShakeActivity.setAlbumImage(activity, (ImageView) findViewById(R.id.shake_album_pic));

        //摇一摇视图分类
        if (CShakeActivity.getActionType(activity) == 11) {
            // Type 11 shows the ball and icon panel and hides the result view; the else branch
            // does the reverse for every other type.
            CShakeActivity.getBallImage(activity).setVisibility(View.VISIBLE);
            CShakeActivity.getIconPanel(activity).setVisibility(View.VISIBLE);
            CShakeActivity.getResultView(activity).setVisibility(View.GONE);
        } else {
            CShakeActivity.getBallImage(activity).setVisibility(View.GONE);
            CShakeActivity.getIconPanel(activity).setVisibility(View.GONE);
            CShakeActivity.getResultView(activity).setVisibility(View.VISIBLE);
        }

        // Only types 11, 12 and 19 set a picture size, converted from 230, 96 and 215 dip. Any
        // other type, such as 18, leaves the earlier value.
        switch (CShakeActivity.getActionType(activity)) {
            case 11:
                CShakeActivity.setPicSize(activity, DensityUtil.dipToPx(context,230.0f));
                break;
            case 12:
                CShakeActivity.setPicSize(activity, DensityUtil.dipToPx(context,96.0f));
                break;
            case 19:
                CShakeActivity.setPicSize(activity, DensityUtil.dipToPx(context,215.0f));
                break;
        }

        //音效初始化
        CShakeActivity.setSounds(activity, new SoundResources());
        // The sound holder is stored first, and its fields are filled afterwards through the
        // object returned by getSounds.
        SoundResources soundResources = CShakeActivity.getSounds(activity);
        soundResources.context = activity;
        // The pool allows up to four simultaneous streams on the music audio stream.
        soundResources.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundResources.soundIds = new HashMap<>();
        soundResources.audioManager = (AudioManager) soundResources.context.getSystemService(Context.AUDIO_SERVICE);
        // Key 1 maps to the pool id of the loaded shake sound. SoundPool loads asynchronously, so
        // the sound can play only once loading finishes.
        soundResources.soundIds.put(1, soundResources.soundPool.load(soundResources.context, R.raw.shake, 1));
        // The detector is created with the activity and then given a ShakeHandler for the same
        // activity.
        CShakeActivity.setShakeSensor(activity, new ShakeDetector(activity));
        CShakeActivity.getShakeSensor(activity).setShakeHandler(new ShakeHandler(activity));
        CShakeActivity.getShakeDrawable(activity).start();

        //actionbar
        activity.leftLayout.setVisibility(View.VISIBLE);
        // The title bar is shown with a back icon. Back finishes the activity, menu toggles the
        // menu bar, and touches on the title bar or this view hide it.
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(
                R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new BackClickListener5(this, activity));
        activity.btn_menu.setOnClickListener(new MenuClickListener5(this, activity));
        activity.titlebar.setOnTouchListener(new TitleBarTouchListener2(this, activity));
        setOnTouchListener(new ShakeViewTouchListener(this, activity));
        // A null second argument leaves the menu bar with no action items.
        activity.menuBar.setlistAdapter(activity, null);
    }
}
