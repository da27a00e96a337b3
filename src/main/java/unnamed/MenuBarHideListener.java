package unnamed;

import android.view.animation.Animation;

import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

/**
 * The bar is marked animating when the slide-out starts. It is marked hidden only at the end, so
 * it still counts as shown while the animation runs.
 */
public final class MenuBarHideListener implements Animation.AnimationListener {
	private BaseMenuBar menuBar;

	public MenuBarHideListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		BaseMenuBar.setShown(menuBar, false);
		BaseMenuBar.setAnimating(menuBar, false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}
}
