/*
 * Slide-in menu panel that inflates inc_menubar, fills its ListView with ActionItem entries
 * through MenuBarAdapter2, and shows or hides itself with enter and exit animations. show and hide
 * test the animating and shown flags, which change only through the public static setAnimating and
 * setShown methods. The icon click listener and both animation listeners are each given this bar,
 * and the static getImageLoader also exposes the loader through it.
 */
package com.valvavex.jiaju.client1582500.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.jiaju.client1582500.MyApplication;
import com.valvavex.jiaju.client1582500.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ImageLoader;
import unnamed.MenuBarAdapter2;
import unnamed.MenuBarClickListener;
import unnamed.MenuBarHideListener;
import unnamed.MenuBarShowListener;

public class BaseMenuBar extends RelativeLayout {

    private ImageView menuIcon;
    public ListView menuList;
    private Animation enterAnimation, exitAnimation;
    public MenuBarAdapter2 menuAdapter;
    private ImageLoader imageLoader;
    private boolean animating=false;
    private boolean shown=false;

    public BaseMenuBar(Context context) {
        super(context);
        initView(context);
    }

    public BaseMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseMenuBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Outside demo mode a back item with uiControl 100 goes first. A null or empty list becomes
     * just that item; otherwise it is inserted at index 0 of the caller's own list unless already
     * there, so repeated calls add no duplicates. Demo mode uses the list as is, with null
     * replaced by an empty list.
     */
    public void setlistAdapter(Activity activity, ArrayList<ActionItem> actionItems){
    	ArrayList<ActionItem> tempActionItems = null;
    	if (!MyApplication.demoMode){
    		ActionItem menuBackItem = new ActionItem();
    		menuBackItem.uiControl = 100;
    		if (actionItems == null || actionItems.size() == 0){
    			tempActionItems = new ArrayList<ActionItem>();
    			tempActionItems.add(menuBackItem);
    		} else{
    			tempActionItems = actionItems;
    			if(tempActionItems.get(0).uiControl != 100){
	    			tempActionItems.add( 0, menuBackItem);
    			}
    		}
    	} else{
    		tempActionItems = actionItems != null ? actionItems : new ArrayList<ActionItem>();
    	}  	
    	
    	// Each call builds a new adapter that replaces the previous one.
    	menuAdapter = new MenuBarAdapter2(this, activity , tempActionItems);
        menuList.setAdapter(menuAdapter);
    }
    
    

    
    /**
     * Run by every constructor; the inflated layout must contain the menulist and numebar_icon ids
     * or the casts and listener setup fail.
     */
    private void initView(Context context){
        inflate(context, R.layout.inc_menubar, this);
        imageLoader =new ImageLoader(context);
        menuList = (ListView)findViewById(R.id.menulist);
      
        // A height of 0 removes the gaps between menu rows.
        menuList.setDividerHeight(0);
       
        menuIcon = (ImageView)findViewById(R.id.numebar_icon);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_exit_h);
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_enter_h);

        menuIcon.setOnClickListener(new MenuBarClickListener(this));
        enterAnimation.setAnimationListener(new MenuBarShowListener(this));
        exitAnimation.setAnimationListener(new MenuBarHideListener(this));
    }
  
    

    
    public final void show(){
        if (!shown && !animating){
            // Made visible before the enter animation starts so the animation is drawn.
            setVisibility(RelativeLayout.VISIBLE);
            startAnimation(enterAnimation);
        }
    }
    public final void hide(){
        if (shown && !animating){
            startAnimation(exitAnimation);
            setVisibility(RelativeLayout.GONE);
        }
    }
    public final void toggle(){
        if (shown) hide(); else show();
    }
    
   

	/**
	 * Static accessors that let separate listener classes reach this bar's private state; both
	 * setters return the value they store.
	 */
	public static ImageLoader getImageLoader(BaseMenuBar bb) {
		return bb.imageLoader;
	}

	public static boolean setAnimating(BaseMenuBar bb, boolean animating) {
		 bb.animating = animating;
	     return animating;
	}

	public static boolean setShown(BaseMenuBar bb, boolean shown) {
		 bb.shown = shown;
	     return shown;
	}
}
