/*
 * Horizontal paging container that places its children side by side and moves between them as the
 * finger drags. onInterceptTouchEvent decides when a gesture becomes a horizontal drag,
 * onTouchEvent shifts the scroll offset and on release starts a Scroller animation, and
 * computeScroll applies that animation frame by frame. currentScreen starts at 1, so the first
 * measure scrolls to the second child. The touch code reads child 0's layout width and child 1's
 * width, so it needs at least two children.
 */
package com.valvavex.jiaju.client1582500.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import unnamed.ScreenEventListener;

public class BaseView extends ViewGroup {

    private Scroller scroller;
    private int defaultScreen = 1; // 默认屏幕
    private int currentScreen; // 当前屏幕
    private int touchSlop;  // 系统认为是滑动的偏移量
    /**
     * 0 means at rest and 1 means dragging; the intercept logic and the up and cancel handlers
     * share it.
     */
    private int touchState = 0; // 触屏的状态 滑动？还是静止？
    private float lastTouchX; // 最后一次触屏的X坐标（横向滑动）
    private Context context;
    private ScreenEventListener finishListener;
    private ScreenEventListener lastScreenListener; // 最后一屏的监听器
    
    public BaseView(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
        this.context=context;
        initScroller();
    }

    public BaseView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        this.context=context;
        initScroller();
    }
    
    private void initScroller() {
    	scroller = new Scroller(context);
    	currentScreen = defaultScreen;
		// 得到当前系统的偏移量，也就就是大于这个量，系统认为是滑动
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    
    /**
     * Children are placed left to right along the top, each at its measured size. GONE children
     * take no space, and nothing is laid out again unless the bounds changed.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed)
        {
            int childLeft=0;
            final int childCount=this.getChildCount();
            for (int i=0; i<childCount; i++) {
                final View childView =this.getChildAt(i);
                if (childView.getVisibility()!=View.GONE) {
                    final int childWidth=childView.getMeasuredWidth();
                    childView.layout(childLeft, 0,childLeft+childWidth, childView.getMeasuredHeight());
                    childLeft +=childWidth;
                }
            }
        }
    }
    
    /**
     * Both dimensions must be EXACTLY, and each child gets the parent's own specs, so every page
     * is as wide as this view. The final scrollTo keeps the current page aligned after a
     * re-measure: with width 1080 and screen 1, scrollX becomes 1080.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        final int width = MeasureSpec.getSize(widthMeasureSpec);                       //获取宽度
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
        }
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ScrollLayout only can run at EXACTLY mode!");
        }
         
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
             
        scrollTo(currentScreen * width, 0);
    }
    
    
    /*
     * 被viewgroup中的drawChild() 方法调用，来更新scrollX和scrollY，每次绘图间隔调用一次
     * ，调用后触发下次重绘，在下一次重绘的时候继续调用computeScroll 方法，然后又触发下次重绘，如此循环，直到scroller 停止。
    */
    @Override
	public void computeScroll() {
	     if (scroller.computeScrollOffset()) {	  
	         scrollTo(scroller.getCurrX(), scroller.getCurrY());
	         postInvalidate();  
	     }  
    }
    
    /*
     * 根据手指的滑动情况scrollBy。
     * 在onTouch 的down里，如果scroller 没有停止滑动，就中断滑动，标志是abortAnimation（），然后记录最后一次触屏的坐标（x）。
     * 在onTouch 的move里，scrollBy 。
     * 在onTouch 的up里，判断当前屏幕索引和落点的x位置来调用scroller 的startScroll方法进行滚屏，最后强制重绘
     * 当手指向左边移时，deltaX是正值；向右时deltaX是负值. 
     * deltaX的计算公式是 上一次事件的坐标 - 这一次事件的坐标。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) { //触屏事件
    	
    	final int action = event.getAction();        //触屏滑动动作  
    	final float x = event.getX();                //触屏的X坐标  
        
    	switch (action) { 
    	
    	case MotionEvent.ACTION_DOWN: 
    		if (!scroller.isFinished()) {
    			     scroller.abortAnimation(); // 停止scroller滚动
    			}
    		        lastTouchX = x;
    			    break;
    
    	case MotionEvent.ACTION_MOVE: 
    	       // Positive deltaX means the finger moved left. Scrolling is kept between childWidth
    	       // minus child 0's layout width and child 1's width. With width 1080 and a layout
    	       // width of 810, scrollX stays within 270 to 1079, so at most 810 px of child 0 are
    	       // revealed.
    	       int deltaX = (int)(lastTouchX - x);//移动距离
    	       lastTouchX = x;
    	       if (deltaX < 0) {//手指向右边移动。  
    	    	   
    	           if (getChildAt(0).getWidth() - getScrollX() - deltaX <= getChildAt(0).getLayoutParams().width) {
    	               scrollBy(deltaX, 0);
    	           }
    	       } else if (deltaX > 0) {             
    	               if((getScrollX() + deltaX) < getChildAt(1).getWidth()){
    	               scrollBy(deltaX, 0);
    	               }
    	       }            
    	       break; 

    	case MotionEvent.ACTION_UP: 
    		// At or past the left limit (scrollX <= 270 in the example above) nothing is animated.
    		if(getScrollX() <= getChildAt(1).getWidth() - getChildAt(0).getLayoutParams().width)
    		{
    		 if (finishListener != null) {
    			 
             }
    		}
    		else
    		{
    		
    		// whichScreen is currentScreen clamped to a valid index, so release snaps back to the
    		// current page's resting offset rather than switching pages. Screen 0 rests at child
    		// width minus child 0's layout width, and screen 1 rests at one full view width.
    		int whichScreen = Math.max(0, Math.min(currentScreen, getChildCount() - 1));
    		 switch(whichScreen)
    		 {
    		 case 0:{
    			 int dis = getChildAt(currentScreen).getWidth()-getChildAt(0).getLayoutParams().width - getScrollX();;
    			 boolean busy  = getScrollX() != getChildAt(currentScreen).getWidth()-getChildAt(0).getLayoutParams().width;
    			 
    			    if (busy) {  
    			    	       scroller.startScroll(getScrollX(), 0, dis, 0);//dx为移动的距离
    			    	       currentScreen = whichScreen;
    	    			       invalidate(); // 强制重绘
    	    			         if (currentScreen == getChildCount() - 1) {//如果当前屏幕是最后一屏  
    	                            if (lastScreenListener != null) {
    	                             }
    	                           }
    			    }
    			                          break;
    		 }
    		 case 1:
    		 {
    			 int dis = getWidth()*whichScreen - getScrollX();
    			 boolean busy  = getScrollX() != getWidth()*whichScreen;
    			 
    			    if (busy) {  
    			    	       scroller.startScroll(getScrollX(), 0, dis, 0);//dx为移动的距离
    			    	       currentScreen = whichScreen;
    	    			       invalidate(); // 强制重绘
    	    			         if (currentScreen == getChildCount() - 1) {//如果当前屏幕是最后一屏  
    	                            if (lastScreenListener != null) {
    	                             }
    	                           }
    			    }
    			                          break;
    		 }
    		 }
    		}
    		touchState = 0;
    		break;
    		                   
    	case MotionEvent.ACTION_CANCEL:                         
    		touchState = 0;                     
    		break;                  
    	}                 
    	// Every event is consumed so the following move and up events keep arriving here.
    	return true; 
    }
    
    public void setFinishActivityListener(ScreenEventListener finishListener){
        this.finishListener=finishListener;
    }
    

    
    // 最后一屏的监听器
    public void setIsLastScreenListener(ScreenEventListener lastScreenListener) {
     this.lastScreenListener = lastScreenListener;
    }
    

    /*
     * 在这个onInterceptTouchEvent 里，在move事件中判断了用户是否要滚动，这里用了一个滚动的临界值进行衡量，即Math.abs(lastTouchX - x)（int），
     * 这个值系统封装成了ViewConfiguration.get(getContext()).getScaledTouchSlop()
     */
	 @Override
	 public boolean onInterceptTouchEvent(MotionEvent ev) {
		   final int action = ev.getAction();                         // 动作
	        // A DOWN that lands while the Scroller is still running also counts as dragging, so
	        // the moving page is captured at once.
	        if ((action == MotionEvent.ACTION_MOVE) && (touchState != 0)) {  // 已认定为滑动，直接拦截
	            return true;
	        }
	        
	        final float x = ev.getX();                                 // X坐标
	        
	        switch (action) {
	        case MotionEvent.ACTION_DOWN:                              // 按下
	            lastTouchX = x;                                        // 标记这次按下的位置
	            touchState = scroller.isFinished() ? 0 : 1;          // 如果当前的滑动状态是滑动终止，我们就认为是静止
	            break;
	        case MotionEvent.ACTION_MOVE:
	        {                                         // 移动
	            int xDiff = (int) Math.abs(lastTouchX - x);            // 滑动偏移量
	            if (xDiff > touchSlop) {                               // 如果我偏移量已经大于系统认为该有的偏移量
	               touchState = 1;                                   // 我们将状态标识为滑动
	            }
	            break;
	        }
	        case MotionEvent.ACTION_CANCEL:
	        case MotionEvent.ACTION_UP:                                // 这两个事件，我们都将状态标识为静止
	        	touchState = 0;
	            break;
	        }
	        
	        // Returning true only while dragging lets taps and small movements reach the children.
	        return touchState!=0;
	
    }
}
